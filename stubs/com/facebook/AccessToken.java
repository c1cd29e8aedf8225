// Stand-in for the Facebook SDK (a sign-in service): the token a login grants; it is base64url JSON of the
// account (id, name, email) so that Graph's "me" and the Firebase Auth stand-in can answer from it.
package com.facebook;

public class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
