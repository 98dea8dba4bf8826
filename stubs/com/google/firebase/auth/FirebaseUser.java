// Stand-in for Firebase Authentication (not served): a signed-in user, kept in memory only.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final boolean anonymous;

    FirebaseUser(String uid, boolean anonymous) {
        this.uid = uid;
        this.anonymous = anonymous;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    /** Deletes the account; when it is the current user, FirebaseAuth is signed out. */
    public Task<Void> delete() {
        FirebaseAuth.getInstance().deleted(this);
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        return "FirebaseUser{uid=" + uid + ", anonymous=" + anonymous + '}';
    }
}
