// Stand-in for Cloud Firestore (not served): what adding a snapshot listener returns; remove() stops the listener.
package com.google.firebase.firestore;

public class ListenerRegistration {
    private final Runnable remover;

    ListenerRegistration(Runnable remover) {
        this.remover = remover;
    }

    public void remove() {
        remover.run();
    }
}
