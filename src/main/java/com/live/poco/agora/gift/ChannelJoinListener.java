/*
 * Callback interface whose one method hands back a BroadCastParticipantsBean when that screen is
 * destroyed.
 */
package com.live.poco.agora.gift;

import com.live.poco.model.BroadCastParticipantsBean;

public interface ChannelJoinListener {
    void onChannelJoinScreenDestroyed(BroadCastParticipantsBean broadCastParticipantsBean);
}
