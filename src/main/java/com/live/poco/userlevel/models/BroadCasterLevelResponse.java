/*
 * Holds a broadcaster's level reply as Gson maps it from JSON: the current coin count and level,
 * the coin figure and level for the next step, and a status flag. Each field is bound by
 * @SerializedName to a snake_case key and marked @Expose, so Gson still reads and writes it when
 * built to skip fields without that annotation.
 */
package com.live.poco.userlevel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BroadCasterLevelResponse {

    /**
     * Boxed Integer and Boolean fields stay null when the JSON lacks the key, so callers must
     * check before unboxing.
     */
    @SerializedName("current_coin")
    @Expose
    private Integer currentCoin;
    @SerializedName("level")
    @Expose
    private Integer level;
    @SerializedName("next_coin")
    @Expose
    private Integer nextCoin;
    @SerializedName("next_level")
    @Expose
    private Integer nextLevel;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public Integer getCurrentCoin() {
        return currentCoin;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getNextCoin() {
        return nextCoin;
    }

    public Integer getNextLevel() {
        return nextLevel;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setCurrentCoin(Integer currentCoin) {
        this.currentCoin = currentCoin;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setNextCoin(Integer nextCoin) {
        this.nextCoin = nextCoin;
    }

    public void setNextLevel(Integer nextLevel) {
        this.nextLevel = nextLevel;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
