/*
 * Wraps the gift catalog reply: the status flag and category_list, a list of GiftCategoryList,
 * each holding its own gifts. Check for null before iterating.
 */
package com.live.poco.apiV2.models.gift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GiftCategoryResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("category_list")
    @Expose
    private List<GiftCategoryList> categoryList;

    public Boolean getStatus() {
        return status;
    }

    public List<GiftCategoryList> getCategoryList() {
        return categoryList;
    }
}
