/*
 * Top-level Gson model for a user level reply: a crown string, current and next experience with
 * their levels, a status flag, and a nested Result that carries the entry and join-channel effect
 * lists. Reading effects goes through getResult() and then getEntryEffect() or getJoinChanel(),
 * and either step can yield null when the JSON omits that key.
 */
package com.live.poco.userlevel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserLevelResponse {

    @SerializedName("crown")
    @Expose
    private String crown;
    /**
     * Like every number here it is a boxed Integer, so a missing current_exp or next_exp arrives
     * as null and must be checked before any arithmetic.
     */
    @SerializedName("current_exp")
    @Expose
    private Integer currentExp;
    @SerializedName("level")
    @Expose
    private Integer level;
    @SerializedName("next_exp")
    @Expose
    private Integer nextExp;
    @SerializedName("next_level")
    @Expose
    private Integer nextLevel;
    @SerializedName("result")
    @Expose
    private Result result;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public String getCrown() {
        return crown;
    }

    public Integer getCurrentExp() {
        return currentExp;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getNextExp() {
        return nextExp;
    }

    public Integer getNextLevel() {
        return nextLevel;
    }

    public Result getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setCrown(String crown) {
        this.crown = crown;
    }

    public void setCurrentExp(Integer currentExp) {
        this.currentExp = currentExp;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setNextExp(Integer nextExp) {
        this.nextExp = nextExp;
    }

    public void setNextLevel(Integer nextLevel) {
        this.nextLevel = nextLevel;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
