/*
 * Models one gift: built from server JSON by fromJsonObject and fromJsonArray, sent over the
 * socket by toSocketJsonObj, and marked with a selection flag and list position for the gift grid.
 * Most getters turn null fields into defaults, so callers get strings instead of null;
 * getGift_thumb and getGiftCategoryName do not. Parsing and socket output use different keys for
 * the same data: animated and type are read as "animated" and "type" but written as
 * "gift_animated" and "gift_type". Status and creation time are parsed but never sent.
 */
package com.live.poco.gift;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Gift {
    private String id;
    private String name;
    private String imageUrl;
    private String credit;
    private String status;
    private String createdAt;
    private boolean isSelected = false;
    private int position;
    private int animated;
    protected int type;
    private String giftPathName;
    private String gift_thumb;
    private String giftCategoryName;


    public Gift() {}

    /**
     * Every string is set to "" rather than null, while the ints stay 0 and the gift is not
     * selected. So getImageUrl gives "" here, not its null fallback, and getCredit gives 0 because
     * "" fails to parse.
     */
    public static final Gift empty(){
        Gift temp = new Gift();
        temp.setId("");
        temp.setName("");
        temp.setGiftPathName("");
        temp.setCredit("");
        temp.setImageUrl("");
        temp.setStatus("");
        temp.setCreatedAt("");
        temp.setGift_thumb("");
        temp.setGiftCategoryName("");
        return temp;
    }

    /**
     * Each element is stamped with its index as its position. fromJsonObject catches its own
     * errors, so only getJSONObject can end the loop, for example on a non-object element. The
     * list then holds the gifts parsed before that point.
     */
    public static final ArrayList<Gift> fromJsonArray(@NonNull final JSONArray jsonArray){
        final ArrayList<Gift> gifts = new ArrayList<>();
        try {
            for (int i=0 ; i < jsonArray.length() ; i++){
                final Gift gift = fromJsonObject(jsonArray.getJSONObject(i));
                gift.setPosition(i);
                gifts.add(gift);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gifts;
    }

    /**
     * Each key is read only if present, and a missing key gives "" or 0. A read that throws, such
     * as getInt on a non-numeric string, skips every later field, leaving them null or 0. The
     * null-safe getters then hide this for most string fields.
     */
    public static final Gift fromJsonObject(@NonNull final JSONObject object){
        Gift gift = new Gift();
        try {
            gift.setId(object.has("gift_id") ? object.getString("gift_id") : "");
            gift.setName(object.has("gift_name") ? object.getString("gift_name") : "");
            gift.setCredit(object.has("gift_credit") ? object.getString("gift_credit") : "");
            gift.setImageUrl(object.has("gift_image_url") ? object.getString("gift_image_url") : "");
            gift.setStatus(object.has("gift_status") ? object.getString("gift_status") : "");
            gift.setCreatedAt(object.has("gift_created") ? object.getString("gift_created") : "");
            gift.setAnimated(object.has("animated") ? object.getInt("animated") : 0);
            gift.setType(object.has("type") ? object.getInt("type") : 0);
            gift.setGiftPathName(object.has("gift_image") ? object.getString("gift_image") : "");
            gift.setGift_thumb(object.has("gift_thumb") ? object.getString("gift_thumb") : "");
            gift.setGiftCategoryName(object.has("gift_category_name") ? object.getString("gift_category_name") : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gift;
    }

    /**
     * Credit goes out as the parsed int, for example "50" becomes 50 and "abc" becomes 0. A null
     * imageUrl goes out as "no-url-found". A null thumb or category name removes that key, because
     * JSONObject.put with a null value drops the mapping.
     */
    public JSONObject toSocketJsonObj(){
        final JSONObject object = new JSONObject();
        try {
            object.put("gift_id", getId());
            object.put("gift_name", getName());
            object.put("gift_image_url", getImageUrl());
            object.put("gift_credit", getCredit());
            object.put("gift_animated", getAnimated());
            object.put("gift_type", getType());
            object.put("gift_image", getGiftPathName());
            object.put("gift_thumb", getGift_thumb());
            object.put("gift_category_name", getGiftCategoryName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Animated, type and position are left at 0, and the gift starts unselected.
     */
    public Gift(String id, String name, String imageUrl, String credit, String status, String createdAt, String giftPathName, String gift_thumb, String giftCategoryName) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.credit = credit;
        this.status = status;
        this.createdAt = createdAt;
        this.giftPathName = giftPathName;
        this.gift_thumb = gift_thumb;
        this.giftCategoryName = giftCategoryName;
    }

    public String getId() { return id == null ? "" : id; }

    public void setId(String id) { this.id = id; }

    public String getName() { return name == null ? "" : name; }

    public void setName(String name) { this.name = name; }

    /**
     * The comparison ignores case, and a null status reads as "", which counts as inactive.
     */
    public boolean isActive() { return getStatus().equalsIgnoreCase("Active"); }

    /**
     * A null url gives the literal "no-url-found", so image loaders are never handed null.
     */
    public String getImageUrl() { return imageUrl == null ? "no-url-found" : imageUrl; }

    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

    /**
     * A null credit reads as "0" and gives 0. Non-integer text such as "12.5" or "" also gives 0
     * through the swallowed parse error.
     */
    public int getCredit() {
        try {
            return Integer.parseInt(getCreditStr());
        } catch (Exception e){}
        return 0;
    }

    public String getCreditStr() {
        return credit == null ? "0" : credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getStatus() { return status == null ? "" : status; }

    public void setStatus(String status) { this.status = status; }

    public String getCreatedAt() { return createdAt == null ? "" : createdAt; }

    public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }

    public boolean isSelected() { return isSelected; }

    public void setSelected(boolean selected) { isSelected = selected; }

    public int getPosition() { return position; }

    public void setPosition(int position) { this.position = position; }

    public int getAnimated() { return animated; }

    public void setAnimated(int animated) { this.animated = animated; }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    public String getGiftPathName() {
        return giftPathName == null ? "" : giftPathName;
    }

    public void setGiftPathName(String giftPathName) {
        this.giftPathName = giftPathName;
    }

    /**
     * Unlike most getters here, this returns null when the field is unset.
     */
    public String getGift_thumb() {
        return gift_thumb;
    }

    public void setGift_thumb(String gift_thumb) {
        this.gift_thumb = gift_thumb;
    }

    public String getGiftCategoryName() {
        return giftCategoryName;
    }

    public void setGiftCategoryName(String giftCategoryName) {
        this.giftCategoryName = giftCategoryName;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the raw fields, so unset values show as null rather than the getters' defaults.
        return "Gift{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", credit='" + credit + '\'' +
                ", status='" + status + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", selected=" + isSelected +
                ", position=" + position +
                ", animated=" + animated +
                ", type=" + type +
                ", giftPathName='" + giftPathName + '\'' +
                ", gift_thumb='" + gift_thumb + '\'' +
                ", gift_category_name='" + giftCategoryName + '\'' +
                '}';
    }
}
