/*
 * Wraps the activity's sendViewerLeft call in a top-level function that takes the activity.
 */
package com.live.poco.agora.activities

private fun sendViewerLeftJob(activity: LiveViewerActivity) {
    activity.sendViewerLeft()
}
