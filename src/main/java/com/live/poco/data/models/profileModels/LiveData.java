/*
 * One live broadcast as read from JSON: the broadcast and author ids, the author's name and
 * picture, a presenter type, a game url and two integer settings. Every field is boxed or a
 * string, so any missing key reads as null.
 */
package com.live.poco.data.models.profileModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveData {
    @SerializedName("broadcast_id")
    @Expose
    private Integer broadcastId;
    @SerializedName("author_id")
    @Expose
    private Integer authorId;
    @SerializedName("author_name")
    @Expose
    private String authorName;
    @SerializedName("author_pic")
    @Expose
    private String authorPic;
    @SerializedName("presenter_type")
    @Expose
    private String presenterType;
    @SerializedName("game_url")
    @Expose
    private String gameUrl;
    /**
     * gameButton and splitMode are Integers from numeric keys. Unboxing either to int throws when
     * it is null, so check first.
     */
    @SerializedName("game_button")
    @Expose
    private Integer gameButton;
    @SerializedName("split_mode")
    @Expose
    private Integer splitMode;

    public Integer getBroadcastId() {
        return broadcastId;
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

    public String getPresenterType() {
        return presenterType;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public Integer getGameButton() {
        return gameButton;
    }

    public Integer getSplitMode() {
        return splitMode;
    }
}
