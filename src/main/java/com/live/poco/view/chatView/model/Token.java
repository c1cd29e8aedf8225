/*
 * Holds a token string, a notification string and a login flag. The fields are package-private, so
 * classes in this package can also set them directly.
 */
package com.live.poco.view.chatView.model;

public class Token {
    String token;
    String notification;
    /**
     * Primitive boolean, so the no-argument constructor leaves it false, not null, and
     * getLoginStatus never returns null.
     */
    boolean loginStatus;

    public Token() {
    }

    public Token(String token, String notification, boolean loginStatus) {
        this.token = token;
        this.notification = notification;
        this.loginStatus = loginStatus;
    }

    public boolean getLoginStatus() {
        return loginStatus;
    }

    public String getNotification() {
        return notification;
    }

    public String getToken() {
        return token;
    }

    public void setLoginStatus(boolean loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
