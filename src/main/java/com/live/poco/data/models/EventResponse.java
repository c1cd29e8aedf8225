/*
 * Holds a Gson-mapped events reply: a boxed status flag and a list of Event entries under
 * "events". The list starts as null and stays null when the key is absent, so callers must check
 * before iterating.
 */
package com.live.poco.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("events")
    @Expose
    private List<Event> events = null;


    public List<Event> getEvents() {
        return events;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
