/*
 * Carries the same gift-send fields as SendGiftBody with boxed types, plus the chosen GiftData and
 * receiverNames, as a plain holder with no JSON names. Every field starts null and is set through
 * its setter.
 */
package com.live.poco.apiV2.models.gift;

public class SendGifterModel {
    private Integer giftId;
    private String receiverIds;
    private String broadcastId;
    private String presenterId;
    private String userId;
    /**
     * giftId and sentCount are Integer here, unlike SendGiftBody's int, so copying an unset one
     * into that body by unboxing throws a NullPointerException.
     */
    private Integer sentCount;
    private String pkId;
    /**
     * Holds the whole GiftData beside the separate giftId, so the two can disagree unless both are
     * set from the same gift.
     */
    private GiftData giftData;
    private String receiverNames;

    public Integer getGiftId() {
        return giftId;
    }

    public void setGiftId(Integer giftId) {
        this.giftId = giftId;
    }

    public String getReceiverIds() {
        return receiverIds;
    }

    public void setReceiverIds(String receiverIds) {
        this.receiverIds = receiverIds;
    }

    public String getBroadcastId() {
        return broadcastId;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public String getPresenterId() {
        return presenterId;
    }

    public void setPresenterId(String presenterId) {
        this.presenterId = presenterId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getSentCount() {
        return sentCount;
    }

    public void setSentCount(Integer sentCount) {
        this.sentCount = sentCount;
    }

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public GiftData getGiftData() {
        return giftData;
    }

    public void setGiftData(GiftData giftData) {
        this.giftData = giftData;
    }

    public String getReceiverNames() {
        return receiverNames;
    }

    public void setReceiverNames(String receiverNames) {
        this.receiverNames = receiverNames;
    }
}
