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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (README): opens the launcher activity in Robolectric, prints the screen and its
 * visible texts, saves a PNG of it in target/screens, and follows the steps given in -Deas.steps
 * (";"-separated: type:ID=TEXT, click:ID, click:text=LABEL, back, wait:MS).
 * Not part of the test run (surefire excludes the run package); started with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val app = RuntimeEnvironment.getApplication()
    private var current: Activity? = null
    private var shot = 0

    @Test
    fun start() {
        if (System.getProperty("eas.baseUrl") == null) println("Backend stand-in at " + TestSupport.backend.baseUrl())
        // The user allows every permission the app asks for.
        val info = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS)
        shadowOf(app).grantPermissions(*info.requestedPermissions.orEmpty())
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
                step.startsWith("click:text=") -> tapTarget(findText(root, step.removePrefix("click:text="))!!).performClick()
                step.startsWith("click:") -> find(root, step.removePrefix("click:")).performClick()
                step == "back" -> current!!.onBackPressed()
                step.startsWith("wait:") -> Thread.sleep(step.removePrefix("wait:").toLong())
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
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // A library's own screen (e.g. Dexter's transparent permission activity) runs but is not shown.
        if (cls.name.startsWith(app.packageName) || current == null) current = activity
        else println("(library screen ${cls.simpleName} ran)")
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
        }
    }

    private fun find(root: View, name: String): View {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        return root.findViewById(id) ?: error("no view $name on screen")
    }

    /** A tap on a label reaches the nearest view that handles clicks (the label or a row/card holding it). */
    private fun tapTarget(v: View): View {
        var t: View? = v
        while (t != null && !t.hasOnClickListeners()) t = t.parent as? View
        return t ?: v
    }

    private fun findText(v: View, label: String): View? {
        if (v is TextView && v.isShown && v.text.toString().equals(label, true)) return v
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
    }
}
