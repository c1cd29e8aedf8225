/*
 * Holds one gift as Gson reads it, plus a selection flag the app sets, and turns it into a
 * JSONObject for a socket message through toSocketJsonObj. gift_image, gift_image_url and type
 * have no getters; only that method reads them.
 */
package com.live.poco.apiV2.models.gift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.json.JSONObject;

public class GiftData {
    @SerializedName("gift_id")
    @Expose
    private Integer giftId;
    @SerializedName("gift_name")
    @Expose
    private String giftName;
    @SerializedName("gift_credit")
    @Expose
    private Integer giftCredit;
    @SerializedName("gift_credit_k")
    @Expose
    private String giftCreditK;
    @SerializedName("gift_thumb")
    @Expose
    private String giftThumb;
    @SerializedName("gift_image")
    @Expose
    private String giftImage;
    @SerializedName("gift_image_url")
    @Expose
    private String giftImageUrl;
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("global_gift")
    @Expose
    private Integer globalGift;
    @SerializedName("sound_gift")
    @Expose
    private Integer soundGift;
    /**
     * gift_count is the only JSON field with a setter, so the app can change a gift's count after
     * reading it.
     */
    @SerializedName("gift_count")
    @Expose
    private Integer giftCount;
    private boolean selected;

    public Integer getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public Integer getGiftCredit() {
        return giftCredit;
    }

    public String getGiftCreditK() {
        return giftCreditK;
    }

    public String getGiftThumb() {
        return giftThumb;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getGlobalGift() {
        return globalGift;
    }

    public Integer getSoundGift() {
        return soundGift;
    }

    public Integer getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(Integer giftCount) {
        this.giftCount = giftCount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public JSONObject toSocketJsonObj() {
        final JSONObject object = new JSONObject();
        try {
            // Id and credit go out as strings: with giftId 12 and giftCredit 500 the object gets
            // "12" and "500"; a null boxed value gives the string "null".
            object.put("gift_id", String.valueOf(giftId));
            // A null string field, such as a missing giftName, leaves its key out of the object,
            // since put with a null value removes the mapping.
            object.put("gift_name", giftName);
            object.put("gift_image_url", giftImageUrl);
            object.put("gift_credit", String.valueOf(giftCredit));
            // A missing type is sent as the number 0, so gift_type is always present.
            object.put("gift_type", type == null ? 0 : type);
            object.put("gift_image", giftImage);
            object.put("gift_thumb", giftThumb);
            object.put("gift_category_name", categoryName);
        } catch (Exception e) {
            // On an exception the stack trace is printed and the keys put so far are returned.
            e.printStackTrace();
        }
        return object;
    }
}
