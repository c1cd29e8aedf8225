// Stand-in for the Facebook SDK (a sign-in service): an error in a Facebook call.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
