package com.live.poco.apiV2.models.prebroadcast;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body sent before a broadcast starts. It has no setters or getters: all thirteen values
 * are fixed once by the constructor, and Gson reads the fields directly when it serializes. Every
 * value, including latitude, longitude and the video flag, travels as a String.
 */
public class PreBroadCastModel {
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("broadcast_type")
    @Expose
    private String broadcastType;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("audience_type")
    @Expose
    private String audienceType;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * user_ids and group_ids each hold many ids in one String, sent as the caller formats it.
     */
    @SerializedName("user_ids")
    @Expose
    private String userIds;
    @SerializedName("group_ids")
    @Expose
    private String groupIds;
    @SerializedName("pk_status")
    @Expose
    private String pkStatus;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("is_video_enabled")
    @Expose
    private String isVideoEnabled;
    @SerializedName("socket_url")
    @Expose
    private String socketUrl;
    @SerializedName("language")
    @Expose
    private String language;

    /**
     * Every parameter is a String, so the compiler cannot catch two arguments passed in the wrong
     * order. Callers must follow this order exactly, from userId through language, and a null
     * argument leaves that key out under Gson's default settings.
     */
    public PreBroadCastModel(String userId, String broadcastType, String latitude, String longitude,
                             String audienceType, String description, String userIds, String groupIds,
                             String pkStatus, String country, String isVideoEnabled, String socketUrl,
                             String language) {
        this.userId = userId;
        this.broadcastType = broadcastType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.audienceType = audienceType;
        this.description = description;
        this.userIds = userIds;
        this.groupIds = groupIds;
        this.pkStatus = pkStatus;
        this.country = country;
        this.isVideoEnabled = isVideoEnabled;
        this.socketUrl = socketUrl;
        this.language = language;
    }
}
