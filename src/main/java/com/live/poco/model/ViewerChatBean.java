/*
 * Extends MessageItem with extra per-message data for a viewer chat: a Date, an int agoraId, three
 * message-kind flags and a long time, each with a plain getter and setter. The flags start false
 * and time starts 0. Nothing here keeps the flags exclusive or ties time to date.
 */
package com.live.poco.model;

import com.live.poco.data.models.MessageItem;

import java.util.Date;

public class ViewerChatBean extends MessageItem {

    private Date date;
    private int agoraId;
    private  boolean isGiftMessage=false;
    private  boolean isPrivateMessage=false;
    private  boolean isBulletMessage=false;
    private long time=0;

    public int getAgoraId() {
        return agoraId;
    }

    public void setAgoraId(int agoraId) {
        this.agoraId = agoraId;
    }
    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isGiftMessage() {
        return isGiftMessage;
    }

    public void setGiftMessage(boolean giftMessage) {
        isGiftMessage = giftMessage;
    }

    public boolean isPrivateMessage() {
        return isPrivateMessage;
    }

    public void setPrivateMessage(boolean privateMessage) {
        isPrivateMessage = privateMessage;
    }


    public boolean isBulletMessage() {
        return isBulletMessage;
    }

    public void setBulletMessage(boolean bulletMessage) {
        isBulletMessage = bulletMessage;
    }


    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
