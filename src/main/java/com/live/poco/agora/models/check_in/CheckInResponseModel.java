/*
 * Gson model of check-in state holding status, day, enable and a checkin flag, each keyed by
 * SerializedName. Because the fields are boxed types, an absent key gives null, so callers must
 * null-check them before unboxing.
 */
package com.live.poco.agora.models.check_in;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckInResponseModel {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("day")
    @Expose
    private Integer day;
    @SerializedName("enable")
    @Expose
    private Boolean enable;
    @SerializedName("checkin")
    @Expose
    private Boolean checkin;

    public Boolean getStatus() {
        return status;
    }

    public Integer getDay() {
        return day;
    }

    public Boolean getEnable() {
        return enable;
    }

    public Boolean getCheckin() {
        return checkin;
    }
}
