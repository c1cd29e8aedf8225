package io.agora.rtm;

// Stand-in for Agora RTM (not served): what a channel member hears; media callbacks default to nothing.

import java.util.List;

public interface RtmChannelListener {
    void onMemberCountUpdated(int memberCount);

    void onAttributesUpdated(List<RtmChannelAttribute> attributes);

    void onMessageReceived(RtmMessage message, RtmChannelMember fromMember);

    void onMemberJoined(RtmChannelMember member);

    void onMemberLeft(RtmChannelMember member);

    default void onImageMessageReceived(RtmImageMessage message, RtmChannelMember fromMember) {
    }

    default void onFileMessageReceived(RtmFileMessage message, RtmChannelMember fromMember) {
    }
}
