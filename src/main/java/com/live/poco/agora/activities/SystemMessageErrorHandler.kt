package com.live.poco.agora.activities

import timber.log.Timber

@Suppress("FunctionName")
internal fun BroadcasterActivity.SystemMessageErrorHandler() = object : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        Timber.tag("BaseNavigation").e("Error = ${e.printStackTrace()}")

    }
}
