/*
 * Holds a Gson-mapped reply with a list of CountryList entries under "country_list" and a status
 * flag. Both fields are boxed or object types, so either is null when the JSON leaves its key out.
 */
package com.live.poco.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryResponse {
    @SerializedName("country_list")
    @Expose
    private List<CountryList> countryList = null;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public List<CountryList> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<CountryList> countryList) {
        this.countryList = countryList;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
