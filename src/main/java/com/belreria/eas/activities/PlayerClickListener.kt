/*
 * Controls a video screen through its playback buttons, fullscreen toggle and back button, using
 * an action code fixed when the listener is built. Play and pause only act once the activity holds
 * a player, and until then they show a wait message.
 */
package com.belreria.eas.activities

import android.view.View
import com.google.android.exoplayer2.ui.R

class PlayerClickListener(
    val activity: PlayerActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                if (activity.exoPlayer != null) {
                    // The ids come from the ExoPlayer UI library's R, so these are the default
                    // controller's own play and pause buttons. Showing only pause keeps the
                    // controls in step with playWhenReady.
                    activity.binding.playerView.findViewById<View>(R.id.exo_play).visibility =
                        View.GONE
                    activity.binding.playerView.findViewById<View>(R.id.exo_pause).visibility =
                        View.VISIBLE
                    activity.exoPlayer!!.playWhenReady = true
                } else {
                    activity.showToastMessage("Please wait ")
                }
            }

            1 -> {
                if (activity.exoPlayer != null) {
                    activity.binding.playerView.findViewById<View>(R.id.exo_play).visibility =
                        View.VISIBLE
                    activity.binding.playerView.findViewById<View>(R.id.exo_pause).visibility =
                        View.GONE
                    // Setting playWhenReady to false pauses playback, and the buttons are swapped
                    // back to show play.
                    activity.exoPlayer!!.playWhenReady = false
                } else {
                    activity.showToastMessage("Please wait ")
                }
            }

            2 -> { //fullscreen change
                activity.toggleFullscreen()
            }
            3 -> { //back press
                activity.onBackPressed()
            }
            else -> {
                // Any code other than 0 to 3 shows a placeholder message instead of doing
                // anything.
                activity.showToastMessage("Coming Soon!!!")
            }
        }
    }
}
