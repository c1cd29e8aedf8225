/*
 * Backs a RecyclerView list of chat history rows held in chatList, shown newest first. addAll
 * merges a fresh batch with the rows already shown, drops repeated messages and conversations,
 * then sorts again; the other update and remove methods patch or delete one row in place and
 * notify only that position. tempList and mainFilterList are scratch lists that only addAll fills.
 * onBindViewHolder fills a row from its ChatWithUserInfo with the decrypted last message, a Coil
 * avatar, relative time, status icon and text styles, which differ between group room rows and
 * one-to-one rows, and forwards taps to ChatHistoryItemClick.
 */
package com.live.poco.view.chatView.chatHistory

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
import coil.transform.CircleCropTransformation
import com.live.poco.App
import com.live.poco.R
import com.live.poco.databinding.ChatListBinding
import com.live.poco.utils.AESUtils
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.model.MessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * chatHistoryItemClick receives each row tap through onProfileClick.
 */
class DemoChatAdapter(private val chatHistoryItemClick : ChatHistoryItemClick,private val variableId: Int):

    RecyclerView.Adapter<DemoChatAdapter.ViewHolder>() {
    /**
     * Rows currently displayed; getItemCount and onBindViewHolder read only this list.
     */
    var chatList = ArrayList<ChatWithUserInfo>()
    /**
     * Scratch list for addAll: new rows first, then the previously shown rows.
     */
    var tempList = ArrayList<ChatWithUserInfo>()
    /**
     * Scratch list for addAll holding the rows kept after removing duplicate conversations, before
     * sorting.
     */
    var mainFilterList = ArrayList<ChatWithUserInfo>()

    /**
     * Holds the data-binding object so onBindViewHolder can reach every view of a row.
     */
    class ViewHolder(val binding: ChatListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Merges listData into the shown rows, keeping one row per conversation and sorting newest
     * first. Example: shown row A has hisId "5" and msgId m1, and incoming row B has hisId "5" and
     * msgId m2. tempList becomes [B, A], and only B survives the key check. An incoming row with
     * msgId m1 would be dropped at the first step instead, so A would stay.
     */
    fun addAll(listData: List<ChatWithUserInfo>) {
        runBlocking {
            // Collect incoming rows whose message is not already shown
            val job = launch(Dispatchers.IO) {
                // Cleared on each call so rows from an earlier batch do not leak in.
                tempList.clear()
                listData.forEach {
                    // This is a linear search for every incoming row. A row with a null chat or
                    // msgId also matches any shown row whose msgId is null, because null equals
                    // null.
                    if (chatList.find { filter -> filter.chat?.msgId == it.chat?.msgId } == null) {
                        tempList.add(it)
                    }

                }
            }
            // join suspends inside runBlocking, so the calling thread waits until tempList is
            // fully built before it is read below.
            job.join()
            if (job.isCompleted){
                // A snapshot is taken because chatList is cleared on the next line.
                val chatWithUserInfoTempList = chatList.toList()
                chatList.clear()
                // The view is told the list is empty; the call at the end shows the rebuilt list.
                notifyDataSetChanged()
                // Old rows go after the new ones, so the first-match check below keeps the
                // incoming row for any repeated key. toSet and distinct remove rows that are equal
                // by ChatWithUserInfo's equals.
                tempList.addAll(chatWithUserInfoTempList.toSet().toList().distinct())
                mainFilterList.clear()

                // Keep one row per group chat room or per history id
                tempList.forEach {
                    Timber.tag("HistoryCall").e("user Name  = ${it.userInfo?.name} size = ${tempList.size}")

                    // A hisId of "0" is keyed by groupChatRoomId; any other hisId, including null,
                    // is keyed by hisId.
                    if (it.historyModel?.hisId == "0") {

                        if (mainFilterList.none { list -> list.historyModel?.groupChatRoomId == it.historyModel!!.groupChatRoomId}){
                            mainFilterList.add(it)
                        }
                    } else {

                        // A row with a null historyModel reaches this branch, and the !! throws,
                        // so every row passed to addAll needs a historyModel.
                        if (mainFilterList.none { list -> list.historyModel?.hisId == it.historyModel!!.hisId }){
                            mainFilterList.add(it)
                        }
                    }

                }
                Timber.tag("HistoryCall").e("Chat data size = ${mainFilterList.size}")
                // compareBy puts null timestamps first, so after reversed() the newest rows lead
                // and rows without a timestamp end up last. Both selectors are the same, so the
                // order depends on timestamp alone.
                chatList.addAll(
                    mainFilterList.sortedWith(
                        compareBy(
                            { it.chat?.timestamp },
                            { it.chat?.timestamp })
                    ).reversed().distinct()
                )
                notifyDataSetChanged()


            }
        }


    }

    /**
     * Empties the visible list only; tempList and mainFilterList are left as they are.
     */
    fun clearData() {
        chatList.clear()
        notifyDataSetChanged()
    }

    /**
     * Replaces the last message of an existing row and redraws just that row; an unknown row is
     * ignored.
     */
    fun filterAndShortData(messageModel : MessageModel? , hisId : String?){
        // Example: with hisId "0" and messageModel.groupId "g1", only the row whose
        // groupChatRoomId is "g1" matches. With hisId "7", any row with hisId "7" matches. Only
        // the first match is updated.
        val item = chatList.find { it.historyModel?.hisId == hisId && (hisId != "0" || it.historyModel?.groupChatRoomId == messageModel?.groupId) }
        if (item != null) {
            val itemIndex = chatList.indexOf(item)
            // The row keeps its position; singleMsg must be called to move it back into timestamp
            // order.
            chatList[itemIndex].chat = messageModel
            notifyItemChanged(itemIndex)
        }

    }

    /**
     * Deletes the first row whose groupChatRoomId equals the message's chatRoom; nothing happens
     * if none matches.
     */
    fun removeChatHistory(userModel: MessageModel) {
        val item = chatList.find { it.historyModel?.groupChatRoomId  == userModel.chatRoom }
        if (item != null) {
            val itemIndex = chatList.indexOf(item)
            chatList.removeAt(itemIndex)
            notifyItemRemoved(itemIndex)
        }



    }

    /**
     * Deletes the first shown row matching the given row, choosing the match field by room type.
     */
    fun removeChatRow(chatWithUserInfo: ChatWithUserInfo) {

        // A null groupChatRoomId also takes this branch, because null is not equal to "0".
        if (chatWithUserInfo.historyModel?.groupChatRoomId != "0"){
            val item = chatList.find { it.chat?.groupId == chatWithUserInfo.historyModel?.groupChatRoomId }
            if (item != null) {
                val itemIndex = chatList.indexOf(item)
                chatList.removeAt(itemIndex)
                notifyItemRemoved(itemIndex)
            }
        }else{
            val item = chatList.find { it.chat?.chatRoom == chatWithUserInfo.chat?.chatRoom }
            if (item != null) {
                val itemIndex = chatList.indexOf(item)
                chatList.removeAt(itemIndex)
                notifyItemRemoved(itemIndex)
            }
        }



    }

    /**
     * Deletes only the first row whose chat groupId equals groupId.
     */
    fun removeGroup(groupId : String){
        val item = chatList.find { it.chat?.groupId == groupId }
        if (item != null) {
            val itemIndex = chatList.indexOf(item)
            chatList.removeAt(itemIndex)
            notifyItemRemoved(itemIndex)
        }
    }


    /**
     * Sorts the current rows again by timestamp, newest first, and redraws the whole list.
     */
    fun singleMsg(msg: MessageModel?) {

        // This local copy shadows the field. It is needed because the field is cleared before
        // being refilled from it.
        val chatList = chatList.toList()

        this.chatList.clear()
        this.chatList.addAll(
            chatList.sortedWith(compareBy(
                { it.chat?.timestamp },
                { it.chat?.timestamp })).reversed().distinct()
        )
        notifyDataSetChanged()


    }

    /**
     * The row is inflated with attachToRoot false, since RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ChatListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = chatList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        chatList[position].apply {
            // executePendingBindings applies the binding expressions now. Without it they could
            // run later and overwrite the views set by hand below.
            holder.binding.chatHistoryNew = this
            holder.binding.executePendingBindings()

            holder.binding.username.text = this.userInfo?.name
            // toString turns a null id into "null", so rows without a groupChatRoomId also use
            // this group branch.
            if (historyModel?.groupChatRoomId.toString() != "0") {
                // The stored text is decrypted with the sender and the encrypted msg.
                val msg = AESUtils.decryptStringFromBase64("ivStr", chat?.sender, chat?.msg)

                holder.binding.lastMessage.text = msg

                holder.binding.profileImgView.run {
                    val itemImg = this@apply.userInfo?.photo
                    val imageLoader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(context)
                        .data(itemImg)
                        .target(this)
                        .apply {
                            placeholder(R.drawable.ic_group_member_image)
                            transformations(CircleCropTransformation())
                            // Only onError acts; the other callbacks are left empty.
                            listener(object : ImageRequest.Listener {
                                override fun onCancel(request: ImageRequest) {

                                }

                                // On failure, a second request loads the placeholder drawable into
                                // the same view, so the avatar shows the default image instead of
                                // staying blank.
                                override fun onError(request: ImageRequest, result: ErrorResult) {
                                    Timber.tag("FirebaseChat")
                                        .e("Exception image Url = \" + searchPeopleItem.profile_pic + \" Error $result\"")
                                    request.error
                                    this@run.run {
                                        val imageLoader = Coil.imageLoader(context)
                                        val request = ImageRequest.Builder(context)
                                            .data(R.drawable.ic_group_member_image)
                                            .target(this)
                                            .build()

                                        imageLoader.enqueue(request)
                                    }
                                }

                                override fun onStart(request: ImageRequest) {

                                }

                                override fun onSuccess(
                                    request: ImageRequest,
                                    result: SuccessResult
                                ) {

                                }


                            })
                        }
                        .build()

                    imageLoader.enqueue(request)
                }

                // Every path in both branches sets the colour and font of both lastMessage and
                // time. A recycled holder therefore keeps no style from the row it showed before.
                holder.binding.lastMessage.setTextColor(Color.parseColor("#828b90"))
                holder.binding.lastMessage.typeface = ResourcesCompat.getFont(
                    holder.binding.lastMessage.context, R.font.inter_regular
                )
                holder.binding.time.setTextColor(Color.parseColor("#828b90"))
                holder.binding.time.typeface = ResourcesCompat.getFont(
                    holder.binding.time.context, R.font.inter_medium
                )

            } else {
                // One-to-one rows load the avatar the same way but use a different placeholder and
                // fallback drawable.
                holder.binding.profileImgView.run {
                    val itemImg = this@apply.userInfo?.photo
                    val imageLoader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(context)
                        .data(itemImg)
                        .target(this)
                        .apply {
                            placeholder(R.drawable.defaultplaceholder_thumb)
                            transformations(CircleCropTransformation())
                            listener(object : ImageRequest.Listener {
                                override fun onCancel(request: ImageRequest) {

                                }

                                override fun onError(request: ImageRequest, result: ErrorResult) {
                                    Timber.tag("FirebaseChat")
                                        .e("Exception image Url = \" + searchPeopleItem.profile_pic + \" Error $result\"")
                                    request.error
                                    this@run.run {
                                        val imageLoader = Coil.imageLoader(context)
                                        val request = ImageRequest.Builder(context)
                                            .data(R.drawable.defaultplaceholder_thumb)
                                            .target(this)
                                            .build()

                                        imageLoader.enqueue(request)
                                    }
                                }

                                override fun onStart(request: ImageRequest) {

                                }

                                override fun onSuccess(
                                    request: ImageRequest,
                                    result: SuccessResult
                                ) {

                                }


                            })
                        }
                        .build()

                    imageLoader.enqueue(request)
                }

                // The typing text is shown only when the status's typing field equals the current
                // user's id.
                if (chatUserStatus?.typing == (App.preference().getUserId())){
                    holder.binding.lastMessage.text = "Typing...."
                    holder.binding.time.setTextColor(Color.parseColor("#828b90"))
                    holder.binding.time.typeface = ResourcesCompat.getFont(
                        holder.binding.time.context, R.font.inter_medium
                    )
                    holder.binding.lastMessage.setTextColor(Color.parseColor("#000000"))
                    holder.binding.lastMessage.typeface = ResourcesCompat.getFont(
                        holder.binding.lastMessage.context, R.font.inter_medium
                    )
                }else{
                    val msg = AESUtils.decryptStringFromBase64("ivStr", chat?.sender, chat?.msg)
                    holder.binding.lastMessage.text = msg
                    holder.binding.lastMessage.typeface = ResourcesCompat.getFont(
                        holder.binding.lastMessage.context, R.font.inter_regular
                    )
                    // A message received by the current user and not yet seen gets darker, heavier
                    // text. The !! throws if seen is null once the receiver matches.
                    if (chat?.receiver == (App.preference().getUserId()) && !chat?.seen!!){
                        holder.binding.lastMessage.setTextColor(Color.parseColor("#262626"))
                        holder.binding.lastMessage.typeface = ResourcesCompat.getFont(
                            holder.binding.lastMessage.context, R.font.inter_medium
                        )
                        holder.binding.time.setTextColor(Color.parseColor("#262626"))
                        holder.binding.time.typeface = ResourcesCompat.getFont(
                            holder.binding.time.context, R.font.inter_semi_bold
                        )

                    }else{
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
            // timeAgo2 formats the timestamp read as a Long. A null timestamp sets the text to
            // null.
            holder.binding.time.text = chat?.timestamp?.let { FirebaseHelper.timeAgo2(it.toLong()) }
            // Group rows always show the crown drawable. One-to-one rows show the active icon only
            // when last is exactly "online".
            if (historyModel?.groupChatRoomId.toString() != "0") {

                holder.binding.online.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.binding.username.context,
                        R.drawable.defult_crown
                    )
                )

            } else {
                if (chatUserStatus?.last == "online") {
                    holder.binding.online.setImageDrawable(
                        ContextCompat.getDrawable(
                            holder.binding.username.context,
                            R.drawable.ic_active_icon
                        )
                    )
                } else {
                    holder.binding.online.setImageDrawable(
                        ContextCompat.getDrawable(
                            holder.binding.username.context,
                            R.drawable.defult_crown
                        )
                    )

                }
            }
            // The listener is set again on every bind, so a recycled holder reports this row's ids
            // rather than those of its previous row.
            holder.binding.rowFG.setOnClickListener {
                chatHistoryItemClick.onProfileClick(this.historyModel?.hisId,this.userInfo?.photo,this.historyModel?.groupChatRoomId)
            }
        }
    }


}
