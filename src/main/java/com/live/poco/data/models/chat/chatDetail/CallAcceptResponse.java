/*
 * Gson model for the reply to an accepted call. It holds broadcast and presenter ids, a presenter
 * name, a socket URL and a status flag, plus one local field.
 */
package com.live.poco.data.models.chat.chatDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallAcceptResponse {

    /**
     * The boxed Integer fields are null when their keys are absent, so unbox them only after a
     * null check.
     */
    @SerializedName("broadcast_id")
    @Expose
    private Integer broadcastId;
    @SerializedName("presenter_id")
    @Expose
    private Integer presenterId;
    @SerializedName("presenter_name")
    @Expose
    private String presenterName;
    @SerializedName("socket_url")
    @Expose
    private String socketUrl;
    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * Transient, so Gson neither reads nor writes it. It is 0 after parsing and holds a chat id
     * only if the app assigns one directly, since it is public and has no accessor.
     */
    public transient int chatId=0;

    public Integer getBroadcastId() {
        return broadcastId;
    }

    public Integer getPresenterId() {
        return presenterId;
    }

    public String getPresenterName() {
        return presenterName;
    }

    public String getSocketUrl() {
        return socketUrl;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setBroadcastId(Integer broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setPresenterId(Integer presenterId) {
        this.presenterId = presenterId;
    }

    public void setPresenterName(String presenterName) {
        this.presenterName = presenterName;
    }

    public void setSocketUrl(String socketUrl) {
        this.socketUrl = socketUrl;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
