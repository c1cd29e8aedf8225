/*
 * Gson model for a group operation reply: a status flag, a message and the affected group's id.
 */
package com.live.poco.apiV2.models.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupResponse {
    /**
     * Boxed Integer, so this is null when the reply carries no "group_id".
     */
    @SerializedName("group_id")
    @Expose
    private Integer groupId;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("status")
    @Expose
    private Boolean status;

    public Integer getGroupId() {
        return groupId;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
