/*
 * Parses channels from org.json data into items holding an id, name, count, icon URL and
 * timestamps, plus a selection flag that only the app sets. fromJsonArray passes each element to
 * fromJsonObject. Keys that are missing become null rather than "". getIconUrl replaces a null or
 * empty URL with a fixed placeholder string.
 */
package com.live.poco.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Channel {
    private String channel_id,channel_name,channel_count,iconUrl,created_at,updated_at;
    /**
     * The JSON is never read into this flag, so every parsed channel starts unselected.
     */
    boolean selected;

    public static ArrayList<Channel> fromJsonArray(@NonNull JSONArray jsonArray){
        ArrayList<Channel> list= new ArrayList<>();
        try {
            // If any element throws, the loop stops and only the channels parsed before it are
            // returned.
            for (int i=0;i<jsonArray.length(); i++){
                list.add(fromJsonObject(jsonArray.getJSONObject(i)));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }

    public static Channel fromJsonObject(@NonNull JSONObject jsonObject) {
        Channel item = new Channel();
        // If one key throws, the fields after it stay null, but the partly filled channel is still
        // returned.
        try {
            item.setChannel_id(jsonObject.has("channel_id") ? jsonObject.getString("channel_id") : null);
            item.setChannel_name(jsonObject.has("channel_name") ? jsonObject.getString("channel_name") : null);
            item.setChannel_count(jsonObject.has("channel_count") ? jsonObject.getString("channel_count") : null);
            // The icon URL comes from the "channel_icon" key, not from "iconUrl".
            item.setIconUrl(jsonObject.has("channel_icon") ? jsonObject.getString("channel_icon") : null);

            item.setCreated_at(jsonObject.has("created_at") ? jsonObject.getString("created_at") : null);
            item.setUpdated_at(jsonObject.has("updated_at") ? jsonObject.getString("updated_at") : null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return item;
    }

    public String getChannel_count() {
        return channel_count;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getIconUrl() {
        // Returns "no-url-found" for both null and "", so callers never get an empty value. For
        // example, a channel with no channel_icon key gets this placeholder.
        return iconUrl == null || iconUrl.isEmpty() ? "no-url-found" : iconUrl;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setChannel_count(String channel_count) {
        this.channel_count = channel_count;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
