/*
 * When a ringtone finishes playing, the adapter is told to update the play status of the row at
 * the activity's playPosition.
 */
package com.belreria.eas.activities

import android.media.MediaPlayer

class RingtoneCompletionListener(
    val activity: RingtoneSettingActivity,
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(player: MediaPlayer?) {

        // If the adapter is still null, the call is skipped.
        activity.ringtoneAdapter?.updatePlayStatus(activity.playPosition)

    }
}
