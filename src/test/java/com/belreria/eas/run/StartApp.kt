package com.belreria.eas.run

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.belreria.eas.TestSupport
import java.io.File
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (README): opens the launcher activity in Robolectric, prints the screen and its
 * visible texts, saves a PNG of it in target/screens, and follows the steps given in -Deas.steps
 * (";"-separated: type:ID=TEXT, click:ID, click:text=LABEL, back, wait:MS, otp:PHONE types the
 * stand-in's last OTP for PHONE into the OTP boxes etOtp1..etOtp6, location:LAT,LON); toasts shown are printed too.
 * Not part of the test run (surefire excludes the run package); started with -Dtest=StartApp.
 */
@RunWith(StartApp.Runner::class)
class StartApp {
    /** Native graphics (real screenshots) where Robolectric ships them: Linux x86-64; elsewhere the PNG stays blank. */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        companion object {
            init {
                if (System.getProperty("os.arch") in setOf("amd64", "x86_64")) System.setProperty("robolectric.graphicsMode", "NATIVE")
            }
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private var current: Activity? = null
    private var shot = 0
    private var toastsSeen = 0

    @Test
    fun start() {
        if (System.getProperty("eas.baseUrl") == null) println("Backend stand-in at " + TestSupport.backend.baseUrl())
        TestSupport.allowPermissions()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(launch)
        show()
        for (step in System.getProperty("eas.steps", "").split(";").map { it.trim() }.filter { it.isNotEmpty() }) {
            println("\n>>> $step")
            val root = dialog()?.window?.decorView ?: current!!.window.decorView
            when {
                step.startsWith("type:") -> {
                    val (id, text) = step.removePrefix("type:").split("=", limit = 2)
                    (find(root, id) as EditText).setText(text)
                }
                step.startsWith("click:text=") -> tap(findText(root, step.removePrefix("click:text="))!!)
                step.startsWith("click:") -> find(root, step.removePrefix("click:")).performClick()
                step.startsWith("otp:") -> TestSupport.backend.lastOtp(step.removePrefix("otp:")).forEachIndexed { i, c ->
                    (find(root, "etOtp" + (i + 1)) as EditText).setText(c.toString())
                }
                step == "back" -> current!!.onBackPressed()
                // Time passes for the app too: its clock moves on (animations end, delayed work runs).
                step.startsWith("wait:") -> step.removePrefix("wait:").toLong().let { Thread.sleep(it); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(it)) }
                // the device's location fix, handed to the screen as BaseActivity's location callback does
                step.startsWith("location:") -> step.removePrefix("location:").split(",").map { it.toDouble() }.let { (lat, lon) ->
                    (current as com.belreria.eas.activities.BaseActivity).onLocationRetrieved(lat, lon, android.location.Location("gps").apply { latitude = lat; longitude = lon }) }
            }
            settle()
            show()
        }
    }

    /** The latest dialog shown over the current screen (a finishing screen's dialogs don't count). */
    private fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { d ->
        var c = d.context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        d.isShowing && c === current
    }

    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        val activity = controller.get()
        // A library's own screen (e.g. Dexter's transparent permission activity) runs but is not shown;
        // what it answers (e.g. the image picker's picture) goes back to the current screen.
        if (cls.name.startsWith(app.packageName) || current == null) {
            current?.let { under.addLast(Triple(it, controllers.getValue(it), intent)) }
            controllers[activity] = controller
            current = activity
        } else {
            println("(library screen ${cls.simpleName} ran)")
            current?.let { answer(it, intent, activity) }
        }
        settle()
    }

    /** The screens under the current one, each with its controller and the intent it opened the next with. */
    private val under = ArrayDeque<Triple<Activity, org.robolectric.android.controller.ActivityController<out Activity>, Intent>>()
    private val controllers = HashMap<Activity, org.robolectric.android.controller.ActivityController<out Activity>>()

    /** Hands [child]'s result to [caller] when it was opened for a result. */
    private fun answer(caller: Activity, intent: Intent, child: Activity) {
        try { shadowOf(caller).receiveResult(intent, shadowOf(child).resultCode, shadowOf(child).resultIntent) } catch (_: RuntimeException) { }
    }

    /** When the current screen has finished, the one under it comes back (with its result). */
    private fun back() {
        while (current!!.isFinishing && under.isNotEmpty()) {
            val (prev, controller, intent) = under.removeLast()
            answer(prev, intent, current!!)
            current = prev
            if (!prev.isFinishing) {
                controller.pause().resume()
                println("(back to ${prev.javaClass.simpleName})")
            }
        }
    }

    /** Lets async work finish and follows the activities the current one starts. */
    private fun settle() {
        repeat(3) {
            try { TestSupport.waitFor(1500) { false } } catch (_: AssertionError) { }
            var next = shadowOf(app).nextStartedActivity ?: current?.let { shadowOf(it).nextStartedActivity }
            while (next != null) {
                // no component, or one of another app (e.g. System UI's screen-capture consent)
                if (next.component == null || runCatching { Class.forName(next.component!!.className) }.isFailure) { println("(intent for another app: $next)"); break }
                open(next)
                next = shadowOf(app).nextStartedActivity ?: shadowOf(current).nextStartedActivity
            }
            back()
        }
    }

    private fun find(root: View, name: String): View {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        return root.findViewById(id) ?: error("no view $name on screen")
    }

    /** A tap on a view lands on it or, when it takes no clicks, on the nearest parent that does (a list row). */
    private fun tap(v: View) {
        var target: View = v
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
    }

    private fun findText(v: View, label: String): View? {
        if (v is TextView && v.isShown && v.text.toString().equals(label, true)) return v
        if (v.isShown && v.contentDescription?.toString().equals(label, true)) return v   // an icon button by its description
        if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), label)?.let { return it }
        return null
    }

    private fun texts(v: View, out: MutableList<String>) {
        if (!v.isShown) return
        if (v is TextView) {
            val t = v.text?.toString().orEmpty().ifEmpty { if (v is EditText) "[" + (v.hint ?: "") + "]" else "" }
            if (t.isNotBlank()) out += t
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
    }

    private fun show() {
        val activity = current!!
        println("Screen: " + activity.javaClass.simpleName + if (activity.isFinishing) " (finishing)" else "")
        val out = mutableListOf<String>()
        texts(activity.window.decorView, out)
        println("  texts: " + out.joinToString(" | "))
        val toasts = shadowOf(app).shownToasts
        for (t in toasts.drop(toastsSeen)) println("  toast: " + org.robolectric.shadows.ShadowToast::class.java.getDeclaredField("text")
            .apply { isAccessible = true }.get(org.robolectric.shadow.api.Shadow.extract(t)))
        toastsSeen = toasts.size
        val dialog: Dialog? = dialog()
        if (dialog != null) {
            val d = mutableListOf<String>()
            texts(dialog.window!!.decorView, d)
            println("  dialog: " + d.joinToString(" | "))
        }
        val root = (dialog?.window ?: activity.window).decorView
        val w = root.width.coerceAtLeast(1); val h = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/${shot++}-${activity.javaClass.simpleName}.png")
        file.parentFile!!.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: " + file.path)
        // Drawing was a frame: what it hands on (e.g. a drawer's settled state) runs now, as on a device.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
