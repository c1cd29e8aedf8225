/*
 * Wraps a Gson reply listing games: a status flag and the GameList entries under the gamelist key.
 */
package com.live.poco.data.models.game;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameResponse {
    /**
     * Boxed Boolean, so it is null when status is absent; unboxing that null throws, so check it
     * first.
     */
    @SerializedName("status")
    private Boolean status;
    @SerializedName("gamelist")
    private List<GameList> gameList = null;

    public List<GameList> getGameList() {
        return gameList;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setGameList(List<GameList> gameList) {
        this.gameList = gameList;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
