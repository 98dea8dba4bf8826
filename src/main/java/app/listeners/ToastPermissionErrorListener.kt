/*
 * Shows a short toast naming the Dexter error reported for a failed permission request.
 */
package app.listeners

import android.content.Context
import android.widget.Toast
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener

class ToastPermissionErrorListener(
    val context: Context,
    val kind: Int,
) : PermissionRequestErrorListener {

    override fun onError(error: DexterError?) {
        // Every kind, listed or not, shows the same message, and error must be non-null because
        // each branch dereferences it with !!.
        when (kind) {
            0 -> Toast.makeText(context, "Error occurred! " + error!!.name, Toast.LENGTH_SHORT).show()
            1 -> Toast.makeText(context, "Error occurred! " + error!!.name, Toast.LENGTH_SHORT).show()
            2 -> Toast.makeText(context, "Error occurred! " + error!!.name, Toast.LENGTH_SHORT).show()
            3 -> Toast.makeText(context, "Error occurred! " + error!!.name, Toast.LENGTH_SHORT).show()
            else -> Toast.makeText(context, "Error occurred! " + error!!.name, Toast.LENGTH_SHORT).show()
        }
    }
}
