/*
 * Joins a Jitsi Meet conference from a server URL and a room name, in one of two ways picked by an
 * integer code. run() casts the three untyped fields to the types that code expects. Code 6 joins
 * inside the embedded view of an open CustomJitsiMeetActivity, and code 9 launches the SDK's
 * JitsiMeetActivity from a ReceiveFragment. Both paths take the display name from the stored user
 * or from the app name, start with audio and video muted, set many SDK feature flags and a
 * resolution of 480, and show an error dialog with the URL and room if building or joining throws.
 */
package app.meeting

import com.belreria.eas.R
import com.belreria.eas.activities.CustomJitsiMeetActivity
import com.belreria.eas.fragments.ReceiveFragment
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.utils.PreferenceUtils
import org.jitsi.meet.sdk.JitsiMeetActivity
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import org.jitsi.meet.sdk.JitsiMeetUserInfo
import java.net.MalformedURLException
import java.net.URL

// Runs one of several small tasks; [type] picks the task, the other fields are its inputs.
class DispatchTask : Runnable {
    /**
     * Must be a CustomJitsiMeetActivity when type is 6 and a ReceiveFragment when type is 9, and
     * first and second must both be Strings; nothing checks this until run() casts them.
     */
    val owner: Any?
    val first: Any?
    val second: Any?
    val type: Int

    /**
     * Only stores the values, so a mismatched owner or argument shows up as a cast exception when
     * run() executes, not here.
     */
    constructor(owner: Any?, first: Any?, second: Any?, type: Int) {
        this.owner = owner
        this.first = first
        this.second = second
        this.type = type
    }
    override fun run() {
        // A type other than 6 or 9 matches no branch, so run() returns without doing anything; for
        // example, type 7 is ignored.
        when (type) {
            6 -> run{
                // These casts happen before the try block in join, so a null or wrongly typed
                // field throws out of run() and no error dialog is shown.
                val activity: CustomJitsiMeetActivity = owner as CustomJitsiMeetActivity
                val meetUrl: String = first as String
                val room: String = second as String
                join(activity, meetUrl, room)
            }
            9 -> run {
                joinMeet()
            }
        }
    }

    /**
     * Joins inside the activity's own jitsiView instead of starting a new activity.
     */
    private fun join(meetRoom: CustomJitsiMeetActivity, meetUrl: String, room: String) {

        val userDetails = PreferenceUtils.user
        // Fallback name used when no user is stored: the app_name string followed by " Android".
        val displayedName = meetRoom.getString(R.string.app_name) + " Android"
        // If the stored user's name is null, toString() turns it into the text "null", and that
        // text becomes the display name.
        val name: String = if (userDetails != null) userDetails.name.toString() else displayedName

        val userInfo = JitsiMeetUserInfo().apply { this.displayName = name }
        try {
            // URL(meetUrl) throws MalformedURLException for a string that has no known protocol,
            // for example one without a scheme, and the first catch handles it. Every flag in this
            // list is false, including toolbox and overflow-menu, so the embedded conference has
            // no toolbar or overflow menu. The list does not set tile-view.
            val options = JitsiMeetConferenceOptions.Builder()
                .setServerURL(URL(meetUrl))
                .setAudioMuted(true)
                .setVideoMuted(true)
                .setUserInfo(userInfo)
                .setFeatureFlag("unsaferoomwarning.enabled", false)
                .setFeatureFlag("prejoinpage.enabled", false)
                .setFeatureFlag("meeting-password.enabled", false)
                .setFeatureFlag("welcomepage.enabled", false)
                .setFeatureFlag("add-people.enabled", false)
                .setFeatureFlag("audio-mute.enabled", false)
                .setFeatureFlag("breakout-rooms.enabled", false)
                .setFeatureFlag("calendar.enabled", false)
                .setFeatureFlag("car-mode.enabled", false)
                .setFeatureFlag("close-captions.enabled", false)
                .setFeatureFlag("conference-timer.enabled", false)
                .setFeatureFlag("chat.enabled", false)
                .setFeatureFlag("fullscreen.enabled", false)
                .setFeatureFlag("help.enabled", false)
                .setFeatureFlag("invite.enabled", false)
                .setFeatureFlag("invite-dial-in.enabled", false)
                .setFeatureFlag("android.screensharing.enabled", false)
                .setFeatureFlag("speakerstats.enabled", false)
                .setFeatureFlag("kick-out.enabled", false)
                .setFeatureFlag("live-streaming.enabled", false)
                .setFeatureFlag("lobby-mode.enabled", false)
                .setFeatureFlag("prejoinpage.hideDisplayName", false)
                .setFeatureFlag("raise-hand.enabled", false)
                .setFeatureFlag("recording.enabled", false)
                .setFeatureFlag("reactions.enabled", false)
                .setFeatureFlag("replace.participant", false)
                .setFeatureFlag("security-options.enabled", false)
                .setFeatureFlag("settings.enabled", false)
                .setFeatureFlag("video-mute.enabled", false)
                .setFeatureFlag("video-share.enabled", false)
                .setFeatureFlag("server-url-change.enabled", false)
                .setFeatureFlag("audio-only.enabled", false)
                .setFeatureFlag("audio-focus.disabled", false)
                .setFeatureFlag("pip-while-screen-sharing.enabled", false)
                .setFeatureFlag("toolbox.alwaysVisible", false)
                .setFeatureFlag("meeting-name.enabled", false)
                .setFeatureFlag("filmstrip.enabled", false)
                .setFeatureFlag("ios.recording.enabled", false)
                .setFeatureFlag("ios.screensharing.enabled", false)
                .setFeatureFlag("pip.enabled", false)
                .setFeatureFlag("notifications.enabled", false)
                .setFeatureFlag("call-integration.enabled", false)
                .setFeatureFlag("overflow-menu.enabled", false)
                .setFeatureFlag("toolbox.enabled", false)
                .setFeatureFlag("resolution", 480)
                .setRoom(room)
                .build()

            // Needs the activity's binding to be set up already, because the conference renders
            // into its jitsiView.
            meetRoom.binding.jitsiView.join(options)
        } catch (e: MalformedURLException) {
            // Both catch blocks build the same dialog: the str_live_video title, the exception
            // message (the text "null" if the message is null), and the URL and room that were
            // tried.
            DialogUtil(meetRoom).showJitsiMeetErrorDialog(meetRoom.getString(R.string.str_live_video), e.message.toString(), meetUrl, room)
        } catch (e: Exception) {
            DialogUtil(meetRoom).showJitsiMeetErrorDialog(meetRoom.getString(R.string.str_live_video), e.message.toString(), meetUrl, room)
        }
    }

