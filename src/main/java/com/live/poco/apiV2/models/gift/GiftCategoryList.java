/*
 * Holds one gift category as Gson reads it: its name and the gift_data list of GiftData in it,
 * each null when its key is missing.
 */
package com.live.poco.apiV2.models.gift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GiftCategoryList {
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("gift_data")
    @Expose
    private List<GiftData> giftData;

    public String getCategoryName() {
        return categoryName;
    }

    public List<GiftData> getGiftData() {
        return giftData;
    }
}
