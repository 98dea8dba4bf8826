/*
 * Subclasses the Jitsi Meet activity to join a conference after a delay. Callers get the intent
 * from newIntent, which stores the room and server in companion fields instead of intent extras.
 * onCreate reads those fields and posts a DispatchTask to a main-thread handler, to run 3000 ms
 * later. onDestroy removes pending callbacks before aborting the Jitsi view. Because the fields
 * are shared, the most recent newIntent call decides the room and server for every instance.
 */
package com.belreria.eas.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.meeting.DispatchTask
import com.belreria.eas.R
import com.belreria.eas.databinding.ActivityCustomJitsiMeetBinding
import com.belreria.eas.utils.DialogUtil
import java.net.MalformedURLException

class CustomJitsiMeetActivity : org.jitsi.meet.sdk.JitsiMeetActivity() {

    lateinit var binding: ActivityCustomJitsiMeetBinding

    /**
     * Bound to the main looper so the delayed task runs on the UI thread. It is kept as a field so
     * that onDestroy can cancel the task.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        /**
         * Conference name or room name
         */
        var roomName: String = ""

        /**
         * Conference server name
         */
        var serverUrl: String = ""

        /**
         * Stores room and url in roomName and serverUrl, which onCreate reads.
         */
        fun newIntent(context: Context, room: String, url: String): Intent {
            // These are static values held in the process, not in the Intent, so a recreated
            // process starts with the empty defaults.
            roomName = room
            serverUrl = url
            return Intent(context, CustomJitsiMeetActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomJitsiMeetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Getting conference name and its server name
        val room = roomName
        val server = serverUrl

        // Only exceptions raised while building DispatchTask or posting it reach these handlers;
        // the task itself runs later, outside this try.
        try {
            // Use handler to run the task after a delay
            handler.postDelayed(
                DispatchTask(
                    this@CustomJitsiMeetActivity,
                    server,
                    room,
                    6
                ), 3000
            )
        } catch (e: MalformedURLException) {
            // Both catch branches show the same dialog with the exception message, the server and
            // the room.
            val dialogUtil = DialogUtil(this@CustomJitsiMeetActivity)
            dialogUtil.showJitsiMeetErrorDialog(
                getString(R.string.str_live_video), e.message.toString(),
                server,
                room
            )
        } catch (e: Exception) {
            val dialogUtil = DialogUtil(this@CustomJitsiMeetActivity)
            dialogUtil.showJitsiMeetErrorDialog(
                getString(R.string.str_live_video), e.message.toString(),
                server,
                room
            )
        }
    }

    override fun onDestroy() {
        // Pending callbacks are removed first, so a DispatchTask still waiting in the queue never
        // runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        // Abort it
        binding.jitsiView.abort()
    }
}
