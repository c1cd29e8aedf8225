/*
 * Shared relay that delivers a Boolean status to one registered WithdrawInfoCallBack.
 * sendDataToMainFragment is dropped silently when no callback has been set.
 */
package com.live.poco.interfaces;

public class WithdrawInfoStatusListenerClass {
    public interface WithdrawInfoCallBack {
        public void onTrigger(Boolean isStatus);
    }

    /**
     * Created lazily by getInstance and then reused. The callback it holds stays registered until
     * it is replaced.
     */
    private static WithdrawInfoStatusListenerClass instance = null;
    private WithdrawInfoCallBack withdrawInfoCallBack = null;

    private WithdrawInfoStatusListenerClass() {
    }

    public static WithdrawInfoStatusListenerClass getInstance() {
        if (instance == null) {
            instance = new WithdrawInfoStatusListenerClass();
        }
        return instance;
    }

    public void sendDataToMainFragment(Boolean isStatus) {
        if(withdrawInfoCallBack != null) {
            withdrawInfoCallBack.onTrigger(isStatus);
        }
    }
    public void setMainCallBackListener(WithdrawInfoCallBack withdrawInfoCallBack) {
        this.withdrawInfoCallBack = withdrawInfoCallBack;
    }
}
