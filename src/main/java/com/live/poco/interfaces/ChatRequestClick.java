/*
 * Click callbacks for a chat request row, each passing the row's ChatDetailList. They cover a
 * response tap, accept or reject, and accept or reject of a live request.
 */
package com.live.poco.interfaces;

import com.live.poco.data.models.chat.chatDetail.ChatDetailList;

public interface ChatRequestClick {
    public void onResponseClick(ChatDetailList listModel);
    public void onAcceptClick(ChatDetailList listModel);
    public void onRejectClick(ChatDetailList listModel);
    public void onLiveAcceptClick(ChatDetailList listModel);
    public void onLiveRejectClick(ChatDetailList listModel);
}
