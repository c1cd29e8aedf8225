package com.live.poco.agora.activities

/**
 * Errors only go to the stack trace printout; nothing is rethrown.
 */
object SystemMessageErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        "Error = ${it.printStackTrace()}"
    }
}
