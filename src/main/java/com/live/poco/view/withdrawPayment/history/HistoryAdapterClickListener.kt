/*
 * Callback through which a history list item reports its tapped WithdrawAllHistoryData.
 */
package com.live.poco.view.withdrawPayment.history

import com.live.poco.remote.data.withdrawPayment.WithdrawAllHistoryData

interface HistoryAdapterClickListener {
    fun historyItemClick(withdrawHistoryData: WithdrawAllHistoryData)
}
