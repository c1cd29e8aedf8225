// Stand-in for Cloud Firestore (not served): a batch of writes; the code opens one and writes nothing in it.
package com.google.firebase.firestore;

public class WriteBatch {
}
