/*
 * Callback contract that passes one boolean back flag to its implementer.
 */
package com.live.poco.utils;

public interface GrouplistBack {

    public void GroupBack(boolean isBack);
}
