/*
 * Holds withdrawal settings and coin balances, including allowed methods and rules, nested inside
 * BankDetailsResponse.
 */
package com.live.poco.remote.data.withdrawPayment

data class BankData(
    val available_coin: Int,
    val enable_withdraw: Boolean,
    val minimum_withdraw_amount: Int,
    val timeframe: String,
    val withdraw_method: List<WithdrawMethod>,
    val withdraw_rule: WithdrawRule,
    val withdrawable_coin: Int
)
