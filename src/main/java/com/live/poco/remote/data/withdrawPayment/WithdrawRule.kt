/*
 * Withdrawal limits as strings plus a list of rule lines, made Parcelable by @Parcelize.
 */
package com.live.poco.remote.data.withdrawPayment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawRule(
    val minimum_requirement: String,
    val withdraw_range: String,
    val rules: List<String>,
) : Parcelable
