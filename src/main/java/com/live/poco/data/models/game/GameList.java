/*
 * Describes one game entry read by Gson: its name, background and game images, game URL, and host
 * name and picture. All of them are stored as strings exactly as the JSON gives them, with a
 * getter and setter for each.
 */
package com.live.poco.data.models.game;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets instances go through Java object serialization; every field is a String, which
 * is itself serializable, so no field blocks it.
 */
public class GameList implements Serializable {
    @SerializedName("game_name")
    private String gameName;
    @SerializedName("background_image")
    private String backgroundImage;
    @SerializedName("game_image")
    private String gameImage;
    @SerializedName("game_url")
    private String gameUrl;
    @SerializedName("host_name")
    private String hostName;
    @SerializedName("host_pic")
    private String hostPic;

    public String getGameName() {
        return gameName;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getGameImage() {
        return gameImage;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public String getHostName() {
        return hostName;
    }

    public String getHostPic() {
        return hostPic;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setGameImage(String gameImage) {
        this.gameImage = gameImage;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setHostPic(String hostPic) {
        this.hostPic = hostPic;
    }
}
