/*
 * Carries a user's bank account and contact details as plain strings.
 */
package com.live.poco.remote.data.withdrawPayment

data class BankDetailsModel(
    val user_id: String,
    val name: String,
    val bank_name: String,
    val bank_account: String,
    val mobile_no: String
)
