/*
 * Shows chat history rows for a RecyclerView, with one row per group room or per private history
 * id, newest first. addAll merges incoming ChatWithUserInfo items with the current rows, collapses
 * them by key, sorts them by chat timestamp and refills chatList. chatList is the list that
 * getItemCount and onBindViewHolder read. The other public methods edit or remove single rows in
 * chatList in place and send the matching item notification. Binding decrypts the last message
 * with AESUtils, loads the avatar with Coil and styles the row differently for group rows and
 * private rows (groupChatRoomId "0").
 */
package com.live.poco.agora.live_msg

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.live.poco.App
import com.live.poco.R
import com.live.poco.databinding.RowLiveMessageHistoryItemBinding
import com.live.poco.utils.AESUtils
import com.live.poco.view.chatView.chatHistory.ChatHistoryItemClick
import com.live.poco.view.chatView.chatHistory.ChatWithUserInfo
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.model.MessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Every tap on a row is passed to chatHistoryItemClick.onProfileClick with that row's hisId, photo
 * and groupChatRoomId.
 */
class LiveMessageHistoryAdapter(
    private val chatHistoryItemClick: ChatHistoryItemClick, private val variableId: Int
) : RecyclerView.Adapter<LiveMessageHistoryAdapter.ViewHolder>() {

    /**
     * chatList is the only list the adapter displays, so every position passed to a notify call is
     * an index into it.
     */
    var chatList: ArrayList<ChatWithUserInfo> = ArrayList()
    /**
     * tempList is scratch space for addAll: it holds the incoming items not yet shown, followed by
     * the previous rows.
     */
    var tempList: ArrayList<ChatWithUserInfo> = ArrayList()
    /**
     * mainFilterList holds the collapsed result of addAll before sorting and is cleared at the
     * start of each collapse.
     */
    var mainFilterList: ArrayList<ChatWithUserInfo> = ArrayList()


    /**
     * runBlocking blocks the calling thread until the IO job has filled tempList. Incoming items
     * are placed ahead of the old rows and the first item per key is kept, so a new item replaces
     * an old row with the same key. Example: chatList holds hisId "A" with message m1 and an
     * incoming item has hisId "A" with m2; tempList becomes [new A, old A], and only new A
     * survives.
     */
    fun addAll(listData: List<ChatWithUserInfo>) {
        runBlocking {
            val job = launch(Dispatchers.IO) {
                tempList.clear()
                // An incoming item is kept only when no current row has the same chat msgId. A
                // null chat gives a null msgId, which equals any other null msgId.
                listData.forEach {
                    val msgInfo: ChatWithUserInfo? =
                        chatList.firstOrNull { checkMsg -> checkMsg.chat?.msgId == it.chat?.msgId }
                    if (msgInfo == null) {
                        tempList.add(it)
                    }
                }
            }
            // join makes sure tempList is complete before the main block reads it.
            job.join()

            if (job.isCompleted) {
                // The old rows are copied before chatList is cleared, because the list is emptied
                // and notified before it is refilled.
                val oldList = chatList.toList()
                chatList.clear()
                notifyDataSetChanged()

                // distinct relies on ChatWithUserInfo equality. Old rows go after the new items so
                // that new items win the collapse below.
                tempList.addAll(oldList.toSet().toList().distinct())

                // Keep a single entry per group room (hisId "0") or per history id
                mainFilterList.clear()
                tempList.forEach {
                    Timber.tag("HistoryCall")
                        .e("user Name  = ${it.userInfo?.name} size = ${tempList.size}")

                    // Group rows (hisId "0") are keyed by groupChatRoomId and all other rows by
                    // hisId. A later item with a key already present is dropped.
                    if (it.historyModel?.hisId == "0") {

                        val isProductAvailableInBill: ChatWithUserInfo? =
                            mainFilterList.find { data -> data.historyModel?.groupChatRoomId == it.historyModel!!.groupChatRoomId }
                        if (isProductAvailableInBill == null) {
                            mainFilterList.add(it)
                        }
                    } else {
                        val isProductAvailableInBill: ChatWithUserInfo? =
                            mainFilterList.find { data -> data.historyModel?.hisId == it.historyModel!!.hisId }

                        if (isProductAvailableInBill == null) {
                            mainFilterList.add(it)
                        }
                    }
                }
                Timber.tag("HistoryCall").e("Chat data size = ${mainFilterList.size}")
                // compareBy puts null timestamps first and reversed() then gives newest first.
                // Example: timestamps 5, 9, null sort to null, 5, 9 and become 9, 5, null.
                var newMainList =
                    mainFilterList.sortedWith(compareBy({ it.chat?.timestamp },
                        { it.chat?.timestamp })).reversed().distinct()
                chatList.addAll(newMainList)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Only the displayed list is emptied; tempList and mainFilterList keep their items until the
     * next addAll clears them.
     */
    fun clearData() {
        chatList.clear()
        notifyDataSetChanged()
    }

    /**
     * Replaces the chat of the first row whose hisId matches. When hisId is "0", the row's
     * groupChatRoomId must also equal messageModel.groupId. Example: hisId "0" with groupId "g1"
     * matches only the group row for room "g1". The row keeps its position, and nothing happens
     * when no row matches.
     */
    fun filterAndShortData(messageModel: MessageModel?, hisId: String?) {
        val findData: ChatWithUserInfo? = chatList.find { it.historyModel?.hisId == hisId && (hisId != "0" || it.historyModel?.groupChatRoomId == messageModel?.groupId) }
        val itemPosition: Int
        if (findData != null) {
            val data: ChatWithUserInfo? = chatList.find { it.historyModel?.hisId == hisId && (hisId != "0" || it.historyModel?.groupChatRoomId == messageModel?.groupId) }
            itemPosition = chatList.indexOf(data)
            chatList[itemPosition].chat = messageModel
            notifyItemChanged(itemPosition)
        }
    }

    /**
     * Removes only the first row whose groupChatRoomId equals the message's chatRoom.
     */
    fun removeChatHistory(userModel: MessageModel) {
        val isData: ChatWithUserInfo? =
            chatList.find { it.historyModel?.groupChatRoomId == userModel.chatRoom }
        if (isData != null) {
            val itemPosition = chatList.indexOf(isData)
            chatList.removeAt(itemPosition)
            notifyItemRemoved(itemPosition)
        }
    }

    /**
     * Rows whose groupChatRoomId is not "0" are matched by chat.groupId; this includes rows with a
     * null historyModel, since null differs from "0". Private rows are matched by chat.chatRoom.
     * Only the first match is removed.
     */
    fun removeChatRow(chatWithUserInfo: ChatWithUserInfo) {
        if (chatWithUserInfo.historyModel?.groupChatRoomId != "0") {
            val isData: ChatWithUserInfo? =
                chatList.find { it.chat?.groupId == chatWithUserInfo.historyModel?.groupChatRoomId }
            if (isData != null) {
                val itemPosition = chatList.indexOf(isData)
                chatList.removeAt(itemPosition)
                notifyItemRemoved(itemPosition)
            }
        } else {
            val isData: ChatWithUserInfo? =
                chatList.find {
                    it.chat?.chatRoom == chatWithUserInfo.chat?.chatRoom
                }
            if (isData != null) {
                val itemPosition = chatList.indexOf(isData)
                chatList.removeAt(itemPosition)
                notifyItemRemoved(itemPosition)
            }
        }
    }

    /**
     * Removes the first row whose chat belongs to the given group id, keyed on chat.groupId rather
     * than historyModel.
     */
    fun removeGroup(groupId: String) {
        val isData: ChatWithUserInfo? = chatList.find { it.chat?.groupId == groupId }
        if (isData != null) {
            val itemPosition = chatList.indexOf(isData)
            chatList.removeAt(itemPosition)
            notifyItemRemoved(itemPosition)
        }
    }

    /**
     * Re-sorts the existing rows newest first with the same ordering as addAll. filterAndShortData
     * leaves an updated row where it was, and this re-sort moves it according to its new
     * timestamp.
     */
    fun singleMsg(msg: MessageModel?) {
        var oldList = chatList.toList()
        chatList.clear()
        var newMainList =
            oldList.sortedWith(compareBy({ it.chat?.timestamp },
                { it.chat?.timestamp })).reversed().distinct()
        chatList.addAll(newMainList)
        notifyDataSetChanged()
    }

    /**
     * The binding variable is set and flushed first. The direct view assignments that follow then
     * take effect after any layout binding expressions for the same views.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = chatList[position]
        holder.binding.liveMessageHistoryNew = item
        holder.binding.executePendingBindings()
        holder.binding.username.text = item.userInfo?.name
        // toString() turns a null groupChatRoomId into "null", which is not "0", so such rows take
        // the group branch.
        if (item.historyModel?.groupChatRoomId.toString() != "0") {
            // Group rows always show the decrypted last message in grey, with no typing or unread
            // styling.
            val decryptedMessage: String? = AESUtils.decryptStringFromBase64(
                "ivStr", item.chat?.sender, item.chat?.msg
            )
            holder.binding.lastMessage.text = decryptedMessage


            val imageLoader = Coil.imageLoader(holder.binding.profileImgView.context)
            val req = ImageRequest.Builder(holder.binding.profileImgView.context).data(
                item.userInfo?.photo
            ).target(holder.binding.profileImgView)
            req.placeholder(R.drawable.ic_group_member_image)
            req.listener(object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) {

                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {

                }

                override fun onCancel(request: ImageRequest) {

                }

                // On a failed load, a second request puts the group placeholder drawable into the
                // view.
                override fun onError(request: ImageRequest, result: ErrorResult) {
                    Timber.tag("FirebaseChat")
                        .e("Exception image Url = \" + searchPeopleItem.profile_pic + \" Error $result\"")
                    Coil.imageLoader(holder.binding.profileImgView.context)
                        .enqueue(
                            ImageRequest.Builder(holder.binding.profileImgView.context).data(
                                R.drawable.ic_group_member_image
                            ).target(holder.binding.profileImgView).build()
                        )
                }
            })
            imageLoader.enqueue(req.build())

            // Every branch sets both colour and typeface for lastMessage and time, because
            // recycled holders would otherwise keep the previous row's style.
            holder.binding.lastMessage.setTextColor(Color.parseColor("#828b90"))
            holder.binding.lastMessage.typeface = ResourcesCompat.getFont(
                holder.binding.lastMessage.context, R.font.inter_regular
            )

            holder.binding.time.setTextColor(Color.parseColor("#828b90"))
            holder.binding.time.typeface = ResourcesCompat.getFont(
                holder.binding.time.context, R.font.inter_medium
            )
        } else {
            val imageLoader = Coil.imageLoader(holder.binding.profileImgView.context)
            val req = ImageRequest.Builder(holder.binding.profileImgView.context).data(
                item.userInfo?.photo
            ).target(holder.binding.profileImgView)
            req.placeholder(R.drawable.defaultplaceholder_thumb)
            req.listener(object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) {

                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {

                }

                override fun onCancel(request: ImageRequest) {

                }

                override fun onError(request: ImageRequest, result: ErrorResult) {
                    Timber.tag("FirebaseChat")
                        .e("Exception image Url = \" + searchPeopleItem.profile_pic + \" Error $result\"")
                    Coil.imageLoader(holder.binding.profileImgView.context)
                        .enqueue(
                            ImageRequest.Builder(holder.binding.profileImgView.context).data(
                                R.drawable.defaultplaceholder_thumb
                            ).target(holder.binding.profileImgView).build()
                        )
                }
            })
            imageLoader.enqueue(req.build())



            // The row shows "Typing...." when the status typing field equals the signed-in user's
            // id.
            if (item.chatUserStatus?.typing == App.preference().userId) {
                holder.binding.lastMessage.text = "Typing...."
                holder.binding.time.setTextColor(Color.parseColor("#828b90"))
                holder.binding.time.typeface = ResourcesCompat.getFont(
                    holder.binding.time.context, R.font.inter_medium
                )
                holder.binding.lastMessage.setTextColor(Color.parseColor("#000000"))
                holder.binding.lastMessage.typeface = ResourcesCompat.getFont(
                    holder.binding.lastMessage.context, R.font.inter_medium
                )

            } else {
                val decryptedMessage: String? = AESUtils.decryptStringFromBase64(
                    "ivStr", item.chat?.sender, item.chat?.msg
                )
                holder.binding.lastMessage.text = decryptedMessage
                holder.binding.lastMessage.typeface = ResourcesCompat.getFont(
                    holder.binding.lastMessage.context, R.font.inter_regular
                )
                // A message counts as unread when the signed-in user is the receiver and seen is
                // false. Unread rows use darker colours and heavier fonts for both the message and
                // the time.
                if (item.chat?.receiver == App.preference().userId && !item.chat?.seen!!) {
                    holder.binding.lastMessage.setTextColor(Color.parseColor("#262626"))
                    holder.binding.lastMessage.typeface = ResourcesCompat.getFont(
                        holder.binding.lastMessage.context, R.font.inter_medium
                    )

                    holder.binding.time.setTextColor(Color.parseColor("#262626"))
                    holder.binding.time.typeface = ResourcesCompat.getFont(
                        holder.binding.time.context, R.font.inter_semi_bold
                    )
                } else {
                    holder.binding.lastMessage.setTextColor(Color.parseColor("#828b90"))
                    holder.binding.lastMessage.typeface = ResourcesCompat.getFont(
                        holder.binding.lastMessage.context, R.font.inter_regular
                    )

                    holder.binding.time.setTextColor(Color.parseColor("#828b90"))
                    holder.binding.time.typeface = ResourcesCompat.getFont(
                        holder.binding.time.context, R.font.inter_medium
                    )
                }
            }
        }

        // A null timestamp leaves the time text null.
        holder.binding.time.text =
            item.chat?.timestamp?.let { FirebaseHelper.timeAgo2(it.toLong()) }

        // Group rows always get the crown icon. Private rows get the active icon only when the
        // status last field is exactly "online".
        if (item.historyModel?.groupChatRoomId.toString() != "0") {
            holder.binding.online.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.binding.username.context, R.drawable.defult_crown
                )
            )
        } else {
            if (item.chatUserStatus?.last == "online") {
                holder.binding.online.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.binding.username.context, R.drawable.ic_active_icon
                    )
                )
            } else {
                holder.binding.online.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.binding.username.context, R.drawable.defult_crown
                    )
                )
            }
        }

        // The listener captures the item bound here, and a later bind on the same holder replaces
        // it.
        holder.binding.mainLayout.setOnClickListener {
            chatHistoryItemClick.onProfileClick(
                item.historyModel?.hisId,
                item.userInfo?.photo,
                item.historyModel?.groupChatRoomId
            )
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowLiveMessageHistoryItemBinding =
            RowLiveMessageHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return chatList.size
    }

    class ViewHolder(val binding: RowLiveMessageHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)


}
