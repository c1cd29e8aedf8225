/*
 * Moshi model for one page of chat details: the entries, the page number, the room type, the
 * request sender and a status flag.
 */
package com.live.poco.data.models.chat.chatDetail;

import com.squareup.moshi.Json;

import java.util.List;

public class ChatDetailResponse {

    /**
     * Null, not empty, when chat_details is absent, because the initializer is null and Moshi
     * leaves missing keys alone. Check it before iterating.
     */
    @Json(name = "chat_details")
    private List<ChatDetailList> chatDetails = null;

    @Json(name = "page_no")
    private int pageNo;

    /**
     * request_sender and room_type are primitive ints, so each reads 0 when its key is missing.
     */
    @Json(name = "request_sender")
    private int requestSender;

    @Json(name = "room_type")
    private int roomType;

    @Json(name = "status")
    private boolean status;

    public List<ChatDetailList> getChatDetails() {
        return chatDetails;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getRequestSender() {
        return requestSender;
    }

    public int getRoomType() {
        return roomType;
    }

    public boolean isStatus() {
        return status;
    }

    public void setChatDetails(List<ChatDetailList> chatDetails) {
        this.chatDetails = chatDetails;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setRequestSender(int requestSender) {
        this.requestSender = requestSender;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