    /**
     * Unlike join, this starts a separate JitsiMeetActivity instead of joining an embedded view.
     */
    private fun joinMeet() {
        // Like join, these casts run outside the try, so a wrong owner or a null argument throws
        // before the progress dialog is dismissed.
        val fragment = owner as ReceiveFragment
        val meetUrl = first as String
        val room = second as String
        // The progress dialog is dismissed before the try, so a failure there is not caught by the
        // dialogs below.
        fragment.progressDialog?.dismiss()
        val userDetails = PreferenceUtils.user
        val appName = fragment.getString(R.string.app_name) + " Android"
        // A signed-in user joins under their stored name.
        val displayName: String = if (userDetails != null) userDetails.name.toString() else appName
        val user = JitsiMeetUserInfo()
        user.displayName = displayName
        // The flags match join with three differences: tile-view is set to false, and
        // overflow-menu and toolbox are set to true, so the launched activity keeps a toolbar and
        // an overflow menu.
        try {
            val options = JitsiMeetConferenceOptions.Builder()
                .setServerURL(URL(meetUrl))
                .setAudioMuted(true)
                .setVideoMuted(true)
                .setUserInfo(user)
                .setFeatureFlag("unsaferoomwarning.enabled", false)
                .setFeatureFlag("prejoinpage.enabled", false)
                .setFeatureFlag("meeting-password.enabled", false)
                .setFeatureFlag("welcomepage.enabled", false)
                .setFeatureFlag("add-people.enabled", false)
                .setFeatureFlag("audio-mute.enabled", false)
                .setFeatureFlag("breakout-rooms.enabled", false)
                .setFeatureFlag("calendar.enabled", false)
                .setFeatureFlag("car-mode.enabled", false)
                .setFeatureFlag("close-captions.enabled", false)
                .setFeatureFlag("conference-timer.enabled", false)
                .setFeatureFlag("chat.enabled", false)
                .setFeatureFlag("fullscreen.enabled", false)
                .setFeatureFlag("help.enabled", false)
                .setFeatureFlag("invite.enabled", false)
                .setFeatureFlag("invite-dial-in.enabled", false)
                .setFeatureFlag("android.screensharing.enabled", false)
                .setFeatureFlag("speakerstats.enabled", false)
                .setFeatureFlag("kick-out.enabled", false)
                .setFeatureFlag("live-streaming.enabled", false)
                .setFeatureFlag("lobby-mode.enabled", false)
                .setFeatureFlag("prejoinpage.hideDisplayName", false)
                .setFeatureFlag("raise-hand.enabled", false)
                .setFeatureFlag("recording.enabled", false)
                .setFeatureFlag("reactions.enabled", false)
                .setFeatureFlag("security-options.enabled", false)
                .setFeatureFlag("settings.enabled", false)
                .setFeatureFlag("tile-view.enabled", false)
                .setFeatureFlag("video-mute.enabled", false)
                .setFeatureFlag("video-share.enabled", false)
                .setFeatureFlag("server-url-change.enabled", false)
                .setFeatureFlag("audio-only.enabled", false)
                .setFeatureFlag("audio-focus.disabled", false)
                .setFeatureFlag("pip-while-screen-sharing.enabled", false)
                .setFeatureFlag("toolbox.alwaysVisible", false)
                .setFeatureFlag("meeting-name.enabled", false)
                .setFeatureFlag("filmstrip.enabled", false)
                .setFeatureFlag("ios.recording.enabled", false)
                .setFeatureFlag("ios.screensharing.enabled", false)
                .setFeatureFlag("pip.enabled", false)
                .setFeatureFlag("notifications.enabled", false)
                .setFeatureFlag("call-integration.enabled", false)
                .setFeatureFlag("replace.participant", false)
                .setFeatureFlag("overflow-menu.enabled", true)
                .setFeatureFlag("toolbox.enabled", true)
                .setFeatureFlag("resolution", 480)
                .setRoom(room)
                .build()
            // Starts the conference activity using the fragment's host activity as the context.
            // Broadcast registration on the next line runs only if building the options and
            // launching did not throw.
            JitsiMeetActivity.launch(fragment.mActivity, options)
            fragment.mActivity.registerForBroadcastMessages()

        } catch (e: MalformedURLException) {
            // requireContext() throws if the fragment is no longer attached, and because it is
            // called inside the catch block, that exception leaves joinMeet without a dialog being
            // shown.
            DialogUtil(fragment.requireContext()).showJitsiMeetErrorDialog(
                    fragment.getString(
                        R.string.str_live_video
                    ), e.message.toString(),
                meetUrl,
                room
            )
        } catch (e: Exception) {
            DialogUtil(fragment.requireContext()).showJitsiMeetErrorDialog(
                    fragment.getString(
                        R.string.str_live_video
                    ), e.message.toString(),
                meetUrl,
                room
            )
        }
    }
}
