package com.belreria.eas

import android.os.Looper
import com.belreria.easstub.EasBackend
import org.robolectric.Shadows.shadowOf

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
}
