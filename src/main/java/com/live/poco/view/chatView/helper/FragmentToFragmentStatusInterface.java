package com.live.poco.view.chatView.helper;

/**
 * Passes a "groups changed" signal from the screen that changed a group to the group screen that
 * registered last.
 */
public class FragmentToFragmentStatusInterface {

    private static FragmentToFragmentStatusInterface instance = null;
    private DataPassCallback mainCallback = null;

    private FragmentToFragmentStatusInterface() {
    }

    public static FragmentToFragmentStatusInterface getInstance() {
        if (instance == null) {
            instance = new FragmentToFragmentStatusInterface();
        }
        return instance;
    }

    /**
     * Does nothing while no listener is set.
     */
    public void sendDataToFragment(Boolean status) {
        if (mainCallback != null) {
            mainCallback.onTrigger(status);
        }
    }

    public void setMainCallBackListener(DataPassCallback callbackListener) {
        this.mainCallback = callbackListener;
    }

    public interface DataPassCallback {
        void onTrigger(Boolean status);
    }
}
