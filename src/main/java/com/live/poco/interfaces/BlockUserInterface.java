/*
 * Callback that receives a single string item for a block-user action.
 */
package com.live.poco.interfaces;

public interface BlockUserInterface{
    void onBlockUserActivity(String item);
}
