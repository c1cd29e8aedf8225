/*
 * Shared relay that tells one registered MainCallback the backpack was closed. sendDataToFragment
 * does nothing until setMainCallBackListener has been called with a listener.
 */
package com.live.poco.interfaces;

public class BackpackListenerClass {
    public interface MainCallback {
        public void onBackpackClose();
    }

    /**
     * Built lazily on the first getInstance call and reused afterwards.
     */
    private static BackpackListenerClass instance = null;
    private MainCallback mainCallback = null;

    private BackpackListenerClass() {

    }

    public static BackpackListenerClass getInstance() {
        if (instance == null) {
            instance = new BackpackListenerClass();
        }
        return instance;
    }

    public void sendDataToFragment() {
        if(mainCallback != null) {
            mainCallback.onBackpackClose();
        }
    }
    public void setMainCallBackListener(MainCallback mainCallback) {
        this.mainCallback = mainCallback;
    }
}
