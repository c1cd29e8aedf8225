package com.live.poco.interfaces;

/**
 * types of audience of a broadcast
 */
public enum AudienceType {
    /**
     * value is the wire string that parse compares against.
     */
    toPublic("public"),
    toGroup("group"),
    toFollowers("users");

    public final String value;
    AudienceType(String v) {
        this.value = v;
    }


    /**
     * returns {@link AudienceType#toFollowers} for the group value, otherwise {@link AudienceType#toPublic}
     *
     * @param audiencetype one of the {@link AudienceType} values
     * @return the {@link AudienceType} parsed for the mentioned parameter.
     */
    public static AudienceType parse(String audiencetype) {
        // Comparison ignores case; null and any unlisted value, including users, fall through to
        // toPublic.
        if(audiencetype != null && !audiencetype.equalsIgnoreCase(toPublic.value)) {
            if (audiencetype.equalsIgnoreCase(toGroup.value)) return toFollowers;
        }
        return toPublic;
    }
}
