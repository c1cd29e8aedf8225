// Stand-in for Cloud Firestore (not served): the data of one document at one moment.
package com.google.firebase.firestore;

import com.google.firebase.database.DataSnapshot;

public class DocumentSnapshot {
    private final DataSnapshot data;

    DocumentSnapshot(DataSnapshot data) {
        this.data = data;
    }

    public boolean exists() {
        return data.exists();
    }

    public <T> T toObject(Class<T> valueClass) {
        return data.getValue(valueClass);
    }
}
