/*
 * Gson request body. Each @Expose field is written under the snake_case key named in its
 * @SerializedName.
 */
package com.live.poco.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PostBody {
    /**
     * Package-private, unlike the other two fields, but Gson still serializes it because it reads
     * fields by reflection. A null list leaves the key out by Gson's default.
     */
    @Expose
    @SerializedName("speak")
    ArrayList<String> speak;
    @Expose
    @SerializedName("access_token")
    private String access_token;
    @Expose
    @SerializedName("user_id")
    private String user_id;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public ArrayList<String> getSpeak() {
        return speak;
    }

    public void setSpeak(ArrayList<String> speak) {
        this.speak = speak;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }


}
