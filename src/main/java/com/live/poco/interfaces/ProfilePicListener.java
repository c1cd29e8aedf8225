package com.live.poco.interfaces;

/**
 * listener interface for updating the profile pic data
 */
public interface ProfilePicListener {
    /**
     * Passes the new picture URL; extra args depend on the caller.
     */
    void onProfilePicUpdated(final String url, Object ...args);
}
