package com.live.poco.interfaces;

/**
 * types of social authentications supported with in the app
 *
 *
 */
public enum SocialAuthType {
    /**
     * Constant names are the identifiers; no separate wire value is stored.
     */
    facebook,
    google,
    twitter;
}
