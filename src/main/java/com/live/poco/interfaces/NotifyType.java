/*
 * Maps notification type keys sent by the server to enum constants. parse compares keys
 * case-insensitively and returns unknown when no key matches.
 */
package com.live.poco.interfaces;

/**
 * types of notifications received from server
 *
 *
 */
public enum NotifyType {
    /**
     * Returned by parse for any non-null type that matches none of the other keys, request_sent
     * included.
     */
    unknown("unknown"), // fallback case
    receivedFollowReq("request_sent"),
    followed("follow"),
    acceptedFollowReq("request_accept"),
    addedInGroup("add_group"),
    startedBroadcast("start_broadcast"),
    giftReceived("gift_send"),
    withdrawApproved("withdraw_approve"),
    withdrawCancelled("withdraw_cancel");

    /**
     * the keys being defined against the types of notifications
     * receivedFollowReq(key == 'request_sent')
     * followed(key == 'follow')
     *
     * acceptedFollowReq(key == 'request_accept')
     * addedInGroup(key == 'add_group')
     *
     * startedBroadcast(key == 'start_broadcast')
     * giftReceived(key == 'gift_send')
     *
     * withdrawApproved(key == 'withdraw_approve')
     * withdrawCancelled(key == 'withdraw_cancel')
     */
    public final String value;

    NotifyType(String value) {
        this.value = value;
    }

    public static NotifyType parse(String type) {
        // A null type and the key request_sent both return receivedFollowReq, so null never yields
        // unknown.
        if(type != null && !type.equalsIgnoreCase(receivedFollowReq.value)) {
            if (type.equalsIgnoreCase(followed.value)) return followed;

            if (type.equalsIgnoreCase(acceptedFollowReq.value)) return acceptedFollowReq;
            if (type.equalsIgnoreCase(addedInGroup.value)) return addedInGroup;

            if (type.equalsIgnoreCase(startedBroadcast.value)) return startedBroadcast;
            if (type.equalsIgnoreCase(giftReceived.value)) return giftReceived;

            if (type.equalsIgnoreCase(withdrawApproved.value)) return withdrawApproved;
            if (type.equalsIgnoreCase(withdrawCancelled.value)) return withdrawCancelled;

           new StringBuilder().append("no NotifTypes match with '").append(type).append("'");
            // For example, parse("FOLLOW") returns followed, while parse("like") falls through
            // every check and returns unknown.
            return unknown;
        }
        return receivedFollowReq;
    }
}
