/*
 * Holds six values that the constructor sets once, among them a frame resource id, a resource URL
 * and a minLevel-to-maxLevel range. Every field is final, so an instance never changes after
 * construction.
 */
package com.live.poco.userlevel.models;

public class LevelCrownModel {
    private final String name;
    private final String level;
    private final int frameResourceId;
    private final String userResourceUrl;
    private final int minLevel;
    private final int maxLevel;

    public LevelCrownModel(String name, String level, int frameResourceId, String userResourceUrl, int minLevel, int maxLevel) {
        this.name = name;
        this.level = level;
        this.frameResourceId = frameResourceId;
        this.userResourceUrl = userResourceUrl;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
    }

    public String getLevel() {
        return level;
    }

    public int getFrameResourceId() {
        return frameResourceId;
    }

    public String getUserResourceUrl() {
        return userResourceUrl;
    }

    public int getMinLevel() {
        return minLevel;
    }
}
