/*
 * Callback signalling success with any number of untyped result arguments.
 */
package com.live.poco.interfaces;

public interface SuccessCallback {
    void onSuccess(Object ...args);
}
