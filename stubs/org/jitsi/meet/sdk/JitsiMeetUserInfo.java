// Stand-in for the Jitsi Meet SDK (not served): the local participant's display name, e-mail and
// avatar, carried inside JitsiMeetConferenceOptions.
package org.jitsi.meet.sdk;

import android.os.Bundle;

import java.net.MalformedURLException;
import java.net.URL;

public class JitsiMeetUserInfo {
    private String displayName;
    private String email;
    private URL avatar;

    public JitsiMeetUserInfo() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public URL getAvatar() {
        return avatar;
    }

    public void setAvatar(URL avatar) {
        this.avatar = avatar;
    }

    Bundle asBundle() {
        Bundle b = new Bundle();
        if (displayName != null) b.putString("displayName", displayName);
        if (email != null) b.putString("email", email);
        if (avatar != null) b.putString("avatarURL", avatar.toString());
        return b;
    }

    static JitsiMeetUserInfo fromBundle(Bundle b) {
        if (b == null) return null;
        JitsiMeetUserInfo info = new JitsiMeetUserInfo();
        info.displayName = b.getString("displayName");
        info.email = b.getString("email");
        String avatar = b.getString("avatarURL");
        if (avatar != null) {
            try {
                info.avatar = new URL(avatar);
            } catch (MalformedURLException ignored) {
                // an avatar that does not parse is dropped
            }
        }
        return info;
    }
}
