/*
 * Gson model for a PK result: coin totals for the local and remote hosts, the contributor list for
 * each side, and a status flag. @SerializedName maps the snake_case coin keys and the camelCase
 * list keys onto these fields. @Expose only matters when Gson is built with
 * excludeFieldsWithoutExposeAnnotation. Boxed types let an absent key stay null.
 */
package com.live.poco.agora.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PkResultResponse {

    @SerializedName("local_host_coin")
    @Expose
    private Integer localHostCoin;
    @SerializedName("localUserContributorList")
    @Expose
    private List<AgoraPkGifter> localUserContributorList = null;
    @SerializedName("remote_host_coin")
    @Expose
    private Integer remoteHostCoin;
    @SerializedName("remoteUserContributorList")
    @Expose
    private List<AgoraPkGifter> remoteUserContributorList = null;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public Integer getLocalHostCoin() {
        return localHostCoin;
    }

    public List<AgoraPkGifter> getLocalUserContributorList() {
        return localUserContributorList;
    }

    public Integer getRemoteHostCoin() {
        return remoteHostCoin;
    }

    public List<AgoraPkGifter> getRemoteUserContributorList() {
        return remoteUserContributorList;
    }

    /**
     * Returns a boxed Boolean, so a plain if on it throws NullPointerException when the status key
     * was absent.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setLocalHostCoin(Integer localHostCoin) {
        this.localHostCoin = localHostCoin;
    }

    public void setLocalUserContributorList(List<AgoraPkGifter> localUserContributorList) {
        this.localUserContributorList = localUserContributorList;
    }

    public void setRemoteHostCoin(Integer remoteHostCoin) {
        this.remoteHostCoin = remoteHostCoin;
    }

    public void setRemoteUserContributorList(List<AgoraPkGifter> remoteUserContributorList) {
        this.remoteUserContributorList = remoteUserContributorList;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
