/*
 * Models one chat comment and converts it to and from org.json objects. fromJson and
 * fromJsonObject read the fields from a nested "cmt" object, and toJsonObject writes them back at
 * the top level without that wrapper. Parse failures are printed and swallowed, so a partly filled
 * or empty item is returned instead. Most string getters replace null with defaults such as "",
 * "-1", "pic-not-found" or "Just Now". Because of this, toJsonObject and toString emit those
 * defaults rather than nulls.
 */
package com.live.poco.data.models;

import android.text.TextUtils;

import org.json.JSONObject;

public class MessageItem {
    private String authorPic;
    private String broadcastId;
    private String comment;
    private String commentId;
    private String createdAt;
    private int level;
    private String userId;
    private String username;

    /**
     * INSTANCE
     */

    public MessageItem() {
    }

    /**
     * METHODS
     */

    public static MessageItem fromJson(String jsonString) {
        // Any failure, including invalid JSON text or a null string, is caught below, so this
        // method never throws to its caller.
        try {
            return fromJsonObject(new JSONObject(jsonString));
        } catch(Exception e) {
            e.printStackTrace();
        }

        // Reached only when the JSON text can't be parsed; the empty item's getters then give
        // their default values.
        return new MessageItem();
    }
    /**
     * Has no null fallback in its getter, unlike most of the string fields.
     */
    private String rewardTag;

    public String getRewardTag() {
        return rewardTag;
    }

    public void setRewardTag(String rewardTag) {
        this.rewardTag = rewardTag;
    }
    /**
     * Partial input gives a partial item: for example, if "cmt" holds every key except "level",
     * all strings are set and level stays 0.
     */
    public static MessageItem fromJsonObject(JSONObject jsonObject) {
        MessageItem mi = new MessageItem();

        try {
            // Keys are read in this order, and the first missing or wrong-typed key stops the
            // rest. Fields read before it keep their values and later ones stay null or 0. The
            // optional rewardTag is skipped when missing and stays null.
            JSONObject cmt = jsonObject.getJSONObject("cmt");

            mi.commentId = cmt.getString("cmt_id");
            mi.userId = cmt.getString("user_id");
            mi.authorPic = cmt.getString("author_pic");
            mi.broadcastId = cmt.getString("broadcast_id");
            mi.comment = cmt.getString("cmt_text");
            mi.createdAt = cmt.getString("created_at");
            mi.username = cmt.getString("username");
            mi.rewardTag=cmt.has("rewardTag") ? cmt.getString("rewardTag") : null;
            mi.level = cmt.getInt("level");
        } catch(Exception e) {
            e.printStackTrace();
        }

        return mi;
    }

    /**
     * Builds the object through the getters, so null fields go out as their defaults. For example,
     * a null userId is written as "-1" and a null createdAt as "Just Now".
     */
    public JSONObject toJsonObject() {
        JSONObject jo = new JSONObject();

        try {
            jo.put("cmt_id", getCommentId());
            jo.put("user_id", getUserId());
            jo.put("author_pic", getAuthorPic());
            jo.put("broadcast_id", getBroadcastId());
            jo.put("cmt_text", getComment());
            jo.put("created_at", getCreatedAt());
            jo.put("username", getUsername());

            // getRewardTag can return null, and org.json's put with a null value removes the key,
            // so "rewardTag" is left out rather than written as null.
            jo.put("rewardTag", getRewardTag());
            jo.put("level", getLevel());
        } catch(Exception e) {
            e.printStackTrace();
        }

        return jo;
    }

    /**
     * GETTERS
     */

    public String getAuthorPic() {
        // A null picture comes back as the text "pic-not-found", not as null or "".
        return this.authorPic == null ? "pic-not-found" : this.authorPic;
    }

    public String getBroadcastId() {
        return this.broadcastId == null ? "" : this.broadcastId;
    }

    public String getComment() {
        return this.comment == null ? "" : this.comment;
    }

    public String getCommentId() {
        return this.commentId == null ? "" : this.commentId;
    }

    public String getCreatedAt() {
        // Unlike the other getters, this one also treats an empty string as missing, so both null
        // and "" give "Just Now".
        return this.createdAt == null || this.createdAt.isEmpty() ? "Just Now" : this.createdAt;
    }

    public String getFormattedTitle() {
        // Checks the raw username field: for "sam" it gives "@sam", while for null or "" it falls
        // back to getCreatedAt, for example "Just Now".
        return TextUtils.isEmpty(username) ? getCreatedAt() : "@" + getUsername();
    }

    public int getLevel() {
        return this.level;
    }

    public String getUserId() {
        // A missing user id comes back as the string "-1".
        return this.userId == null ? "-1" : this.userId;
    }

    public String getUsername() {
        return this.username == null ? "" : this.username;
    }

    /**
     * SETTERS
     */

    public void setAuthorPic(String authorPic) {
        this.authorPic = authorPic;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * OVERRIDDEN METHODS
     */

    @Override
    public String toString() {
        // Returns the same flat JSON that toJsonObject builds, with defaults filled in.
        return toJsonObject().toString();
    }







}
