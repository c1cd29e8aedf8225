/*
 * A single-click handler that dismisses its popup dialog and then has the group profile fragment
 * leave the group.
 */
package com.live.poco.view.chatView.groupChat.groupProfile

import android.app.Dialog
import android.view.View

import com.live.poco.interfaces.SingleClickListener

class LeaveGroupClickListener(val popup: Dialog,private var fragment: GroupProfileFragment): SingleClickListener() {

    override fun performClick(v: View?) {
        popup.dismiss()
        fragment.leaveGroup()
    }

}
