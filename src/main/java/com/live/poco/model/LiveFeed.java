/*
 * Models one broadcast entry. fromJsonObject builds it from a server JSON object, and
 * fromJsonArray does the same for a whole array. toJsonObj turns it back into JSON, and toString
 * uses that. Parsing fills each field from its key when present, otherwise from a default, and
 * derives isLive from the status. Most String getters return "" instead of null, and getCastType
 * falls back to singleVideo, so toJsonObj needs no null checks on those. Location, hashtag and
 * media URLs are computed from stored fields on each call.
 */
package com.live.poco.model;

import android.location.Location;

import androidx.annotation.NonNull;

import com.live.poco.interfaces.CastType;
import com.live.poco.utils.Config;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveFeed implements Serializable {

    /**
     * Converts each element with fromJsonObject. An element that is not a JSONObject is logged and
     * skipped, so the list can be shorter than the array. An empty array gives an empty list.
     */
    public static ArrayList<LiveFeed> fromJsonArray(@NonNull JSONArray feedArr){
        ArrayList<LiveFeed> feeds = new ArrayList<>();
        for (int i=0;i<feedArr.length();i++){
            try {
                feeds.add(fromJsonObject(feedArr.getJSONObject(i)));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return feeds;
    }

    /**
     * Every key is optional. A missing string key gives null, or "" for broadcast_status,
     * socket_url and game_url. Missing counts give 0, and a missing level gives 1. All reads share
     * one try, so a wrong-typed value, for example like_count "abc", stops parsing there and the
     * feed is returned with the later fields left unset.
     */
    public static LiveFeed fromJsonObject(@NonNull JSONObject obj){
        LiveFeed feed = new LiveFeed();
        try {
            feed.setBroadcast_id(obj.has("broadcast_id")? obj.getString("broadcast_id"): null);
            feed.setBroadcast_name(obj.has("broadcast_name")? obj.getString("broadcast_name"): null);
            feed.setBroadcast_status(obj.has("broadcast_status")? obj.getString("broadcast_status"): "");
            feed.setAuthor_id(obj.has("author_id")? obj.getString("author_id"): null);
            feed.setAuthor_name(obj.has("author_name")? obj.getString("author_name"): null);
            feed.setAuthor_pic(obj.has("author_pic")? obj.getString("author_pic"): null);
            feed.setAuthor_country(obj.has("author_country")? obj.getString("author_country"): null);
            feed.setLatitude(obj.has("latitude")? obj.getString("latitude"): null);
            feed.setLongitude(obj.has("longitude")? obj.getString("longitude"): null);
            feed.setLike_count(obj.has("like_count")? obj.getInt("like_count"): 0);
            feed.setViewer_count(obj.has("viewer_count")? obj.getInt("viewer_count"): 0);
            feed.setCreated_at(obj.has("created_at")? obj.getString("created_at"): null);
            feed.setCastType(obj.has("presenter_type")? obj.getString("presenter_type"): null);
            feed.setLevel(obj.has("level")? obj.getInt("level"): 1);
            feed.setSpeak(obj.has("speak")? obj.getString("speak"): null);
            feed.setIs_video_enabled(obj.has("is_video_enabled")? obj.getInt("is_video_enabled"): 0);
            feed.setCastType(obj.has("presenter_type")? obj.getString("presenter_type"): null);
            feed.setSocket_url(obj.has("socket_url")? obj.getString("socket_url"): "");
            feed.setGameButton(obj.has("game_button")? obj.getInt("game_button"): 0);
            feed.setSplitMode(obj.has("split_mode")? obj.getInt("split_mode"): 0);
            feed.setGameUrl(obj.has("game_url")? obj.getString("game_url"): "");
            // The comparison is case-sensitive, so only exactly "live" sets isLive. isInLive
            // ignores case, so a status of "LIVE" gives isLive false but isInLive true.
            if (feed.getBroadcast_status().equals("live")) {
                feed.setLive(true);
            } else {
                feed.setLive(false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return feed;
    }

    protected String broadcast_id;
    protected String broadcast_name;
    protected String broadcast_status;
    private String speak;
    protected String author_id;
    protected String author_name;
    protected String author_pic;
    protected String author_country;
    /**
     * Coordinates are kept as the received strings and parsed only in getLocation.
     */
    protected String latitude;
    protected String longitude;
    protected int like_count;
    protected int viewer_count;
    protected String created_at;
    protected CastType castType;
    private String socket_url;
    private int level;
    private int is_video_enabled;
    private int gameButton;
    /**
     * Set only by fromJsonObject or setLive. It is not recomputed when broadcast_status changes
     * later.
     */
    protected boolean isLive;
    private int splitMode;
    private String gameUrl;

    public LiveFeed() {
    }

    /**
     * Takes the word right after the first '#'. "Hello #fun time" splits to "fun time", then to
     * "fun", giving "#fun". A name without '#', or one ending in '#', or a null name throws inside
     * the try, so the result stays "".
     */
    public String getHashTag() {
        String hashtag = "";
        try {
            hashtag = "#" + broadcast_name.split("#")[1].split(" ")[0];
        }catch (Exception ignored){
        }
        return hashtag;
    }

    /**
     * Returns null unless both coordinates parse as doubles. An unset coordinate becomes ""
     * through its getter and fails to parse. The broadcast id is used as the Location provider
     * name.
     */
    public Location getLocation() {
        Location location = null;
        try {
            double latitude = Double.parseDouble(getLatitude());
            double longitude = Double.parseDouble(getLongitude());
            location = new Location(getBroadcast_id());
            location.setLatitude(latitude);
            location.setLongitude(longitude);
        }catch (Exception ignored){

        }
        return location;
    }

    public void setCastType(CastType castType) {
        this.castType = castType;
    }

    /**
     * Null or non-numeric text is logged and leaves the current count unchanged. fromJsonObject
     * passes an int, so it calls the int overload instead.
     */
    public void setLike_count(String like_count) {
        try {
            this.like_count = Integer.parseInt(like_count);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void setViewer_count(int viewer_count) {
        this.viewer_count = viewer_count;
    }

    /**
     * If CastType.parse throws, castType keeps its previous value, which can be null until
     * getCastType supplies the default.
     */
    public void setCastType(String castType) {
        try {
            this.castType = CastType.parse(castType);
        }catch (Exception ignored){
        }
    }

    /**
     * Same rule as the String like_count setter: bad input keeps the old viewer count.
     */
    public void setViewer_count(String viewer_count) {
        try {
            this.viewer_count = Integer.parseInt(viewer_count);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public String getAuthorPicFromId() {
        return author_pic;
    }
    /**
     * Writes only the fields listed below. socket_url, level, game_button, game_url and isLive are
     * not included, so a feed rebuilt from this JSON by fromJsonObject gets their defaults. The
     * org.json put drops a key whose value is null, so created_at and speak are absent when unset.
     */
    public JSONObject toJsonObj(){
        JSONObject obj = new JSONObject();
        try {
            obj.put("broadcast_id", this.getBroadcast_id());
            obj.put("broadcast_name", this.getBroadcast_name());
            obj.put("broadcast_status", this.getBroadcast_status());
            // getCastType never returns null, so name() cannot fail on an unset cast type.
            obj.put("presenter_type", this.getCastType().name());
            obj.put("author_id", this.getAuthor_id());
            obj.put("author_name", this.getAuthor_name());
            obj.put("author_pic", this.getAuthor_pic());
            obj.put("author_country", this.getAuthor_country());
            obj.put("latitude", this.getLatitude());
            obj.put("longitude", this.getLongitude());
            obj.put("like_count", this.getLike_count());
            obj.put("viewer_count", this.getViewer_count());
            obj.put("created_at", this.getCreated_at());
            obj.put("speak", this.getSpeak());
            obj.put("split_mode", this.getSplitMode());
            obj.put("is_video_enabled", this.getIs_video_enabled());
        }catch (Exception e){
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * The getters for author, broadcast and coordinate fields map null to "". getCreated_at,
     * getGameUrl, getSocket_url and getSpeak return the raw field and can return null.
     */
    public String getAuthor_country() {
        return author_country!=null? author_country: "";
    }

    public String getAuthor_id() {
        return author_id!=null? author_id: "";
    }

    public String getAuthor_name() {
        return author_name!=null? author_name: "";
    }

    public String getAuthor_pic() {
        return author_pic!=null? author_pic: "";
    }

    public String getBroadcast_id() {
        return broadcast_id!=null? broadcast_id: "";
    }

    public String getBroadcast_name() {
        return broadcast_name != null ? broadcast_name : "";
    }

    public String getBroadcast_status() {
        return broadcast_status!=null? broadcast_status: "";
    }

    /**
     * An unset or unparsed cast type reads as singleVideo.
     */
    public CastType getCastType() {
        return castType!=null? castType: CastType.singleVideo;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getGameButton() {
        return gameButton;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public int getIs_video_enabled() {
        return is_video_enabled;
    }

    public String getLatitude() {
        return latitude!=null? latitude: "";
    }

    public int getLevel() {
        return level;
    }

    public int getLike_count() {
        return like_count;
    }

    public String getLongitude() {
        return longitude!=null? longitude: "";
    }

    public String getSocket_url() {
        return socket_url;
    }

    public String getSpeak() {
        return speak;
    }

    public int getSplitMode() {
        return splitMode;
    }

    /**
     * Passes the raw broadcast_id field, which can be null, unlike getBroadcast_id.
     */
    public String getVideoThumbUrl(){
        return Config.getVideoThumbBy(broadcast_id);
    }

    public String getVideoUrl() {
        return Config.getVideoUrlBy(broadcast_id);
    }

    public int getViewer_count() {
        return viewer_count;
    }

    /**
     * Computed from the status on every call, independent of the stored isLive flag.
     */
    public boolean isInLive() {
        return getBroadcast_status().equalsIgnoreCase("live");
    }
    public boolean isLive() {
        return isLive;
    }

    public void setAuthor_country(String author_country) {
        this.author_country = author_country;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setAuthor_pic(String author_pic) {
        this.author_pic = author_pic;
    }

    public void setBroadcast_id(String broadcast_id) {
        this.broadcast_id = broadcast_id;
    }

    public void setBroadcast_name(String broadcast_name) {
        this.broadcast_name = broadcast_name;
    }

    public void setBroadcast_status(String broadcast_status) {
        this.broadcast_status = broadcast_status;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setGameButton(int gameButton) {
        this.gameButton = gameButton;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public void setIs_video_enabled(int is_video_enabled) {
        this.is_video_enabled = is_video_enabled;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Changes only the flag; broadcast_status and isInLive are unaffected.
     */
    public void setLive(boolean live) {
        isLive = live;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSocket_url(String socket_url) {
        this.socket_url = socket_url;
    }

    public void setSpeak(String speak) {
        this.speak = speak;
    }

    public void setSplitMode(int splitMode) {
        this.splitMode = splitMode;
    }

    /**
     * Produces the toJsonObj form, so it carries the same subset of fields.
     */
    @Override
    public String toString() {
        return toJsonObj().toString();
    }
}
