/*
 * Gson model for a call charge reply: coin counts for the host and the viewer, and a status flag.
 */
package com.live.poco.data.models.chat.chatDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallChargeResponse {

    /**
     * The coin counts are primitive ints and read 0 when absent, while status is a boxed Boolean
     * that reads null.
     */
    @SerializedName("host_coins")
    @Expose
    private int hostCoins;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("viewer_coins")
    @Expose
    private int viewerCoins;

    public int getHostCoins() {
        return hostCoins;
    }

    public Boolean getStatus() {
        return status;
    }

    public int getViewerCoins() {
        return viewerCoins;
    }

    public void setHostCoins(int hostCoins) {
        this.hostCoins = hostCoins;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setViewerCoins(int viewerCoins) {
        this.viewerCoins = viewerCoins;
    }
}
