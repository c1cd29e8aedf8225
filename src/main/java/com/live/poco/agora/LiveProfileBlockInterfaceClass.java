/*
 * A singleton that forwards a member id and a block status to one registered MainCallback. A send
 * made while no callback is set is dropped without notice.
 */
package com.live.poco.agora;

public class LiveProfileBlockInterfaceClass {

    private static LiveProfileBlockInterfaceClass instance = null;
    private MainCallback mainCallback = null;


    private LiveProfileBlockInterfaceClass() {
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static LiveProfileBlockInterfaceClass getInstance() {
        if (instance == null) {
            instance = new LiveProfileBlockInterfaceClass();
        }
        return instance;
    }

    public void sendDataToMainActivity(String memberId ,Boolean blockStatus ) {
        if (mainCallback != null) {
            mainCallback.onProfileBlockCall(memberId, blockStatus);
        }
    }


    //set the listener to receive call backs when data is received
    public void setMainCallBackListener(MainCallback callbackListener) {
        // Replaces any earlier listener; passing null stops delivery.
        this.mainCallback = callbackListener;
    }

    public interface MainCallback {
        void onProfileBlockCall(String memberId , Boolean blockStatus);
    }

}
