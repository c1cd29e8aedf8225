/*
 * One global group row read from JSON: its id and name, plus a selected flag that is set only in
 * code.
 */
package com.live.poco.apiV2.models.globalGroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GlobalGroupResult {
    @SerializedName("group_id")
    @Expose
    private String groupId;

    @SerializedName("group_name")
    @Expose
    private String groupName;

    boolean selected;

    public GlobalGroupResult(String groupId, String groupName,boolean selected) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.selected = selected;
    }
    public GlobalGroupResult() {

    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Autoboxes the primitive field, so this never returns null.
     */
    public Boolean isSelected() {
        return selected;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Unboxes the argument, so passing null throws a NullPointerException.
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
