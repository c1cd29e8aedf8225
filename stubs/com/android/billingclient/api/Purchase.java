// Stand-in for Play Billing (a billing service): a purchase the store made; its JSON and signature go to the app's own check.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    private final String orderId;
    private final String productId;
    private final long purchaseTime;
    private final String purchaseToken;
    private final int purchaseState;
    private final String originalJson;
    private final String signature;

    /**
     * Fields are set one by one and the JSON is never parsed, unlike the library's public
     * constructor, which builds a purchase from its JSON and signature.
     */
    Purchase(String orderId, String productId, long purchaseTime, String purchaseToken, int purchaseState,
             String originalJson, String signature) {
        this.orderId = orderId;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
