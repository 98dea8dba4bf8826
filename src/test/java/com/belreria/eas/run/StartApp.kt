package com.belreria.eas.run

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.media.AudioManager
import android.media.MediaRecorder
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.belreria.eas.HostMap
import com.belreria.eas.TestSupport
import com.belreria.eas.services.MyNotificationService
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.chip.Chip
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.util.DataSource

/**
 * The start command (README): opens the launcher activity in Robolectric, prints the screen and its
 * visible texts, saves a PNG of it in target/screens, and follows the steps given in -Deas.steps
 * (";"-separated: type:ID=TEXT, click:ID, click:text=LABEL, click:ID@TEXT in the list row showing TEXT,
 * select:ID=TEXT, scroll:ID, back, launch, hangup, wait:MS, otp:PHONE types the stand-in's last OTP for PHONE
 * into the OTP boxes etOtp1..etOtp6, location:LAT,LON, shake:X,Y,Z, token:TOKEN, push:KEY=VALUE|..., notification,
 * consent); toasts, notifications, sounds, map markers and intents for other apps are printed too.
 * Not part of the test run (surefire excludes the run package); started with -Dtest=StartApp.
 */
@RunWith(StartApp.Runner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [StartApp.Encoder::class])   // a phone-sized screen
class StartApp {
    /** Native graphics (real screenshots) where Robolectric ships them: Linux x86-64; elsewhere the PNG stays blank. */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        companion object {
            init {
                if (System.getProperty("os.arch") in setOf("amd64", "x86_64")) System.setProperty("robolectric.graphicsMode", "NATIVE")
            }
        }
    }

    /** The device's encoder: a stopped recording leaves its output file with some bytes (Robolectric's MediaRecorder writes none). */
    @Implements(MediaRecorder::class)
    class Encoder : ShadowMediaRecorder() {
        @Implementation
        override fun stop() { super.stop(); outputPath?.let { File(it).writeBytes(ByteArray(64 * 1024)) } }
    }

    private val app = RuntimeEnvironment.getApplication()
    private var current: Activity? = null
    private var shot = 0
    private var toastsSeen = 0
    private val players = mutableListOf<ShadowMediaPlayer>()
    private val played = mutableSetOf<ShadowMediaPlayer>()
    private val notes = mutableSetOf<Notification>()
    /** The screen that last started another app's screen (e.g. System UI's capture consent), and that intent. */
    private var asked: Pair<Activity, Intent>? = null

    @Test
    fun start() {
        if (System.getProperty("eas.baseUrl") == null) println("Backend stand-in at " + TestSupport.backend.baseUrl())
        TestSupport.allowPermissions()
        // The device's audio: each file or raw sound the app plays has media (1 s), and is printed when it
        // plays; the streams are audible (Robolectric's start at volume 0, where a Ringtone stays silent).
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        val audio = app.getSystemService(AudioManager::class.java)
        ShadowAudioManager.ALL_STREAMS.forEach { audio.setStreamVolume(it, audio.getStreamMaxVolume(it), 0) }
        TestSupport.addAccelerometer()
        open(launch())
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
                // a view inside the list row that shows TEXT (e.g. that row's Play button)
                step.startsWith("click:") && "@" in step -> step.removePrefix("click:").split("@", limit = 2).let { (id, text) ->
                    var row = findText(root, text)!!
                    while (row.parent !is RecyclerView && row.parent !is AdapterView<*>) row = row.parent as View
                    find(row, id).performClick()
                }
                step.startsWith("click:") -> find(root, step.removePrefix("click:")).performClick()
                step.startsWith("otp:") -> TestSupport.backend.lastOtp(step.removePrefix("otp:")).forEachIndexed { i, c ->
                    (find(root, "etOtp" + (i + 1)) as EditText).setText(c.toString())
                }
                // the user picks a spinner's item by its text
                step.startsWith("select:") -> step.removePrefix("select:").split("=", limit = 2).let { (id, text) ->
                    val list = find(root, id) as AdapterView<*>
                    list.setSelection((0 until list.count).first { list.getItemAtPosition(it).toString() == text })
                }
                // the user scrolls a list (or the drawer's) to its end
                step.startsWith("scroll:") -> list(find(root, step.removePrefix("scroll:")))!!.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
                step == "back" -> dialog()?.onBackPressed() ?: current!!.onBackPressed()
                // the user opens the app again from the launcher
                step == "launch" -> open(launch())
                // the meeting stand-in's own hang-up: it leaves the room (its terminated event) and closes
                step == "hangup" -> (current as org.jitsi.meet.sdk.JitsiMeetActivity).leave()
                // Time passes for the app too: its clock moves on (animations end, delayed work runs).
                step.startsWith("wait:") -> step.removePrefix("wait:").toLong().let { Thread.sleep(it); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(it)) }
                // the device's location fix, handed to the screen as BaseActivity's location callback does
                step.startsWith("location:") -> step.removePrefix("location:").split(",").map { it.toDouble() }.let { (lat, lon) ->
                    (current as com.belreria.eas.activities.BaseActivity).onLocationRetrieved(lat, lon, android.location.Location("gps").apply { latitude = lat; longitude = lon }) }
                // the device's accelerometer reads X,Y,Z (m/s²)
                step.startsWith("shake:") -> TestSupport.accelerometer(*step.removePrefix("shake:").split(",").map { it.toFloat() }.toFloatArray())
                // FCM's part: a new token, or a data message, handed to the app's messaging service
                step.startsWith("token:") -> fcm().onNewToken(step.removePrefix("token:"))
                step.startsWith("push:") -> fcm().onMessageReceived(RemoteMessage(Bundle().apply {
                    step.removePrefix("push:").split("|").map { it.split("=", limit = 2) }.forEach { (k, v) -> putString(k, v) } }))
                // System UI's part: the user taps the latest notification, or answers the screen-capture consent
                // with "Start now" (the screen that asked gets a MediaProjection, as from the device)
                step == "notification" -> notes.last().contentIntent.send()
                step == "consent" -> asked!!.let { (screen, intent) -> shadowOf(screen).receiveResult(intent, Activity.RESULT_OK, TestSupport.captureConsent()) }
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

    private fun launch() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    private fun fcm() = Robolectric.buildService(MyNotificationService::class.java).create().get()

    private fun open(intent: Intent) {
        // a new task replaces the old one (a notification's or logout's CLEAR_TASK): its screens finish
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) controllers.keys.forEach { it.finish() }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        val activity = controller.get()
        controllers[activity] = controller
        // A library's own screen that closes at once (e.g. Dexter's transparent permission activity) runs but
        // is not shown; what it answers (e.g. the image picker's picture) goes back to the current screen.
        // One that stays open (the meeting) is shown as the app's are.
        if (cls.name.startsWith(app.packageName) || current == null || !activity.isFinishing) {
            current?.let { under.addLast(it to intent) }
            current = activity
            // Google Play services' part: a screen waiting for its map gets the stand-in map
            if (activity is OnMapReadyCallback && activity.findViewById<View>(id("map"))?.isShown == true)
                activity.onMapReady(HostMap { println("  map: $it") }.map)
        } else {
            println("(library screen ${cls.simpleName} ran)")
            current?.let { answer(it, intent, activity) }
        }
        settle()
    }

    /** The screens under the current one, each with the intent it opened the next with. */
    private val under = ArrayDeque<Pair<Activity, Intent>>()
    private val controllers = HashMap<Activity, org.robolectric.android.controller.ActivityController<out Activity>>()

    /** Hands [child]'s result to [caller] when it was opened for a result. */
    private fun answer(caller: Activity, intent: Intent, child: Activity) {
        try { shadowOf(caller).receiveResult(intent, shadowOf(child).resultCode, shadowOf(child).resultIntent) } catch (_: RuntimeException) { }
    }

    /** When the current screen has finished, the one under it comes back (with its result). */
    private fun back() {
        while (current!!.isFinishing && under.isNotEmpty()) {
            val (prev, intent) = under.removeLast()
            answer(prev, intent, current!!)
            current = prev
            if (!prev.isFinishing) {
                controllers.getValue(prev).pause().resume()
                println("(back to ${prev.javaClass.simpleName})")
            }
        }
        // A finished screen goes through pause, stop and destroy, as on a device (its onStop, onDestroy and view models' onCleared run).
        controllers.keys.filter { it.isFinishing }.forEach { controllers.remove(it)!!.pause().stop().destroy() }
    }

    /** Lets async work finish and follows the activities the current one starts. */
    private fun settle() {
        repeat(3) {
            try { TestSupport.waitFor(1500) { false } } catch (_: AssertionError) { }
            var next = shadowOf(app).nextStartedActivity ?: current?.let { shadowOf(it).nextStartedActivity }
            while (next != null) {
                // no component, or one of another app (e.g. System UI's screen-capture consent)
                if (next.component == null || runCatching { Class.forName(next.component!!.className) }.isFailure) {
                    println("(intent for another app: " + listOfNotNull(next.action, next.dataString, next.`package`, next.component?.flattenToShortString()).joinToString(" ") + ")")
                    asked = current!! to next
                    break
                }
                open(next)
                next = shadowOf(app).nextStartedActivity ?: shadowOf(current).nextStartedActivity
            }
            back()
        }
    }

    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    private fun find(root: View, name: String): View = root.findViewById(id(name)) ?: error("no view $name on screen")

    /** The list at or inside [v] (e.g. the drawer's menu). */
    private fun list(v: View): RecyclerView? =
        v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }

    /**
     * A tap on a view lands on it or, when it takes no clicks, on the nearest parent that does (a list row);
     * an item of an AdapterView (e.g. a day in a date picker's month) is clicked through its list.
     */
    private fun tap(v: View) {
        var target: View = v
        while (!target.isClickable && target.parent is View && target.parent !is AdapterView<*>) target = target.parent as View
        (target.parent as? AdapterView<*>)?.let { it.performItemClick(target, it.getPositionForView(target), 0); return }
        target.performClick()
    }

    /** On screen: shown and not wholly outside the window (e.g. a list's row below the fold, a date picker's next month). */
    private fun seen(v: View) = v.isShown && v.getGlobalVisibleRect(Rect())

    private fun findText(v: View, label: String): View? {
        if (v is TextView && seen(v) && v.text.toString().equals(label, true)) return v
        if (seen(v) && v.contentDescription?.toString().equals(label, true)) return v   // an icon button by its description
        if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), label)?.let { return it }
        return null
    }

    private fun texts(v: View, out: MutableList<String>) {
        if (!seen(v)) return
        if (v is TextView) {
            var t = v.text?.toString().orEmpty().ifEmpty { if (v is EditText) "[" + (v.hint ?: "") + "]" else "" }
            // a checkbox, switch or radio button says whether it is checked
            if (v is CompoundButton && (v !is Chip || v.isCheckable)) t = (t + if (v.isChecked) " [x]" else " [ ]").trim()
            if (t.isNotBlank()) out += t
        }
        if (v is WebView) out += "web page: " + v.url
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
        for (n in shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.filter { notes.add(it) })
            println("  notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT))
        for (p in players.filter { it.state in setOf(ShadowMediaPlayer.State.STARTED, ShadowMediaPlayer.State.PLAYBACK_COMPLETED) && played.add(it) })
            println("  sound: " + (DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(p.dataSource) as String)
                .let { src -> src.removePrefix("android.resource://${app.packageName}/").toIntOrNull()?.let { app.resources.getResourceName(it) } ?: src })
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
