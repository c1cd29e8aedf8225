package com.live.poco.agora.activities

import android.os.Handler
import kotlin.jvm.internal.Ref

private class ScrollingRunnable(
    private val position: Ref.IntRef,
    private val activity: MultiViewerActivity,
    private val handler: Handler,
    private val duration: Int
) : Runnable {
    override fun run() {
        // Reaching exactly the list size resets the index to -1, so the next run yields 0.
        if (++position.element >= activity.customCommentModelArrayList.size) {
            if (position.element == activity.customCommentModelArrayList.size) {
                position.element = -1
            }
        }
        handler.postDelayed(this, duration.toLong())
    }
}
