/*
 * Builds a Gson request body holding a user id and a type code, which serialize as "user_id" and
 * "type". The constructor sets both values, and the setters can change them later.
 */
package com.live.poco.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrivateMessageBody {
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("type")
    @Expose
    private int type;

    public PrivateMessageBody(int userId, int type) {
        this.userId = userId;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
