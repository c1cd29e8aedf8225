// Stand-in for Facebook Login (a sign-in service): the account a run or test names with setNextAccount is the one
// that logs in; without one the login is cancelled. The activity result carries it back to the callback.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Collection;

public class LoginManager {
    static final int REQUEST_CODE = 64206;
    private static final String ACTION_LOGIN = "com.facebook.LOGIN";
    private static final String EXTRA_TOKEN = "access_token";
    private static final LoginManager INSTANCE = new LoginManager();
    private static volatile String nextToken;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Names the Facebook account the next login returns; a null id makes it cancel. */
    public static void setNextAccount(String id, String email, String name) {
        try {
            nextToken = id == null ? null : Base64.encodeToString(new JSONObject().put("id", id).put("email", email)
                    .put("name", name).toString().getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN);
        if (nextToken != null) {
            intent.putExtra(EXTRA_TOKEN, nextToken);
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Impl) callbackManager).register(REQUEST_CODE, (resultCode, data) -> {
            String token = data == null ? null : data.getStringExtra(EXTRA_TOKEN);
            if (resultCode == Activity.RESULT_OK && token != null) {
                callback.onSuccess(new LoginResult(new AccessToken(token)));
            } else {
                callback.onCancel();
            }
        });
    }

    public void logOut() {
    }
}
