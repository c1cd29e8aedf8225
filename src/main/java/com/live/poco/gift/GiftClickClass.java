/*
 * Lazily created singleton that carries a gift-click count from one place to another over two
 * independent channels. One side registers a callback with giftClickListener or
 * giftClickListener2; the other calls setGiftClick or setGiftClick2 to forward a count to it. Each
 * callback starts null and is called directly, so registration must come before the matching
 * setGiftClick call.
 */
package com.live.poco.gift;

public class GiftClickClass {

    private GiftClickCallback giftClickCallback = null;
    private GiftClickCallback giftClickCallback2 = null;
    private static GiftClickClass instance;

    private GiftClickClass() {
    }

    public static GiftClickClass getInstance() {
        if (instance == null) instance = new GiftClickClass();
        return instance;
    }

    public void giftClickListener(GiftClickCallback giftClickCallback) {
        this.giftClickCallback = giftClickCallback;
    }

    public void giftClickListener2(GiftClickCallback giftClickCallback) {
        this.giftClickCallback2 = giftClickCallback;
    }

    public void setGiftClick(int count) {
        giftClickCallback.onGiftClick(count);
    }

    public void setGiftClick2(int count) {
        giftClickCallback2.onGiftClick(count);
    }


    public interface GiftClickCallback {
        public void onGiftClick(int data);
    }

}
