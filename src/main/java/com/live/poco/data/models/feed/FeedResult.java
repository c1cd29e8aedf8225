/*
 * Carries one feed entry, mapped from JSON by Gson through the @SerializedName keys and able to be
 * passed as a Parcelable. writeToParcel writes every field, including the unannotated isLive, in a
 * fixed order, and the Parcel constructor reads them back in exactly that order; CREATOR gives
 * Android that constructor when it rebuilds an instance. Any field added or moved must be changed
 * in both places at the same position, or every later value lands in the wrong field. vrCount and
 * createdAt have no accessors, so they are reachable only through JSON and the Parcel round trip.
 */
package com.live.poco.data.models.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing both interfaces gives two separate paths: Java serialization covers every
 * non-transient field, isLive included, with no code here, while Parcelable uses the hand-written
 * order below.
 */
public class FeedResult implements Serializable, Parcelable {

    @Expose
    @SerializedName("split_mode")
    private int splitMode;

    @Expose
    @SerializedName("author_id")
    private int authorId;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("game_url")
    private String gameUrl;

    @Expose
    @SerializedName("like_count")
    private int likeCount;

    /**
     * lkCount and vrCount arrive as strings, separate from the integer like_count and viewer_count
     * fields, and are stored as received with no conversion.
     */
    @Expose
    @SerializedName("lk_count")
    private String lkCount;

    @Expose
    @SerializedName("vr_count")
    private String vrCount;

    @Expose
    @SerializedName("broadcast_name")
    private String broadcastName;

    @Expose
    @SerializedName("is_block")
    private boolean block;

    @Expose
    @SerializedName("level")
    private int level;

    @Expose
    @SerializedName("user_tag")
    private String userTag;

    @Expose
    @SerializedName("author_pic")
    private String authorPic;

    /**
     * An int, unlike the booleans block and pkStatus, so it goes into the Parcel with writeInt
     * rather than as a byte.
     */
    @Expose
    @SerializedName("is_video_enabled")
    private int isVideoEnabled;

    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("broadcast_id")
    private int broadcastId;

    @Expose
    @SerializedName("pk_status")
    private boolean pkStatus;

    @Expose
    @SerializedName("broadcast_status")
    private String broadcastStatus;

    @Expose
    @SerializedName("author_pic_thumb")
    private String authorPicThumb;

    @Expose
    @SerializedName("socket_url")
    private String socketUrl;

    @Expose
    @SerializedName("viewer_count")
    private int viewerCount;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("presenter_type")
    private String presenterType;

    @Expose
    @SerializedName("game_button")
    private int gameButton;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    @Expose
    @SerializedName("author_country")
    private String authorCountry;

    @Expose
    @SerializedName("speak")
    private String speak;

    @Expose
    @SerializedName("author_name")
    private String authorName;

    protected boolean isLive;

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor, so this empty
     * one keeps new FeedResult() available, and Gson uses a no-argument constructor when a class
     * has one.
     */
    public FeedResult() {
    }

    public boolean isLive() {
                return isLive;
            }

    public void setLive(boolean live) {
        isLive = live;
    }

    public int getSplitMode() {
        return this.splitMode;
    }

    public int getAuthorId() {
        return authorId;
    }

