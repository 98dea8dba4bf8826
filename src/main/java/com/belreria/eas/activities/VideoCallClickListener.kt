/*
 * One listener class serves several buttons of VideoCallActivity and picks its behavior from
 * actionType. Actions 0 and 1 read the server and conference names from the activity's text fields
 * and launch JitsiMeetActivity with conference options. Action 1 also URL-decodes the server text
 * and sets the "resolution" feature flag to 480. Any other action finishes the activity. An empty
 * conference name makes actions 0 and 1 do nothing, and any failure while building or launching is
 * shown as a long toast.
 */
package com.belreria.eas.activities

import android.view.View
import android.widget.Toast
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder
import org.jitsi.meet.sdk.JitsiMeetActivity
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions

class VideoCallClickListener(val activity: VideoCallActivity, val actionType: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {

            0 -> {
                val serverName = activity.binding.etServerName.text.toString()
                val conferenceName = activity.binding.etConferenceName.text.toString()
                // Only the conference name is checked; an empty server, or one without a scheme,
                // reaches URL and throws MalformedURLException.
                if (conferenceName.isNotEmpty()) {
                    try {
                        // Build options object for joining the conference.
                        val options = JitsiMeetConferenceOptions.Builder()
                            .setServerURL(URL(serverName))
                            .setRoom(conferenceName)
                            .build()

                        // Launch the new activity with the given options.
                        JitsiMeetActivity.launch(activity, options)
                    } catch (e: MalformedURLException) {
                        // Show error message
                        val errorMessage = e.message.toString()
                        // If the exception has no message, toString on the null message makes the
                        // toast read "null".
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        // Show error message
                        val errorMessage = e.message.toString()
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                    }
                }
            }
            1 -> {
                // Getting conference name and its server name
                val serverName = activity.binding.etServerName.text.toString()
                val conferenceName = activity.binding.etConferenceName.text.toString()

                if (conferenceName.isNotEmpty()) {
                    try {
                        val decodedServer = URLDecoder.decode(serverName, "UTF-8")

                        // Build options object for joining the conference.
                        val options = JitsiMeetConferenceOptions.Builder()
                            .setServerURL(URL(decodedServer))
                            .setRoom(conferenceName)
                            .setFeatureFlag("resolution", 480)
                            .build()

                        // Launch the new activity with the given options.
                        JitsiMeetActivity.launch(activity, options)
                    } catch (e: MalformedURLException) {
                        // Show error message
                        val errorMessage = e.message.toString()
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        // Show error message
                        val errorMessage = e.message.toString()
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                    }
                }
            }
            else -> {
                // Every actionType other than 0 or 1 closes the activity.
                activity.finish()
            }
        }
    }
}
