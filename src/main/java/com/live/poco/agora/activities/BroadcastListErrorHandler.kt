/*
 * Supplies two (Throwable) -> Unit handlers, one built per BroadcasterActivity and one shared
 * singleton; each reads the error's message.
 */
package com.live.poco.agora.activities

@Suppress("FunctionName")
internal fun BroadcasterActivity.BroadcastList2ErrorHandler() = object : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        e.message
    }
}

internal object BroadcastListErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.message
    }
}
