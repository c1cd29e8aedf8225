/*
 * Callback delivering a Google sign-in result as the account and an ApiException from the attempt.
 */
package com.live.poco.interfaces;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;

public interface GooglePlusListener {
    void onGooglePlusLoginResult(GoogleSignInAccount account, ApiException e);
}
