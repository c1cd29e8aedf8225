/*
 * Describes one feedback entry read with Moshi rather than Gson; @Json binds each key, including
 * user_id, to a field with a Java-style name.
 */
package com.live.poco.data.models.feedback;

import com.squareup.moshi.Json;

public class FeedbackList {

    @Json(name = "date")
    private String date;
    @Json(name = "query")
    private String query;
    @Json(name = "replay")
    private Object replay;
    @Json(name = "user_id")
    private int userId;

    public String getDate() {
        return date;
    }

    public String getQuery() {
        return query;
    }

    public Object getReplay() {
        return replay;
    }

    public int getUserId() {
        return userId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setReplay(Object replay) {
        this.replay = replay;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
