// Stand-in for the Jitsi Meet SDK (not served): the meeting activity. onCreate shows a
// JitsiMeetView and, when the intent carries conference options with a room (launch(...) puts them
// under the extra "JitsiMeetConferenceOptions"), joins it, which broadcasts CONFERENCE_JOINED.
// finish(), leave() and onDestroy() leave every JitsiMeetView of the activity, which broadcasts
// CONFERENCE_TERMINATED.
package org.jitsi.meet.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

public class JitsiMeetActivity extends FragmentActivity {
    public static final String ACTION_JITSI_MEET_CONFERENCE = "org.jitsi.meet.CONFERENCE";
    public static final String JITSI_MEET_CONFERENCE_OPTIONS = "JitsiMeetConferenceOptions";

    private JitsiMeetView jitsiView;

    public JitsiMeetActivity() {
    }

    /** Starts this activity for the given options (a new task when context is not an Activity). */
    public static void launch(Context context, JitsiMeetConferenceOptions options) {
        Intent intent = new Intent(context, JitsiMeetActivity.class);
        intent.setAction(ACTION_JITSI_MEET_CONFERENCE);
        intent.putExtra(JITSI_MEET_CONFERENCE_OPTIONS, options);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jitsiView = new JitsiMeetView(this);
        setContentView(jitsiView);
        JitsiMeetConferenceOptions options = conferenceOptions(getIntent());
        if (options != null && options.getRoom() != null && !options.getRoom().isEmpty()) {
            jitsiView.join(options);
        }
    }

    /** Leaves the meeting (CONFERENCE_TERMINATED) and closes the activity. */
    public void leave() {
        leaveAll();
        finish();
    }

    @Override
    public void finish() {
        leaveAll();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        leaveAll();
        super.onDestroy();
    }

    @SuppressWarnings("deprecation")
    private static JitsiMeetConferenceOptions conferenceOptions(Intent intent) {
        if (intent == null) return null;
        try {
            Object o = intent.getParcelableExtra(JITSI_MEET_CONFERENCE_OPTIONS);
            return o instanceof JitsiMeetConferenceOptions ? (JitsiMeetConferenceOptions) o : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Leaves the activity's own view and every JitsiMeetView in its window (a subclass may set its own layout). */
    private void leaveAll() {
        if (jitsiView != null) jitsiView.leave();
        Window window = getWindow();
        if (window != null) leaveIn(window.peekDecorView());
    }

    private static void leaveIn(View v) {
        if (v instanceof JitsiMeetView) {
            ((JitsiMeetView) v).leave();
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) leaveIn(g.getChildAt(i));
        }
    }
}
