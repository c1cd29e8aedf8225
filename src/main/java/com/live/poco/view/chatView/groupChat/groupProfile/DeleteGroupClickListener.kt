package com.live.poco.view.chatView.groupChat.groupProfile

import android.app.Dialog
import android.view.View
import com.live.poco.interfaces.SingleClickListener

/**
 * Click listener that dismisses dialog and triggers group deletion.
 */
class DeleteGroupClickListener(
    private val popup: Dialog,
    private val fragment: GroupProfileFragment
) : SingleClickListener() {

    override fun performClick(v: View?) {
        // Closes the dialog first so it is gone before deleteGroup runs.
        popup.dismiss()
        fragment.deleteGroup()
    }
}
