/*
 * Status plus a list of CountryListData. The primitive status reads false when absent, while data
 * stays null then.
 */
package com.live.poco.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CountryListResponse {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("data")
    @Expose
    private List<CountryListData> data;

    public boolean isStatus() {
        return status;
    }

    public List<CountryListData> getData() {
        return data;
    }
}
