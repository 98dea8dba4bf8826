package com.belreria.eas.run

import android.app.Activity
import android.app.Dialog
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (README): opens the launcher activity in Robolectric, prints the screen and its
 * visible texts, saves a PNG of it in target/screens, and follows the steps given in -Deas.steps
 * (";"-separated: type:ID=TEXT, click:ID, click:text=LABEL, back, wait:MS, otp:PHONE types the
 * stand-in's last OTP for PHONE into the OTP boxes etOtp1..etOtp6).
 * Not part of the test run (surefire excludes the run package); started with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val app = RuntimeEnvironment.getApplication()
    private var current: Activity? = null
    /** The screens opened so far, each with the intent that opened it (a finished one hands back to the one below). */
    private val stack = mutableListOf<Pair<ActivityController<out Activity>, Intent>>()
    private var shot = 0

    @Test
    fun start() {
        if (System.getProperty("eas.baseUrl") == null) println("Backend stand-in at " + TestSupport.backend.baseUrl())
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(launch)
        show()
        for (step in System.getProperty("eas.steps", "").split(";").map { it.trim() }.filter { it.isNotEmpty() }) {
            println("\n>>> $step")
            val root = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: current!!.window.decorView
            when {
                step.startsWith("type:") -> {
                    val (id, text) = step.removePrefix("type:").split("=", limit = 2)
                    (find(root, id) as EditText).setText(text)
                }
                step.startsWith("click:text=") -> clickable(findText(root, step.removePrefix("click:text="))!!).performClick()
                step.startsWith("click:") -> find(root, step.removePrefix("click:")).performClick()
                step.startsWith("otp:") -> TestSupport.backend.lastOtp(step.removePrefix("otp:")).forEachIndexed { i, c ->
                    (find(root, "etOtp" + (i + 1)) as EditText).setText(c.toString())
                }
                step == "back" -> current!!.onBackPressed()
                step.startsWith("wait:") -> Thread.sleep(step.removePrefix("wait:").toLong())
            }
            settle()
            show()
        }
    }

    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.lastOrNull()?.first?.takeIf { !it.get().isFinishing }?.pause()
        val controller = Robolectric.buildActivity(cls, intent).setup()
        current = controller.get()
        stack += controller to intent
        settle()
    }

    /** Lets async work finish and follows the activities the current one starts. */
    private fun settle() {
        repeat(3) {
            try { TestSupport.waitFor(1500) { false } } catch (_: AssertionError) { }
            var next = shadowOf(app).nextStartedActivity ?: current?.let { shadowOf(it).nextStartedActivity }
            while (next != null) {
                if (next.component == null) { println("(intent for another app: $next)"); break }
                open(next)
                next = shadowOf(app).nextStartedActivity ?: shadowOf(current).nextStartedActivity
            }
            // A finished screen (e.g. after back, or a picker) uncovers the one below, which gets its result.
            while (current!!.isFinishing && stack.size > 1) {
                val (done, intent) = stack.removeAt(stack.size - 1)
                current = stack.last().first.get()
                runCatching { shadowOf(current).receiveResult(intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent) }
                if (!current!!.isFinishing) stack.last().first.resume()
            }
        }
    }

    private fun find(root: View, name: String): View {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        return root.findViewById(id) ?: error("no view $name on screen")
    }

    private fun findText(v: View, label: String): View? {
        if (v is TextView && v.isShown && v.text.toString().equals(label, true)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), label)?.let { return it }
        return null
    }

    /** The label's view, or the nearest parent that takes the click (a list row, a menu item). */
    private fun clickable(v: View): View {
        var c = v
        while (!c.hasOnClickListeners() && c.parent is View) c = c.parent as View
        return if (c.hasOnClickListeners()) c else v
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
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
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
    }
}
