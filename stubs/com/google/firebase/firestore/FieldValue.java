// Stand-in for Cloud Firestore (not served): a sentinel a write replaces with the server's time.
package com.google.firebase.firestore;

public class FieldValue {
    private static final FieldValue SERVER_TIMESTAMP = new FieldValue();

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }
}
