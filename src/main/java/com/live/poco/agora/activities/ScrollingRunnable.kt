package com.live.poco.agora.activities

import android.os.Handler
import kotlin.jvm.internal.Ref

class ScrollingRunnable(
    private val position: Ref.IntRef,
    private val activity: MultiBroadcasterActivity,
    private val handler: Handler,
    private val duration: Int
) : Runnable {
    /**
     * Each tick advances the shared index and reposts after duration ms. With 3 comments, index 2
     * becomes 3, is reset to -1, and the next tick starts at 0.
     */
    override fun run() {
        // Wrap back to the start once the end of the comment list is reached
        if (++position.element >= activity.customCommentModelArrayList.size &&
            position.element == activity.customCommentModelArrayList.size
        ) {
            position.element = -1
        }

        handler.postDelayed(this, duration.toLong())
    }
}
