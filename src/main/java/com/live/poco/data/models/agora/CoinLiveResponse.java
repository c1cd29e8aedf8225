/*
 * Gson model for a reply holding a crown image reference, coin totals, two level values and a
 * status flag, read and written through plain getters and setters.
 */
package com.live.poco.data.models.agora;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoinLiveResponse {

    /**
     * Every field is a boxed type, so a key missing from the JSON stays null. Unboxing a getter
     * result such as getGiftcoin() into an int without a null check throws NullPointerException.
     */
    @SerializedName("crown_image")
    @Expose
    private String crownImage;
    @SerializedName("giftcoin")
    @Expose
    private Integer giftcoin;
    @SerializedName("level")
    @Expose
    private Integer level;
    /**
     * Boolean status is null, not false, when the key is absent, so test it with
     * Boolean.TRUE.equals(getStatus()).
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("userlevel")
    @Expose
    private Integer userlevel;
    @SerializedName("usertotalcoin")
    @Expose
    private Integer usertotalcoin;

    public String getCrownImage() {
        return crownImage;
    }

    public Integer getGiftcoin() {
        return giftcoin;
    }

    public Integer getLevel() {
        return level;
    }

    public Boolean getStatus() {
        return status;
    }

    public Integer getUserlevel() {
        return userlevel;
    }

    public Integer getUsertotalcoin() {
        return usertotalcoin;
    }

    public void setCrownImage(String crownImage) {
        this.crownImage = crownImage;
    }

    public void setGiftcoin(Integer giftcoin) {
        this.giftcoin = giftcoin;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setUserlevel(Integer userlevel) {
        this.userlevel = userlevel;
    }

    public void setUsertotalcoin(Integer usertotalcoin) {
        this.usertotalcoin = usertotalcoin;
    }
}
