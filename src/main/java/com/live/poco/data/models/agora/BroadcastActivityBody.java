/*
 * Request body, serialized with Moshi, that carries one broadcast activity report: an access
 * token, an action kind, broadcast and user ids, and two counters. Each field has a plain getter
 * and setter with no checks.
 */
package com.live.poco.data.models.agora;

import com.squareup.moshi.Json;

public class BroadcastActivityBody {

    /**
     * The Json names are the wire keys, so renaming a Java field changes nothing on the wire, but
     * changing one of these strings changes what the server receives.
     */
    @Json(name = "access_token")
    private String accessToken;

    @Json(name = "action_type")
    private String actionType;

    @Json(name = "broadcast_id")
    private String broadCastId;

    /**
     * Primitive int, so an unset value is sent as 0 and is never left out.
     */
    @Json(name = "cmt_desc")
    private int cmtDesc;

    @Json(name = "like_count")
    private int likeCount;

    @Json(name = "user_id")
    private String userId;


    public String getAccessToken() {
        return accessToken;
    }

    public String getActionType() {
        return actionType;
    }

    public String getBroadCastId() {
        return broadCastId;
    }

    public int getCmtDesc() {
        return cmtDesc;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setBroadCastId(String broadCastId) {
        this.broadCastId = broadCastId;
    }

    public void setCmtDesc(int cmtDesc) {
        this.cmtDesc = cmtDesc;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
