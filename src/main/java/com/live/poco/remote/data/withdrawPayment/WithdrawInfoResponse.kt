/*
 * Carries withdrawal balances, fee percentage, minimum amount, allowed methods and rule, and
 * whether withdrawing is enabled.
 */
package com.live.poco.remote.data.withdrawPayment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawInfoResponse(
    val status: Boolean,
    val fee_percentage: Int,
    val available_coin: Int,
    val withdrawable_coin: Int,
    val minimum_withdraw_amount: Int,
    val enable_withdraw: Boolean,
    val timeframe: String,
    val withdraw_method: List<WithdrawMethod>,
    val withdraw_rule: WithdrawRule,
    val disable_reason: String,
    val status_message: String
) : Parcelable
