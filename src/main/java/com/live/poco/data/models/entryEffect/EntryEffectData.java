/*
 * Describes one entry effect item parsed by Moshi: its id, name, type, full and thumbnail image
 * strings, whether it can be renewed, prices for 7, 15, 30 and 90 day periods, whether it is
 * active and a status message. It implements Serializable, and every field type here (Integer,
 * String, Boolean) is itself serializable, so the whole item can go through Java serialization.
 * All fields are boxed or strings, so each reads as null when its key is missing and must be
 * null-checked before unboxing.
 */
package com.live.poco.data.models.entryEffect;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class EntryEffectData implements Serializable {

    @Json(name = "effect_id")
    private Integer effectId;

    @Json(name = "effect_name")
    private String effectName;

    @Json(name = "effect_type")
    private Integer effectType;

    @Json(name = "effect_image")
    private String effectImage;

    @Json(name = "thumb_image")
    private String thumb_image;

    /**
     * The JSON key canRenew lands in renewAction, so a search for the key name will not find the
     * field or its accessors getRenewAction and setRenewAction.
     */
    @Json(name = "canRenew")
    private Boolean renewAction;

    /**
     * One price per rental length; a missing price_N_days key leaves that field null rather than
     * 0, so arithmetic on it needs a null check first.
     */
    @Json(name = "price_7_days")
    private Integer price7Days;

    @Json(name = "price_15_days")
    private Integer price15Days;

    @Json(name = "price_30_days")
    private Integer price30Days;

    @Json(name = "price_90_days")
    private Integer price90Days;

    /**
     * Read from the key isActive but exposed as getActive and setActive.
     */
    @Json(name = "isActive")
    private Boolean isActive;

    @Json(name = "status_message")
    private String status_message;

    public Integer getEffectId() {
        return effectId;
    }

    public String getEffectName() {
        return effectName;
    }

    public Integer getEffectType() {
        return effectType;
    }

    public String getEffectImage() {
        return effectImage;
    }

    public String getThumb_image() {
        return thumb_image;
    }

    public Boolean getRenewAction() {
        return renewAction;
    }

    public Integer getPrice7Days() {
        return price7Days;
    }

    public Integer getPrice15Days() {
        return price15Days;
    }

    public Integer getPrice30Days() {
        return price30Days;
    }

    public Integer getPrice90Days() {
        return price90Days;
    }

    public Boolean getActive() {
        return isActive;
    }

    public void setEffectId(Integer effectId) {
        this.effectId = effectId;
    }

    public void setEffectName(String effectName) {
        this.effectName = effectName;
    }

    public void setEffectType(Integer effectType) {
        this.effectType = effectType;
    }

    public void setEffectImage(String effectImage) {
        this.effectImage = effectImage;
    }

    public void setThumb_image(String thumb_image) {
        this.thumb_image = thumb_image;
    }

    public void setRenewAction(Boolean renewAction) {
        this.renewAction = renewAction;
    }

    public void setPrice7Days(Integer price7Days) {
        this.price7Days = price7Days;
    }

    public void setPrice15Days(Integer price15Days) {
        this.price15Days = price15Days;
    }

    public void setPrice30Days(Integer price30Days) {
        this.price30Days = price30Days;
    }

    public void setPrice90Days(Integer price90Days) {
        this.price90Days = price90Days;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public String getStatus_message() {
        return status_message;
    }

    public void setStatus_message(String status_message) {
        this.status_message = status_message;
    }
}
