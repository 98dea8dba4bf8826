// Stand-in for the Jitsi Meet SDK (not served): the meeting view. There is no real conference;
// join() shows the room name in a TextView and broadcasts CONFERENCE_JOINED and the local
// PARTICIPANT_JOINED; leave()/abort()/dispose() broadcast CONFERENCE_TERMINATED once per join.
// Events go through androidx LocalBroadcastManager, as the real SDK does.
package org.jitsi.meet.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.HashMap;

public class JitsiMeetView extends FrameLayout {
    private final TextView roomText;
    private JitsiMeetConferenceOptions joinedOptions;

    public JitsiMeetView(Context context) {
        this(context, null);
    }

    public JitsiMeetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JitsiMeetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roomText = new TextView(context);
        roomText.setGravity(Gravity.CENTER);
        addView(roomText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Joins the room in the options: the room name is shown and the join events are sent. Options
     * without a room join nothing. A view already in a room leaves it first.
     */
    public void join(JitsiMeetConferenceOptions options) {
        leave();
        String room = options != null ? options.getRoom() : null;
        if (room == null || room.isEmpty()) {
            roomText.setText("");
            return;
        }
        roomText.setText(room);
        joinedOptions = options;
        HashMap<String, Object> data = new HashMap<>();
        data.put("url", conferenceUrl(options));
        send(BroadcastEvent.Type.CONFERENCE_JOINED, data);

        HashMap<String, Object> participant = new HashMap<>();
        JitsiMeetUserInfo user = options.getUserInfo();
        participant.put("name", user != null && user.getDisplayName() != null ? user.getDisplayName() : "");
        if (user != null && user.getEmail() != null) participant.put("email", user.getEmail());
        participant.put("isLocal", "true");
        participant.put("participantId", "local");
        send(BroadcastEvent.Type.PARTICIPANT_JOINED, participant);
    }

    /** Leaves the current room, sending CONFERENCE_TERMINATED; does nothing when not in a room. */
    public void leave() {
        JitsiMeetConferenceOptions options = joinedOptions;
        if (options == null) return;
        joinedOptions = null;
        HashMap<String, Object> data = new HashMap<>();
        data.put("url", conferenceUrl(options));
        send(BroadcastEvent.Type.CONFERENCE_TERMINATED, data);
    }

    /** Ends the meeting at once; same events as leave(). */
    public void abort() {
        leave();
    }

    /** Leaves the meeting and clears the view. */
    public void dispose() {
        leave();
        roomText.setText("");
    }

    private static String conferenceUrl(JitsiMeetConferenceOptions options) {
        String room = options.getRoom();
        if (options.getServerURL() == null) return room;
        String server = options.getServerURL().toString();
        while (server.endsWith("/")) server = server.substring(0, server.length() - 1);
        return server + "/" + room;
    }

    @SuppressWarnings("deprecation")
    private void send(BroadcastEvent.Type type, HashMap<String, Object> data) {
        LocalBroadcastManager.getInstance(getContext())
            .sendBroadcast(new BroadcastEvent(type, data).buildIntent());
    }
}
