package com.live.poco.interfaces;

/**
 * supported broadcasting modes
 */
public enum CastType {
    singleVideo("1"),
    groupVideo4Seats("4"),
    groupVideo6Seats("6"),
    groupVideo9Seats("9"),
    audio("audio"),
    offline("offline"); // when user doesnt go live

    String value;
    CastType(String key) {
        this.value = key;
    }

    /**
     * parses the casting type from its value, falling back to {@link #audio}
     */
    public static CastType parse(String type) {
        // Matching ignores case, and a null type throws NullPointerException.
        if (type.equalsIgnoreCase(singleVideo.value)) return singleVideo;
        if (type.equalsIgnoreCase(groupVideo4Seats.value)) return groupVideo4Seats;
        if (type.equalsIgnoreCase(groupVideo6Seats.value)) return groupVideo6Seats;
        if (type.equalsIgnoreCase(groupVideo9Seats.value)) return groupVideo9Seats;
        if (type.equalsIgnoreCase(offline.value)) return offline;
        if (type.equalsIgnoreCase(audio.value)) return audio;
        return audio;
    }

    /**
     * returns seats based on the casting type
     */
    public int getMaxSeats(CastType key) {
        // Seat count is the numeric value: groupVideo6Seats gives 6, while audio and offline fail
        // to parse and yield 2. Reads key, not this.
        try {
            return Integer.parseInt(parse(key.value).getValue());
        }catch (Exception e) {
            return 2;
        }
    }

    public String getValue() { return this.value; }

    /**
     * Returns 2 for every constant.
     */
    public int getMaxSeats(){ return 2; };
}
