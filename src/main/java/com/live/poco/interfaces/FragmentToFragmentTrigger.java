/*
 * Shared relay that passes a block state, and the TextView showing block or unblock text, to one
 * registered MainCallback.
 */
package com.live.poco.interfaces;

import android.widget.TextView;

public class FragmentToFragmentTrigger {
    public interface MainCallback {
        public void onTrigger(Boolean isBlocked, TextView tvBlockUnblock);
    }

    private static FragmentToFragmentTrigger instance = null;
    /**
     * There is a single listener slot, and the latest setMainCallBackListener call wins. Calls to
     * sendDataToMainActivity made before any registration are dropped.
     */
    private MainCallback mainCallback = null;

    private FragmentToFragmentTrigger() {
    }

    public static FragmentToFragmentTrigger getInstance() {
        if (instance == null) {
            instance = new FragmentToFragmentTrigger();
        }
        return instance;
    }

    public void sendDataToMainActivity(Boolean isBlocked,TextView tvBlockUnblock) {
        if(mainCallback != null) {
            mainCallback.onTrigger(isBlocked,tvBlockUnblock);
        }
    }
    public void setMainCallBackListener(MainCallback mainCallback) {
        this.mainCallback = mainCallback;
    }
}
