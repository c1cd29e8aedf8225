/*
 * Gson reply for one page of friends: status and message, the total item and page counts, this
 * page's number, and the entries. The counts are ints, so a missing key reads as 0.
 */
package com.live.poco.remote.data.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FriendResponseNew {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_message")
    @Expose
    private String statusMessage;
    @SerializedName("total_count")
    @Expose
    private int total_count;
    @SerializedName("total_pages")
    @Expose
    private int total_pages;
    @SerializedName("page_no")
    @Expose
    private int page_no;
    /**
     * Null rather than empty when the key is absent, so callers must check before iterating.
     */
    @SerializedName("friend_list")
    @Expose
    private List<FriendListNew> friend_list;

    public Boolean getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public int getTotal_count() {
        return total_count;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public int getPage_no() {
        return page_no;
    }

    public List<FriendListNew> getFriend_list() {
        return friend_list;
    }
}
