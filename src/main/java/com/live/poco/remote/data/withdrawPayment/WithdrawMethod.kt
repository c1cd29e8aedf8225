/*
 * One withdrawal method, made Parcelable by @Parcelize: type, holder name, bank, account and
 * mobile number, all strings.
 */
package com.live.poco.remote.data.withdrawPayment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawMethod(
    val user_id: String,
    val withdraw_type: String,
    val name: String,
    val bank_name: String,
    val bank_account: String,
    val mobile_no: String,
) : Parcelable
