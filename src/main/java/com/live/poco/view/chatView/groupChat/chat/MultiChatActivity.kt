/*
 * Shows one group chat: it reads the group id from the launching intent, loads pages of older
 * messages from GroupChatViewModel into a reversed RecyclerView, adds realtime messages as they
 * arrive and sends typed text messages. onCreate sets up the binding, view model, adapter and
 * scroll listener. It then calls initView, which registers the LiveData observers, and only after
 * that asks the view model for group history, members, group info, the top key and page 1.
 * Lifecycle callbacks merge the current user's presence fields into their own userStatus node.
 * Once callGroupMemberInfo fires, each member's profile and token are fetched and a persistent
 * status listener is attached; these listeners are kept in statusListeners and detached in
 * onDestroy.
 */
package com.live.poco.view.chatView.groupChat.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.LoginMainActivity
import com.live.poco.basecomponents.BaseNavigableActivity
import com.live.poco.databinding.ActivityGroupChatDetailsBinding
import com.live.poco.interfaces.ActivityToFragmentInterfaceTrigger
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.Utils
import com.live.poco.view.chatView.groupChat.chat.adapter.GroupChatAdapter
import com.live.poco.view.chatView.groupChat.groupProfile.GroupProfileFragment
import com.live.poco.view.chatView.helper.ConnectionLiveData
import com.live.poco.view.chatView.helper.DeleteGroupInterface
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.model.ChatUserStatus
import com.live.poco.view.chatView.model.GroupUserInfo
import com.live.poco.view.chatView.model.MessageModel
import com.live.poco.view.chatView.model.PostChatModel
import com.live.poco.view.chatView.model.Token
import com.live.poco.view.chatView.model.UserInfo
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class MultiChatActivity : BaseNavigableActivity(), DeleteGroupInterface, NetworkTracker.NetworkListener {
    private lateinit var connectionLiveData: ConnectionLiveData
    /**
     * Last known connectivity, written by both the ConnectionLiveData observer and
     * onNetworkChange, so whichever reported last wins; onSendMessage needs it true as well as
     * NetworkTracker.hasNetwork.
     */
    private var hasNetwork = false
    lateinit var viewModel: GroupChatViewModel
    /**
     * Maps a member id to its status reference and persistent listener, so getUserStatus can drop
     * a member's earlier listener and onDestroy can detach all of them; entries are put from IO
     * coroutines while onDestroy reads on the main thread.
     */
    private val statusListeners = ConcurrentHashMap<String, Pair<DatabaseReference, ValueEventListener>>()
    lateinit var binding: ActivityGroupChatDetailsBinding
    lateinit var chatListAdapter: GroupChatAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    var groupFragment: GroupProfileFragment? = null
    private var notify = false
    var networkTracker: NetworkTracker? = null
    /**
     * Replaced in initData by the intent extra, which can be null; callers use groupID?.let or
     * groupID.toString(), and the latter turns a null id into the text "null".
     */
    private var groupID: String? = ""
    private var myId: String? = null
    private var hisId: String? = null
    private var image: String? = ""
    /**
     * Cleared when a page arrives and when handling a realtime message throws.
     */
    private var isUserScroll = false
    /**
     * Built once per instance, at construction, from the public Downloads directory and the
     * companion's fileName.
     */
    val file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        .toString() + File.separator + fileName
    /**
     * Page counter starting at 1; only the scroll listener increments it, and the rawMessageList
     * observer scrolls to position 0 only while it is 1.
     */
    private var pageNo = 1
    /**
     * Id of the last realtime message handled. If realtimeMessageData emits the same message
     * twice, the second emission has msgId equal to msgKey and is skipped.
     */
    private var msgKey = ""

    /**
     * Created on first use from the application context and shared by postChat and
     * pushNotification.
     */
    val requestQueue: RequestQueue by lazy {
        Volley.newRequestQueue(applicationContext)
    }

    /**
     * Any exception is swallowed, so groupID and myId keep their previous values.
     */
    private fun initData() {
        try {
            groupID = intent.getStringExtra("groupId")
            myId = App.preference().getUserId()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Must run after chatListAdapter is assigned in onCreate, because it reads objList.size at the
     * end.
     */
    private fun initView() {
        binding.edittextChatActivity.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val map = HashMap<String, String>()
                // count is the number of characters this edit inserted, so a deletion sends "no"
                // even when text remains. Typing "a" sends "G-" plus the group id; pressing
                // backspace sends "no".
                if (count == 0) {
                    map["typing"] = "no"
                } else {
                    map["typing"] = "G-$groupID"
                }
                viewModel.userTypeStatus(map)
                // Only non-blank text turns the icon active, so whitespace-only input keeps it
                // inactive.
                if (binding.edittextChatActivity.text.toString().trimStart().trimEnd().length > 0) {
                    binding.sendButtonChatActivity.setImageDrawable(
                        ContextCompat.getDrawable(this@MultiChatActivity, R.drawable.ic_send_active_icon))
                } else {
                    binding.sendButtonChatActivity.setImageDrawable(
                        ContextCompat.getDrawable(this@MultiChatActivity, R.drawable.ic_send_inactive_icon))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.back.setOnClickListener {
            viewModel.isOpenChatPage = false
            finish()
        }

        binding.sendButtonChatActivity.setOnClickListener(object : SingleClickListener() {
            override fun performClick(view: View?) {
                onSendMessage()
            }
        })
        newObserverData()

        // The adapter list was just created empty in onCreate, so the empty state shows until an
        // observer hides it.
        if (chatListAdapter.objList.size == 0) {
            binding.noChatLay.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun newObserverData() {
        viewModel.callGroupMemberInfo.observe(this) {
            it?.let {
                // getUserInfo blocks with runBlocking, so within this one IO coroutine the members
                // are handled one after another.
                CoroutineScope(Dispatchers.IO).launch {
                    if (viewModel.groupMemberList.size > 0) {
                        viewModel.groupMemberList.forEach { i ->
                            val groupUserInfo = GroupUserInfo()
                            groupUserInfo.groupModel = i
                            getUserInfo(groupUserInfo)
                        }
                    }
                }
            }
        }

        viewModel.groupInfo.observe(this) {
            it?.let {
                binding.username.text = it.child("name").getValue(String::class.java)
            }
        }

        viewModel.hasGroup.observe(this) {
            // A non-empty value means the group is reported missing. The value is forwarded to
            // ActivityToFragmentInterfaceTrigger and the screen closes; isFinishing stops a repeat
            // toast if it emits again.
            if (it.isNotEmpty()) {
                if (!isFinishing) {
                    Utils.showToast("Group doesn't exist!")
                    ActivityToFragmentInterfaceTrigger.getInstance().sendDataActivityToFragment(it)
                    finish()
                }
            }
        }

        viewModel.groupMemberCount.observe(this) {
            it?.let {
                binding.memberCount.text = "$it Participants"
            } ?: run {
                binding.memberCount.text = "${viewModel.groupMemberList.size} Participants"
            }
        }

        viewModel.realtimeMessageData.observe(this) {
            it?.let {
                try {
                    binding.noChatLay.visibility = View.GONE
                    val msgData = it.getValue(MessageModel::class.java)
                    msgData?.msg?.let { msg ->
                        if (msg.isNotEmpty() && msgKey != msgData.msgId) {
                            msgKey = msgData.msgId!!
                            Timber.tag("FirebaseChat").e("realtimeMessageData observe  msg= " + msgData.msg)
                            val find = chatListAdapter.objList.find { item ->
                                item.msgId == msgData.msgId
                            }
                            // Skipped while a page load is in flight or when a page already added
                            // this id; otherwise the message is added and the list scrolls to
                            // position 0.
                            if (!viewModel.firebaseCallLoading && find == null) {
                                chatListAdapter.addData(msgData)
                                scrollListToFirst()
                            }
                            // When the message records the current user as removed, membership is
                            // checked again for that message's group.
                            if (msgData.removeMemberId == App.preference().userId) {
                                viewModel.hasMyGroupHistory(msgData.groupId)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Parse failures and null ids are dropped silently; the only side effect is
                    // resetting isUserScroll.
                    if (isUserScroll) {
                        isUserScroll = false
                    }
                }
            }
        }

        viewModel.rawMessageList.observe(this) {
            it?.let {
                isUserScroll = false
                // The spinner hides on every page, empty or not.
                binding.progressLay.visibility = View.GONE
                if (it.isNotEmpty()) {
                    binding.noChatLay.visibility = View.GONE
                    // distinct() removes items in this page that are equal by MessageModel
                    // equality; it does not compare against what the adapter already holds.
                    chatListAdapter.addAll(it.distinct())
                    // Only the first page jumps to position 0, so loading older pages keeps the
                    // user's place.
                    if (pageNo == 1) {
                        scrollListToFirst()
                    }
                    // The realtime listener is requested after a non-empty page and after an
                    // empty first page.
                    viewModel.getRealTimeMessageData(groupID.toString())
                } else if (pageNo == 1) {
                    viewModel.getRealTimeMessageData(groupID.toString())
                }
            } ?: run {
                // A null page only hides the empty state.
                binding.noChatLay.visibility = View.GONE
            }
        }

    }

    /**
     * With reverseLayout, position 0 is drawn at the bottom edge; a failed scroll is swallowed.
     */
    private fun scrollListToFirst() {
        try {
            binding.recyclerviewChatActivity.smoothScrollToPosition(0)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onBackPressed() {
        // Default back handling runs first. The activity then also finishes if the group profile
        // fragment still reports itself visible.
        super.onBackPressed()
        viewModel.isOpenChatPage = false
        groupFragment?.let {
            if (it.isVisible) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_chat_details)

        // Check Connection
        try {
            // If this setup throws, hasNetwork stays false until NetworkTracker reports a change.
            connectionLiveData = ConnectionLiveData(this)
            connectionLiveData.observe(this) {
                it?.let {
                    Timber.tag("MyTagConnectionManager").e("Net Status = $it")
                    hasNetwork = it
                }
            }

        } catch (e: Exception) {
            e.message
        }

        Utils.secureScreen(window)
        networkTracker = NetworkTracker.with(this).setNetworkListener(this)
        binding.groupChatActivity = this
        viewModel = ViewModelProvider(this).get(GroupChatViewModel::class.java)
        binding.groupChatViewModel = viewModel
        viewModel.callButton = 1

        // Must run before the adapter and initView, which both depend on groupID and the view
        // model.
        initData()

        chatListAdapter = GroupChatAdapter(
            R.layout.group_chat_sender_side_row, 43, viewModel)
        chatListAdapter.objList = ArrayList<MessageModel>()
        linearLayoutManager = LinearLayoutManager(this)
        // Together these anchor position 0 at the bottom, so the visual top holds the highest
        // adapter positions.
        linearLayoutManager.stackFromEnd = true
        linearLayoutManager.reverseLayout = true
        binding.recyclerviewChatActivity.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = chatListAdapter
        }

        binding.toolbarChatImg.setOnClickListener {
            binding.frameContainer.visibility = View.VISIBLE
            // Null when the current user is not yet in the loaded member list.
            val groupModel = viewModel.groupMemberList.firstOrNull { it.id == App.preference().getUserId() }
            Utils.hideKeyboard(binding.edittextChatActivity)
            groupFragment = GroupProfileFragment.newInstance(groupModel)
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            // replace plus addToBackStack lets back pop the profile and return to the chat.
            transaction.replace(R.id.frame_container, groupFragment!!)
            transaction.addToBackStack(null)
            transaction.commit()
        }

        binding.recyclerviewChatActivity.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            @SuppressLint("SuspiciousIndentation")
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Reached the top: load the next older page
                        if (!recyclerView.canScrollVertically(-1)) {
                            if (!viewModel.loading) {
                                if (viewModel.lastMessageKey.value.toString() != viewModel.topMessageKey.value.toString()) {
                                    binding.progressLay.visibility = View.VISIBLE
                                    pageNo += 1
                                    viewModel.getMessageList(groupID.toString(), pageNo)
                                }
                            }
                        }
                    }
                }

            }
        })

        // The spinner stays until rawMessageList emits.
        binding.progressLay.visibility = View.VISIBLE
        initView()

        // Check send button setImage
        if (binding.edittextChatActivity.text.toString().trimStart().trimEnd().length > 0) {
            binding.sendButtonChatActivity.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_send_active_icon))
        } else {
            binding.sendButtonChatActivity.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_send_inactive_icon))
        }

        // Call data
        val userId = App.preference().getUserId()

        // With no stored user id nothing is loaded; CLEAR_TASK with NEW_TASK starts login in a
        // fresh task, clearing the existing one.
        if (userId.isNotEmpty()) {
            // Marks this group's chat as open; onDestroy resets it to "".
            App.checkChatActivity = groupID
            groupID?.let {
                viewModel.hasMyGroupHistory(it)
            }
            groupID?.let {
                viewModel.getGroupMemberList(it)
            }
            groupID?.let {
                viewModel.groupInfo(it)
            }

            groupID?.let {
                viewModel.getTopKeyFirebaseDb(it)
            }
            // The first page is requested even when groupID is null, as the text "null".
            viewModel.getMessageList(groupID.toString(), pageNo)
        } else {
            val intent = Intent(this, LoginMainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        App.checkChatActivity = ""
        // Detaches every member status listener so no callback writes into the view model after
        // the screen is gone.
        statusListeners.values.forEach { (ref, listener) -> ref.removeEventListener(listener) }
        statusListeners.clear()
    }

    override fun onNetworkChange(isConnected: Boolean, networkType: NetworkTracker.Type?, activeNetwork: NetworkInfo?) {
        try {
            hasNetwork = if (isConnected) {
                // On reconnect, membership is checked again, and hasNetwork takes the result of
                // FirebaseHelper.internetIsConnected.
                groupID?.let {
                    viewModel.hasMyGroupHistory(it)
                }
                FirebaseHelper.internetIsConnected()
            } else {
                false
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onPause() {
        super.onPause()
        val map: HashMap<String, Any> = HashMap()
        // updateChildren merges only these three fields, recording a last-seen time, clearing
        // typing and setting friendId to "0".
        map["last"] = "" + System.currentTimeMillis()
        map["typing"] = "no"
        map["friendId"] = "0"
        FirebaseDatabase.getInstance().getReference(FirebaseUserController.userStatus())
            .child(App.preference().getUserId())
            .updateChildren(map)
        viewModel.isOpenChatPage = false
    }

    override fun onResume() {
        super.onResume()
        val map: HashMap<String, Any> = HashMap()
        // Marks the user online and in this group; the typing field is left as the watcher last
        // set it.
        map["last"] = "online"
        map["friendId"] = "G-$groupID"
        FirebaseDatabase.getInstance().getReference(FirebaseUserController.userStatus())
            .child(App.preference().getUserId())
            .updateChildren(map)
        viewModel.isOpenChatPage = true
    }

    fun onSendMessage() {
        // Blank or whitespace-only text only shows a toast.
        if (binding.edittextChatActivity.text.trimStart().trimEnd().toString().trim() == "") {
            Utils.showToast(R.string.You_can_not_send_blank_message)
        } else {
            // The trimmed text goes through viewModel.getMsg, and that result is both posted and
            // used for the notification.
            val msg = viewModel.getMsg(binding.edittextChatActivity.text.trimStart().trimEnd().toString())
            val postChatModel = groupID?.let { groupID ->
                PostChatModel(
                    ServerValue.TIMESTAMP, msg,
                    groupID,
                    App.preference().getUserId(),
                    FirebaseDatabase.getInstance().reference.child(FirebaseUserController.chatsDbName())
                        .push().key.toString(),
                    "text",
                    false,
                    groupID,
                    groupID,
                    "0",
                    "",
                    false,
                    "",
                    ""
                )
            }

            // Both the tracker's current check and the last recorded state must report a
            // connection.
            if (NetworkTracker.hasNetwork(this) && hasNetwork) {
                CoroutineScope(Dispatchers.IO).launch {
                    groupID?.let { groupID ->
                        postChatModel?.let {
                            viewModel.postChat(it, groupID, requestQueue, msg)
                        }
                    }

                    // The notification request is launched after the postChat call returns; the
                    // input field is not cleared here.
                    CoroutineScope(Dispatchers.IO).launch {
                        viewModel.pushNotification(
                            requestQueue, msg,
                            binding.username.text.toString())
                    }
                }
            } else {
                Utils.showToast(R.string.check_your_net_connection)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val map: HashMap<String, Any> = HashMap()
        map["last"] = "online"
        // The receiver started here is stopped in onStop, pairing network callbacks with
        // visibility.
        networkTracker?.startReceiver()
        FirebaseDatabase.getInstance().getReference(FirebaseUserController.userStatus())
            .child(App.preference().getUserId())
            .updateChildren(map)
    }

    override fun onStop() {
        super.onStop()
        networkTracker?.stopReceiver()
    }

    // Loads the member's profile and token, then starts watching their status
    internal fun getUserInfo(groupUserInfo: GroupUserInfo?) = runBlocking {
        // Both jobs only register one-shot listeners, so joinAll returns once registration is
        // done, not when data arrives; getUserStatus can therefore start before userInfo or token
        // is filled.
        val job1 = launch(Dispatchers.IO) {
            groupUserInfo?.groupModel?.id?.let { id ->
                FirebaseDatabase.getInstance().getReference(FirebaseUserController.usersDbName())
                    .child(id)
                    .addListenerForSingleValueEvent(object : ValueEventListener {
                        override fun onCancelled(error: DatabaseError) {
                            Timber.tag("FirebaseChat").e("User Info showing error")
                        }

                        override fun onDataChange(snapshot: DataSnapshot) {
                            if (snapshot.exists()) {
                                val user = snapshot.getValue(UserInfo::class.java)!!
                                groupUserInfo.userInfo = user
                            }
                        }
                    })
            }
        }

        val job2 = launch(Dispatchers.IO) {
            // orderByKey().equalTo(id) matches at most the child keyed by this id, so the loop
            // assigns one token; no match leaves token unset.
            FirebaseDatabase.getInstance().getReference(FirebaseUserController.tokenDbName()).orderByKey()
                .equalTo(groupUserInfo?.groupModel?.id)
                .addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onCancelled(error: DatabaseError) {
                        Timber.tag("FirebaseChat").d(" Group Member Notification error " + error.message)
                    }

                    override fun onDataChange(snapshot: DataSnapshot) {
                        for (dataSnapshot in snapshot.children) {
                            val userData = dataSnapshot.getValue(Token::class.java)
                            groupUserInfo?.token = userData
                        }
                    }
                })
        }

        joinAll(job1, job2)
        // After joinAll both jobs have completed, so getUserStatus runs for every call.
        if (job1.isCompleted && job2.isCompleted) {
            getUserStatus(groupUserInfo)
        }
    }

    private fun getUserStatus(groupUserInfo: GroupUserInfo?) {
        // A persistent listener re-runs on every status change of this member. It upserts into
        // groupMemberInfoList only while the member is still in groupMemberList. It replaces the
        // member's previous listener, and onDestroy removes them.
        CoroutineScope(Dispatchers.IO).launch {
            // A null member or id attaches no listener and stores nothing.
            groupUserInfo?.groupModel?.id?.let { id ->
                val statusRef = FirebaseDatabase.getInstance().getReference(FirebaseUserController.userStatus()).child(id)
                statusRef
                    .addValueEventListener(
                        object : ValueEventListener {
                            override fun onCancelled(error: DatabaseError) {
                            }

                            @SuppressLint("SetTextI18n")
                            override fun onDataChange(snapshot: DataSnapshot) {
                                if (snapshot.exists()) {
                                    val user = snapshot.getValue(ChatUserStatus::class.java)
                                    groupUserInfo.userStatus = user

                                    // Looks up an existing entry by member id rather than by
                                    // object, because each status event carries the same
                                    // groupUserInfo instance fetched for this member.
                                    val groupModel = viewModel.groupMemberInfoList.firstOrNull { i ->
                                        i.groupModel?.id == groupUserInfo.groupModel?.id
                                    }
                                    if (groupModel == null) {
                                        val groupModel = viewModel.groupMemberList.firstOrNull { i ->
                                            i.id == groupUserInfo.groupModel?.id
                                        }
                                        groupModel?.let {
                                            viewModel.groupMemberInfoList.add(groupUserInfo)
                                        }
                                    } else {
                                        val groupModel = viewModel.groupMemberList.firstOrNull { i ->
                                            i.id == groupUserInfo.groupModel?.id
                                        }
                                        if (groupModel != null) {
                                            // The entry was found above, so the index is
                                            // non-negative. Example: member "u1" at index 2 is
                                            // replaced in place at index 2.
                                            val indexOfFirst = viewModel.groupMemberInfoList.indexOf(
                                                viewModel.groupMemberInfoList.firstOrNull { i ->
                                                    i.groupModel?.id == groupUserInfo.groupModel?.id
                                                })
                                            viewModel.groupMemberInfoList[indexOfFirst] = groupUserInfo
                                        }
                                    }
                                }
                                snapshot.toString()
                            }
                        }).also { listener -> statusListeners.put(id, statusRef to listener)?.let { (ref, old) -> ref.removeEventListener(old) } }
            }
        }
    }

    override fun onRemoveMember(status: Boolean) {
        // Only a true status closes the screen; false does nothing.
        if (status) {
            finish()
        }
    }

    companion object {
        /**
         * Joined to the Downloads path to build file.
         */
        const val fileName: String = "recorded.3gp"
    }
}
