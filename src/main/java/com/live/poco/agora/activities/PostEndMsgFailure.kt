/*
 * Failure callback that accepts the Throwable and changes no state.
 */
package com.live.poco.agora.activities

internal object PostEndMsgFailure : (Throwable) -> Unit{
    override fun invoke(t: Throwable) {
        StringBuilder().append("").append(t.message)
    }
}
