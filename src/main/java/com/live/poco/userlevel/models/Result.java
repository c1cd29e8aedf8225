/*
 * Gson model for the "result" object nested in UserLevelResponse, carrying two lists, one of
 * EntryEffect and one of JoinChanelEffect.
 */
package com.live.poco.userlevel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    /**
     * Both lists start null and stay null when their key is missing, so an absent array differs
     * from an empty one.
     */
    @SerializedName("entry_effect")
    @Expose
    private List<EntryEffect> entryEffect = null;
    @SerializedName("join_chanel")
    @Expose
    private List<JoinChanelEffect> joinChanel = null;

    public List<EntryEffect> getEntryEffect() {
        return entryEffect;
    }

    public List<JoinChanelEffect> getJoinChanel() {
        return joinChanel;
    }

    public void setEntryEffect(List<EntryEffect> entryEffect) {
        this.entryEffect = entryEffect;
    }

    public void setJoinChanel(List<JoinChanelEffect> joinChanel) {
        this.joinChanel = joinChanel;
    }

}
