/*
 * Shows the list of chat rooms, each with its sender, avatar, decrypted latest message and an
 * unread marker. Each row's holder watches the app-wide new-message LiveData while the fragment is
 * active. When a message arrives for a row's room and that room is not the one currently open, the
 * holder writes the message's fields into that item and marks it unread. The isUnread flag is set
 * there and cleared by clearMsgNotifier, and bind reads it to show or hide the notifier.
 */
package com.live.poco.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.live.poco.App
import com.live.poco.R
import com.live.poco.basecomponents.BaseListAdapter
import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.basecomponents.ListItemOnClickListener
import com.live.poco.data.models.chat.chatHistory.ChatHistoryList
import com.live.poco.databinding.ChatHistoryRowItemBinding
import com.live.poco.utils.AESUtils
import com.live.poco.utils.Utils

import org.json.JSONObject

class ChatHistoryListAdapter(private val resourceId: Int,
                             private val variableId: Int,
                             private val listItemOnClickListener: ListItemOnClickListener,
                             private val fragment: Fragment
) : BaseListAdapter<ChatHistoryList>(resourceId, variableId, listItemOnClickListener) {

    /**
     * This changes the flag on the object it is given, so the marker only goes away if that object
     * is the same instance the list holds. It then redraws every row.
     */
    fun clearMsgNotifier(chat: ChatHistoryList) {
        chat.isUnread = false
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatHistoryListViewHolder {
        // The cast requires resourceId to inflate the chat history row layout.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), resourceId, parent, false) as ChatHistoryRowItemBinding
        return ChatHistoryListViewHolder(binding)
    }

    // 리스트 아이템의 형식
    inner class ChatHistoryListViewHolder(private val chatHistoryRowItemBinding: ChatHistoryRowItemBinding) : BaseRecyclerViewHolder<ChatHistoryList>(chatHistoryRowItemBinding, variableId, listItemOnClickListener) {

        // 새로운 메시지를 받기위한 입구
        private fun observeNewMsg(type: ChatHistoryList) {
            // This is called from every bind, so each bind adds another observer. Each observer is
            // tied to the fragment's lifecycle and to the item that was bound at that moment.
            App.newMessageArrivedLiveData.observe(fragment) { msg ->
                try {
                    // getString throws if the payload has no chatId. The catch below then logs the
                    // error, and the message is not applied.
                    val msgChatID = msg.getString("chatId")
                    // 현재 열려 있는 채팅방이 아닐 때만 목록에 반영
                    App.chatDetail.observe(fragment) { detailId ->
                        if (detailId != msgChatID)
                            // This only runs when the open room's id differs from the message's
                            // room, so a message for the chat on screen leaves the history row
                            // unchanged.
                            setNewMessage(msg, msgChatID, type)
                    }
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        //메시지 알람 받은다음 리쓰트 갱신해주기
        private fun setNewMessage(jsonObject: JSONObject, msgChatID: String, type: ChatHistoryList) {
            // The room id is compared as a string. For example, chatRoomId 42 matches a payload
            // chatId of "42", while rows for other rooms ignore the message.
            if (type.chatRoomId.toString() == msgChatID) {
                // The incoming text is decrypted with the key sent in the same payload. The stored
                // message is therefore plain text from now on.
                type.message = AESUtils.decryptStringFromBase64("ivStr", jsonObject.getString("key"), jsonObject.getString("message"))
                type.date = jsonObject.getString("date")
                type.groupName = jsonObject.getString("groupName") ?: ""
                type.username = jsonObject.getString("userName")
                // Setting the flag and redrawing all rows makes bind show the notifier for this
                // room.
                type.isUnread = true
                notifyDataSetChanged()
            }
        }

        /**
         * Every row field is written inside one try, so an exception part-way through leaves the
         * rest of the row as it was last drawn.
         */
        override fun bind(type: ChatHistoryList) {
            super.bind(type)
            try {
                chatHistoryRowItemBinding.usernameTextviewLatestMessage.text = type.username
                Utils.loadUrlImage(chatHistoryRowItemBinding.root.context,
                        type.profilePic, chatHistoryRowItemBinding.imageviewLatestMessage,
                        ContextCompat.getDrawable(chatHistoryRowItemBinding.root.context,
                                R.drawable.ic_avatar))

                // Only the values 1 and 0 change the badge; any other value leaves it as it was.
                if (type.livePermission == 1) {
                    Utils.showView(chatHistoryRowItemBinding.chatHistoryRowCheckUserImage)

                } else if (type.livePermission == 0){
                    chatHistoryRowItemBinding.chatHistoryRowCheckUserImage.visibility = View.GONE
                }

                // If decryption fails, the row shows empty text instead of stopping the bind.
                val message = try { AESUtils.decryptStringFromBase64("ivStr", type.key, type.message) } catch (e: Exception) { "" }

                chatHistoryRowItemBinding.latestMessageTextview.text = message

                // The notifier reflects isUnread, which setNewMessage sets and clearMsgNotifier
                // clears.
                if (type.isUnread) chatHistoryRowItemBinding.chatHistoryRowNotifier.visibility = View.VISIBLE
                else chatHistoryRowItemBinding.chatHistoryRowNotifier.visibility = View.GONE

                observeNewMsg(type)


            } catch (ex: Exception) {
            }
        }
    }
}
