// Stand-in for Cloud Firestore (not served): documents live in the run's shared in-process store, the document
// {id} of collection {name} at the path name/id, so documents hold what the database holds there.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }

    public WriteBatch batch() {
        return new WriteBatch();
    }
}