    public String getGender() {
                return this.gender;
            }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGameUrl() {
                return this.gameUrl;
            }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public int getLikeCount() {
        return this.likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getLkCount() {
                return this.lkCount;
            }

    public String getBroadcastName() {
                return this.broadcastName;
            }

    public boolean isBlock() {
                return this.block;
            }

    public void setBlock(boolean block) {
        this.block = block;
    }

    public int getLevel() {
                return this.level;
            }

    public String getUserTag() {
                return this.userTag;
            }

    public String getAuthorPic() {
                return this.authorPic;
            }

    public void setAuthorPic(String authorPic) {
        this.authorPic = authorPic;
    }

    public int getIsVideoEnabled() {
                return this.isVideoEnabled;
            }

    public String getLatitude() {
                return this.latitude;
            }

    public int getBroadcastId() {
                return this.broadcastId;
            }

    public boolean isPkStatus() {
        return this.pkStatus;
    }

    public String getBroadcastStatus() {
        return this.broadcastStatus;
    }

    public String getAuthorPicThumb() {
        return this.authorPicThumb;
    }

    public String getSocketUrl() {
        return this.socketUrl;
    }

    public int getViewerCount() {
        return this.viewerCount;
    }

    public void setViewerCount(int viewerCount) {
                this.viewerCount = viewerCount;
            }

    public String getPresenterType() {
                return this.presenterType;
            }

    public int getGameButton() {
        return this.gameButton;
    }

    public String getLongitude() {
                return this.longitude;
            }

    public String getAuthorCountry() {
                return this.authorCountry;
            }

    public String getSpeak() {
                return this.speak;
            }

    public String getAuthorName() {
                return this.authorName;
            }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setSplitMode(int splitMode) {
        this.splitMode = splitMode;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public void setGameButton(int gameButton) {
        this.gameButton = gameButton;
    }

    public void setAuthorCountry(String authorCountry) {
        this.authorCountry = authorCountry;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPresenterType(String presenterType) {
        this.presenterType = presenterType;
    }

    public void setBroadcastId(int broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setBroadcastStatus(String broadcastStatus) {
        this.broadcastStatus = broadcastStatus;
    }

    public void setIsVideoEnabled(int isVideoEnabled) {
        this.isVideoEnabled = isVideoEnabled;
    }

    public void setBroadcastName(String broadcastName) {
        this.broadcastName = broadcastName;
    }

    public void setSpeak(String speak) {
        this.speak = speak;
    }

    public void setSocketUrl(String socketUrl) {
        this.socketUrl = socketUrl;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public void setAuthorPicThumb(String authorPicThumb) {
        this.authorPicThumb = authorPicThumb;
    }

    public void setPkStatus(boolean pkStatus) {
        this.pkStatus = pkStatus;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Returns 0 because no field is a file descriptor, so the contents need no
     * CONTENTS_FILE_DESCRIPTOR flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 28 fields in one fixed sequence; flags is not consulted, since nothing written
     * here depends on it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go in as one byte, 1 for true and 0 for false: block = true writes byte 1, and
        // the constructor turns it back into true because 1 != 0. Strings may be null, which
        // writeString records and readString returns as null.
        dest.writeByte(this.isLive ? (byte) 1 : (byte) 0);
        dest.writeInt(this.broadcastId);
        dest.writeString(this.broadcastName);
        dest.writeString(this.broadcastStatus);
        dest.writeInt(this.authorId);
        dest.writeString(this.authorName);
        dest.writeInt(this.level);
        dest.writeString(this.speak);
        dest.writeString(this.gender);
        dest.writeString(this.socketUrl);
        dest.writeInt(this.isVideoEnabled);
        dest.writeInt(this.splitMode);
        dest.writeInt(this.gameButton);
        dest.writeString(this.gameUrl);
        dest.writeString(this.authorPic);
        dest.writeString(this.authorPicThumb);
        dest.writeString(this.authorCountry);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.viewerCount);
        dest.writeString(this.presenterType);
        dest.writeString(this.lkCount);
        dest.writeString(this.vrCount);
        dest.writeString(this.createdAt);
        dest.writeByte(this.block ? (byte) 1 : (byte) 0);
        dest.writeString(this.userTag);
        dest.writeByte(this.pkStatus ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance by reading values in the exact order writeToParcel wrote them; a Parcel
     * holds no field names, so reading an int where a string was written would misalign every
     * later value.
     */
    public FeedResult(Parcel in) {
        // Any byte other than 0 means true, matching the 1 or 0 written for isLive.
        this.isLive = in.readByte() != 0;
        this.broadcastId = in.readInt();
        this.broadcastName = in.readString();
        this.broadcastStatus = in.readString();
        this.authorId = in.readInt();
        this.authorName = in.readString();
        this.level = in.readInt();
        this.speak = in.readString();
        this.gender = in.readString();
        this.socketUrl = in.readString();
        this.isVideoEnabled = in.readInt();
        this.splitMode = in.readInt();
        this.gameButton = in.readInt();
        this.gameUrl = in.readString();
        this.authorPic = in.readString();
        this.authorPicThumb = in.readString();
        this.authorCountry = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.likeCount = in.readInt();
        this.viewerCount = in.readInt();
        this.presenterType = in.readString();
        this.lkCount = in.readString();
        this.vrCount = in.readString();
        this.createdAt = in.readString();
        // Same byte-to-boolean rule for block and, after userTag, for pkStatus.
        this.block = in.readByte() != 0;
        this.userTag = in.readString();
        this.pkStatus = in.readByte() != 0;
    }

    /**
     * Android looks up a public static field named exactly CREATOR to unparcel this class;
     * renaming it or making it non-public breaks reading FeedResult from a Parcel.
     */
    public static final Creator<FeedResult> CREATOR = new Creator<FeedResult>() {
        @Override
        public FeedResult createFromParcel(Parcel source) {
            return new FeedResult(source);
        }

        @Override
        public FeedResult[] newArray(int size) {
            // Returns an array of the given size filled with null; Android fills the slots itself
            // when it reads a typed array.
            return new FeedResult[size];
        }
    };
}
