/*
 * A mutable holder of user, broadcast and PK details: id, name, image, broadcast id, crown name,
 * level, PK time and an auto flag. It has plain getters and setters and no JSON annotations, so
 * Gson would map it by field name.
 */
package com.live.poco.data.models.pk;

public class PKModel {
    /**
     * The string fields start initialised, so their getters return null only after a setter stores
     * null.
     */
    private String userId = "";
    private String userName = "";
    private String profileImage = "";
    private String broadcastId = "";
    private String crownName = "";
    private int level;
    private long pkTime;
    /**
     * autoPk is public as well as having accessors, so code can write it directly and bypass
     * setAutoPk.
     */
    public boolean autoPk;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getBroadcastId() {
        return broadcastId;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public String getCrownName() {
        return crownName;
    }

    public void setCrownName(String crownName) {
        this.crownName = crownName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getPkTime() {
        return pkTime;
    }

    public void setPkTime(long pkTime) {
        this.pkTime = pkTime;
    }

    public boolean isAutoPk() {
        return autoPk;
    }

    public void setAutoPk(boolean autoPk) {
        this.autoPk = autoPk;
    }
}
