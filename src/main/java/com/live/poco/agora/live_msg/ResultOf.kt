/*
 * A result that is either a Success holding a value or a Failure holding an optional message and
 * cause.
 */
package com.live.poco.agora.live_msg

sealed class ResultOf<out T> {
    data class Success<out R>(val value: R) : ResultOf<R>()
    data class Failure(val message: String?, val throwable: Throwable?) : ResultOf<Nothing>()
}
