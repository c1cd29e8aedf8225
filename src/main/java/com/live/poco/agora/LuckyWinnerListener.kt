/*
 * Callback fired when the lucky winner screen is destroyed, with nullable winner data.
 */
package com.live.poco.agora

import com.live.poco.agora.models.LuckyWinnerModel

interface LuckyWinnerListener {
    fun onLuckyWinnerScreenDestroyed(data: LuckyWinnerModel ?)
}
