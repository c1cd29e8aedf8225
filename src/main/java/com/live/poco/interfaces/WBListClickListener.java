/*
 * Callback receiving the user id of a clicked list item.
 */
package com.live.poco.interfaces;

public interface WBListClickListener {
    void onWbListItemClick(String userId);

}
