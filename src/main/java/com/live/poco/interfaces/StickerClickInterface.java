/*
 * Callback receiving the StickerModel of a clicked sticker.
 */
package com.live.poco.interfaces;

import com.live.poco.data.models.StickerModel;

public interface StickerClickInterface {
    void onStickerClick(StickerModel data);

}
