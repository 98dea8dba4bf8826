/*
 * Starts an external payment activity with order data, after checking that the payment package is
 * installed and its major version is at least 2. If either check fails, it shows an error dialog
 * on the UI thread instead. Before launching, it collects this app's package name, version name,
 * an MD5 of its first signing certificate and a value read from the APK's META-INF/CERT.SF, and
 * adds them as intent extras. The companion also holds logging helpers that build a prefixed tag
 * and check isLoggable, a status-code-to-name lookup and a bounding-box helper for point pairs.
 */
package paymentutil

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import com.belreria.eas.R
import com.belreria.eas.activities.ExtendSubscriptionActivity

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

/**
 * The only instance state is kind, exposed as a Java field; none of the companion helpers read it.
 */
abstract class PaymentUtils(@JvmField val kind: Int) {

    companion object {

        @JvmStatic
        fun logDebug(tag: String, format: String, arg: Any?) {
            val logTag = "TRuntime." + tag
            // The format string is applied only when debug logging is enabled for the prefixed
            // tag, so disabled logging costs no formatting.
            if (Log.isLoggable(logTag, Log.DEBUG)) {
                Log.d(logTag, String.format(format, arg))
            }
        }

        @JvmStatic
        fun logError(e: Exception?, tag: String, message: String?) {
            val logTag = "TRuntime." + tag
            if (Log.isLoggable(logTag, Log.ERROR)) {
                Log.e(logTag, message, e)
            }
        }

        @JvmStatic
        fun getStatusCodeString(statusCode: Int): String {
            // Codes with no branch fall to else, for example 9 gives "unknown status code: 9".
            return when (statusCode) {
                -1 -> "SUCCESS_CACHE"
                0 -> "SUCCESS"
                2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
                3 -> "SERVICE_DISABLED"
                4 -> "SIGN_IN_REQUIRED"
                5 -> "INVALID_ACCOUNT"
                6 -> "RESOLUTION_REQUIRED"
                7 -> "NETWORK_ERROR"
                8 -> "INTERNAL_ERROR"
                10 -> "DEVELOPER_ERROR"
                13 -> "ERROR"
                14 -> "INTERRUPTED"
                15 -> "TIMEOUT"
                16 -> "CANCELED"
                17 -> "API_NOT_CONNECTED"
                18 -> "DEAD_CLIENT"
                19 -> "REMOTE_EXCEPTION"
                20 -> "CONNECTION_SUSPENDED_DURING_CALL"
                21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
                22 -> "RECONNECTION_TIMED_OUT"
                else -> "unknown status code: " + statusCode
            }
        }

        @JvmStatic
        fun launchPaymentGateway(activity: ExtendSubscriptionActivity, orderInfo: String?, sign: String?, signType: String?) {
            // Check if KPay is installed, KPay major version should be >= 2
            try {
                // This lookup only tests that the package exists; NameNotFoundException leads to
                // the "not installed" dialog and an early return.
                activity.packageManager.getPackageInfo("com.kbzbank.kpaycustomer", 0)
            }catch (e: PackageManager.NameNotFoundException){
                // The dialog is posted through runOnUiThread so it is shown on the main thread
                // whichever thread calls this method.
                activity.runOnUiThread {
                    showPaymentError(activity, true)
                }
                return
            }
            var isValidVersion = false
            try {
                val packageInfo = activity.packageManager.getPackageInfo("com.kbzbank.kpaycustomer", 0)
                // Only the part before the first dot is parsed: "2.13.0" gives 2 (valid) and "1.9"
                // gives 1 (invalid). A null or non-numeric version name throws, the catch swallows
                // it, and isValidVersion stays false.
                val versionNumber = packageInfo.versionName!!.split("\\.".toRegex()).first().toInt()
                if (versionNumber < 2) {
                    isValidVersion = false
                }else
                    isValidVersion = true
            }catch (e: Exception){
            }

            if (!isValidVersion) {
                activity.runOnUiThread {
                    showPaymentError(activity, false)
                }
                return
            }
            val kpayIntent = Intent()
            // The explicit component targets one activity class inside the payment package rather
            // than resolving by action.
            val componentName =
                ComponentName(
                    "com.kbzbank.kpaycustomer",
                    "com.chinasoft.kbz.ui.activity.PaymentGatewayActivity"
                )
            kpayIntent.component = componentName

            kpayIntent.putExtra("EXTRA_SIGN", sign)
            kpayIntent.putExtra("EXTRA_SIGN_TYPE", signType)
            kpayIntent.putExtra("EXTRA_ORDER_INFO", orderInfo)
            kpayIntent.putExtra("EXTRA_PACKAGE_NAME", activity.packageName)

            // The default is kept only when the lookup throws; a null versionName replaces it with
            // null.
            var packageVersion: String? = "UnknowVersionName"
            try {
                val pm = activity.packageManager
                val packageInfo = pm.getPackageInfo(activity.packageName, 0)
                packageVersion = packageInfo.versionName
            } catch (e: Exception) {
                // keep the default version name
            }

            kpayIntent.putExtra("EXTRA_PACKAGE_VERSION", packageVersion)


            // This is a 32-character hex string, "UnknowSign", or null when hashing fails.
            val signStr = packageSign(activity)
            kpayIntent.putExtra("EXTRA_SIGN_KEY", signStr)

            // The data key is the value on the third line of META-INF/CERT.SF in the APK
            val apkLoc = activity.applicationInfo.sourceDir
            // The key stays empty if no matching entry exists, the entry size is 0 or unknown
            // (-1), or an IOException occurs.
            var dataKey = ""
            var zipFile: ZipFile? = null
            try {
                zipFile = ZipFile(apkLoc)
                val enumeration = zipFile.entries()
                //find CERT.SF
                var targetEntry: ZipEntry? = null
                while (enumeration.hasMoreElements()) {
                    val entry = enumeration.nextElement() as ZipEntry
                    // The prefix match takes the first entry in zip order whose name begins with
                    // this path.
                    if (entry.name.startsWith("META-INF/CERT.SF")) {
                        targetEntry = entry
                        break
                    }
                }
                if (targetEntry != null && targetEntry.size > 0) {

                    var reader: BufferedReader? = null
                    reader = BufferedReader(InputStreamReader(zipFile.getInputStream(targetEntry)))

                    var line: String? = null
                    line = reader.readLine()
                    line = reader.readLine()
                    line = reader.readLine()
                    // Only the text after the first colon of the third line is kept; a third line
                    // "Name: abc " becomes "abc". With no colon, indexOf returns -1 and
                    // substring(0) keeps the whole line.
                    line = line!!.substring(line.indexOf(":") + 1)
                    // Trimming chars <= ' ' strips spaces and control characters from both ends.
                    dataKey = line.trim { it <= ' ' }
                    reader.close()
                }
            } catch (e: IOException) {
                Log.e("KBZPay", android.util.Log.getStackTraceString(e))
            } finally {
                // The finally block closes the zip on every path, and close failures are only
                // logged.
                if (zipFile != null) {
                    try {
                        zipFile.close()
                    } catch (e: IOException) {
                        Log.e("KBZPay", android.util.Log.getStackTraceString(e))
                    }
                }
            }
            kpayIntent.putExtra("EXTRA_DATA_KEY", dataKey)
            activity.startActivity(kpayIntent)
        }


        /**
         * MD5 hex of the app's first signing certificate, "UnknowSign" when there is none,
         * or null when the digest fails.
         */
        private fun packageSign(context: Context): String? {
            val packageName = context.packageName
            if (packageName == null || packageName.length == 0) {
                return "UnknowSign"
            }
            // A missing package or a null or empty signature array both give "UnknowSign".
            val pis = getSignatures(context, packageName)
            if (pis == null || pis.isEmpty()) {
                return "UnknowSign"
            }
            val hexDigits =
                charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
            // Each pass either returns or reaches the break, so only the first signature is ever
            // hashed.
            for (piStr in pis) {
                // Signature.toByteArray gives the encoded certificate bytes, which MD5 turns into
                // 16 bytes and so 32 hex characters.
                val signBytes = piStr.toByteArray()
                try {
                    val packageMessageDigest = MessageDigest.getInstance("MD5")
                    packageMessageDigest.update(signBytes)

                    val datas = packageMessageDigest.digest()
                    val len = datas.size
                    val buf = CharArray(len * 2)
                    var k = 0
                    for (i in 0 until len) {
                        // Bytes are sign-extended to Int, so both nibbles are masked with 0x0f.
                        // For 0xA7 (-89), ushr(4) and 0x0f gives 0xA ('a') and the low nibble
                        // gives '7'.
                        val byte0 = datas[i].toInt()
                        buf[k++] = hexDigits[byte0.ushr(4) and 0x0f]
                        buf[k++] = hexDigits[byte0 and 0x0f]
                    }
                    return String(buf)
                } catch (e: Exception) {
                    // digest failed, no sign key
                }

                break
            }

            // Null is reached only when getInstance or the digest throws.
            return null
        }

        /**
         * Returns the signing certificates of the given package, or null if it is not found.
         */
        private fun getSignatures(context: Context, packageName: String): Array<Signature>? {
            var packageInfo: PackageInfo?
            try {
                // Only NameNotFoundException is caught; it yields null, and signatures itself may
                // also be null.
                packageInfo = context.packageManager
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            } catch (e: PackageManager.NameNotFoundException) {
                packageInfo = null
            }

            return packageInfo?.signatures
        }

        private fun showPaymentError(activity: ExtendSubscriptionActivity, isKpayNotInstalled: Boolean) {
            val builder = AlertDialog.Builder(
                activity,
                R.style.CustomAlertDialog
            )
            builder.setTitle("Message")
            // The flag picks the message: true for a missing package, false for a bad or
            // unreadable version.
            if (isKpayNotInstalled)
                builder.setMessage("KPay is not installed, please install with latest version!")
            else
                builder.setMessage("Invalid KPay version, please install with latest version!")

            builder.setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
            }
            builder.create().show()
        }

        @JvmStatic
        fun computeBounds(points: FloatArray): RectF {
            // The rectangle starts inverted at infinities so that the first point sets all four
            // edges.
            val bounds = RectF(
                Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY
            )
            // Points are stored as x, y pairs, rounded to one decimal
            var i = 1
            while (i < points.size) {
                // Values are rounded to one decimal, half up: 3.14 becomes round(31.4)/10 = 3.1
                // and 2.25 becomes round(22.5)/10 = 2.3. Pairs start at index 1 in steps of 2, so
                // a trailing odd element is ignored.
                val x = Math.round(points[i - 1] * 10.0f) / 10.0f
                val y = Math.round(points[i] * 10.0f) / 10.0f
                bounds.left = if (x < bounds.left) x else bounds.left
                bounds.top = if (y < bounds.top) y else bounds.top
                bounds.right = if (x > bounds.right) x else bounds.right
                bounds.bottom = if (y > bounds.bottom) y else bounds.bottom
                i += 2
            }
            // For non-empty input left <= right already holds, so sort changes nothing. For an
            // empty array it swaps the untouched infinities, giving (-inf, -inf, +inf, +inf).
            bounds.sort()
            return bounds
        }
    }
}
