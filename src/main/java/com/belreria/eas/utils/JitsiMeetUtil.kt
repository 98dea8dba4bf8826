package com.belreria.eas.utils

import android.content.Context
import com.belreria.eas.activities.VideoCallActivity

/**
 * Reopens a failed video call: the video call screen comes up filled in with the server and room,
 * so the user can check them and join again.
 */
class JitsiMeetUtil {

    fun connectJitsiMeet(context: Context, serverUrl: String, roomName: String) {
        context.startActivity(VideoCallActivity.newIntent(context, serverUrl, roomName))
    }
}
