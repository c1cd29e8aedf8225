/*
 * Gson model for one group's details: the creator's id, the group's id, name and type, the owner's
 * username and picture, and the members. Members arrive both as MemberDetail objects and as a list
 * of integer ids. GroupMemberResponse wraps this object as its result.
 */
package com.live.poco.apiV2.models.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupMemberData {
    /**
     * Boxed Integer fields such as this one and groupId are null when the key is missing, and
     * unboxing them into an int then throws.
     */
    @SerializedName("group_created_by")
    @Expose
    private Integer groupCreatedBy;

    @SerializedName("group_id")
    @Expose
    private Integer groupId;

    @SerializedName("group_name")
    @Expose
    private String groupName;

    /**
     * One MemberDetail per member with picture, id and name. Stays null when "member_details" is
     * absent.
     */
    @SerializedName("member_details")
    @Expose
    private List<MemberDetail> memberDetails = null;

    @SerializedName("owner_profile_pic")
    @Expose
    private String ownerProfilePic;

    @SerializedName("owner_username")
    @Expose
    private String ownerUsername;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * A list of bare integer ids, kept apart from memberDetails. Nothing in this class keeps the
     * two lists in step, and it is also null when the key is absent.
     */
    @SerializedName("user_ids")
    @Expose
    private List<Integer> userIds = null;

    /**
     * A single String, not a list. This class neither parses it nor ties it to userIds.
     */
    @SerializedName("user_list")
    @Expose
    private String userList;

    public Integer getGroupCreatedBy() {
        return groupCreatedBy;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<MemberDetail> getMemberDetails() {
        return memberDetails;
    }

    public String getOwnerProfilePic() {
        return ownerProfilePic;
    }

    public String getOwnerUsername() {
        return ownerUsername;
    }

    public String getType() {
        return type;
    }

    public List<Integer> getUserIds() {
        return userIds;
    }

    public String getUserList() {
        return userList;
    }

    public void setGroupCreatedBy(Integer groupCreatedBy) {
        this.groupCreatedBy = groupCreatedBy;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMemberDetails(List<MemberDetail> memberDetails) {
        this.memberDetails = memberDetails;
    }

    public void setOwnerProfilePic(String ownerProfilePic) {
        this.ownerProfilePic = ownerProfilePic;
    }

    public void setOwnerUsername(String ownerUsername) {
        this.ownerUsername = ownerUsername;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserIds(List<Integer> userIds) {
        this.userIds = userIds;
    }

    public void setUserList(String userList) {
        this.userList = userList;
    }
}
