/*
 * Gson wrapper for a camera status reply: a boxed status flag plus a list of CameraInfo entries.
 */
package com.live.poco.data.models.cameraStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CamerastatusResponse {

    /**
     * Starts null and stays null when the reply has no camera_info key, so callers must check
     * before iterating.
     */
    @SerializedName("camera_info")
    @Expose
    private ArrayList<CameraInfo> cameraInfo = null;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public ArrayList<CameraInfo> getCameraInfo() {
        return cameraInfo;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setCameraInfo(ArrayList<CameraInfo> cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
