/*
 * Holds a Moshi-mapped reply that carries crown and entry-effect images, a reward tag, version and
 * forced-update data, chat rules and a private call charge. Moshi reads each field by its @Json
 * name. When a key is absent, a field keeps its Java default or its initializer.
 */
package com.live.poco.data.models;

import com.squareup.moshi.Json;

public class CrownResponse {
    /**
     * A primitive, so a missing "status" key reads as false rather than null.
     */
    @Json(name = "status")
    private boolean status;

    @Json(name = "crown_image")
    private String crownImage;

    @Json(name = "entry_effect")
    private String entryEffect;

    @Json(name = "reward_tag")
    private String rewardTag;

    /**
     * Keeps the snake_case name, so its accessors are getApp_version and setApp_version.
     */
    @Json(name = "app_version")
    private String app_version;

    /**
     * The initializer gives false when the key is absent, but a JSON null still sets the boxed
     * field to null, so callers should null-check before unboxing.
     */
    @Json(name = "has_chat_permission")
    private Boolean hasChatPermission = false;

    @Json(name = "inforce_update")
    private Boolean inforceUpdate = false;

    /**
     * Defaults to 0 when the key is absent. As a boxed Integer it can still be null if the server
     * sends null.
     */
    @Json(name = "chat_required_level")
    private Integer chatRequiredLevel = 0;

    /**
     * Has no initializer, so it is null whenever the key is missing, and unboxing it to a long
     * would then throw.
     */
    @Json(name = "private_call_charge")
    private Long privateCallCharge;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getCrownImage() {
        return crownImage;
    }

    public void setCrownImage(String crownImage) {
        this.crownImage = crownImage;
    }

    public String getEntryEffect() {
        return entryEffect;
    }

    public void setEntryEffect(String entryEffect) {
        this.entryEffect = entryEffect;
    }

    public String getRewardTag() {
        return rewardTag;
    }

    public void setRewardTag(String rewardTag) {
        this.rewardTag = rewardTag;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public Boolean getHasChatPermission() {
        return hasChatPermission;
    }

    public void setHasChatPermission(Boolean hasChatPermission) {
        this.hasChatPermission = hasChatPermission;
    }

    public Boolean getInforceUpdate() {
        return inforceUpdate;
    }

    public void setInforceUpdate(Boolean inforceUpdate) {
        this.inforceUpdate = inforceUpdate;
    }

    public Integer getChatRequiredLevel() {
        return chatRequiredLevel;
    }

    public void setChatRequiredLevel(Integer chatRequiredLevel) {
        this.chatRequiredLevel = chatRequiredLevel;
    }

    public Long getPrivateCallCharge() {
        return privateCallCharge;
    }

    public void setPrivateCallCharge(Long privateCallCharge) {
        this.privateCallCharge = privateCallCharge;
    }


}
