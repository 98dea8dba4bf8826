/*
 * Subscribes to a producer as soon as it is built and reports the outcome to the given consumer
 * under one context. In mode 0, values it releases or reads pass through BitmapReference calls;
 * other modes pass them on unchanged.
 */
package app.pipeline

import D2.BaseConsumer

import com.facebook.imagepipeline.producers.M_2
import com.facebook.imagepipeline.producers.Producer
import com.facebook.imagepipeline.producers.X_2
import com.facebook.imagepipeline.producers.c_2
import com.facebook.imagepipeline.producers.z_2

import x2.BitmapReference

import x3.Tracer

class ProducerContextConsumer(
    producer: Producer,
    val context: X_2,
    val consumer: z_2,
    val mode: Int
) : BaseConsumer() {

    /**
     * The id is copied and consumer.j runs before producer.a, so the producer starts only once
     * both are done.
     */
    init {
        Tracer.v()
        id = context.f

        Tracer.v()
        consumer.j(context)

        Tracer.v()
        producer.a(M_2(this, 1), context)
    }

    override fun a(o: Any?) {
        if (mode == 0) {
            BitmapReference.h(o as BitmapReference?)
        }
    }

    override fun c(): Any? {
        val o = super.c()
        return if (mode == 0) BitmapReference.e(o as BitmapReference?) else o
    }

    override fun close(): Boolean {
        if (!super.close()) return false
        if (!g()) {
            consumer.g(context)
            context.e()
        }
        return true
    }

    fun forwardResult(o: Any?, index: Int, producerContext: X_2) {
        val isLast = c_2.a(index)
        // consumer.d runs only for the last result, and only when k accepts it.
        if (k(o, isLast, producerContext.f) && isLast) {
            consumer.d(context)
        }
    }
}
