/*
 * Gson model for one camera entry that can also pass between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor must handle the same three values in the same
 * order: int, String, int.
 */
package com.live.poco.data.models.cameraStatus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CameraInfo implements Parcelable {

    @SerializedName("broadcast_id")
    @Expose
    private int broadcastId;
    @SerializedName("session_id")
    @Expose
    private String sessionId;
    @SerializedName("is_video_enabled")
    @Expose
    private int isVideoEnabled;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout. A new field must be written here and read in
        // CameraInfo(Parcel) at the same position.
        dest.writeInt(broadcastId);
        dest.writeString(sessionId);
        dest.writeInt(isVideoEnabled);
    }

    public static final Parcelable.Creator<CameraInfo> CREATOR
            = new Parcelable.Creator<CameraInfo>() {

        public CameraInfo createFromParcel(Parcel in) {
            return new CameraInfo(in);
        }

        public CameraInfo[] newArray(int size) {
            return new CameraInfo[size];
        }
    };

    /**
     * Only CREATOR calls this. It reads the values back in exactly the order writeToParcel wrote
     * them, and any mismatch silently shifts values into the wrong fields.
     */
    private CameraInfo(Parcel in) {
        broadcastId = in.readInt();
        sessionId = in.readString();
        isVideoEnabled = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getBroadcastId() {
        return broadcastId;
    }

    public int getIsVideoEnabled() {
        return isVideoEnabled;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setBroadcastId(int broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setIsVideoEnabled(int isVideoEnabled) {
        this.isVideoEnabled = isVideoEnabled;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
