/*
 * Holds one hive_id entry parsed by Moshi, with its row id, an is_sold value and a price, all
 * nullable.
 */
package com.live.poco.data.models.entryEffect;

import com.squareup.moshi.Json;

public class LuckyIdData {

    @Json(name = "hive_id")
    private String hiveId;

    @Json(name = "row_id")
    private Integer rowId;

    /**
     * Kept as an Integer, not a boolean, and null when the key is missing.
     */
    @Json(name = "is_sold")
    private Integer is_sold;

    @Json(name = "price")
    private Integer price;

    public String getHiveId() {
        return hiveId;
    }

    public Integer getRowId() {
        return rowId;
    }

    public Integer getIs_sold() {
        return is_sold;
    }

    public Integer getPrice() {
        return price;
    }

    public void setHiveId(String hiveId) {
        this.hiveId = hiveId;
    }

    public void setRowId(Integer rowId) {
        this.rowId = rowId;
    }

    public void setIs_sold(Integer is_sold) {
        this.is_sold = is_sold;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }
}
