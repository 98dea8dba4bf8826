/*
 * Drives the send-alert screen, with an action code fixed at construction for each control. Code 1
 * builds a SendAlertRequest from the activity's location and video-share flag and sends it through
 * eventsViewModel. Codes 2, 3 and the rest update the activity flags for video sharing, camera and
 * mic, and refresh their views, so a later send uses the current flag values.
 */
package com.belreria.eas.activities

import android.view.View
import com.belreria.eas.R
import com.belreria.eas.network.request.SendAlertRequest

class SendAlertClickListener(
    val activity: SendAlertActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> { //go back
                activity.finish()
            }
            1 -> { //call send alert api
                try {
                    // Exceptions from showing the progress dialog are ignored, so the alert is
                    // still sent.
                    activity.progressDialog?.show()
                } catch (ee: Exception) {

                }
                val request = SendAlertRequest()
                request.latitude = activity.latitude
                request.longitude = activity.longitude
                // The notification type is always 1 from this button.
                request.notiType = 1
                // This value comes from the last toggle of action 2, which is false unless the
                // activity set it otherwise.
                request.shareVideo = activity.videoShareEnabled
                activity.eventsViewModel.sendAlert(request)
            }
            2 -> {// toggle video sharing
                // The flag is taken from the switch's state rather than flipped, so it cannot
                // drift out of step with the switch. Both the video and audio cards follow it
                // together.
                activity.videoShareEnabled = activity.binding.swVideoShare.isChecked
                if (activity.videoShareEnabled) {
                    activity.binding.cvVideo.visibility = View.VISIBLE
                    activity.binding.cvAudio.visibility = View.VISIBLE
                } else {
                    activity.binding.cvVideo.visibility = View.GONE
                    activity.binding.cvAudio.visibility = View.GONE
                }

            }
            3 -> {// toggle camera on/off
                // Each tap flips the camera flag, and the icon and label follow the new value.
                activity.canStartRecording = !activity.canStartRecording
                if (activity.canStartRecording) {
                    activity.binding.ivCameraOnOff.setImageResource(R.drawable.camera_on)
                    activity.binding.tvCameraOnOff.setText(activity.getString(R.string.camera_on))
                } else {
                    activity.binding.ivCameraOnOff.setImageResource(R.drawable.camera_off)
                    activity.binding.tvCameraOnOff.setText(activity.getString(R.string.camera_off))
                }

            }
            else -> { // toggle mic on/off
                // Any code other than 0 to 3 reaches this branch. It flips canStopRecording, and
                // the mic icon and label show the new state.
                activity.canStopRecording = !activity.canStopRecording
                if (activity.canStopRecording) {
                    activity.binding.ivMicOnOff.setImageResource(R.drawable.mic_on)
                    activity.binding.tvMicOnOff.setText(activity.getString(R.string.mic_on))
                } else {
                    activity.binding.ivMicOnOff.setImageResource(R.drawable.mic_off)
                    activity.binding.tvMicOnOff.setText(activity.getString(R.string.mic_off))
                }

            }
        }
    }
}
