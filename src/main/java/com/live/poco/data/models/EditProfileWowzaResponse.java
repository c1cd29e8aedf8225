/*
 * Holds the streaming-server settings nested in profile details: a server value, host, port and
 * application name, all kept as Moshi-mapped strings. Each is null when its key is missing.
 */
package com.live.poco.data.models;

import com.squareup.moshi.Json;

public class EditProfileWowzaResponse {
    @Json(name = "wowza")
    private String wowza;

    @Json(name = "wowza_host")
    private String wowzaHost;

    /**
     * The port arrives as a string, so callers that need a number must parse it and handle a null
     * or non-numeric value themselves.
     */
    @Json(name = "wowza_port")
    private String wowzaPort;

    @Json(name = "wowza_application_name")
    private String wowzaApplicationName;

    public String getWowza() {
        return wowza;
    }

    public void setWowza(String wowza) {
        this.wowza = wowza;
    }

    public String getWowzaHost() {
        return wowzaHost;
    }

    public void setWowzaHost(String wowzaHost) {
        this.wowzaHost = wowzaHost;
    }

    public String getWowzaPort() {
        return wowzaPort;
    }

    public void setWowzaPort(String wowzaPort) {
        this.wowzaPort = wowzaPort;
    }

    public String getWowzaApplicationName() {
        return wowzaApplicationName;
    }

    public void setWowzaApplicationName(String wowzaApplicationName) {
        this.wowzaApplicationName = wowzaApplicationName;
    }

}
