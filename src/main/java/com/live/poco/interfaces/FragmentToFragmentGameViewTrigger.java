/*
 * Shared relay that fires a parameterless trigger to one registered MainCallback.
 * sendDataToMainActivity does nothing before a callback is set.
 */
package com.live.poco.interfaces;

public class FragmentToFragmentGameViewTrigger {
    public interface MainCallback {
        public void onTrigger();
    }

    /**
     * Created on the first getInstance call and reused by every later caller.
     */
    private static FragmentToFragmentGameViewTrigger instance = null;
    private MainCallback mainCallback = null;

    private FragmentToFragmentGameViewTrigger() {
    }

    public static FragmentToFragmentGameViewTrigger getInstance() {
        if (instance == null) {
            instance = new FragmentToFragmentGameViewTrigger();
        }
        return instance;
    }

    public void sendDataToMainActivity() {
        if(mainCallback != null) {
            mainCallback.onTrigger();
        }
    }
    public void setMainCallBackListener(MainCallback mainCallback) {
        this.mainCallback = mainCallback;
    }
}
