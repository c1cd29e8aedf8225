package com.live.poco.utils;

/**
 * Where a broadcast's recorded video and its thumbnail are kept, by broadcast id.
 */
public class Config {

    private static final String MEDIA_URL = "https://cdn.service.example/broadcast/";

    private Config() {
    }

    public static String getVideoThumbBy(String broadcastId) {
        return MEDIA_URL + broadcastId + "/thumb.jpg";
    }

    public static String getVideoUrlBy(String broadcastId) {
        return MEDIA_URL + broadcastId + "/video.mp4";
    }
}
