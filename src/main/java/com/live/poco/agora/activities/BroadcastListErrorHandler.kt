package com.live.poco.agora.activities

@Suppress("FunctionName")
internal fun BroadcasterActivity.BroadcastList2ErrorHandler() = object : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        e.message
    }
}
