/*
 * Models one received gift parsed from JSON. String fields stay null and numeric fields stay 0
 * when absent. Getters turn null strings into "" and negative numbers into 0, so views can use
 * them without null checks. Numeric JSON values arrive as strings and go through parsing setters
 * that keep 0 on failure.
 */
package com.live.poco.wallet;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.live.poco.utils.Config;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReceivedGiftItem {
    private String  purchaseId;
    private String  giftId;
    private String  senderId, receiverId;
    private String  broadcastId;
    private String  sentDate;
    private int     giftCredit;
    private String  purchaseStatus;
    private String  senderUserName, senderEmail, senderFirstName, senderLastName, senderPic;
    private int     sentCount,totalCoins;

    /**
     * Local selection state; it is never read from JSON.
     */
    private boolean selected = false;


    public static final ArrayList<ReceivedGiftItem> fromJsonArray(@NonNull JSONArray arr) {
        ArrayList<ReceivedGiftItem> rgItemList = new ArrayList<>();
        try {
            // The try wraps the whole loop, so one element that is not an object ends parsing. For
            // example, a bad element at index 2 returns only items 0 and 1.
            for (int ii = 0; ii < arr.length(); ii++) {
                ReceivedGiftItem rgItem = ReceivedGiftItem.fromJsonObject(arr.getJSONObject(ii));
                rgItemList.add(rgItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rgItemList;
    }

    public static final ReceivedGiftItem fromJsonObject(@NonNull JSONObject obj) {
        // An exception thrown while reading a key stops the remaining setters, but the partly
        // filled item is still returned.
        ReceivedGiftItem rgItem = ReceivedGiftItem.empty();
        try {
            rgItem.setPurchaseId(obj.has("gift_purchase_id") ? obj.getString("gift_purchase_id") : null);
            rgItem.setGiftId(obj.has("gift_id") ? obj.getString("gift_id") : null);
            rgItem.setSenderId(obj.has("gift_sender_id") ? obj.getString("gift_sender_id") : null);
            rgItem.setReceiverId(obj.has("gift_receiver_id") ? obj.getString("gift_receiver_id") : null);
            rgItem.setBroadcastId(obj.has("broadcast_id") ? obj.getString("broadcast_id") : null);
            rgItem.setSentDate(obj.has("send_date") ? obj.getString("send_date") : null);
            // A missing key passes null to the String overload. parseInt then throws inside the
            // setter, leaving 0, and the same holds for sent_count and total_coins.
            rgItem.setGiftCredit(obj.has("gift_credit") ? obj.getString("gift_credit") : null);
            rgItem.setPurchaseStatus(obj.has("gift_purchase_status") ? obj.getString("gift_purchase_status") : null);
            rgItem.setSenderUserName(obj.has("sender_username") ? obj.getString("sender_username") : null);
            rgItem.setSenderEmail(obj.has("sender_email") ? obj.getString("sender_email") : null);
            rgItem.setSenderFirstName(obj.has("sender_firstname") ? obj.getString("sender_firstname") : null);
            rgItem.setSenderLastName(obj.has("sender_lastname") ? obj.getString("sender_lastname") : null);
            rgItem.setSenderPic(obj.has("profile_pic") ? obj.getString("profile_pic") : null);
            rgItem.setSentCount(obj.has("sent_count") ? obj.getString("sent_count") : null);
            rgItem.setTotalCoins(obj.has("total_coins") ? obj.getString("total_coins") : null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rgItem;
    }

    public void setGiftCredit(int giftCredit) {
        this.giftCredit = giftCredit;
    }

    public void setSentCount(String sentCount) {
        try {
            // For example, "7" becomes 7, while "7.5" or null is printed as an error and leaves
            // the old value.
            this.sentCount = Integer.parseInt(sentCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTotalCoins(String totalCoins) {
        try {
            this.totalCoins = Integer.parseInt(totalCoins);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setGiftCredit(String giftCredit) {
        try {
            this.giftCredit = Integer.parseInt(giftCredit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSentCount(int sentCount) {
        this.sentCount = sentCount;
    }

    public void setTotalCoins(int totalCoins) {
        this.totalCoins = totalCoins;
    }

    public static final ReceivedGiftItem empty() {
        return new ReceivedGiftItem();
    }

    public String getBroadcastId() {
        return broadcastId != null ? broadcastId : "";
    }

    public String getBroadcastPic() {
        // With a broadcast id the thumbnail comes from Config.getVideoThumbBy. Without one a fixed
        // non-URL string is returned, so the image loader shows its error drawable.
        return !getBroadcastId().isEmpty() ? Config.getVideoThumbBy(broadcastId) : "no-thumb-found";
    }

    public int getGiftCredit() {
        // Uses >= 0, so 0 passes through and -3 becomes 0.
        return giftCredit >= 0 ? giftCredit : 0;
    }

    public String getGiftCreditStr() {
        return String.valueOf(getGiftCredit());
    }

    public String getGiftId() {
        return giftId != null ? giftId : "";
    }

    public String getName() {
        // First "A" and last "B" give "A B". First "A" with no last name gives "A" with no
        // trailing space.
        return getSenderFirstName() + (!getSenderLastName().isEmpty() ? (" " + getSenderLastName()) : "");
    }

    public String getPurchaseId() {
        return purchaseId != null ? purchaseId : "";
    }

    public String getPurchaseStatus() {
        return purchaseStatus != null ? purchaseStatus : "";
    }

    public String getReceiverId() {
        return receiverId != null ? receiverId : "";
    }

    public String getSenderEmail() {
        return senderEmail != null ? senderEmail : "";
    }

    public String getSenderFirstName() {
        return senderFirstName != null ? senderFirstName : "";
    }

    public String getSenderId() {
        return senderId != null ? senderId : "";
    }

    public String getSenderLastName() {
        return senderLastName != null ? senderLastName : "";
    }

    public String getSenderPic() {
        // A null or empty picture yields a fixed non-empty string, so callers always get something
        // to pass to the image loader.
        return (hasSenderPic() ? senderPic : "pic-not-found");
    }

    public String getSenderUserName() {
        return senderUserName != null ? senderUserName : "";
    }

    public int getSentCount() {
        return sentCount >= 0 ? sentCount : 0;
    }

    public String getSentCountStr() {
        return String.valueOf(getSentCount());
    }

    public String getSentDate() {
        return sentDate != null ? sentDate : "";
    }

    public int getTotalCoins() {
        return totalCoins >= 0 ? totalCoins : 0;
    }

    public String getTotalCoinsStr() {
        return String.valueOf(getTotalCoins());
    }

    public boolean hasSenderPic() {
        return !TextUtils.isEmpty(senderPic);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setPurchaseStatus(String purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSenderEmail(String senderEmail) {
        this.senderEmail = senderEmail;
    }

    public void setSenderFirstName(String senderFirstName) {
        this.senderFirstName = senderFirstName;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderLastName(String senderLastName) {
        this.senderLastName = senderLastName;
    }

    public void setSenderPic(String senderPic) {
        this.senderPic = senderPic;
    }

    public void setSenderUserName(String senderUserName) {
        this.senderUserName = senderUserName;
    }

    public void setSentDate(String sentDate) {
        this.sentDate = sentDate;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a null value shows as null here, unlike the getters, which
        // return an empty string.
        return "ReceivedGiftItem{" +
                "purchaseId='" + purchaseId + '\'' +
                ", giftId='" + giftId + '\'' +
                ", senderId='" + senderId + '\'' +
                ", receiverId='" + receiverId + '\'' +
                ", broadcastId='" + broadcastId + '\'' +
                ", sentDate='" + sentDate + '\'' +
                ", giftCredit=" + giftCredit +
                ", purchaseStatus='" + purchaseStatus + '\'' +
                ", senderUserName='" + senderUserName + '\'' +
                ", senderEmail='" + senderEmail + '\'' +
                ", senderFirstName='" + senderFirstName + '\'' +
                ", senderLastName='" + senderLastName + '\'' +
                ", senderPic='" + senderPic + '\'' +
                ", sentCount=" + sentCount +
                ", totalCoins=" + totalCoins +
                ", selected=" + selected +
                '}';
    }
}
