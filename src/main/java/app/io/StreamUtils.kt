/*
 * Base64-encodes a whole stream into one String with no line breaks and closes streams while
 * ignoring close errors.
 */
package app.io

import android.util.Base64
import android.util.Base64OutputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream

object StreamUtils {

    @JvmStatic
    @Throws(IOException::class)
    fun encodeToBase64(input: InputStream): String {
        val output = ByteArrayOutputStream()
        val base64OutputStream = Base64OutputStream(output, Base64.NO_WRAP)

        try {
            input.copyTo(base64OutputStream)
        } finally {
            // Closing the Base64 stream writes its last encoded bytes, so the output is read only
            // afterward.
            closeQuietly(base64OutputStream)
        }

        return output.toString()
    }

    // Closed Silently
    @JvmStatic
    fun closeQuietly(closeable: Closeable) {
        try {
            // Any IOException from close is swallowed.
            closeable.close()
        } catch (ignored: IOException) {
        }
    }
}
