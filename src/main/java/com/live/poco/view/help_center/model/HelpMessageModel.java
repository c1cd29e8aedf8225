/*
 * Gson data holder for one help-center chat message. Each @SerializedName ties a JSON key to a
 * field. @Expose only takes effect when Gson is built to exclude unannotated fields. The fields
 * are boxed types, so a key missing from the JSON leaves its field null instead of false or 0. The
 * getters and setters give plain access with no checks.
 */
package com.live.poco.view.help_center.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HelpMessageModel {

    /**
     * Boolean rather than boolean, so callers must handle null when the key is absent.
     */
    @SerializedName("deleteStatus")
    @Expose
    private Boolean deleteStatus;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("msgId")
    @Expose
    private String msgId;
    @SerializedName("receiver")
    @Expose
    private String receiver;
    @SerializedName("seen")
    @Expose
    private Boolean seen;
    @SerializedName("sender")
    @Expose
    private String sender;
    /**
     * Same key name as the thumbnail URL in the upload response.
     */
    @SerializedName("thumburl")
    @Expose
    private String thumburl;
    /**
     * Long, so it stays null when the key is absent; unboxing it then would throw.
     */
    @SerializedName("timestamp")
    @Expose
    private Long timestamp;
    @SerializedName("type")
    @Expose
    private String type;

    public Boolean getDeleteStatus() {
        return deleteStatus;
    }

    public String getLanguage() {
        return language;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getReceiver() {
        return receiver;
    }

    public Boolean getSeen() {
        return seen;
    }

    public String getSender() {
        return sender;
    }

    public String getThumburl() {
        return thumburl;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public void setDeleteStatus(Boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setSeen(Boolean seen) {
        this.seen = seen;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setThumburl(String thumburl) {
        this.thumburl = thumburl;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }
}
