/*
 * Holds the Gson-mapped split-mode reply: an int split mode, a boxed status and a status message.
 */
package com.live.poco.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SplitModeResponse {
    /**
     * A primitive int, so a missing "split_mode" key gives 0, the same as a real mode 0.
     */
    @SerializedName("split_mode")
    @Expose
    private int splitMode;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_message")
    @Expose
    private String statusMessage;

    public int getSplitMode() {
        return splitMode;
    }

    public void setSplitMode(int splitMode) {
        this.splitMode = splitMode;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
