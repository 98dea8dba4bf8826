// Stand-in for the Jitsi Meet SDK (not served): a meeting event sent through
// androidx LocalBroadcastManager. The intent action names the type ("org.jitsi.meet." + type name);
// the event's data map travels in the "data" extra.
package org.jitsi.meet.sdk;

import android.content.Intent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BroadcastEvent {
    private static final String ACTION_PREFIX = "org.jitsi.meet.";
    private static final String EXTRA_DATA = "data";

    public enum Type {
        CONFERENCE_JOINED,
        CONFERENCE_TERMINATED,
        CONFERENCE_WILL_JOIN,
        AUDIO_MUTED_CHANGED,
        VIDEO_MUTED_CHANGED,
        PARTICIPANT_JOINED,
        PARTICIPANT_LEFT,
        READY_TO_CLOSE;

        private final String action = ACTION_PREFIX + name();

        /** The intent action this type is broadcast with. */
        public String getAction() {
            return action;
        }

        static Type fromAction(String action) {
            if (action == null) return null;
            for (Type t : values()) {
                if (t.action.equals(action)) return t;
            }
            return null;
        }
    }

    private final Type type;
    private final HashMap<String, Object> data;

    /** Reads an event back from a broadcast intent; an unknown action gives a null type. */
    @SuppressWarnings("deprecation")
    public BroadcastEvent(Intent intent) {
        this.type = Type.fromAction(intent.getAction());
        HashMap<String, Object> d = new HashMap<>();
        Serializable extra = intent.getSerializableExtra(EXTRA_DATA);
        if (extra instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) extra).entrySet()) {
                d.put(String.valueOf(e.getKey()), e.getValue());
            }
        }
        this.data = d;
    }

    BroadcastEvent(Type type, HashMap<String, Object> data) {
        this.type = type;
        this.data = data != null ? data : new HashMap<>();
    }

    public Type getType() {
        return type;
    }

    public HashMap<String, Object> getData() {
        return data;
    }

    Intent buildIntent() {
        Intent intent = new Intent(type.getAction());
        intent.putExtra(EXTRA_DATA, new HashMap<>(data));
        return intent;
    }
}
