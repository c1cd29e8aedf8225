/*
 * Groups the four PK ranking periods: daily, weekly, monthly and lifetime.
 */
package com.live.poco.remote.data.pk

data class Data(
    val pk_daily: PkDaily,
    val pk_lifetime: PkLifetime,
    val pk_monthly: PkMonthly,
    val pk_weekly: PkWeekly
)
