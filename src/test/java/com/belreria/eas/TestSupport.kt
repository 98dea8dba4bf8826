package com.belreria.eas

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import com.belreria.eas.models.UserVO
import com.belreria.eas.utils.PreferenceUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import com.belreria.easstub.EasBackend
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Shared by the tests and the start command: the stand-in backend, and waiting for async work. */
object TestSupport {
    private val server: EasBackend by lazy { EasBackend.start(0) }

    /** One stand-in server per JVM; the app's base URL setting points at it (Robolectric resets properties per test). */
    val backend: EasBackend
        get() = server.also { System.setProperty("eas.baseUrl", it.baseUrl()) }

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }

    /** Test setup: logs a seeded user in at the stand-in and stores the user as the app does after login. */
    fun loginAs(phone: String, password: String = "123456"): UserVO {
        val body = post("easapi/api/login", "{\"phoneNo\":\"$phone\",\"password\":\"$password\"}")
        val user = Gson().fromJson(body.get("data"), UserVO::class.java)
        PreferenceUtils.setUser(user)
        return user
    }

    /** Test setup or check: a POST to the stand-in as the app makes it (JSON body, session headers); the answer's JSON. */
    fun post(path: String, body: String, sessionId: String = "", userId: String = ""): JsonObject {
        val conn = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        conn.setRequestProperty("userId", userId)
        conn.setRequestProperty("sessionId", sessionId)
        conn.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(conn.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** The user has allowed every permission the app asks for (no permission prompt under Robolectric). */
    fun allowPermissions() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty())
    }

    /** Class names of the activities [activity] has started, oldest first. */
    fun started(activity: Activity): List<String?> =
        generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()

    /** The text of a view in the latest shown dialog, or null. */
    fun dialogText(id: Int): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(id)?.text?.toString()
}
