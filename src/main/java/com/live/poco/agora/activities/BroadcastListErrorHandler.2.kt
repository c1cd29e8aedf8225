package com.live.poco.agora.activities

/**
 * Broadcast list errors end here: nothing is rethrown or shown to the user.
 */
internal object BroadcastListErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.message
    }
}
