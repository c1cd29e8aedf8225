package com.live.poco.agora.activities

import com.live.poco.R
import com.live.poco.agora.adapter.AgoraGuestRequesterAdapter
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.utils.Utils

/**
 * The audio host's answers to guest requests. An accept sends the host's call accept to the
 * requester, whose reply (onCallAccept) seats the guest. extras[0] must be the
 * AgoraGuestRequesterAdapter, or the cast throws.
 */
class GuestRequesterListener(private val activity: AudioBroadcasterActivity) : AgoraGuestRequesterAdapter.ActionListener {
    override fun onAcceptClicked(user: AgoraViewer, position: Int, vararg extras: Any?) {
        // At most three guests, as for the host's own invites.
        if (activity.callerList.size < 3) {
            activity.sendHostCallAcceptMessage(user)
            removeFromWaitingList(user, position, extras[0] as AgoraGuestRequesterAdapter)
        } else {
            Utils.showToast(activity.getString(R.string.str_toast_guest_lim_reached))
        }
    }

    override fun onDeclineClicked(user: AgoraViewer?, position: Int, vararg extras: Any?) {
        if (user != null) {
            removeFromWaitingList(user, position, extras[0] as AgoraGuestRequesterAdapter)
        }
    }

    // The user is matched by id but removed by position, so the waiting list and the adapter must
    // be in the same order.
    private fun removeFromWaitingList(user: AgoraViewer, position: Int, adapter: AgoraGuestRequesterAdapter) {
        if (activity.waitingList.firstOrNull { it.id.toInt() == user.id.toInt() } != null) {
            activity.waitingList.removeAt(position)
            adapter.notifyItemRemoved(position)
        }
    }
}
