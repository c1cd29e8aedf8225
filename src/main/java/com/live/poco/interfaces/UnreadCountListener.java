/*
 * Callback reporting a changed unread count, with optional extra arguments.
 */
package com.live.poco.interfaces;

public interface UnreadCountListener {
    void onUnreadCountChange(int count, Object ...args);
}
