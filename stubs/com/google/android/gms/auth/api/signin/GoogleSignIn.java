// Stand-in for Google Sign-In (a sign-in service; its options and account classes are served in play-services-base):
// the account a run or test names with setNextAccount is the one the user picks, else the sign-in is cancelled.
// The ID token is JWT-shaped, unsigned base64url JSON.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;

public final class GoogleSignIn {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_ACCOUNT = "account";
    static final String EXTRA_AUDIENCE = "audience";
    private static final int SIGN_IN_CANCELLED = 12501;

    static volatile String[] nextAccount;

    private GoogleSignIn() {
    }

    /** Names the Google account the next sign-in returns (photoUrl may be null); a null id makes it cancel. */
    public static void setNextAccount(String id, String email, String displayName, String photoUrl) {
        nextAccount = id == null ? null : new String[] {id, email, displayName, photoUrl};
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String[] account = data == null ? null : data.getStringArrayExtra(EXTRA_ACCOUNT);
        if (account == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        String token = null;
        String audience = data.getStringExtra(EXTRA_AUDIENCE);
        if (audience != null) {
            try {
                JSONObject payload = new JSONObject().put("id", account[0]).put("email", account[1]).put("name", account[2])
                        .put("picture", account[3]).put("aud", audience);
                token = encode("{\"alg\":\"none\"}") + "." + encode(payload.toString()) + ".";
            } catch (JSONException e) {
                return Tasks.forException(e);
            }
        }
        String[] names = account[2] == null ? new String[0] : account[2].split(" ", 2);
        return Tasks.forResult(GoogleSignInAccount.zaa(account[0], token, account[1], account[2], names.length > 0 ? names[0] : null,
                names.length > 1 ? names[1] : null, account[3] == null ? null : Uri.parse(account[3]),
                System.currentTimeMillis() / 1000 + 3600, account[0], new HashSet<>()));
    }

    private static String encode(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
