/*
 * Callback that passes an untyped data object from a keyboard component.
 */
package com.live.poco.interfaces;

public interface KeyboardDataPass{
    void onDataPass(Object data);
}
