/*
 * Callback interface whose one method hands back the SocketGift when that screen is destroyed.
 */
package com.live.poco.agora.gift;

import com.live.poco.gift.SocketGift;

public interface GlobalGiftScreenListener {
    void onGlobalGiftScreenDestroyed(SocketGift socketGift);
}
