package com.live.poco.agora.activities

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that calls sendViewerLeft from a coroutine scope.
 */
private class ViewerLeftJob(private val activity: MultiViewerActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        activity.sendViewerLeft()
    }
}
