/*
 * Holds the Moshi-mapped permission reply: a status flag, an int permission code and a socket URL.
 * The primitives read as false and 0 when their keys are absent.
 */
package com.live.poco.data.models;

import com.squareup.moshi.Json;

public class PermissionResponse {
    @Json(name = "status")
    private boolean status;

    @Json(name = "permission")
    private int permission;

    /**
     * Null when the reply has no "socket_url", so check it before connecting.
     */
    @Json(name = "socket_url")
    private String socketUrl;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public String getSocketUrl() {
        return socketUrl;
    }

    public void setSocketUrl(String socketUrl) {
        this.socketUrl = socketUrl;
    }
}
