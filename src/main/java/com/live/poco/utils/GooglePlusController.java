/*
 * Wraps Google Sign-In for one activity and hands the outcome to a listener. The constructor
 * builds the sign-in client at once. signIn() first signs out and then launches the sign-in screen
 * with request code 100. The host activity must forward its onActivityResult here, so the result
 * reaches the listener as either an account or an ApiException, while signOut() reports nothing.
 */
package com.live.poco.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.live.poco.R;
import com.live.poco.interfaces.GooglePlusListener;

public class GooglePlusController {

    private static final String TAG = "G+Controller";
    private GoogleSignInClient signInClient;
    private Activity activity;
    /**
     * Ties the launched intent to its result, and onActivityResult ignores every other code.
     */
    private final int RC_SIGN_IN = 100;
    private GooglePlusListener listener;

    public GooglePlusController(Activity activity, GooglePlusListener listener) {
        this.activity = activity;
        this.listener = listener;
        init();
    }

    private void init() {
        // The ID token requested below is issued for this server client ID.
        String serverClientId = Utils.getStringRes(R.string.server_client_id);

        // Configure sign-in to request the user's ID, email address, and basic profile. ID and
        // basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(serverClientId)
                .requestEmail()
                .requestProfile()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        signInClient = GoogleSignIn.getClient(activity, gso);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // A result with a null intent is dropped, and the listener hears nothing.
            if (requestCode == RC_SIGN_IN && data != null){
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {

                    // getResult throws ApiException when sign-in did not succeed, and that
                    // exception goes to the listener with a null account.
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    if (listener != null)
                        listener.onGooglePlusLoginResult(account, null);

                } catch (ApiException e) {
                    if (listener != null)
                        listener.onGooglePlusLoginResult(null, e);

                }
            }
        } catch (Exception ex) {
            // Any other exception is only printed, and the listener is not called.
            ex.printStackTrace();

        }
    }

    public void signIn() {

        // onComplete runs whether sign-out succeeded or failed, so the sign-in intent always
        // follows it.
        signInClient.signOut().addOnCompleteListener(activity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                Intent signInIntent = signInClient.getSignInIntent();
                activity.startActivityForResult(signInIntent, RC_SIGN_IN);
            }
        });
    }

    public void signOut() {
        // The completion callback is empty, so callers get no notice when sign-out ends.
        signInClient.signOut().addOnCompleteListener(activity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {

            }
        });
    }
}
