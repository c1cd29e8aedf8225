/*
 * Holds one global event entry with a title, an image and a link. Gson parses it from JSON, and it
 * is Parcelable so it can be passed between Android components.
 */
package com.live.poco.apiV2.models.broadcastdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GlobalEvent implements Parcelable {

    @SerializedName("event_title")
    @Expose
    private String eventTitle;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("event_url")
    @Expose
    private String eventUrl;

    /**
     * The explicit no-argument constructor lets Gson create instances through a constructor; the
     * Parcel constructor below exists as well.
     */
    public GlobalEvent() {
    }

    /**
     * Android uses CREATOR to rebuild objects from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<GlobalEvent> CREATOR = new Creator<GlobalEvent>() {
        @Override
        public GlobalEvent createFromParcel(Parcel in) {
            return new GlobalEvent(in);
        }

        @Override
        public GlobalEvent[] newArray(int size) {
            return new GlobalEvent[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Writes the three strings in the order title, image, url. The Parcel constructor must read
     * them in the same order, or the values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eventTitle);
        dest.writeString(this.image);
        dest.writeString(this.eventUrl);
    }

    public GlobalEvent(Parcel in) {
        this.eventTitle = in.readString();
        this.image = in.readString();
        this.eventUrl = in.readString();
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public String getEventUrl() {
        return eventUrl;
    }

    public String getImage() {
        return image;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public void setEventUrl(String eventUrl) {
        this.eventUrl = eventUrl;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
