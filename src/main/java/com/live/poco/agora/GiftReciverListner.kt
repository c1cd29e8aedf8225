/*
 * Callback reporting which MultiCallListModel was chosen as gift receiver.
 */
package com.live.poco.agora

import com.live.poco.data.models.MultiCallListModel

interface GiftReciverListner {
    fun onGiftReciverSelect(multiCallListModel: MultiCallListModel)
}
