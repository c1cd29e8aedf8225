/*
 * Carries a page of friends parsed by Gson: a status flag, the total_page count, and the
 * FriendData entries under friend_list. Each of these is mapped to a field through
 * @SerializedName.
 */
package com.live.poco.data.models.friends;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FriendResponse {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("total_page")
    @Expose
    private int totalPage;
    @SerializedName("friend_list")
    @Expose
    private List<FriendData> friendList = null;

    public List<FriendData> getFriendList() {
        return friendList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public boolean isStatus() {
        return status;
    }

    public void setFriendList(List<FriendData> friendList) {
        this.friendList = friendList;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

}
