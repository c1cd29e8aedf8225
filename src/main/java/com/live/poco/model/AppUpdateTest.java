/*
 * Gson maps an app update response into three fields: the version string, the size string and a
 * status flag.
 */
package com.live.poco.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppUpdateTest {

    @SerializedName("app_version")
    @Expose
    private String appVersion;
    @SerializedName("appsize")
    @Expose
    private String appsize;
    /**
     * The status uses the Boolean wrapper, so it is null, not false, when the key is absent.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppsize() {
        return appsize;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppsize(String appsize) {
        this.appsize = appsize;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
