/* Stand-in for the Firebase client's FirebaseError: why a read failed. */
package com.firebase.client;

public class FirebaseError {
    private final String message;

    FirebaseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "FirebaseError: " + message;
    }
}
