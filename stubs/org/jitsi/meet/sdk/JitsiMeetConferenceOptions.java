// Stand-in for the Jitsi Meet SDK (not served): immutable meeting options (server, room, mute
// states, user info, feature flags) made by Builder. Parcelable, so they travel in an Intent extra.
package org.jitsi.meet.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.net.MalformedURLException;
import java.net.URL;

public class JitsiMeetConferenceOptions implements Parcelable {
    private URL serverURL;
    private String room;
    private Boolean audioMuted;
    private Boolean videoMuted;
    private Boolean audioOnly;
    private JitsiMeetUserInfo userInfo;
    private Bundle featureFlags = new Bundle();

    private JitsiMeetConferenceOptions() {
    }

    public URL getServerURL() {
        return serverURL;
    }

    public String getRoom() {
        return room;
    }

    public Boolean getAudioMuted() {
        return audioMuted;
    }

    public Boolean getVideoMuted() {
        return videoMuted;
    }

    public Boolean getAudioOnly() {
        return audioOnly;
    }

    public JitsiMeetUserInfo getUserInfo() {
        return userInfo;
    }

    /** A copy of the flags set with Builder.setFeatureFlag (boolean or int values). */
    public Bundle getFeatureFlags() {
        return new Bundle(featureFlags);
    }

    /**
     * Unlike the Jitsi Meet SDK, whose Builder also offers setToken and setSubject, this Builder
     * has neither, so no token or subject can be set or carried in the options.
     */
    public static class Builder {
        private final JitsiMeetConferenceOptions o = new JitsiMeetConferenceOptions();

        public Builder() {
        }

        public Builder setServerURL(URL serverURL) {
            o.serverURL = serverURL;
            return this;
        }

        public Builder setRoom(String room) {
            o.room = room;
            return this;
        }

        public Builder setAudioMuted(boolean muted) {
            o.audioMuted = muted;
            return this;
        }

        public Builder setVideoMuted(boolean muted) {
            o.videoMuted = muted;
            return this;
        }

        public Builder setAudioOnly(boolean audioOnly) {
            o.audioOnly = audioOnly;
            return this;
        }

        public Builder setUserInfo(JitsiMeetUserInfo userInfo) {
            o.userInfo = userInfo;
            return this;
        }

        public Builder setFeatureFlag(String flag, boolean value) {
            o.featureFlags.putBoolean(flag, value);
            return this;
        }

        public Builder setFeatureFlag(String flag, int value) {
            o.featureFlags.putInt(flag, value);
            return this;
        }

        public JitsiMeetConferenceOptions build() {
            JitsiMeetConferenceOptions copy = new JitsiMeetConferenceOptions();
            copy.serverURL = o.serverURL;
            copy.room = o.room;
            copy.audioMuted = o.audioMuted;
            copy.videoMuted = o.videoMuted;
            copy.audioOnly = o.audioOnly;
            copy.userInfo = o.userInfo;
            copy.featureFlags = new Bundle(o.featureFlags);
            return copy;
        }
    }

    // ---- Parcelable: everything goes through one Bundle ----

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle b = new Bundle();
        if (serverURL != null) b.putString("serverURL", serverURL.toString());
        if (room != null) b.putString("room", room);
        if (audioMuted != null) b.putBoolean("audioMuted", audioMuted);
        if (videoMuted != null) b.putBoolean("videoMuted", videoMuted);
        if (audioOnly != null) b.putBoolean("audioOnly", audioOnly);
        if (userInfo != null) b.putBundle("userInfo", userInfo.asBundle());
        b.putBundle("flags", featureFlags);
        dest.writeBundle(b);
    }

    public static final Creator<JitsiMeetConferenceOptions> CREATOR =
        new Creator<JitsiMeetConferenceOptions>() {
            @Override
            public JitsiMeetConferenceOptions createFromParcel(Parcel in) {
                Bundle b = in.readBundle(JitsiMeetConferenceOptions.class.getClassLoader());
                JitsiMeetConferenceOptions o = new JitsiMeetConferenceOptions();
                if (b == null) return o;
                String url = b.getString("serverURL");
                if (url != null) {
                    try {
                        o.serverURL = new URL(url);
                    } catch (MalformedURLException e) {
                        throw new IllegalStateException(e);
                    }
                }
                o.room = b.getString("room");
                if (b.containsKey("audioMuted")) o.audioMuted = b.getBoolean("audioMuted");
                if (b.containsKey("videoMuted")) o.videoMuted = b.getBoolean("videoMuted");
                if (b.containsKey("audioOnly")) o.audioOnly = b.getBoolean("audioOnly");
                o.userInfo = JitsiMeetUserInfo.fromBundle(b.getBundle("userInfo"));
                Bundle flags = b.getBundle("flags");
                o.featureFlags = flags != null ? flags : new Bundle();
                return o;
            }

            @Override
            public JitsiMeetConferenceOptions[] newArray(int size) {
                return new JitsiMeetConferenceOptions[size];
            }
        };
}
