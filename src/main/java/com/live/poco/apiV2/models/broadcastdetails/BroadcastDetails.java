/*
 * Carries the full description of one broadcast, returned under the "result" key of a details
 * reply: author, name, type, counts, follow and like flags, location, levels, status, host rating
 * and a list of global events. Gson fills the fields directly from the @SerializedName keys, so
 * the accessor names have no effect on parsing. Several flags have two accessor pairs over the
 * same field, so a value written through one pair is seen through the other.
 */
package com.live.poco.apiV2.models.broadcastdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BroadcastDetails {

    /**
     * Most fields are boxed, so any key missing from the JSON reads back as null and must be
     * checked before it is unboxed into a primitive.
     */
    @SerializedName("author_country")
    @Expose
    private String authorCountry;
    @SerializedName("author_id")
    @Expose
    private Integer authorId;
    @SerializedName("author_name")
    @Expose
    private String authorName;
    @SerializedName("author_pic")
    @Expose
    private String authorPic;
    @SerializedName("broadcast_id")
    @Expose
    private Integer broadcastId;
    @SerializedName("broadcast_name")
    @Expose
    private String broadcastName;
    @SerializedName("broadcast_type")
    @Expose
    private String broadcastType;
    @SerializedName("coin")
    @Expose
    private Integer coin;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * "is_follow" and "is_follow_button" are separate keys stored in separate fields, and neither
     * is derived from the other.
     */
    @SerializedName("is_follow")
    @Expose
    private Boolean isFollow;
    @SerializedName("is_follow_button")
    @Expose
    private Boolean isFollowButton;
    @SerializedName("is_like")
    @Expose
    private Boolean isLike;
    @SerializedName("is_requested")
    @Expose
    private Boolean isRequested;
    /**
     * Latitude and longitude are kept as the strings the server sent, so they must be parsed
     * before any numeric use.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    /**
     * An Integer like count that comes from "like_count"; the string lkCount below comes from its
     * own key, and nothing here keeps the two in step.
     */
    @SerializedName("like_count")
    @Expose
    private Integer likeCount;

    @SerializedName("presenter_type")
    @Expose
    private String presenterType;

    /**
     * Held as a String, so the count keeps the server's formatting and needs parsing before any
     * arithmetic.
     */
    @SerializedName("lk_count")
    @Expose
    private String lkCount;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    @SerializedName("user_tag")
    @Expose
    private String userTag;
    /**
     * An Integer viewer count; the string vrCount below is read from "vr_count" and is not derived
     * from this field.
     */
    @SerializedName("viewer_count")
    @Expose
    private Integer viewerCount;
    @SerializedName("vr_count")
    @Expose
    private String vrCount;
    /**
     * level is a boxed Integer that can be null, while broadcastLevel below is a primitive int
     * that reads as 0 when its key is absent.
     */
    @SerializedName("level")
    @Expose
    private Integer level;
    @SerializedName("broadcast_level")
    @Expose
    private int broadcastLevel;
    @SerializedName("broadcast_status")
    @Expose
    private String broadcastStatus;
    /**
     * Read and written through both getBlock/setBlock and getIsBlock/setIsBlock.
     */
    @SerializedName("is_block")
    @Expose
    private Boolean isBlock;

    /**
     * A primitive double, so a missing "host_rating" key gives 0.0, not null.
     */
    @SerializedName("host_rating")
    @Expose
    private double hostRating;

    /**
     * Null unless the reply has a "global_events" key, so callers must check it before iterating;
     * its elements are Parcelable GlobalEvent objects.
     */
    @SerializedName("global_events")
    @Expose
    private List<GlobalEvent> globalEvents=null;

    public List<GlobalEvent> getGlobalEvents() {
        return globalEvents;
    }

    public void setGlobalEvents(List<GlobalEvent> globalEvents) {
        this.globalEvents = globalEvents;
    }

    public double getHostRating() {
        return hostRating;
    }

    public void setHostRating(double hostRating) {
        this.hostRating = hostRating;
    }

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

    /**
     * Reads the same field as getIsBlock, so either name returns the same value.
     */
    public Boolean getBlock() {
        return isBlock;
    }

    public Integer getBroadcastId() {
        return broadcastId;
    }

    public int getBroadcastLevel() {
        return broadcastLevel;
    }

    public String getBroadcastName() {
        return broadcastName;
    }

    public String getBroadcastStatus() {
        return broadcastStatus;
    }

    public String getBroadcastType() {
        return broadcastType;
    }

    public Integer getCoin() {
        return coin;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * getFollow and getIsFollow both read isFollow, and getFollowButton and getIsFollowButton both
     * read isFollowButton.
     */
    public Boolean getFollow() {
        return isFollow;
    }

    public Boolean getFollowButton() {
        return isFollowButton;
    }

    public Boolean getIsBlock() {
        return isBlock;
    }

    public Boolean getIsFollow() {
        return isFollow;
    }

    public Boolean getIsFollowButton() {
        return isFollowButton;
    }

    public Boolean getIsRequested() {
        return isRequested;
    }

    public String getLatitude() {
        return latitude;
    }

    public Integer getLevel() {
        return level;
    }

    /**
     * The like flag has only this getLike/setLike pair, unlike the other flags, which have two
     * pairs.
     */
    public Boolean getLike() {
        return isLike;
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

    /**
     * Returns the same value as getIsRequested.
     */
    public Boolean getRequested() {
        return isRequested;
    }

    public String getUserTag() {
        return userTag;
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

    /**
     * Assigns the field without "this." because the parameter name differs from it; the effect is
     * the same as setIsBlock.
     */
    public void setBlock(Boolean block) {
        isBlock = block;
    }

    public void setBroadcastId(Integer broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setBroadcastLevel(int broadcastLevel) {
        this.broadcastLevel = broadcastLevel;
    }

    public void setBroadcastName(String broadcastName) {
        this.broadcastName = broadcastName;
    }

    public void setBroadcastStatus(String broadcastStatus) {
        this.broadcastStatus = broadcastStatus;
    }

    public void setBroadcastType(String broadcastType) {
        this.broadcastType = broadcastType;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * setFollow and setIsFollow write the same field, so whichever is called last decides the
     * value.
     */
    public void setFollow(Boolean follow) {
        isFollow = follow;
    }

    public void setFollowButton(Boolean followButton) {
        isFollowButton = followButton;
    }

    public void setIsBlock(Boolean isBlock) {
        this.isBlock = isBlock;
    }

    public void setIsFollow(Boolean isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsFollowButton(Boolean isFollowButton) {
        this.isFollowButton = isFollowButton;
    }

    public void setIsRequested(Boolean isRequested) {
        this.isRequested = isRequested;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLike(Boolean like) {
        isLike = like;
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

    /**
     * Writes the same field as setIsRequested.
     */
    public void setRequested(Boolean requested) {
        isRequested = requested;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public void setViewerCount(Integer viewerCount) {
        this.viewerCount = viewerCount;
    }

    public void setVrCount(String vrCount) {
        this.vrCount = vrCount;
    }
}
