/*
 * One country entry with name, code and dial code as strings. isHot is a boxed Integer read from
 * is_hot, so it can be null; compare it with a null check and equals rather than ==.
 */
package com.live.poco.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryListData {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("dial_code")
    @Expose
    private String dialCode;
    @SerializedName("is_hot")
    @Expose
    private Integer isHot;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getDialCode() {
        return dialCode;
    }

    public Integer getIsHot() {
        return isHot;
    }
}
