package com.live.poco.wallet;

/**
 * Holds the wallet tools page as the one listener that another screen (the coin transfer) can ask
 * to turn the wallet's pager back to its first page.
 */
public class WalletInterfaceClass {
    private static WalletInterfaceClass instance;
    private WalletCallback mainCallBackListener;

    public static synchronized WalletInterfaceClass getInstance() {
        if (instance == null) {
            instance = new WalletInterfaceClass();
        }
        return instance;
    }

    public void setMainCallBackListener(WalletCallback mainCallBackListener) {
        this.mainCallBackListener = mainCallBackListener;
    }

    public void trigger() {
        if (mainCallBackListener != null) {
            mainCallBackListener.onTrigger();
        }
    }

    public interface WalletCallback {
        void onTrigger();
    }
}
