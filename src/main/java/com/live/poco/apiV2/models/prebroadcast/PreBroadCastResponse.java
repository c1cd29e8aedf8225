package com.live.poco.apiV2.models.prebroadcast;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.live.poco.apiV2.models.broadcastdetails.GlobalEvent;
import java.util.List;

/**
 * Reply to the pre-broadcast request: status, message, the new broadcast_id, game settings and a
 * list of global events, all filled by Gson.
 */
public class PreBroadCastResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("broadcast_id")
    @Expose
    private String broadcastId;
    @SerializedName("game_url")
    @Expose
    private String gameUrl;
    /**
     * A primitive int, so a missing game_button reads as 0 rather than null, unlike the boxed
     * status above.
     */
    @SerializedName("game_button")
    @Expose
    private int game_button;
    @SerializedName("global_events")
    @Expose
    private List<GlobalEvent> globalEvents;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getBroadcastId() {
        return broadcastId;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public int getGame_button() {
        return game_button;
    }

    /**
     * Returns the list Gson built, which is null when the key is absent; changing the returned
     * list changes this object.
     */
    public List<GlobalEvent> getGlobalEvents() {
        return globalEvents;
    }
}
