/*
 * Carries the "top3" and "all" lists of SpotLightList entries parsed by Gson. Both start null and
 * stay null when their key is absent, and the getters return the stored list itself.
 */
package com.live.poco.data.models.spotlight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpotlightResult {

    @SerializedName("top3")
    @Expose
    private List<SpotLightList> top3 = null;
    @SerializedName("all")
    @Expose
    private List<SpotLightList> all = null;

    public List<SpotLightList> getAll() {
        return all;
    }

    public List<SpotLightList> getTop3() {
        return top3;
    }

    public void setAll(List<SpotLightList> all) {
        this.all = all;
    }

    public void setTop3(List<SpotLightList> top3) {
        this.top3 = top3;
    }
}
