/*
 * Request body for a PK call. Setters fill the user, access token, own and member broadcast ids,
 * member id and PK time, and Gson writes each under its snake_case key.
 */
package com.live.poco.data.models.pk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PkResponseBody {
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    /**
     * The three ids are primitive ints, so any left unset go out as 0. pk_time is a String, sent
     * in whatever form the caller passes.
     */
    @SerializedName("broadcast_id")
    @Expose
    private int broadcastId;
    @SerializedName("member_id")
    @Expose
    private int memberId;
    @SerializedName("member_broadcast_id")
    @Expose
    private int memberBroadcastId;
    @SerializedName("pk_time")
    @Expose
    private String pkTime;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setBroadcastId(int broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberBroadcastId(int memberBroadcastId) {
        this.memberBroadcastId = memberBroadcastId;
    }

    public void setPkTime(String pkTime) {
        this.pkTime = pkTime;
    }
}
