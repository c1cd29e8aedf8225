/*
 * Shared relay that hands a WithdrawMethod from one fragment to a single registered
 * BankInfoCallback. sendDataToFragment is ignored while no callback is set.
 */
package com.live.poco.interfaces;

import com.live.poco.remote.data.withdrawPayment.WithdrawMethod;

public class FragmentToFragmentBankInfoPassInterface {
    public interface BankInfoCallback {
        public void onTrigger(WithdrawMethod withdrawMethod);
    }

    /**
     * Created lazily on the first getInstance call, and later calls return the same object.
     */
    private static FragmentToFragmentBankInfoPassInterface instance = null;
    /**
     * Holds only one listener. A later setMainCallBackListener call replaces it, and passing null
     * stops delivery.
     */
    private BankInfoCallback bankInfoCallback = null;

    private FragmentToFragmentBankInfoPassInterface() {
    }

    public static FragmentToFragmentBankInfoPassInterface getInstance() {
        if (instance == null) {
            instance = new FragmentToFragmentBankInfoPassInterface();
        }
        return instance;
    }

    public void sendDataToFragment(WithdrawMethod withdrawMethod) {
        if(bankInfoCallback != null) {
            bankInfoCallback.onTrigger(withdrawMethod);
        }
    }
    public void setMainCallBackListener(BankInfoCallback bankInfoCallback) {
        this.bankInfoCallback = bankInfoCallback;
    }
}
