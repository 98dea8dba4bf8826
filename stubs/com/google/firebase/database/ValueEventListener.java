// Stand-in for Firebase Realtime Database (not served): receives snapshots of one path, on the main thread.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
