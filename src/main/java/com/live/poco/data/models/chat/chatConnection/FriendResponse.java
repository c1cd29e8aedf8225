/*
 * Moshi model for one page of a friend list reply: the entries, the page number and totals, and a
 * status flag with a message. pageNo, totalCount and totalPages together tell where this page sits
 * in the full list.
 */
package com.live.poco.data.models.chat.chatConnection;

import com.squareup.moshi.Json;

import java.util.List;

public class FriendResponse {

    /**
     * Null rather than empty when the reply has no friend_list key, because the initializer sets
     * null and Moshi leaves absent keys untouched.
     */
    @Json(name = "friend_list")
    private List<FriendList> friendList = null;

    @Json(name = "page_no")
    private int pageNo;

    /**
     * Primitive boolean, so an absent status reads as false.
     */
    @Json(name = "status")
    private boolean status;

    @Json(name = "status_message")
    private String statusMessage;

    @Json(name = "total_count")
    private int totalCount;

    @Json(name = "total_pages")
    private int totalPages;

    public List<FriendList> getFriendList() {
        return friendList;
    }

    public int getPageNo() {
        return pageNo;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public boolean isStatus() {
        return status;
    }

    public void setFriendList(List<FriendList> friendList) {
        this.friendList = friendList;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
