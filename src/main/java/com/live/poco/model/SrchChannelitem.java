/*
 * Gson-mapped channel record with an id, a name, a count and created and updated times, each
 * stored under its JSON key; only setters exist.
 */
package com.live.poco.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SrchChannelitem {
    @SerializedName("channel_id")
    @Expose
    private String channel_id;
    @SerializedName("channel_name")
    @Expose
    private String channel_name;
    /**
     * The count is held as a String, so numeric use needs parsing. The timestamps below are
     * Strings too, with no format enforced here.
     */
    @SerializedName("channel_count")
    @Expose
    private String channel_count;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("updated_at")
    @Expose
    private String updated_at;

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setChannel_count(String channel_count) {
        this.channel_count = channel_count;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
