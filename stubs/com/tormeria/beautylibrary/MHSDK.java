package com.tormeria.beautylibrary;

// Stand-in for the tormeria beauty SDK's entry (a licensed vendor renderer, not served): its licence is never
// verified, so no effect is licensed and frames pass through untouched.

import com.tormeria.beautylibrary.bean.MHCommonBean;

import java.util.ArrayList;
import java.util.List;

public final class MHSDK {
    private MHSDK() {
    }

    public static boolean isVerifySuccess() {
        return false;
    }

    public static List<MHCommonBean> getFunctionItems(List<MHCommonBean> items, String tab, String function) {
        return isVerifySuccess() ? items : new ArrayList<>();
    }
}
