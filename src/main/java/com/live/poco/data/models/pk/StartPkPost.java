/*
 * The apiV2 start-PK post plus an access_token key. Gson writes it alongside every inherited
 * field.
 */
package com.live.poco.data.models.pk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StartPkPost extends com.live.poco.apiV2.models.pk.startpkhost.StartPkPost {
    @SerializedName("access_token")
    @Expose
    private String accessToken;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
