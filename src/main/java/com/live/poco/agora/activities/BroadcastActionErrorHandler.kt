/*
 * Callable taking a Throwable and reading its message, shaped as an error callback.
 */
package com.live.poco.agora.activities

private object BroadcastActionErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.message
    }
}
