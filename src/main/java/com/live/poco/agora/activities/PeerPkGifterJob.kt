/*
 * Wraps BroadcasterActivity.sendPeerPkGifter in a suspend inline extension, adding no logic.
 */
package com.live.poco.agora.activities

internal suspend inline fun BroadcasterActivity.sendPeerPkGifterJob() =
    sendPeerPkGifter()
