/*
 * Process-wide relay that passes a route name to one registered MainCallback. A listener must be
 * set with setMainCallBackListener before sendDataActivityToFragment is called, or the call does
 * nothing.
 */
package com.live.poco.interfaces;

public class ActivityToFragmentInterfaceTrigger {
    public interface MainCallback {
        public void onTrigger(String routeName);
    }

    /**
     * Created lazily by the first getInstance call, then shared by all callers.
     */
    private static ActivityToFragmentInterfaceTrigger instance = null;
    /**
     * Only one listener is kept, and each set call replaces the previous one.
     */
    private MainCallback mainCallback = null;

    private ActivityToFragmentInterfaceTrigger() {
    }

    public static ActivityToFragmentInterfaceTrigger getInstance() {
        if (instance == null) {
            instance = new ActivityToFragmentInterfaceTrigger();
        }
        return instance;
    }

    public void sendDataActivityToFragment(String routeName) {
        if(mainCallback != null) {
            mainCallback.onTrigger(routeName);
        }
    }
    public void setMainCallBackListener(MainCallback mainCallback) {
        this.mainCallback = mainCallback;
    }
}
