package com.belreria.eas

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.belreria.eas.models.UserVO
import com.belreria.eas.utils.PreferenceUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import com.belreria.easstub.EasBackend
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
        val conn = URL(backend.baseUrl() + "easapi/api/login").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write("{\"phoneNo\":\"$phone\",\"password\":\"$password\"}".toByteArray()) }
        val body = JsonParser.parseString(conn.inputStream.bufferedReader().readText()).asJsonObject
        val user = Gson().fromJson(body.get("data"), UserVO::class.java)
        PreferenceUtils.setUser(user)
        return user
    }

    /** Class names of the activities [activity] has started, oldest first. */
    fun started(activity: Activity): List<String?> =
        generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()

    /** The text of a view in the latest shown dialog, or null. */
    fun dialogText(id: Int): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(id)?.text?.toString()
}
