/*
 * Request body naming one user and one group for a group deletion; callers fill it through the two
 * setters and Gson writes it under the user_id and group_id keys.
 */
package com.live.poco.apiV2.models.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteGroupModel {
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("group_id")
    @Expose
    private String groupId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
