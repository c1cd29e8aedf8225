/*
 * Callbacks that update pre-broadcast settings: the channel tag, the cover image file, and the
 * audience type with its group id and name.
 */
package com.live.poco.interfaces;

import com.live.poco.model.Channel;

import java.io.File;

public interface PreBroadcastUiListener {
    void onUpdateTag(Channel channel);

    void onUpdateCoverImage(File imageFile);

    void onUpdateAudience(AudienceType type, String groupId, String groupName);
}
