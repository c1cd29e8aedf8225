/*
 * Header row model for the received-gifts list, typed as a header through AbsReceivedGift, that
 * carries a total received-coin count. The count can be set from an int or a string, and negative
 * values read back as 0.
 */
package com.live.poco.wallet;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class ReceivedGiftHeader extends AbsReceivedGift {
    private int totReceivedCoins;

    public void setTotReceivedCoins(int totReceivedCoins) {
        this.totReceivedCoins = totReceivedCoins;
    }

    public void setTotReceivedCoins(String totReceivedCoins) {
        try {
            // A null or non-numeric string makes parseInt throw. The exception is printed and the
            // previous count is kept.
            this.totReceivedCoins = Integer.parseInt(totReceivedCoins);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ReceivedGiftHeader() {
        super(ItemViewType.header);
    }

    public static final ReceivedGiftHeader empty() {
        return new ReceivedGiftHeader();
    }

    public static final ReceivedGiftHeader fromJsonObject(@NonNull JSONObject obj) {
        ReceivedGiftHeader rgHeader = ReceivedGiftHeader.empty();

        return rgHeader;
    }

    public int getTotReceivedCoins() {
        // A negative stored value such as -5 reads as 0, and 12 reads as 12.
        return totReceivedCoins > 0 ? totReceivedCoins : 0;
    }

    public String getTotReceivedCoinsStr() {
        return String.valueOf(getTotReceivedCoins());
    }
}
