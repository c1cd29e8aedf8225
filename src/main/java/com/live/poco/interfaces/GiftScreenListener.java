/*
 * Callback fired when the gift screen is destroyed, with a gift code and socket gift data.
 */
package com.live.poco.interfaces;

import com.live.poco.gift.SocketGift;

public interface GiftScreenListener {
    void onGiftScreenDestroyed(Integer giftCode, SocketGift socketGiftData);
}
