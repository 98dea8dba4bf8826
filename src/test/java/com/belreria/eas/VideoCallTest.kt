/*
 * Checks the two meeting screens built on the Jitsi Meet SDK. One test listens on
 * LocalBroadcastManager for every BroadcastEvent type while CustomJitsiMeetActivity joins a room
 * and is torn down. It records each event's type, plus a participant name when the event data has
 * one. The other test drives VideoCallActivity's form through an empty room, a server without a
 * protocol and a badly escaped server. Each of those must start nothing and, where a toast is
 * shown, toast an exception message. A correctly escaped entry then starts the meeting with
 * JitsiMeetConferenceOptions in the intent.
 */
package com.belreria.eas

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.belreria.eas.activities.CustomJitsiMeetActivity
import com.belreria.eas.activities.VideoCallActivity
import org.jitsi.meet.sdk.BroadcastEvent
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J19: joining a meeting room (CustomJitsiMeetActivity, VideoCallActivity) through the Jitsi stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideoCallTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun customMeetingJoinsTheGivenRoomAndLeavesWhenClosed() {
        TestSupport.loginAs("09111111111")
        val events = mutableListOf<String>()
        // The receiver is registered before the activity is built, so no event is missed. The
        // filter holds every action of BroadcastEvent.Type.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                val event = BroadcastEvent(intent)
                // An event whose data has a name is recorded as the type name, a space, and that
                // name; any other event is just the type name.
                events += event.type.name + (event.data["name"]?.let { " $it" } ?: "")
            }
        }, IntentFilter().apply { BroadcastEvent.Type.entries.forEach { addAction(it.action) } })

        val controller = Robolectric.buildActivity(CustomJitsiMeetActivity::class.java,
            CustomJitsiMeetActivity.newIntent(app, "eas-room-7", "https://meet.example.org")).setup()
        // Three seconds of looper time let the join run; the view's first child then shows the
        // room name.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("eas-room-7", (controller.get().binding.jitsiView.getChildAt(0) as TextView).text.toString())
        // Tearing the activity down makes it leave, so the terminated event must arrive last.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("CONFERENCE_JOINED", "PARTICIPANT_JOINED Aung Aung", "CONFERENCE_TERMINATED"), events)
    }

    @Test
    fun videoCallRefusesAnEmptyRoomAndABadServerThenJoins() {
        val screen = Robolectric.buildActivity(VideoCallActivity::class.java,
            VideoCallActivity.newIntent(app, "https://meet.example.org", "")).setup().get()
        // With an empty room name, the join does nothing and no intent is started.
        screen.findViewById<View>(R.id.btnJoin).performClick()
        assertNull(shadowOf(screen).nextStartedActivity)

        screen.findViewById<EditText>(R.id.etConferenceName).setText("eas-room-8")
        screen.findViewById<EditText>(R.id.etServerName).setText("meet.example.org")
        screen.findViewById<View>(R.id.btnJoin).performClick()
        // The toast text is the message java.net.URL gives for a string with no protocol.
        assertEquals("no protocol: meet.example.org", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)

        // The decode button URL-decodes the server text first. A trailing lone % is an incomplete
        // escape, so decoding throws and its message is toasted.
        screen.findViewById<EditText>(R.id.etServerName).setText("https%3A%2F%2Fmeet.example.org%")
        screen.findViewById<View>(R.id.btnJoinWithDecode).performClick()
        assertEquals("URLDecoder: Incomplete trailing escape (%) pattern", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)

        screen.findViewById<EditText>(R.id.etServerName).setText("https%3A%2F%2Fmeet.example.org")
        screen.findViewById<View>(R.id.btnJoinWithDecode).performClick()
        @Suppress("DEPRECATION")
        val options = shadowOf(screen).nextStartedActivity.getParcelableExtra<JitsiMeetConferenceOptions>("JitsiMeetConferenceOptions")!!
        assertEquals("eas-room-8", options.room)
        assertEquals("https://meet.example.org", options.serverURL.toString())
    }
}
