/*
 * One join effect item from JoinEffectResponse's "result" list: a name, a level range given by
 * minLevel and maxLevel, and a thumbnail string.
 */
package com.live.poco.userlevel.models.joineffect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JoinEffectList {

    /**
     * Mapped from "entry_name", so renaming the Java field is harmless, but changing the
     * annotation breaks parsing.
     */
    @SerializedName("entry_name")
    @Expose
    private String effectName;
    @SerializedName("max_level")
    @Expose
    private Integer maxLevel;
    @SerializedName("min_level")
    @Expose
    private Integer minLevel;
    /**
     * The key "thumb_imae" must match the JSON exactly; Gson leaves the field null if the reply
     * spells it any other way.
     */
    @SerializedName("thumb_imae")
    @Expose
    private String thumbImae;

    public String getEffectName() {
        return effectName;
    }

    public Integer getMaxLevel() {
        return maxLevel;
    }

    public Integer getMinLevel() {
        return minLevel;
    }


    public String getThumbImae() {
        return thumbImae;
    }

    public void setEffectName(String effectName) {
        this.effectName = effectName;
    }


    public void setMaxLevel(Integer maxLevel) {
        this.maxLevel = maxLevel;
    }


    public void setMinLevel(Integer minLevel) {
        this.minLevel = minLevel;
    }



    public void setThumbImae(String thumbImae) {
        this.thumbImae = thumbImae;
    }

}
