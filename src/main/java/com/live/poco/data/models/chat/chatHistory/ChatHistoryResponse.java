/*
 * Wraps one page of chat list rows returned as JSON: a status flag, the home_list rows as
 * ChatHistoryList objects, the current page number and the total page count.
 */
package com.live.poco.data.models.chat.chatHistory;

import com.squareup.moshi.Json;

import java.util.List;

public class ChatHistoryResponse {

    @Json(name = "status")
    private boolean status;

    /**
     * Stays null when home_list is absent from the JSON, so callers must check for null as well as
     * for an empty list.
     */
    @Json(name = "home_list")
    private List<ChatHistoryList> homeList = null;

    @Json(name = "page_no")
    private int pageNo;

    @Json(name = "total_pages")
    private int totalPages;

    public boolean isStatus() {
        return status;
    }

    public List<ChatHistoryList> getHomeList() {
        return homeList;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setHomeList(List<ChatHistoryList> homeList) {
        this.homeList = homeList;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
