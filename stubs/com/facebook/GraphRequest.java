// Stand-in for the Facebook Graph API (a sign-in service): "me" answers with the fields asked for, from the account
// the access token names.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        JSONObject me = null;
        GraphResponse response;
        try {
            // The account is read from the token itself, decoded as base64url JSON, with no
            // network call, unlike the Graph API, whose me request asks Facebook's servers.
            JSONObject account = new JSONObject(new String(Base64.decode(accessToken.getToken(), Base64.URL_SAFE),
                    StandardCharsets.UTF_8));
            String name = account.optString("name");
            String[] names = name.split(" ", 2);
            JSONObject all = new JSONObject().put("id", account.getString("id")).put("name", name)
                    .put("email", account.opt("email")).put("first_name", names[0])
                    .put("last_name", names.length > 1 ? names[1] : "");
            me = new JSONObject().put("id", all.getString("id"));
            String fields = parameters.getString("fields");
            for (String field : (fields == null ? "id,name" : fields).split(",")) {
                if (all.has(field.trim())) {
                    me.put(field.trim(), all.get(field.trim()));
                }
            }
            response = new GraphResponse(null);
        } catch (JSONException | RuntimeException e) {
            me = null;
            // Any decoding or JSON failure gives this one fixed error.
            response = new GraphResponse(new FacebookRequestError("Invalid OAuth access token."));
        }
        JSONObject object = me;
        GraphResponse answer = response;
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(object, answer));
    }
}
