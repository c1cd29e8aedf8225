/*
 * Hosts the group list and opens ChatActivity for whichever group the user picks. The list
 * fragment calls back through GroupSelectListener: a selection starts the chat, and its back press
 * finishes this activity.
 */
package com.live.poco.chat.group

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.live.poco.R
import com.live.poco.basecomponents.BaseNavigableActivity
import com.live.poco.chat.ChatActivity
import com.live.poco.databinding.ActivityGroupChatBinding
import com.live.poco.interfaces.GroupSelectListener
import com.live.poco.view.chatView.groupChat.GroupListFragment

class GroupChatActivity : BaseNavigableActivity(), GroupSelectListener {

    private var mBinding: ActivityGroupChatBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView, so the inflated layout uses the group chat
        // style.
        setTheme(R.style.GroupChatTheme)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_group_chat)

        // Only on first creation; after recreation the fragment manager restores the list, and
        // replacing it would discard that restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame_container, GroupListFragment.newInstance())
                .commit()
        }
    }

    override fun onGroupSelect(groupId: String, groupName: String, groupPic: String) {
        val intent = Intent(this, ChatActivity::class.java)
        // Friend and chat room ids are sent as "0", and the chat is identified by group_id.
        intent.putExtra("friend_id", "0")
        intent.putExtra("username", groupName)
        intent.putExtra("profile_pic", groupPic)
        intent.putExtra("group_id", groupId)
        intent.putExtra("chat_room_id", "0")

        startActivity(intent)
    }

    override fun onGroupBackPressed() {
        finish()
    }


}
