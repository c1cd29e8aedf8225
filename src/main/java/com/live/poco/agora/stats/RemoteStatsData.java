/*
 * Plain holder written through setters and read through getters. StatsManager hands out one
 * instance per uid and keeps it, so values persist until they are overwritten or the manager
 * clears its map. Every int field starts at zero and audioQuality at null until a setter writes
 * them. No value is validated. The object is not synchronized: StatsManager locks only its map,
 * not these instances.
 */
package com.live.poco.agora.stats;

/**
 * The latest audio and video statistics of one remote user in the channel.
 */
public class RemoteStatsData {

    private int width;
    private int height;
    private int framerate;
    private int videoDelay;
    private int audioNetDelay;
    private int audioNetJitter;
    private int audioLoss;
    /**
     * Stored as text rather than as a number, such as the words returned by
     * StatsManager.qualityToString.
     */
    private String audioQuality;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFramerate() {
        return framerate;
    }

    public void setFramerate(int framerate) {
        this.framerate = framerate;
    }

    public int getVideoDelay() {
        return videoDelay;
    }

    public void setVideoDelay(int videoDelay) {
        this.videoDelay = videoDelay;
    }

    public int getAudioNetDelay() {
        return audioNetDelay;
    }

    public void setAudioNetDelay(int audioNetDelay) {
        this.audioNetDelay = audioNetDelay;
    }

    public int getAudioNetJitter() {
        return audioNetJitter;
    }

    public void setAudioNetJitter(int audioNetJitter) {
        this.audioNetJitter = audioNetJitter;
    }

    public int getAudioLoss() {
        return audioLoss;
    }

    public void setAudioLoss(int audioLoss) {
        this.audioLoss = audioLoss;
    }

    public String getAudioQuality() {
        return audioQuality;
    }

    public void setAudioQuality(String audioQuality) {
        this.audioQuality = audioQuality;
    }
}
