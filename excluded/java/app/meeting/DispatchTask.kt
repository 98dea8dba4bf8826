// Cases 7 and 8 of app/meeting/DispatchTask (src/main/java/app/meeting/DispatchTask.kt), with their
// lines intact, kept out of the build: older copies of LandingPageActivity's and SendAlertActivity's
// meeting join that nothing runs, calling members no file holds (LandingPageActivity.onMeetingLaunched,
// SendAlertActivity.prepareMeeting, audioEnabled and videoEnabled, PreferenceUtils.getUser()).
package app.meeting

import com.belreria.eas.R
import com.belreria.eas.activities.LandingPageActivity
import com.belreria.eas.activities.SendAlertActivity
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.utils.PreferenceUtils
import org.jitsi.meet.sdk.JitsiMeetActivity
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import org.jitsi.meet.sdk.JitsiMeetUserInfo
import java.net.MalformedURLException
import java.net.URL

/**
 * A Runnable whose type picks the work: 7 joins a meeting from a LandingPageActivity and 8 from a
 * SendAlertActivity, with owner as that activity, first as the server URL and second as the room
 * name. Any other type does nothing.
 */
class DispatchTask(val owner: Any?, val first: Any?, val second: Any?, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            // The casts run in run(), before any try, so an owner of the wrong class or a
            // non-String argument throws ClassCastException to the caller and shows no error
            // dialog.
            7 -> run {
                joinMeetLPA(
                    owner as LandingPageActivity,
                    first as String,
                    second as String
                )
            }
            // Same casts as case 7, with SendAlertActivity as the owner.
            8 -> run {
                joinMeetSAA(
                    owner as SendAlertActivity,
                    first as String,
                    second as String
                )
            }
        }
    }

    /**
     * Builds conference options from the URL and room and launches the meeting screen with
     * meetRoom_ as the starting context. Any failure from URL parsing through the launch is shown
     * in the error dialog instead of being thrown.
     */
    private fun joinMeetLPA(meetRoom_: LandingPageActivity, meet_url: String, room: String) {

        val user = PreferenceUtils.getUser()
        val featureFlag = meetRoom_.getString(R.string.app_name) + " Android"
        // The signed-in user's name is used, or else the app name with " Android" appended. For
        // example, with no stored user and app_name "Alerts", the display name is "Alerts
        // Android".
        val name_: String = if (user != null) user.name.toString() else featureFlag

        val displayName = JitsiMeetUserInfo()
        displayName.displayName = name_
        // URL(meet_url) is the first step that can fail: a string with no known protocol, such as
        // "room-server", throws MalformedURLException before any option is built.
        try {

            // Unlike join, audio and video start unmuted here and only a few flags are set.
            val initializeSDKOptions = JitsiMeetConferenceOptions.Builder()
                .setServerURL(URL(meet_url))
                .setAudioMuted(false)
                .setVideoMuted(false)
                .setUserInfo(displayName)
                .setFeatureFlag("unsaferoomwarning.enabled", false)
                .setFeatureFlag("prejoinpage.enabled", false)
                .setFeatureFlag("meeting-name.enabled", false)
                .setFeatureFlag("meeting-password.enabled", false)
                .setFeatureFlag("welcomepage.enabled", false)
                .setFeatureFlag("resolution", 480)
                .setRoom(room)
                .build()

            // onMeetingLaunched runs only if launch returned without throwing.
            JitsiMeetActivity.launch(
                meetRoom_,
                initializeSDKOptions
            )
            meetRoom_.onMeetingLaunched()

        } catch (e: MalformedURLException) {
            // The dialog gets the live video title, the exception message, and the URL and room as
            // they were given. When the exception has no message, toString() turns it into the
            // text "null".
            DialogUtil(meetRoom_).showJitsiMeetErrorDialog(
                meetRoom_.getString(R.string.str_live_video),
                e.message.toString(),
                meet_url,
                room
            )
        } catch (e: Exception) {
            // Takes any other exception from building the options or launching, and shows the same
            // dialog as the URL case.
            DialogUtil(meetRoom_).showJitsiMeetErrorDialog(
                meetRoom_.getString(R.string.str_live_video),
                e.message.toString(),
                meet_url,
                room
            )
        }
    }

    /**
     * Same join as joinMeetLPA, but the microphone and camera start in the state of the activity's
     * audioEnabled and videoEnabled.
     */
    private fun joinMeetSAA(meetRoom_: SendAlertActivity, meet_url: String, room: String) {

        // prepareMeeting runs outside the try, so a failure there is not shown in the error
        // dialog.
        meetRoom_.prepareMeeting()

        val userDetails_ = PreferenceUtils.getUser()
        val appName_ = meetRoom_.getString(R.string.app_name) + " Android"
        // Same name fallback as in joinMeetLPA: the user's name, or else the app name followed by
        // " Android".
        val name_: String = if (userDetails_ != null) userDetails_.name.toString() else appName_

        val displayName = JitsiMeetUserInfo()
        displayName.displayName = name_
        try {
            // The flags are negated: audioEnabled true gives setAudioMuted(false), so the
            // microphone starts live. videoEnabled works the same way for the camera.
            val options = JitsiMeetConferenceOptions.Builder()
                .setServerURL(URL(meet_url))
                .setAudioMuted(!meetRoom_.audioEnabled)
                .setVideoMuted(!meetRoom_.videoEnabled)
                .setUserInfo(displayName)
                .setFeatureFlag("unsaferoomwarning.enabled", false)
                .setFeatureFlag("prejoinpage.enabled", false)
                .setFeatureFlag("meeting-name.enabled", false)
                .setFeatureFlag("meeting-password.enabled", false)
                .setFeatureFlag("welcomepage.enabled", false)
                .setFeatureFlag("resolution", 480)
                .setRoom(room)
                .build()

            JitsiMeetActivity.launch(
                meetRoom_,
                options
            )
            // onMeetingLaunched runs only if launch returned without throwing.
            meetRoom_.onMeetingLaunched()

        } catch (e: MalformedURLException) {
            DialogUtil(meetRoom_).showJitsiMeetErrorDialog(
                meetRoom_.getString(R.string.str_live_video),
                e.message.toString(),
                meet_url,
                room
            )
        } catch (e: Exception) {
            DialogUtil(meetRoom_).showJitsiMeetErrorDialog(
                meetRoom_.getString(R.string.str_live_video),
                e.message.toString(),
                meet_url,
                room
            )
        }
    }
}
