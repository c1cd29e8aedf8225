/*
 * A singleton that relays a follow status to one registered listener. Sends made before a listener
 * is set, or after it is cleared, are lost.
 */
package com.live.poco.agora;

public class LiveProfileFollowInterfaceClass {

    private static LiveProfileFollowInterfaceClass instance = null;
    private LiveProfileFollowInterface liveProfileFollowInterface = null;


    private LiveProfileFollowInterfaceClass() {
    }

    /**
     * The first call creates the instance, and later calls return it.
     */
    public static LiveProfileFollowInterfaceClass getInstance() {
        if (instance == null) {
            instance = new LiveProfileFollowInterfaceClass();
        }
        return instance;
    }

    public void sendFollowStatusData(Boolean followStatus ) {
        if (liveProfileFollowInterface != null) {
            liveProfileFollowInterface.onLiveProfileFollowStatus(followStatus);
        }
    }


    //set the listener to receive call backs when data is received
    public void setLiveProfileFollowCallBackListener(LiveProfileFollowInterface callbackListener) {
        // Only one listener is held, so setting a new one replaces the old; null turns forwarding
        // off.
        this.liveProfileFollowInterface = callbackListener;
    }

    public interface LiveProfileFollowInterface {
        void onLiveProfileFollowStatus(Boolean followStatus);
    }

}
