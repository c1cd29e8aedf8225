/*
 * Turns activity entries from org.json objects into plain items. fromJsonArray passes each element
 * to fromJsonObject. Most missing keys become empty strings, while presenter_type becomes null.
 * The type and presenter strings are converted to the NotifyType and CastType enums when they are
 * set, and the getters fall back to NotifyType.unknown and CastType.singleVideo when no value is
 * held.
 */
package com.live.poco.model;

import androidx.annotation.NonNull;

import com.live.poco.interfaces.CastType;
import com.live.poco.interfaces.NotifyType;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityItem {
    private String status,message,author_name,profile_pic,created_at,sender_id,object_id,notification_id,title;
    private NotifyType type;
    /**
     * A new item starts as singleVideo, and a presenter_type that fails to parse leaves this
     * default in place.
     */
    private CastType castType = CastType.singleVideo;

    /**
     * To Parse Array Json Object
     */
    public static final ArrayList<ActivityItem> fromJsonArray(@NonNull JSONArray jsonArray){
        ArrayList<ActivityItem> list= new ArrayList<>();
        try {
            // If any element throws, the loop stops and the list keeps only the items parsed
            // before it. For example, with five elements where index 2 is not an object, two items
            // are returned.
            for (int i=0;i<jsonArray.length(); i++){
                list.add(fromJsonObject(jsonArray.getJSONObject(i)));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }

    /**
     * To Parse Json Object
     */
    public static final ActivityItem fromJsonObject(@NonNull JSONObject jsonObject) {
        ActivityItem item = new ActivityItem();
        // If one key throws, the fields after it stay null, but the partly filled item is still
        // returned.
        try {
            item.setNotification_id(jsonObject.has("notification_id")? jsonObject.getString("notification_id"):"");
            item.setTitle(jsonObject.has("title")? jsonObject.getString("title"):"");
            item.setType(jsonObject.has("type")? jsonObject.getString("type"):"");
            item.setObject_id(jsonObject.has("object_id")? jsonObject.getString("object_id"):"");

            item.setMessage(jsonObject.has("message")?jsonObject.getString("message"):"");
            item.setSender_id(jsonObject.has("sender_id")?jsonObject.getString("sender_id"):"");

            item.setAuthor_name(jsonObject.has("author_name")?jsonObject.getString("author_name"):"");
            item.setProfile_pic(jsonObject.has("profile_pic")?jsonObject.getString("profile_pic"):"");
            item.setCreated_at(jsonObject.has("created_at")?jsonObject.getString("created_at"):"");
            // The ternary has type String, so a missing presenter_type sends null to the String
            // overload below and not to the CastType one.
            item.setCastType(jsonObject.has("presenter_type") ? jsonObject.getString("presenter_type") : null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return item;
    }

    public void setCastType(CastType castType) {
        this.castType = castType;
    }

    /**
     * Any exception from CastType.parse is swallowed, so the previous value is kept.
     */
    public void setCastType(String castType) {
        try{
            this.castType = CastType.parse(castType);
        }catch (Exception e){

        }
    }

    public String getAuthor_name() {
        return author_name;
    }

    public CastType getCastType() {
        // The guard is needed because setCastType(CastType) accepts null.
        return castType == null ? CastType.singleVideo : castType;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getMessage() {
        return message;
    }

    public String getNotification_id() {
        return notification_id;
    }

    public String getObject_id() {
        return object_id;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getSender_id() {
        return sender_id;
    }

    public String getStatus() {
        // The parser never sets status, so this returns "" unless setStatus was called.
        return status == null ? "" : status;
    }

    public String getTitle() {
        return title;
    }

    public NotifyType getType() {
        return type == null ? NotifyType.unknown : type;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotification_id(String notification_id) {
        this.notification_id = notification_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A failed parse keeps the previous type. On a fresh item that is null, and getType reports it
     * as NotifyType.unknown.
     */
    public void setType(String type) {
        try {
            this.type = NotifyType.parse(type);
        }catch (Exception e){
        }
    }
}
