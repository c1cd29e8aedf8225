// Stand-in for Cloud Firestore (not served): the error a listener may receive.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    FirebaseFirestoreException(String message) {
        super(message);
    }
}
