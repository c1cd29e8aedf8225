package com.live.poco.agora.stats;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the remote users' statistics by uid while stats are enabled. A uid gets its entry the
 * first time it is asked for; clearAllData forgets them all, as when a channel is left.
 */
public class StatsManager {

    private final Map<Integer, RemoteStatsData> statsData = new HashMap<>();
    private boolean enabled = false;

    public void enableStats(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            clearAllData();
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public synchronized RemoteStatsData getStatsData(int uid) {
        RemoteStatsData data = statsData.get(uid);
        if (data == null) {
            data = new RemoteStatsData();
            statsData.put(uid, data);
        }
        return data;
    }

    public synchronized void clearAllData() {
        statsData.clear();
    }

    /**
     * The engine's network quality code (0 unknown to 6 down) as a word.
     */
    public String qualityToString(int quality) {
        switch (quality) {
            case 1:
                return "Excellent";
            case 2:
                return "Good";
            case 3:
                return "Poor";
            case 4:
                return "Bad";
            case 5:
                return "Very bad";
            case 6:
                return "Down";
            default:
                return "Unknown";
        }
    }
}
