/*
 * Checks screen recording during a live alert from three starting screens, and the recordings
 * list, delete dialog and player. recordUntilTheMeetingEnds is the shared path. It answers the
 * capture consent request and advances the main looper in 500 ms steps until both the Jitsi
 * meeting intent and the recorder's second start action appear. It then finishes the meeting and
 * waits for the stop action. serviceActions() keeps a running history because draining
 * nextStartedService removes intents from the shadow's queue. The list test writes its files
 * straight into the public recordings folder.
 */
package com.belreria.eas

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belreria.eas.activities.LandingPageActivity
import com.belreria.eas.activities.MainActivity
import com.belreria.eas.fragments.ReceiveFragment
import com.belreria.eas.activities.PlayerActivity
import com.belreria.eas.activities.ScreenRecordingActivity
import com.belreria.eas.activities.SendAlertActivity
import com.belreria.eas.recording.InProgressRecordingNotificationService
import com.belreria.eas.utils.Constants
import org.jitsi.meet.sdk.JitsiMeetActivity
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** J18: screen recording during a live alert, and the recordings list, delete and player. */
@RunWith(RobolectricTestRunner::class)
class RecordingTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Being a getter, the path is worked out anew on each access.
     */
    private val folder get() = File(Environment.getExternalStoragePublicDirectory(Constants.PARENT_DIRECTORY), "EAS Recordings")

    @Before
    fun allow() {
        TestSupport.allowPermissions()
    }

    /**
     * Filled only by serviceActions(). JUnit makes a new instance for each test, so this history
     * never carries over between tests.
     */
    private val serviceActions = mutableListOf<String?>()

    /** Actions the app has sent to the recording service so far. */
    private fun serviceActions(): List<String?> {
        // Drains every started service, keeps the action of each one aimed at the recording
        // service, and drops the rest.
        generateSequence { shadowOf(app).nextStartedService }
            .filter { it.component?.className == InProgressRecordingNotificationService::class.java.name }
            .forEach { serviceActions += it.action }
        return serviceActions
    }

    /**
     * Answers the capture consent [screen] asked for with yes, and checks that the recording service is
     * started before the recording; then ends the meeting, which stops the service. Returns the meeting's intent.
     */
    private fun recordUntilTheMeetingEnds(screen: Activity): Intent {
        // The consent screen is started for a result; peeking leaves the request queued for the
        // next line to take.
        TestSupport.waitFor { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val consentRequest = shadowOf(screen).nextStartedActivityForResult.intent
        // Returns RESULT_OK with the capture-consent data, as if the user accepted.
        shadowOf(screen).receiveResult(consentRequest, Activity.RESULT_OK, TestSupport.captureConsent())

        // The recorder starts after its 2 s wait; the meeting opens 6 s after the alert.
        var meetingIntent: Intent? = null
        // The 20 s limit covers the 2 s and 6 s delays. Each pass moves the main looper's clock
        // 500 ms forward so delayed posts run.
        TestSupport.waitFor(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // Other started activities are drained and dropped. The meeting intent is kept once
            // found, because a later pass would not see it again.
            generateSequence { shadowOf(screen).nextStartedActivity }
                .firstOrNull { it.component?.className == JitsiMeetActivity::class.java.name }?.let { meetingIntent = it }
            meetingIntent != null && serviceActions().contains("Action:Start_Recording_Really")
        }
        // Exactly these two actions, in this order, must come before the meeting ends.
        assertEquals(listOf("Action:Start_Recording", "Action:Start_Recording_Really"), serviceActions())

        // Finishing the meeting activity is what leads to Stop_Recording.
        Robolectric.buildActivity(JitsiMeetActivity::class.java, meetingIntent).setup().get().finish()
        TestSupport.waitFor { serviceActions().contains("Action:Stop_Recording") }
        return meetingIntent!!
    }

    /** The saved-video notification names the file in the recordings folder. */
    private fun assertSavedNotificationPosted() {
        // single() demands exactly one notification with the screen-recording title; android.title
        // and android.text are the keys behind Notification.EXTRA_TITLE and EXTRA_TEXT.
        val saved = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getCharSequence("android.title").toString() == app.getString(R.string.str_screen_recording) }
        val file = saved.extras.getCharSequence("android.text").toString()
        // The file name must carry the recording prefix and the .mp4 extension.
        assertTrue(file.startsWith("EAS_Recording_") && file.endsWith(".mp4"))
    }

    @Test
    fun liveAlertFromLandingPageRecordsTheScreenUntilTheMeetingEnds() {
        TestSupport.loginAs("09111111111")
        val landing = Robolectric.buildActivity(LandingPageActivity::class.java).setup().get()
        landing.findViewById<View>(R.id.cv_send_alert).performClick()
        recordUntilTheMeetingEnds(landing)
        assertSavedNotificationPosted()
    }

    @Test
    fun liveAlertFromSendAlertScreenRecordsTheScreenUntilTheMeetingEnds() {
        TestSupport.loginAs("09111111111")
        val screen = Robolectric.buildActivity(SendAlertActivity::class.java).setup().get()
        // The contact list must load before the alert is sent.
        TestSupport.waitFor { screen.binding.rvSendContactList.adapter!!.itemCount > 0 }
        // The video-share switch is clicked before the emergency card, so the alert is sent with
        // it toggled.
        screen.binding.swVideoShare.performClick()
        screen.binding.cvEmergency.performClick()
        recordUntilTheMeetingEnds(screen)
        assertSavedNotificationPosted()
        // Back on the screen after the meeting, its loading dialog is gone.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun receivedAlertLiveJoinsTheRoomAndRecordsUntilTheMeetingEnds() {
        // A second user sends a live alert with shareVideo true; the response holds the room and
        // server checked at the end.
        val su = TestSupport.post("easapi/api/login", "{\"phoneNo\":\"09222222222\",\"password\":\"123456\"}").getAsJsonObject("data")
        val sent = TestSupport.post("easapi/api/send-alert", "{\"latitude\":16.8,\"longitude\":96.15,\"notiType\":2,\"shareVideo\":true}",
            su["sessionId"].asString).getAsJsonObject("data")
        TestSupport.loginAs("09111111111")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.cv_received_alert).performClick()
        var live: View? = null
        TestSupport.waitFor {
            // Each pass advances the looper 50 ms while the received-alerts list loads; fragments
            // can be nested, so the search goes through child managers too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            live = allFragments(main.supportFragmentManager.fragments).filterIsInstance<ReceiveFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.rv_events_list)?.findViewHolderForAdapterPosition(0)
                ?.itemView?.findViewById(R.id.ivLive)
            live != null
        }
        live!!.performClick()
        @Suppress("DEPRECATION")
        val options = recordUntilTheMeetingEnds(main).getParcelableExtra<JitsiMeetConferenceOptions>("JitsiMeetConferenceOptions")!!
        assertEquals(sent["meetingRoomName"].asString, options.room)
        assertEquals(sent["serverUrl"].asString, options.serverURL.toString())
    }

    /**
     * Depth first: a list's own fragments come first, followed by every fragment under each one's
     * child manager, recursively.
     */
    private fun allFragments(list: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> =
        list + list.flatMap { allFragments(it.childFragmentManager.fragments) }


    @Test
    fun recordingsAreListedDeletedAfterConfirmingAndPlayedFullScreen() {
        folder.mkdirs()
        // The files only need the recording name prefix; their contents are never checked.
        File(folder, "EAS_Recording_a.mp4").writeBytes(ByteArray(16))
        File(folder, "EAS_Recording_b.mp4").writeBytes(ByteArray(16))
        val screen = Robolectric.buildActivity(ScreenRecordingActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_recording_list)
        // Both files show at once, without waiting.
        assertEquals(2, list.adapter!!.itemCount)
        // Lets layout finish so the view holders exist.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The shown name is the file name, used to check that the file itself is gone.
        val name = first.findViewById<android.widget.TextView>(R.id.tvName).text.toString()
        first.findViewById<View>(R.id.ivDelete).performClick()
        // Deleting waits for the dialog's OK; afterwards the file is gone and the adapter drops to
        // one item.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        assertFalse(File(folder, name).exists())
        assertEquals(1, list.adapter!!.itemCount)

        // Layout runs again after the removal, before the remaining item is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The player is built from the intent the item click started.
        val player = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertNotNull(player.exoPlayer)
        player.findViewById<View>(R.id.exo_fullscreen_icon).performClick()
        // Fullscreen turns the player to landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.requestedOrientation)
        player.onBackPressed()
        // Back in landscape returns to portrait and keeps the player open instead of closing it.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.requestedOrientation)
        assertFalse(player.isFinishing)
    }
}
