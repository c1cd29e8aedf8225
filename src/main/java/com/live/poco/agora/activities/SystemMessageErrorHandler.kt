/*
 * Two (Throwable) -> Unit handlers, one per BroadcasterActivity and one shared object; each prints
 * the stack trace, and only the activity version also logs to Timber.
 */
package com.live.poco.agora.activities

import timber.log.Timber

@Suppress("FunctionName")
internal fun BroadcasterActivity.SystemMessageErrorHandler() = object : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        Timber.tag("BaseNavigation").e("Error = ${e.printStackTrace()}")

    }
}

object SystemMessageErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        "Error = ${it.printStackTrace()}"
    }
}
