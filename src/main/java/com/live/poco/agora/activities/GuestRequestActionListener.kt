/*
 * Builds the accept and decline handlers for the guest-request adapter, once as a
 * BroadcasterActivity extension and once as a class over a PrivateBroadcasterActivity. Accepting
 * is allowed only while the activity's callerList holds fewer than two entries; it sends the
 * host's accept message and then drops the request row. Both actions remove the row at the clicked
 * position from waitingList and notify the adapter. This happens only when some waiting user has
 * the same id, compared as Int.
 */
package com.live.poco.agora.activities

import androidx.recyclerview.widget.RecyclerView

import com.live.poco.R
import com.live.poco.agora.adapter.AgoraGuestRequesterAdapter
import com.live.poco.agora.models.AgoraViewer
import com.live.poco.utils.Utils

@Suppress("FunctionName")
internal fun BroadcasterActivity.GuestRequestActionListener(): AgoraGuestRequesterAdapter.ActionListener {
    return object : AgoraGuestRequesterAdapter.ActionListener {
        override fun onAcceptClicked(user: AgoraViewer, position: Int, vararg extras: Any) {

            // Example: with one caller in callerList, 1 < 2 and the guest is accepted; with two,
            // only the limit toast is shown.
            if (callerList.size < 2) {
                sendHostCallAcceptMessage(user)
                // extras[0] must be the AgoraGuestRequesterAdapter that raised the click; an empty
                // extras or another type makes this cast throw.
                val adapter: RecyclerView.Adapter<*> = extras[0] as AgoraGuestRequesterAdapter
                var isRemove = false
                for (u in waitingList) {
                    if (u.id.toInt() == user.id.toInt()) {
                        isRemove = true
                        break
                    }
                }
                if (isRemove) {
                    // Removal uses the clicked position, not the index where the id matched, so
                    // waitingList and the adapter rows must stay in the same order.
                    waitingList.removeAt(position)
                    adapter.notifyItemRemoved(position)
                }
            } else
                Utils.showToast(getString(R.string.str_toast_guest_lim_reached))
        }

        override fun onDeclineClicked(user: AgoraViewer?, position: Int, vararg extras: Any) {
            val adapter: RecyclerView.Adapter<*> = extras[0] as AgoraGuestRequesterAdapter
            var isRemove = false
            for (u in waitingList) {
                // A null user or null id matches no entry, so nothing is removed.
                if (user?.id != null && u.id.toInt() == user.id.toInt()) {
                    isRemove = true
                    break
                }
            }
            if (isRemove) {
                waitingList.removeAt(position)
                adapter.notifyItemRemoved(position)
            }


        }
    }
}

internal class GuestRequestActionListener(private val activity: PrivateBroadcasterActivity): AgoraGuestRequesterAdapter.ActionListener {
    override fun onAcceptClicked(user: AgoraViewer, position: Int, vararg extras: Any) {
        if (activity.callerList.size < 2) {
            activity.sendHostCallAcceptMessage(user)
            val adapter = extras[0] as AgoraGuestRequesterAdapter
            // find returns the first waiting user with the same Int id; null means the row is
            // kept.
            val removableUser = activity.waitingList.find { it.id.toInt() == user.id.toInt() }
            removableUser?.let {
                activity.waitingList.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
        } else {
            Utils.showToast(activity.getString(R.string.str_toast_guest_lim_reached))
        }
    }

    override fun onDeclineClicked(user: AgoraViewer?, position: Int, vararg extras: Any) {
        val adapter = extras[0] as AgoraGuestRequesterAdapter
        // The let yields null for a null user or id, and null == true is false, so such a decline
        // removes nothing.
        val removableUser = activity.waitingList.find { user?.id?.let { id -> it.id.toInt() == id.toInt() } == true }
        removableUser?.let {
            activity.waitingList.removeAt(position)
            adapter.notifyItemRemoved(position)
        }
    }
}
