/*
 * Holds one spotlight broadcast entry as Gson reads it from JSON: each private field is filled
 * from the key named in its @SerializedName, and the getters and setters only read and write those
 * fields, with no checks or conversion. No constructor is declared, so every field starts null and
 * only the keys present in the payload get filled. Numeric fields are boxed Integer rather than
 * int, so a missing key or a JSON null leaves null. A getter result must therefore be null-checked
 * before it is unboxed or used in arithmetic.
 */
package com.live.poco.data.models.spotlight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpotLightTopThree {

    @SerializedName("author_country")
    @Expose
    private String authorCountry;
    /**
     * authorId and broadcastId are Integer objects, so comparing two of them with == tests
     * identity, not value; use equals, or unbox after a null check.
     */
    @SerializedName("author_id")
    @Expose
    private Integer authorId;
    @SerializedName("author_name")
    @Expose
    private String authorName;
    @SerializedName("author_pic")
    @Expose
    private String authorPic;
    @SerializedName("author_pic_thumb")
    @Expose
    private String authorPicThumb;
    @SerializedName("broadcast_id")
    @Expose
    private Integer broadcastId;
    @SerializedName("broadcast_name")
    @Expose
    private String broadcastName;
    @SerializedName("broadcast_status")
    @Expose
    private String broadcastStatus;
    /**
     * createdAt is kept as the raw JSON text and nothing here parses it, so callers get it exactly
     * as sent.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * gameButton, isVideoEnabled and splitMode are Integer codes passed through as sent, and this
     * class gives none of their values a meaning. A null means the key was absent or null, not
     * zero.
     */
    @SerializedName("game_button")
    @Expose
    private Integer gameButton;
    @SerializedName("game_url")
    @Expose
    private String gameUrl;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("is_video_enabled")
    @Expose
    private Integer isVideoEnabled;
    /**
     * Coordinates stay Strings, so callers must parse them (for example with Double.parseDouble)
     * and handle null or non-numeric text themselves.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("level")
    @Expose
    private Integer level;
    /**
     * likeCount and viewerCount are Integer, while lkCount and vrCount are String. Gson's String
     * handling accepts a JSON number for the last two and keeps it as text.
     */
    @SerializedName("like_count")
    @Expose
    private Integer likeCount;
    @SerializedName("lk_count")
    @Expose
    private String lkCount;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("presenter_type")
    @Expose
    private String presenterType;
    /**
     * socketUrl and gameUrl are plain strings with no validation, and an absent key gives null, so
     * check them before opening a connection or loading a page.
     */
    @SerializedName("socket_url")
    @Expose
    private String socketUrl;
    @SerializedName("speak")
    @Expose
    private String speak;
    @SerializedName("split_mode")
    @Expose
    private Integer splitMode;
    @SerializedName("viewer_count")
    @Expose
    private Integer viewerCount;
    @SerializedName("vr_count")
    @Expose
    private String vrCount;

    /**
     * Each getter returns the stored reference and each setter overwrites it, null included.
     * Strings and Integers are immutable, so sharing them cannot alter this object.
     */
    public String getAuthorCountry() {
        return authorCountry;
    }

    public Integer getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorPic() {
        return authorPic;
    }

    public String getAuthorPicThumb() {
        return authorPicThumb;
    }

    public Integer getBroadcastId() {
        return broadcastId;
    }

    public String getBroadcastName() {
        return broadcastName;
    }

    public String getBroadcastStatus() {
        return broadcastStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getGameButton() {
        return gameButton;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public String getGender() {
        return gender;
    }

    public Integer getIsVideoEnabled() {
        return isVideoEnabled;
    }

    public String getLatitude() {
        return latitude;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public String getLkCount() {
        return lkCount;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPresenterType() {
        return presenterType;
    }

    public String getSocketUrl() {
        return socketUrl;
    }

    public String getSpeak() {
        return speak;
    }

    public Integer getSplitMode() {
        return splitMode;
    }

    public Integer getViewerCount() {
        return viewerCount;
    }

    public String getVrCount() {
        return vrCount;
    }

    public void setAuthorCountry(String authorCountry) {
        this.authorCountry = authorCountry;
    }

    public void setAuthorId(Integer authorId) {
        this.authorId = authorId;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setAuthorPic(String authorPic) {
        this.authorPic = authorPic;
    }

    public void setAuthorPicThumb(String authorPicThumb) {
        this.authorPicThumb = authorPicThumb;
    }

    public void setBroadcastId(Integer broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setBroadcastName(String broadcastName) {
        this.broadcastName = broadcastName;
    }

    public void setBroadcastStatus(String broadcastStatus) {
        this.broadcastStatus = broadcastStatus;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setGameButton(Integer gameButton) {
        this.gameButton = gameButton;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsVideoEnabled(Integer isVideoEnabled) {
        this.isVideoEnabled = isVideoEnabled;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setLkCount(String lkCount) {
        this.lkCount = lkCount;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPresenterType(String presenterType) {
        this.presenterType = presenterType;
    }

    public void setSocketUrl(String socketUrl) {
        this.socketUrl = socketUrl;
    }

    public void setSpeak(String speak) {
        this.speak = speak;
    }

    public void setSplitMode(Integer splitMode) {
        this.splitMode = splitMode;
    }

    public void setViewerCount(Integer viewerCount) {
        this.viewerCount = viewerCount;
    }

    public void setVrCount(String vrCount) {
        this.vrCount = vrCount;
    }
}
