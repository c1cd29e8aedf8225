/*
 * Error callback, accepting a null Throwable as well, that closes the multi-viewer activity on the
 * UI thread.
 */
package com.live.poco.agora.activities

private class ProfileBlockErrorHandler(private val activity: MultiViewerActivity) :
    (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        activity.runOnUiThread {
            activity.close()
        }
    }
}
