// Stand-in for Firebase Auth (a sign-in service, not served): signs in the account that a Google or Facebook token
// from the sign-in stand-ins names (payload: base64url JSON with "id"); each provider account keeps one uid.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final Map<String, String> UIDS = new HashMap<>();

    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseUser currentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String id;
        try {
            String[] parts = credential.token.split("\\.");
            String payload = parts.length > 1 ? parts[1] : parts[0];
            // The id is decoded from the token locally, with no signature check or server call,
            // unlike Firebase Auth, which verifies credentials remotely.
            id = new JSONObject(new String(Base64.decode(payload, Base64.URL_SAFE), StandardCharsets.UTF_8)).getString("id");
        } catch (RuntimeException | JSONException e) {
            return Tasks.forException(new IllegalArgumentException("The supplied auth credential is malformed", e));
        }
        String providerId = credential.provider + ":" + id;
        String uid;
        synchronized (UIDS) {
            uid = UIDS.get(providerId);
            if (uid == null) {
                // Uids live only in this static map, so an account keeps its uid for one process
                // only, not across runs as in Firebase.
                uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
                UIDS.put(providerId, uid);
            }
        }
        currentUser = new FirebaseUser(uid);
        notifyListeners();
        return Tasks.forResult(new AuthResult());
    }

    public void signOut() {
        currentUser = null;
        notifyListeners();
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        post(listener);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        for (AuthStateListener l : listeners) {
            post(l);
        }
    }

    private void post(AuthStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }
}
