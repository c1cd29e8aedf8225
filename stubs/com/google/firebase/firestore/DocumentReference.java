// Stand-in for Cloud Firestore (not served): one document; snapshot listeners hear its current value, then each change.
package com.google.firebase.firestore;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class DocumentReference {
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference(path);
        ValueEventListener valueListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                listener.onEvent(new DocumentSnapshot(snapshot), null);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Firestore's exception carries an error code; this stub's carries only the
                // message from the database error.
                listener.onEvent(null, new FirebaseFirestoreException(error.getMessage()));
            }
        });
        return new ListenerRegistration(() -> reference.removeEventListener(valueListener));
    }
}
