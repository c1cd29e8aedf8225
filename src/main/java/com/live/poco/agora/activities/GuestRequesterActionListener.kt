/*
 * Handles accept and decline taps from the guest-requester list in the multi-broadcaster activity.
 * Accepting first checks the caller limit and then tells the host side the call was accepted. It
 * builds the guest list and then drops the requester from the waiting list. Declining only drops
 * the requester. Both paths edit the activity's waitingList directly and pass the change to the
 * adapter in the first extra.
 */
package com.live.poco.agora.activities

import com.live.poco.R
import com.live.poco.agora.adapter.AgoraGuestRequesterAdapter
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.utils.Utils

class GuestRequesterActionListener(val activity: MultiBroadcasterActivity) : AgoraGuestRequesterAdapter.ActionListener {
    override fun onAcceptClicked(user: AgoraViewer, position: Int, vararg extras: Any?) {
        // Guests are accepted only while fewer than 8 callers exist. With 7 callers one more is
        // accepted; with 8 a limit toast is shown instead.
        if (activity.callerList.size < 8) {
            val checkGroupCaller =
                activity.groupCallerList.firstOrNull { viewer -> viewer.agoraId == user.agoraId }
            // A viewer whose agoraId is already in groupCallerList is skipped without any message.
            if (checkGroupCaller == null) {
                activity.sendHostCallAcceptMessage(user)
                activity.CreateGuestList(user.id)

                // Callers must pass the adapter as the first extra. Any other value fails the cast
                // and throws.
                val listener: AgoraGuestRequesterAdapter = extras[0] as AgoraGuestRequesterAdapter

                val checkExisting =
                    activity.waitingList.firstOrNull { viewer ->
                        viewer.id.toInt() == user.id.toInt()
                    }
                // Removal runs only if some waiting viewer has the same id as an Int. It then
                // removes the row at the tapped position and notifies the adapter for that row.
                if (checkExisting != null) {
                    activity.waitingList.removeAt(position)
                    listener.notifyItemRemoved(position)
                }
            }
        } else {
            Utils.showToast(activity.getString(R.string.str_toast_guest_lim_reached))
        }
    }

    override fun onDeclineClicked(user: AgoraViewer?, position: Int, vararg extras: Any?) {
        val listener: AgoraGuestRequesterAdapter = extras[0] as AgoraGuestRequesterAdapter
        // A null user makes every match false, so nothing is removed.
        val checkExisting =
            activity.waitingList.firstOrNull { viewer ->
                user?.id?.let { id -> viewer.id.toInt() == id.toInt() } ?: false
            }

        if (checkExisting != null) {
            activity.waitingList.removeAt(position)
            listener.notifyItemRemoved(position)
        }
    }
}
