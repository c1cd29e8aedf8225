/*
 * Runs after group deletion: tells the fragment's listener, if one is set, shows a toast and pops
 * the activity's back stack.
 */
package com.live.poco.view.chatView.groupChat.groupProfile

import com.live.poco.utils.Utils

/**
 * Success callback for group deletion.
 */
internal class GroupDeleteSuccessHandler(
    private val fragment: GroupProfileFragment
) : (Void?) -> Unit {

    override fun invoke(it: Void?) {
        val callback = fragment.deleteGroupInterface
        callback?.onRemoveMember(true)
        Utils.showToast("Successfully group deleted")
        // requireActivity throws if the fragment is no longer attached when this callback runs.
        fragment.requireActivity().supportFragmentManager.popBackStack()
    }
}
