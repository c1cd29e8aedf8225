// Stand-in for Cloud Firestore (not served): what adding a snapshot listener returns.
package com.google.firebase.firestore;

public class ListenerRegistration {
}
