// Stand-in for Play Billing (a billing service): connects, lists every product queried, and answers each purchase
// flow as cancelled by the user, so nothing is paid. Only a test may switch it to paid (package-private `paid`).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {
        }
    }

    /** Set only by tests: purchase flows then end in a purchase instead of the user's cancel. */
    static volatile boolean paid;

    private static final Map<String, Purchase> OWNED = new ConcurrentHashMap<>();
    private static final Map<String, String> OWNED_TYPES = new ConcurrentHashMap<>();

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Marks the client ready at once and always reports setup OK, where Play Billing binds to the
     * Play service in the background and can report a failure or a later disconnect.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Returns details for every product asked for, with only id and type and no prices, while Play
     * Billing lists just the products configured for the app.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.products) {
            details.add(new ProductDetails(p.productId, p.productType));
        }
        BillingResult r = ready ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected");
        post(() -> responseListener.onProductDetailsResponse(r, ready ? details : Collections.emptyList()));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected");
        }
        // No purchase screen is shown and the activity goes unused; unless paid is set, every flow
        // ends as USER_CANCELED.
        if (!paid) {
            post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled"), null));
            return result(BillingResponseCode.OK, "");
        }
        List<Purchase> purchases = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams p : params.products) {
            long now = System.currentTimeMillis();
            String token = UUID.randomUUID().toString();
            String orderId = "GPA." + UUID.randomUUID().toString().substring(0, 19);
            String json;
            try {
                json = new JSONObject().put("orderId", orderId).put("packageName", context.getPackageName())
                        .put("productId", p.productDetails.productId).put("purchaseTime", now)
                        .put("purchaseState", 0).put("purchaseToken", token).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            Purchase purchase = new Purchase(orderId, p.productDetails.productId, now, token,
                    Purchase.PurchaseState.PURCHASED, json, "");
            OWNED.put(token, purchase);
            OWNED_TYPES.put(token, String.valueOf(p.productDetails.productType));
            purchases.add(purchase);
        }
        post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases));
        return result(BillingResponseCode.OK, "");
    }

    /**
     * Answers OK even when not connected, and lists only purchases made in this process and held
     * in memory, where Play Billing reads them from the store.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>();
        for (Map.Entry<String, Purchase> e : OWNED.entrySet()) {
            if (String.valueOf(params.productType).equals(OWNED_TYPES.get(e.getKey()))) {
                owned.add(e.getValue());
            }
        }
        post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        boolean owned = OWNED.remove(params.purchaseToken) != null;
        OWNED_TYPES.remove(params.purchaseToken);
        BillingResult r = owned ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        post(() -> responseListener.onConsumeResponse(r, params.purchaseToken));
    }
}
