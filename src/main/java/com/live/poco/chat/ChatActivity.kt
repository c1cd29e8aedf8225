/*
 * Shows one chat room, one-to-one or group, and runs its messaging, message requests and private
 * live requests through ChatListViewModel. onCreate reads the room from intent extras, builds a
 * reversed list anchored at the bottom and calls continueChat, which asks for page 1 and registers
 * the LiveData observers that handle every later reply. User actions (send, accept, reject, live
 * accept, the call menu) start view model or Retrofit calls, and their results return through
 * those observers, which update the adapter, the shared chatId and groupID, and the paging fields.
 * A private live request moves through a chain: a type 1 post offers it, an accept response posts
 * type 2 and stores broadcastId and socketUrl, and the type 2 post response opens the broadcaster
 * screen once permissions are held. onResume reloads from page 1 after a live screen has been
 * opened.
 */
package com.live.poco.chat

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.LoginMainActivity
import com.live.poco.activity.ProfileViewActivity
import com.live.poco.adapter.ChatListAdapter
import com.live.poco.agora.activities.PrivateBroadcasterActivity
import com.live.poco.agora.activities.PrivateLiveViewerActivity
import com.live.poco.apiV2.apiClients.ChatServiceGenerator
import com.live.poco.basecomponents.BaseNavigableActivity
import com.live.poco.basecomponents.SpacingItemDecoration
import com.live.poco.data.models.chat.chatDetail.ChatDetailList
import com.live.poco.data.services.ChatService
import com.live.poco.databinding.ActivityChatBinding
import com.live.poco.databinding.ToolbarchatimageBinding
import com.live.poco.interfaces.ChatRequestClick
import com.live.poco.model.AcceptChatModel
import com.live.poco.model.BlockChatModel
import com.live.poco.utils.DateTimeUtils
import com.live.poco.utils.PermissionUtils
import com.live.poco.utils.Utils
import es.dmoral.toasty.Toasty
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatActivity : BaseNavigableActivity(), ChatRequestClick {
    private lateinit var activityChatBinding: ActivityChatBinding
    private lateinit var toolbarChatBinding: ToolbarchatimageBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var chatListAdapter: ChatListAdapter
    /**
     * Room id from the intent. "0" means no room exists yet, so the first send posts a chat to get
     * one (see chatIdNotGenerated and the chatPostResponseLiveData observer).
     */
    private var chatId: String = "0"
    private var friendId: String = "0"
    private var usernameChatHistory: String = ""
    /**
     * "0" marks a one-to-one chat. Any other value sends list responses to setGroupChatData and
     * stops onProfileView from opening a profile.
     */
    private var groupID = "0"
    private var groupName = ""
    private var profilePic: String = ""
    /**
     * Paging state for onScrollApiCall. previousTotal holds the item count when the last page
     * arrived, and loading stays true until the adapter grows past it.
     */
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var firstVisibleItem = 0
    private var previousTotal = 0
    private var loading = true
    private var pageNo = 1
    private var maxPage = 1
    /**
     * True while a page asked for by scrolling is in flight, so its response does not jump the
     * list back to position 0.
     */
    private var isUserScroll: Boolean = false
    /**
     * True from posting the first message of a new room until its room id arrives. onSendClick
     * refuses to send meanwhile, and the error observer clears it.
     */
    private var chatIdResponsePending: Boolean = false
    /**
     * Set when a live screen is opened, so that onResume reloads the history.
     */
    private var refreshNeeded: Boolean = false
    /**
     * Filled from the accept response and read by startLive. The chatPostResponseLiveData observer
     * calls startLive after these are stored.
     */
    private var broadcastId: Int = 0
    private var socketUrl: String = ""
    /**
     * Id of the type 2 chat message, passed to the broadcaster screen under "chatId".
     */
    private var chatItemId: Int = 0
    private lateinit var chatListViewModel: ChatListViewModel
    /**
     * While true, each list response and each error adds a cannot-chat row at the end of handling.
     */
    private var disableChat: Boolean = false
    /**
     * 1 shows the call menu and 0 hides it. onCreate replaces this default with the intent extra,
     * which falls back to 0.
     */
    private var callButton = 1
    private var callCharge = 0

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView below, so the inflated layout uses it.
        setTheme(R.style.HomeActivityTheme)
        chatId = intent.extras?.getString("chat_room_id") ?: "0"
        friendId = intent.extras?.getString("friend_id") ?: "0"
        profilePic = intent.extras?.getString("profile_pic") ?: ""
        usernameChatHistory = intent.extras?.getString("username") ?: ""
        groupID = intent.extras?.getString("group_id") ?: "0"
        groupName = intent.extras?.getString("group_name") ?: ""
        // Missing extras give 0 for both values, so the call menu stays hidden unless the caller
        // passes callButton = 1.
        callButton = intent.extras?.getInt("callButton", 0) ?: 0
        callCharge = intent.extras?.getInt("callCharge", 0) ?: 0
        if (App.preference().userId.isEmpty()) {
            startActivity(Intent(this, LoginMainActivity::class.java))
            finish()
        }

        // Publishes this room id in App state while the screen is open. onDestroy clears both
        // values.
        App.chatDetail.value = chatId
        App.checkChatActivity = chatId
        // Only the first unseen entry for this room is removed. Any duplicates stay in the list.
        val msg = App.unseenChatList.firstOrNull { it.chatroomId == chatId }
        if (msg != null) {
            App.unseenChatList.remove(msg)
        }


        chatListViewModel = ViewModelProvider(this).get(ChatListViewModel::class.java)
        // The view model gets callButton before the layout binds to it below.
        chatListViewModel.callButton = callButton
        activityChatBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        Utils.secureScreen(window)
        toolbarChatBinding = activityChatBinding.chatHistoryFragmentToolbar
        setSupportActionBar(toolbarChatBinding.root as Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        Utils.loadUrlImage(
            this,
            profilePic,
            toolbarChatBinding.toolbarChatImg,
            ContextCompat.getDrawable(this, R.drawable.defaultplaceholder)
        )

        toolbarChatBinding.toolbarChatTitle.text = usernameChatHistory
        toolbarChatBinding.toolbarBack.setOnClickListener {
            finish()
        }
        toolbarChatBinding.toolbarChatImg.setOnClickListener {
            onProfileView()
        }
        activityChatBinding.chatActivity = this
        activityChatBinding.chatListViewModel = chatListViewModel
        chatListAdapter = ChatListAdapter(R.layout.item_message_sent, 22, this)
        // The adapter starts with an empty list, which responses and local echoes then fill.
        chatListAdapter.objList = ArrayList()

        val itemSpacing = resources.getDimensionPixelSize(R.dimen.list_item_margin)

        linearLayoutManager = LinearLayoutManager(this)
        // With reverseLayout and stackFromEnd, position 0 sits at the bottom and rows fill upward
        // from there, so scrolling to 0 shows the bottom row.
        linearLayoutManager.reverseLayout = true
        linearLayoutManager.stackFromEnd = true
        val recyclerview = activityChatBinding.recyclerviewChatActivity
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = linearLayoutManager
        recyclerview.addItemDecoration(
            SpacingItemDecoration(
                itemSpacing,
                itemSpacing,
                itemSpacing,
                itemSpacing
            )
        )

        recyclerview.adapter = chatListAdapter

        activityChatBinding.recyclerviewChatActivity.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only upward drags (dy < 0) can page. With reverseLayout the highest positions
                // are at the top, so that is where the end of the loaded list is reached.
                if (dy < 0) {
                    onScrollApiCall()
                }
            }
        })
        continueChat()


        toolbarChatBinding.toolbarChatTitle.setOnClickListener {
            onProfileView()
        }
    }

    fun onBackPressedClick(view: View) {
        finish()
    }

    /**
     * Opens a profile only in one-to-one chats. It replaces the activity's intent property with
     * the profile intent, and that intent carries friendId.
     */
    private fun onProfileView() {
        if (groupID != "0")
            return
        intent = Intent(this, ProfileViewActivity::class.java)
        intent.putExtra("ProfileKey", friendId)
        startActivity(intent)
    }

    /**
     * Example: the first page brings 20 items while loading is true and previousTotal is 0, so
     * loading becomes false and previousTotal becomes 20. With firstVisibleItem 12 and
     * visibleItemCount 8, 12 + 8 >= 20, so page 2 is requested and loading stays true until the
     * count exceeds 20.
     */
    private fun onScrollApiCall() {
        visibleItemCount = linearLayoutManager.childCount
        totalItemCount = linearLayoutManager.itemCount
        firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
        }
        // Load the next page once the end of the loaded history comes into view
        if (!loading && firstVisibleItem + visibleItemCount >= totalItemCount) {
            // pageNo is raised before it is compared with maxPage. Once past the last page, each
            // later trigger only raises it again and returns.
            pageNo += 1
            if (pageNo > maxPage)
                return
            // Marks the request as user-driven, so the list observer skips its scroll to position
            // 0 and the reader keeps their place among older messages.
            isUserScroll = true
            chatListViewModel.setAsyncTaskRunning()
            loading = true
            chatListViewModel.getChats(friendId, groupID, chatId, pageNo)
        }

    }

    /**
     * Loads the current page and registers every observer. Each call to observeNewMessage adds
     * another set of observers, so this runs once per screen.
     */
    private fun continueChat() {
        getData()
        observeNewMessage()
    }

    /**
     * Locks input and clears callButton, then loads the history like continueChat. Because
     * disableChat is true, each list response adds a cannot-chat row.
     */
    private fun disableChat() {

        disableChat = true
        callButton = 0
        activityChatBinding.edittextChatActivity.isEnabled = false
        activityChatBinding.sendButtonChatActivity.isEnabled = false
        getData()
        observeNewMessage()
    }


    /**
     * Requests whatever page pageNo holds at the time of the call.
     */
    private fun getData() {
        chatListViewModel.getChats(friendId, groupID, chatId, pageNo)
    }


    private fun observeNewMessage() {
        // Handles an incoming message as JSON. It is dropped unless it belongs to this room and
        // the room already exists, and any missing key makes a getter throw, which the catch
        // swallows.
        chatListViewModel.newMessageLiveData.observe(this, { msgChatId ->
            try {
                val newChatId = msgChatId.getString("chatId")
                if (chatId != newChatId || chatId == "0")
                    return@observe
                // The incoming message's groupID replaces the screen's value, and addChatData
                // stamps later rows with it.
                groupID = msgChatId.getString("groupID")
                val date = msgChatId.getString("date")
                val message = msgChatId.getString("message")
                val senderId = msgChatId.getString("senderId")
                val key = msgChatId.getString("key")
                val username = msgChatId.getString("userName")
                val msgType = msgChatId.getInt("msgType")
                val time = msgChatId.getString("time")
                val expireOn = msgChatId.getInt("expireOn")
                val broadcastId = msgChatId.getInt("broadcastId")
                val socketUrl = msgChatId.getString("socketUrl")
                val isShow = msgChatId.getInt("isShow")
                val friend_image = msgChatId.getString("friend_image")
                // Arguments follow addChatData's parameter order, so senderId lands in the key
                // parameter and key lands in receiverId. The stored row therefore gets key as its
                // numeric senderId and senderId as its key.
                addChatData(
                    date,
                    message,
                    senderId,
                    key,
                    username,
                    msgType,
                    time,
                    expireOn,
                    broadcastId,
                    socketUrl,
                    isShow,
                    friend_image
                )
            } catch (e: Exception) {
                e.message
            }
        })
        chatListViewModel.chatListResponseLiveData.observe(this, {
            try {
                // An empty or null page adds nothing, but the paging and scroll steps below still
                // run.
                if (it.chatDetails != null && it.chatDetails.size > 0) {
                    if (groupID != "0") {
                        setGroupChatData(it.chatDetails)
                    } else {
                        // A message request is shown only on page 1 of a roomType 1 room when the
                        // current user did not send the request. A synthetic type 1 row is added
                        // and input is locked until the request is accepted.
                        if (pageNo == 1 && it.roomType == 1 && App.preference()
                                .userId != it.requestSender.toString()
                        ) {
                            val obj = ChatDetailList()
                            obj.message = usernameChatHistory + " sent you a message request"
                            obj.type = 1
                            // A non-numeric friendId makes toInt throw here, and the outer catch
                            // takes over.
                            obj.senderId = friendId.toInt()
                            chatListAdapter.addReqData(obj, it.chatDetails)
                            disableTextBox()
                        } else
                            chatListAdapter.addAll(it.chatDetails)
                    }
                }
                try {
                    // The response's pageNo is taken as the last page number. A null throws, and
                    // the empty catch leaves maxPage unchanged.
                    maxPage = it.pageNo!!
                } catch (ex: Exception) {

                }
                // A page loaded by scrolling keeps the current position. Every other load,
                // including the first, scrolls to position 0.
                if (isUserScroll)
                    isUserScroll = false
                else
                    scrollListToFirst()
                if (disableChat) {
                    addPermissionData(Utils.getDate(), getString(R.string.cannot_chat), "", "0", "")
                }
            } catch (ex: Exception) {

                // The error path resets the scroll flag and adds the cannot-chat row like the
                // normal path, but it does not scroll.
                if (isUserScroll)
                    isUserScroll = false
                if (disableChat) {
                    addPermissionData(Utils.getDate(), getString(R.string.cannot_chat), "", "0", "")
                }
            }
        })

        chatListViewModel.chatPostResponseLiveData.observe(this, {
            // Every post response overwrites chatId and groupID, not only the one that creates the
            // room.
            chatId = it.chatRoomId.toString()
            groupID = it.groupId.toString()
            // Finishes the first send of a new room: the text posted to create the room is now
            // sent with the new id and echoed locally. clearMsg runs after both, because each of
            // them reads getMsg().
            if (chatIdResponsePending && it.chatType == 0) {
                chatListViewModel.sendMessage(
                    chatId,
                    friendId,
                    chatListViewModel.getMsg(),
                    Utils.convertLocalToIndianDate(),
                    groupID,
                    groupName,
                    it.chatType,
                    Utils.getDateFull(),
                    0, 0, "", 1,
                    profilePic
                )
                // The current user id fills the key slot and the response's senderId fills the
                // receiverId slot, so that id becomes the echoed row's senderId.
                addChatData(
                    Utils.convertLocalToIndianDate(), chatListViewModel.getMsg(),
                    App.preference().userId, it.senderId.toString(),
                    App.preference().userName, it.chatType, Utils.getDateFull(), 0, 0, "", 1,
                    App.preference().profileImage
                )
                chatListViewModel.clearMsg()
                chatIdResponsePending = false
            } else if (it.senderId == App.preference().userId.toInt() && it.chatType == 1) {
                chatListViewModel.sendMessage(
                    chatId,
                    friendId,
                    chatListViewModel.getMsg(getString(R.string.sent_a_private_live_request)),
                    Utils.convertLocalToIndianDate(),
                    groupID,
                    groupName,
                    1, Utils.getDateFull(), it.expireOn, 0, "", 1,
                    profilePic
                )
                Utils.showToast(getString(R.string.private_live_request_sent))
            } else if (it.senderId == App.preference().userId.toInt() && it.chatType == 2) {
                chatItemId = it.chatId
                if (checkPermissions())
                    startLive()
                else
                    showPermissionForBroadcast()
            }
        })

        // Reply to getCredit from the call menu. Success posts a type 1 live request, and failure
        // shows the server's statusMessage.
        chatListViewModel.chatGetResponseLiveData.observe(this, {
            if (it.isStatus) {
                chatListViewModel.postChat(
                    friendId,
                    groupID,
                    chatListViewModel.getMsg(getString(R.string.You_have_a_private_live_request)),
                    chatId,
                    1,
                    0,
                    ""
                )

            } else {
                Utils.showToast(it.statusMessage)
            }
        })
        // A successful reject removes the row whose chatId matches the response.
        chatListViewModel.callRejectResponseLiveData.observe(this, {
            if (it.isStatus)
                removeChat(it.chatId)
        })
        chatListViewModel.callAcceptResponseLiveData.observe(this, {
            if (it.status) {
                // Posts the type 2 accepted message, which carries the new broadcast id and socket
                // URL.
                chatListViewModel.postChat(
                    friendId,
                    groupID,
                    chatListViewModel.getMsg(getString(R.string.Your_private_live_request_is_accepted)),
                    chatId,
                    2,
                    it.broadcastId.toInt(),
                    it.socketUrl
                )

                // Kept so that startLive, reached from the type 2 post response, opens the
                // broadcaster with this broadcast.
                broadcastId = it.broadcastId.toInt()
                socketUrl = it.socketUrl

            }
        })
        // Any view model error clears both in-flight flags, so the user can send or page again,
        // and repeats the cannot-chat row when chat is disabled.
        chatListViewModel.throwableSingleLiveEvent.observe(this, {
            if (chatIdResponsePending)
                chatIdResponsePending = false
            if (isUserScroll)
                isUserScroll = false
            if (disableChat) {
                addPermissionData(Utils.getDate(), getString(R.string.cannot_chat), "", "0", "")

            }
        })
    }

    /**
     * Builds one row, stamps it with the current groupID, appends it through addData and scrolls
     * to position 0. receiverId must be numeric text or toInt throws.
     */
    private fun addChatData(
        date: String,
        msg: String,
        key: String,
        receiverId: String,
        userName: String,
        chatType: Int,
        time: String,
        expireOn: Int,
        broadcastId: Int,
        socketUrl: String,
        isShow: Int,
        friendImage: String
    ) {
        val list = ChatDetailList()
        list.date = date
        list.senderId = receiverId.toInt()
        list.message = msg
        list.key = key
        list.friendUsername = userName
        list.groupId = groupID
        list.chatType = chatType
        list.time = time
        list.expireOn = expireOn
        list.broadcastId = broadcastId
        list.socketUrl = socketUrl
        list.isShow = isShow
        list.friendImage = friendImage
        chatListAdapter.addData(list)
        scrollListToFirst()
    }

    /**
     * Adds a system row flagged isNoPermission. The callers pass "0", so its senderId is 0.
     */
    private fun addPermissionData(
        date: String,
        msg: String,
        key: String,
        receiverId: String,
        userName: String
    ) {
        val list = ChatDetailList()
        list.date = date
        list.senderId = receiverId.toInt()
        list.message = msg
        list.key = key
        list.friendUsername = userName
        list.isNoPermission = true
        chatListAdapter.addData(list)
        scrollListToFirst()
    }

    fun onSendClick(view: View) {
        // An empty message does nothing. Comparison is with "" only, so whitespace-only text is
        // still sent.
        if (chatListViewModel.messageObservable.get() == "")
            return
        if (chatIdResponsePending) {
            Toasty.info(this, resources.getString(R.string.pleaseWait)).show()
            return
        }
        // With no room yet, only postChat is called, and the send is finished by the
        // chatPostResponseLiveData observer once the room id arrives.
        if (chatIdNotGenerated()) {
            chatListViewModel.postChat(
                friendId,
                groupID,
                chatListViewModel.getMsg(),
                chatId,
                0,
                0,
                ""
            )
            chatIdResponsePending = true
        } else {
            // With an existing room, the message is sent, echoed locally and posted in that order.
            // clearMsg must come last because each earlier step reads getMsg().
            chatListViewModel.sendMessage(
                chatId,
                friendId,
                chatListViewModel.getMsg(),
                Utils.convertLocalToIndianDate(),
                groupID,
                groupName,
                0,
                Utils.getDateFull(),
                0, 0, "", 1,
                App.preference().profileImage
            )
            addChatData(
                Utils.convertLocalToIndianDate(), chatListViewModel.getMsg(),
                App.preference().userId, App.preference().userId,
                App.preference().userName, 0, Utils.getDateFull(), 0, 0, "", 1,
                App.preference().profileImage
            )
            chatListViewModel.postChat(
                friendId,
                groupID,
                chatListViewModel.getMsg(),
                chatId,
                0,
                0,
                ""
            )
            chatListViewModel.clearMsg()
        }
    }

    /**
     * "0" is the sentinel that onCreate uses when the intent has no room id.
     */
    private fun chatIdNotGenerated(): Boolean {
        return chatId == "0"
    }

    /**
     * Public because the list observer calls it for message requests, and acceptChat undoes it.
     */
    fun disableTextBox() {
        activityChatBinding.edittextChatActivity.isEnabled = false
        activityChatBinding.sendButtonChatActivity.isEnabled = false
    }

    fun enableTextBox() {
        activityChatBinding.edittextChatActivity.isEnabled = true
        activityChatBinding.sendButtonChatActivity.isEnabled = true
    }


    /**
     * Removes the first row with the given chatId. When no row matches, indexOf gives -1 and
     * removeAt throws, the catch swallows it and the list stays unchanged.
     */
    private fun removeChat(chatId: Int) {
        try {
            val msg = chatListAdapter.objList.firstOrNull { it.chatId == chatId }
            chatListAdapter.objList.removeAt((chatListAdapter.objList).indexOf(msg))
            chatListAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Joins a friend's live broadcast only if the item is still shown and coins strictly exceed
     * callCharge. Example: 10 coins with callCharge 10 gets the no-coins toast.
     */
    override fun onResponseClick(chatDetailList: ChatDetailList) {
        if (chatDetailList.isShow == 1) {
            if (App.preference().coins > callCharge) {
                startLiveView(chatDetailList.broadcastId, chatDetailList.socketUrl)
            } else {
                Utils.showToast(getString(R.string.str_dont_have_coins))
            }
        } else {
            Utils.showToast(getString(R.string.This_item_is_no_longer_active))
        }

    }

    /**
     * Accepts the whole room request using room-level ids, so the clicked row is not used. A
     * non-numeric chatId makes toInt throw here.
     */
    override fun onAcceptClick(chatDetailList: ChatDetailList?) {
        acceptChat(App.preference().userId, friendId, chatId.toInt())
    }

    /**
     * Rejecting a message request blocks the chat, and blockChat closes the screen once a response
     * arrives.
     */
    override fun onRejectClick(chatDetailList: ChatDetailList) {
        blockChat(App.preference().userId, friendId, chatId.toInt())
    }

    override fun onLiveAcceptClick(chatDetailList: ChatDetailList) {
        if (chatDetailList.isShow == 1) {
            // Accepts a live request only while it is shown and not expired. The reply arrives in
            // callAcceptResponseLiveData.
            if (!isExpired(chatDetailList)) {
                chatListViewModel.postAccept(friendId.toInt(), chatDetailList.chatId)
            } else {
                Utils.showToast(getString(R.string.expired))
            }
        } else {
            Utils.showToast(getString(R.string.This_item_is_no_longer_active))
        }
    }

    override fun onLiveRejectClick(chatDetailList: ChatDetailList) {
        // The reply arrives in callRejectResponseLiveData, which removes the row on success.
        chatListViewModel.postReject(chatDetailList.chatId, chatId)
    }

    /**
     * Calls the chat service directly through Retrofit instead of the view model.
     * setAsyncTaskRunning is paired with resetAsyncTaskRunning on every exit: failure, response,
     * or a synchronous exception in the catch.
     */
    private fun acceptChat(userId: String, friendId: String, chatRoomId: Int) {
        try {
            val apiService =
                ChatServiceGenerator.getClient().create(ChatService::class.java)
            val request = AcceptChatModel()
            request.user_id = userId
            request.friend_id = friendId
            request.chat_room_id = chatRoomId
            val call = apiService.acceptChatMethod(request)
            chatListViewModel.setAsyncTaskRunning()
            call.enqueue(object : Callback<AcceptChatModel> {
                override fun onFailure(call: Call<AcceptChatModel>, t: Throwable) {
                    t.message
                    chatListViewModel.resetAsyncTaskRunning()
                }

                // A successful HTTP response removes the row at position 0 and re-enables input.
                // An error status or a transport failure leaves the screen as it was.
                override fun onResponse(
                    call: Call<AcceptChatModel>,
                    response: Response<AcceptChatModel>
                ) {
                    if (response.isSuccessful) {
                        removeChat()
                        enableTextBox()
                    }
                    chatListViewModel.resetAsyncTaskRunning()

                }
            })
        } catch (e: Exception) {
            e.message
            chatListViewModel.resetAsyncTaskRunning()
        }
    }

    /**
     * Removes the row at position 0. On an empty list removeAt throws and the catch leaves the
     * list unchanged.
     */
    private fun removeChat() {
        try {
            chatListAdapter.objList.removeAt(0)
            chatListAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Same set/reset pairing as acceptChat. The activity finishes on any HTTP response, error
     * statuses included, while a transport failure keeps it open.
     */
    private fun blockChat(userId: String, friendId: String, chatRoomId: Int) {
        try {
            val apiService =
                ChatServiceGenerator.getClient().create(ChatService::class.java)
            val request = BlockChatModel()
            request.user_id = userId
            request.friend_id = friendId
            request.chat_room_id = chatRoomId
            val call = apiService.blockChatMethod(request)
            chatListViewModel.setAsyncTaskRunning()
            call.enqueue(object : Callback<BlockChatModel> {
                override fun onFailure(call: Call<BlockChatModel>, t: Throwable) {
                    t.message
                    chatListViewModel.resetAsyncTaskRunning()
                }

                override fun onResponse(
                    call: Call<BlockChatModel>,
                    response: Response<BlockChatModel>
                ) {
                    response.isSuccessful
                    chatListViewModel.resetAsyncTaskRunning()
                    finish()
                }
            })
        } catch (e: Exception) {
            e.message
            chatListViewModel.resetAsyncTaskRunning()
        }
    }

    /**
     * Request code for the broadcast permission request in showPermissionForBroadcast.
     * ALL_PERMISSIONS_RESULT is the code handled by the other branch of
     * onRequestPermissionsResult.
     */
    val PERMISSION_ALL = 1
    private var permissionDialog: Dialog? = null
    private var permissionsToRequest: ArrayList<String>? = null
    private val permissionsRejected = ArrayList<String>()
    var dialog: AlertDialog? = null
    private val ALL_PERMISSIONS_RESULT = 101

    /**
     * True only when every permission in Utils.setPermissionArray() is held.
     */
    private fun checkPermissions(): Boolean {
        return PermissionUtils.hasPermissions(
            Utils.setPermissionArray(),
            this
        )
    }

    /**
     * Non-cancelable centered dialog with a 0.7 dim, shown when a broadcast must start but
     * permissions are missing.
     */
    private fun showPermissionForBroadcast() {


        permissionDialog = Dialog(this, R.style.NewDialog)
        permissionDialog?.setContentView(R.layout.permission_dialog)
        permissionDialog?.setCancelable(false)
        permissionDialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        permissionDialog?.window?.setGravity(Gravity.CENTER)
        permissionDialog?.window?.attributes?.dimAmount = 0.7f
        permissionDialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        val txtAllowPermission =
            permissionDialog?.findViewById<View>(R.id.txtAllowPermission) as TextView?
        txtAllowPermission?.setOnClickListener {
            // Granting permissions from here starts the broadcast from
            // onRequestPermissionsResult once all of them are held.
            if (!PermissionUtils.hasPermissions(
                    Utils.setPermissionArray(),
                    this@ChatActivity
                )
            ) {
                ActivityCompat.requestPermissions(
                    this@ChatActivity,
                    Utils.setPermissionArray(),
                    PERMISSION_ALL
                )
            } else {
                startLive()
                permissionDialog?.dismiss()
            }
            // The dialog is dismissed after either branch. Dismissing twice when permissions are
            // already held has no extra effect.
            permissionDialog?.dismiss()
        }
        permissionDialog?.show()
    }

    /**
     * Opens the broadcaster with the stored broadcastId and socketUrl, then sends a type 2 message
     * carrying them. refreshNeeded makes onResume reload the history on return.
     */
    private fun startLive() {
        refreshNeeded = true
        val intent = Intent(this, PrivateBroadcasterActivity::class.java)
        intent.putExtra("roomName", broadcastId.toString())
        intent.putExtra("userID", App.preference().userId)
        intent.putExtra("userName", App.preference().userName)
        intent.putExtra("argSocketUrl", socketUrl)
        intent.putExtra("chatId", chatItemId)
        intent.putExtra("chatRoomId", chatId)
        intent.putExtra("friendId", friendId.toInt())
        startActivity(intent)
        chatListViewModel.sendMessage(
            chatId,
            friendId,
            chatListViewModel.getMsg(getString(R.string.Your_private_live_request_is_accepted)),
            Utils.convertLocalToIndianDate(),
            groupID,
            groupName,
            2,
            Utils.getDateFull(),
            0, broadcastId, socketUrl, 1,
            profilePic
        )
    }

    /**
     * Opens the viewer for a friend's broadcast, with the friend as presenter. refreshNeeded
     * triggers a reload when the user returns.
     */
    private fun startLiveView(broadcastId: Int, socketUrl: String) {
        refreshNeeded = true
        val intent = Intent(this, PrivateLiveViewerActivity::class.java)
        intent.putExtra("broad_cast_id", broadcastId.toString())
        intent.putExtra("presenterID", friendId)
        intent.putExtra("presenterName", usernameChatHistory)
        intent.putExtra("argSocketUrl", socketUrl)
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)


        try {
            if (requestCode == PERMISSION_ALL) {
                // Only the first result is checked. An empty array from an interrupted request
                // makes index 0 throw, and the catch below absorbs it.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionDialog?.dismiss()
                    // The full set is checked again, because only grantResults[0] was looked at
                    // above.
                    if (checkPermissions())
                        startLive()
                }
            } else {
                if (requestCode == ALL_PERMISSIONS_RESULT) {
                    // Collects permissions still missing. If the platform says a rationale should
                    // be shown, it explains the reason and asks again for the rejected ones under
                    // the same code.
                    for (perms in permissionsToRequest!!) {
                        if (hasPermission(perms)) {

                        } else {
                            permissionsRejected.add(perms)
                        }
                    }

                    if (permissionsRejected.size > 0) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (shouldShowRequestPermissionRationale(permissionsRejected[0])) {
                                showMessageOKCancel(
                                    getString(R.string.these_permissions_are_mandatory_for_the_application_please_allow_access),
                                    { _, _ ->
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            requestPermissions(
                                                permissionsRejected.toTypedArray(),
                                                ALL_PERMISSIONS_RESULT
                                            )
                                        }
                                    })
                                return
                            }
                        }

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs for every request code after the block above. all() on an empty array is true, so
        // an interrupted request shows nothing.
        val allPermissionsGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }

        if (!allPermissionsGranted) {
            var somePermissionsForeverDenied = false
            // A permission that is neither granted nor eligible for a rationale counts as
            // permanently denied. One such permission is enough to offer the app settings screen.
            for (permission in permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    //denied
                } else {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            permission
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                    } else {
                        somePermissionsForeverDenied = true
                    }
                }
            }
            if (somePermissionsForeverDenied) {
                dialog =
                    AlertDialog.Builder(this)
                        .setTitle("Permissions Required")
                        .setMessage("You have forcefully denied some of the required permissions for " + "this action. Please open settings, go to permissions and allow them.")
                        .setPositiveButton(
                            "Settings"
                        ) { _, _ ->
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }
                        .create()
                // Button colors can only be set once the dialog is shown, because getButton
                // returns null before that.
                dialog?.setOnShowListener {
                    dialog?.getButton(AlertDialog.BUTTON_POSITIVE)
                        ?.setTextColor(resources.getColor(R.color.colorPrimary))
                    dialog?.getButton(AlertDialog.BUTTON_NEGATIVE)
                        ?.setTextColor(resources.getColor(R.color.clr_black))
                }
                dialog?.show()
            }
        }
    }

    /**
     * Parses the item's time as a UTC ISO timestamp and adds expireOn minutes, or 2 minutes when
     * expireOn is 0 or less. Example: expireOn 5 adds 300000 ms, and the item counts as expired
     * once the current time passes that sum.
     */
    private fun isExpired(chatDetailList: ChatDetailList): Boolean {
        val date = DateTimeUtils.getDate(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            chatDetailList.time,
            Locale.getDefault(),
            TimeZone.getTimeZone("UTC")
        )
        val min: Long
        min = if (chatDetailList.expireOn > 0) {
            chatDetailList.expireOn.toLong()
        } else {
            2
        }
        val delay = TimeUnit.MINUTES.toMillis(min)
        val checkExpire = date.time + delay
        return checkExpire < System.currentTimeMillis()
    }

    public override fun onResume() {
        super.onResume()
        // Reloads only after a live screen was opened from here.
        if (refreshNeeded) {
            refreshData()
        }
    }

    private fun refreshData() {
        // Paging state is reset, so scrolling after this reload continues from page 2.
        pageNo = 1
        previousTotal = 0
        loading = true
        chatListAdapter.objList.clear()
        chatListViewModel.getChats(friendId, groupID, chatId, 1)
    }

    /**
     * Copies only date, senderId, message, key and friendUsername from each group item, stamps it
     * with the current groupID and appends it straight to objList before one full refresh.
     */
    private fun setGroupChatData(itemList: List<ChatDetailList>) {
        for (item in itemList) {
            val chatDetailList = ChatDetailList()
            chatDetailList.date = item.date
            chatDetailList.senderId = item.senderId
            chatDetailList.message = item.message
            chatDetailList.key = item.key
            chatDetailList.friendUsername = item.friendUsername
            chatDetailList.groupId = groupID
            chatListAdapter.objList.add(chatDetailList)
        }
        chatListAdapter.notifyDataSetChanged()

    }

    /**
     * Position 0 is the bottom row under reverseLayout. Any exception is ignored, so a failed
     * scroll never breaks the caller.
     */
    private fun scrollListToFirst() {
        try {
            activityChatBinding.recyclerviewChatActivity.smoothScrollToPosition(0)
        } catch (e: Exception) {
        }
    }

    public override fun onDestroy() {
        // Clears the room id that onCreate published, so App state no longer points at this room.
        App.chatDetail.value = ""
        App.checkChatActivity = ""
        super.onDestroy()
    }

    /**
     * OK runs the given listener, and Cancel only closes the dialog.
     */
    private fun showMessageOKCancel(
        message: String,
        okListener: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", null)
            .create()
            .show()
    }

    /**
     * Runtime permissions only exist from API 23, so earlier versions report every permission as
     * granted.
     */
    private fun hasPermission(permission: String): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    /**
     * Returns the permissions in wanted that hasPermission reports as not granted, in the same
     * order. It is always empty below API 23.
     */
    private fun findUnAskedPermissions(wanted: ArrayList<String>): ArrayList<String> {
        val result: ArrayList<String> = ArrayList()

        for (perm in wanted) {
            if (!hasPermission(perm)) {
                result.add(perm)
            }
        }

        return result
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The call menu is inflated only when callButton is 1. The method returns true, so the
        // menu is shown whether or not it has items.
        if (callButton == 1) {
            val inflater: MenuInflater = menuInflater
            inflater.inflate(R.menu.chat_menu, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With callButton 0, every item is left to default handling.
        if (callButton == 0)
            return false
        else {
            val id = item.itemId
            if (id == R.id.chatMenuCall) {
                // Example: callCharge 30 produces the call_paid text, then "30 poco", then the
                // per-minute text.
                val msg =
                    getString(R.string.call_paid) + " " + callCharge + " poco " + getString(
                        R.string.call_paid_per_min
                    )
                Utils.showCommonDialogFragment(
                    getString(R.string.warning),
                    msg,
                    getString(R.string.lang_ok),
                    getString(R.string.str_report_cancel),
                    this
                ) { dialog, button ->
                    when (button) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            // The credit check reply arrives in chatGetResponseLiveData, which
                            // posts the live request on success.
                            chatListViewModel.getCredit(friendId.toInt())
                            dialog.dismiss()
                        }
                        DialogInterface.BUTTON_NEGATIVE -> {
                            dialog.dismiss()
                        }
                    }
                }
            }
            // Returns false even after handling the call item, so the selection is also passed on
            // to default handling.
            return false
        }
    }
}
