// Stand-in for Google Sign-In (a sign-in service): the client an activity signs in through.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }

    /** The intent to start for a result; the result hands it back as data, holding the account chosen for this run, if any. */
    public Intent getSignInIntent() {
        Intent intent = new Intent(GoogleSignIn.ACTION_SIGN_IN);
        String[] account = GoogleSignIn.nextAccount;
        if (account != null) {
            intent.putExtra(GoogleSignIn.EXTRA_ACCOUNT, account);
            intent.putExtra(GoogleSignIn.EXTRA_AUDIENCE, options.getServerClientId());
        }
        return intent;
    }
}
