/*
 * Ignores the error it is given and closes the viewer activity on its UI thread.
 */
package com.live.poco.agora.activities

private class ProfileBlockCallErrorHandler(
    private val activity: LiveViewerActivity
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        activity.runOnUiThread {
            activity.close()
        }
    }
}
