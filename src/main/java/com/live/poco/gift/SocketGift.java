/*
 * Represents a gift event received over the socket. Gift fields come from the nested "gift"
 * object, while sender, level, host coins, user details and message fields sit at the envelope's
 * top level. It adds a received counter, clamped to zero or more. The getType and setType
 * overrides use the inherited protected field exactly as the base class does.
 */
package com.live.poco.gift;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class SocketGift extends Gift {
    private String senderUserName;
    private int hostCoins;
    private int level;
    private String crownName;
    private String userId;
    private String userImage;
    private boolean isCallCharge;

    private String presenterName;
    private String giftMessage;
    private String rewardTag;

    private int receivedCount;

    /**
     * If "gift" is missing, getJSONObject throws at once and every field keeps its default:
     * strings null, level 0, count 0. Any later read that throws skips the fields after it. So
     * level is 1 when its key is absent but 0 when parsing stops before reaching it.
     */
    public static final SocketGift fromSocketJsonObject(@NonNull final JSONObject object){
        SocketGift gift = new SocketGift();
        try {
            JSONObject obj = object.getJSONObject("gift");

            gift.setSenderUserName(object.has("sender")      ? object.getString("sender") : "");
            gift.setId(obj.has("gift_id")                    ? obj.getString("gift_id") : "");
            gift.setName(obj.has("gift_name")                ? obj.getString("gift_name") : "");
            gift.setImageUrl(obj.has("gift_image_url")       ? obj.getString("gift_image_url") : "");
            gift.setGiftCategoryName(obj.has("gift_category_name") ? obj.getString("gift_category_name") : "");
            gift.setGiftPathName(obj.has("gift_image")             ? obj.getString("gift_image") : "");
            gift.setGift_thumb(obj.has("gift_thumb")               ? obj.getString("gift_thumb") : "");
            gift.setCredit(obj.has("gift_credit")            ? obj.getString("gift_credit") : "");

            // A missing counter key passes "", which fails to parse and leaves the count at 0. A
            // numeric counter is turned into a string by getString and then parsed back.
            gift.setReceivedCount(obj.has("counter")        ? obj.getString("counter") : "");
            gift.setLevel(object.has("level")               ? object.getInt("level") : 1);
            gift.setHostCoins(object.has("hostCoins")       ? object.getInt("hostCoins") : 0);
            // Reads "gift_type", the key Gift.toSocketJsonObj writes, not the "type" key that
            // Gift.fromJsonObject reads.
            gift.setType(obj.has("gift_type")               ? obj.getInt("gift_type") : 0);

            gift.setUserId(object.has("userId")             ? object.getString("userId") : "");
            // Read from the nested gift object. A missing key short-circuits to false without
            // calling getBoolean.
            gift.setCallCharge(obj.has("isCallCharge")      && obj.getBoolean("isCallCharge"));
            gift.setUserImage(object.has("userImage")       ? object.getString("userImage") : "");
            gift.setCrownName(object.has("crownName")       ? object.getString("crownName") : "");

            gift.setPresenterName(object.has("presenterName")   ? object.getString("presenterName") : "");
            gift.setGiftMessage(object.has("giftMessage")       ? object.getString("giftMessage") : "");
            gift.setRewardTag(object.has("rewardTag")           ? object.getString("rewardTag") : "");

        } catch (Exception e) {
            e.getMessage();
        }
        return gift;
    }

    /**
     * Negative counts read as 0, for example -3 gives 0 and "0".
     */
    public int getReceivedCount() { return receivedCount < 0 ? 0 : receivedCount; }
    public String getReceivedCountStr() { return String.valueOf(getReceivedCount()); }
    /**
     * Text that is not an integer, including "", prints a stack trace and leaves the previous
     * count unchanged.
     */
    public void setReceivedCount(String receivedCount) {
        try {
            this.receivedCount = Integer.parseInt(receivedCount);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public void setReceivedCount(int receivedCount) { this.receivedCount = receivedCount; }

    public String getSenderUserName() { return senderUserName == null ? "" : senderUserName; }

    public void setSenderUserName(String senderUserName) { this.senderUserName = senderUserName; }

    public int getHostCoins() { return hostCoins; }

    public void setHostCoins(int hostCoins) { this.hostCoins = hostCoins; }

    public int getLevel() { return level; }

    public void setLevel(int level) { this.level = level; }

    public String getCrownName() { return crownName; }

    public void setCrownName(String crownName) { this.crownName = crownName; }

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public boolean isCallCharge() { return isCallCharge; }

    public void setCallCharge(boolean callCharge) { isCallCharge = callCharge; }

    public String getUserImage() { return userImage; }

    public void setUserImage(String userImage) { this.userImage = userImage; }

    public String getPresenterName() { return presenterName; }

    public void setPresenterName(String presenterName) { this.presenterName = presenterName; }

    public String getGiftMessage() { return giftMessage; }

    public void setGiftMessage(String giftMessage) { this.giftMessage = giftMessage; }

    public String getRewardTag() { return rewardTag; }

    public void setRewardTag(String rewardTag) { this.rewardTag = rewardTag; }

    @Override
    public int getType() { return type; }

    @Override
    public void setType(int type) { this.type = type; }
}
