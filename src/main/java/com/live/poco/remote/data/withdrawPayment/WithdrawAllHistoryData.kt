/*
 * Describes one withdrawal history entry: account holder, credit amount, status, type and
 * timestamp.
 */
package com.live.poco.remote.data.withdrawPayment

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawAllHistoryData(
    val id: String,
    val account_number: String,
    val bank_name: String,
    val created_at: String,
    val holder_name: String,
    val message: String,
    val mobile_no: String,
    val order_id: String,
    val withdraw_credit: Int,
    val withdraw_status: String,
    val withdraw_type: String
): Parcelable
