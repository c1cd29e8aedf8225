package com.live.poco.interfaces;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public interface ViewerAction{
    /**
     * fires when user clicks to block a viewer
     */
    void onBlock(@NonNull DialogFragment dialog, String userId);

    /**
     * Opens a chat with the viewer by chat id and name.
     */
    void onMessageClick(String chatId,String displayName);

}
