/*
 * Gson model for the join effect reply: the "my_join_effect" string, a status flag, and the list
 * of JoinEffectList items under "result".
 */
package com.live.poco.userlevel.models.joineffect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JoinEffectResponse {

    @SerializedName("my_join_effect")
    @Expose
    private String myJoinEffect;
    /**
     * Starts null and stays null when "result" is absent, so callers must check for null as well
     * as for an empty list.
     */
    @SerializedName("result")
    @Expose
    private List<JoinEffectList> result = null;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public String getMyJoinEffect() {
        return myJoinEffect;
    }

    public List<JoinEffectList> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setMyJoinEffect(String myJoinEffect) {
        this.myJoinEffect = myJoinEffect;
    }

    public void setResult(List<JoinEffectList> result) {
        this.result = result;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
