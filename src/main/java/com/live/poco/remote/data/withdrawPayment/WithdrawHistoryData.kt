/*
 * Describes one withdrawal record, with its payout details, status and credit amount, as the
 * server returns it.
 */
package com.live.poco.remote.data.withdrawPayment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawHistoryData(
    val id: String,
    val order_id: String,
    val withdraw_type: String,
    val mobile_no: String,
    val bank_name: String,
    val account_number: String,
    val holder_name: String,
    val withdraw_status: String,
    val withdraw_credit: Int,
    val created_at: String
) : Parcelable
