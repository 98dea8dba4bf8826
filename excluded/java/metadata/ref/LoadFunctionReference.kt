/*
 * Exposes a singleton two-argument function reference whose reflective name, owner and signature
 * describe loadFunction, while invoke just forwards the proto to the deserializer's e method and
 * returns its result.
 */
package metadata.ref

import Da.y_2
import V9.c_2
import Va.q_2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Two-argument function reference to the deserializer's function loader
object LoadFunctionReference : FunctionReference(2), c_2<q_2,
        y_2, Any> {
    override val name: String
        get() = "loadFunction"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(q_2::class.java)

    /**
     * Reflection on this reference reports this JVM descriptor as its target signature.
     */
    override fun getSignature(): String =
        "loadFunction(" +
                "Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)" +
                "Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    override fun invoke(
        deserializer: q_2,
        proto: y_2,
    ): Any {
        return deserializer.e(proto)
    }
}
