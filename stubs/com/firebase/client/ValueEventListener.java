/* Stand-in for the Firebase client's ValueEventListener: told of a read value, or of a failed read. */
package com.firebase.client;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(FirebaseError error);
}
