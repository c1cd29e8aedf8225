/*
 * Error callback that prints the throwable's stack trace and logs it under the BaseNavigation tag.
 */
package com.live.poco.agora.activities

import timber.log.Timber

internal object SystemMessageApiError : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
        Timber.tag("BaseNavigation").e("Error = ${t}")
    }
}
