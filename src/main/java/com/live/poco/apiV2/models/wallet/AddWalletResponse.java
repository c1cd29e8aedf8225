package com.live.poco.apiV2.models.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a wallet top-up: status, status message and a totalcoin value, each boxed and null when
 * its key is missing.
 */
public class AddWalletResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_message")
    @Expose
    private String statusMessage;
    @SerializedName("totalcoin")
    @Expose
    private Integer totalcoin;

    public Boolean getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public Integer getTotalcoin() {
        return totalcoin;
    }
}
