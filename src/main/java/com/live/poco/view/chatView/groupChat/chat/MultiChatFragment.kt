/*
 * Drives one group's chat screen. It reads the group id and live flags from the arguments, asks
 * GroupChatViewModel for membership, group info, the top message key and the first page of
 * history, and shows the results through observers in GroupChatAdapter. The list is reversed, so
 * position 0 is the newest message. Reaching the top loads the next older page, and each loaded
 * page requests the realtime listener again; realtime messages are appended after duplicate
 * checks. Lifecycle callbacks write the "last", "typing" and "friendId" presence fields to the
 * current user's node under FirebaseUserController.userStatus().
 */
package com.live.poco.view.chatView.groupChat.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.RequestQueue
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.live.poco.App
import com.live.poco.BR
import com.live.poco.R
import com.live.poco.activity.HomeActivity
import com.live.poco.activity.LoginMainActivity
import com.live.poco.databinding.FragmentMultiChatBinding
import com.live.poco.interfaces.ActivityToFragmentInterfaceTrigger
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.ui.bottomnav.BottomNavigationView
import com.live.poco.utils.KeyBoardTracker
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.Utils
import com.live.poco.view.chatView.groupChat.chat.adapter.GroupChatAdapter
import com.live.poco.view.chatView.groupChat.groupProfile.GroupProfileFragment
import com.live.poco.view.chatView.helper.ConnectionLiveData
import com.live.poco.view.chatView.helper.DeleteGroupInterface
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.model.GroupModel
import com.live.poco.view.chatView.model.GroupUserInfo
import com.live.poco.view.chatView.model.MessageModel
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import com.live.poco.view.chatView.model.PostChatModel
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Group chat screen. It handles member-removal callbacks through onRemoveMember and connectivity
 * changes through onNetworkChange, and keeps its own hasNetwork flag that gates sending.
 */
class MultiChatFragment : Fragment(R.layout.fragment_multi_chat), DeleteGroupInterface,
    NetworkTracker.NetworkListener {
    companion object {
        /**
         * Joined with the public Downloads directory to build the `file` path below.
         */
        const val fileName = "recorded.3gp"

        @JvmStatic
        fun newInstance() = MultiChatFragment()
    }

    internal lateinit var binding: FragmentMultiChatBinding
    internal lateinit var viewModel: GroupChatViewModel
    /**
     * Realtime Database listeners keyed by a string. The map is internal, so other classes in the
     * module can register entries. Every entry is detached and the map cleared in onDestroyView.
     */
    internal val statusListeners = ConcurrentHashMap<String, Pair<DatabaseReference, ValueEventListener>>()
    lateinit var chatListAdapter: GroupChatAdapter
    var networkTracker: NetworkTracker? = null
    private var connectionLiveData: ConnectionLiveData? = null
    private var myId: String? = null
    private var hisId: String? = null
    /**
     * Starts false, so sending is refused until ConnectionLiveData or onNetworkChange reports a
     * connection.
     */
    private var hasNetwork = false
    /**
     * One-shot guard: the "Group doesn't exist" path runs at most once per fragment instance.
     */
    private var hasGroup = true
    /**
     * Becomes null if the arguments lack "groupId". The null-safe calls below then skip, while the
     * groupID.toString() calls still run.
     */
    private var groupID: String? = ""
    var groupFragment: GroupProfileFragment? = null
    lateinit var linearLayoutManager: LinearLayoutManager
    private var isLive = false
    private var isPrivateLive = false
    /**
     * Status bar height plus 2, set in toolBarCalculation. The keyboard listener subtracts it from
     * the keyboard height.
     */
    private var mainHeight = 0

    private var isUserScroll = false
    val file = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DOWNLOADS
    ).toString() + File.separator + fileName
    /**
     * History page counter. Page 1 is the newest page, and each scroll to the top adds one.
     */
    private var pageNo = 1
    /**
     * msgId of the last realtime message handled, so the same snapshot delivered again is ignored.
     */
    private var msgKey = ""//realTimeMsg
    /**
     * Reuses the request queue held by SingleChatFragment instead of creating one here.
     */
    internal val requestQueue: RequestQueue get() = SingleChatFragment.notificationQueue

    /**
     * Runs from both onCreate and onViewCreated. Any exception while reading the arguments is
     * swallowed and leaves the defaults in place.
     */
    private fun initData() {
        try {
            if (arguments != null) {
                groupID = requireArguments().getString("groupId")
                isLive = requireArguments().getBoolean("live")
                isPrivateLive = requireArguments().getBoolean("isPrivateLive")
                myId = App.preference().userId
            }
        } catch (e: Exception) {
            e.message
        }

    }

    private fun initView() {
        binding.edittextChatActivity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // count is the number of characters just inserted. A deletion gives 0 and writes
            // typing = "no"; typing "a" gives 1 and writes "G-" plus the group id, the same format
            // onResume writes to friendId.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val status = HashMap<String, String>()

                if (count == 0) {
                    status["typing"] = "no"

                } else {
                    status["typing"] = "G-$groupID"
                }
                viewModel.userTypeStatus(status)

                // The icon follows whether the trimmed text is non-empty, so whitespace-only input
                // keeps the inactive icon. onViewCreated applies the same rule for the initial
                // state.
                if (binding.edittextChatActivity.text.toString().trimStart().trimEnd().isNotEmpty()) {
                    binding.sendButtonChatActivity.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_send_active_icon
                        )
                    )
                } else {
                    binding.sendButtonChatActivity.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_send_inactive_icon
                        )
                    )
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // Marks the chat page closed before popping, so the view model stops treating this chat as
        // open.
        binding.back.setOnClickListener {
            viewModel.isOpenChatPage = false
            requireActivity().supportFragmentManager.popBackStack()
            Utils.hideKeyboard(binding.edittextChatActivity)
        }
        binding.sendButtonChatActivity.setOnClickListener(object : SingleClickListener() {
            override fun performClick(view: View?) {
                onSendMessage()
            }
        })

        newObserverData()

        // The adapter list is still empty here, so the empty-state layout shows until an observer
        // hides it when data arrives.
        if (chatListAdapter.objList.size == 0) {
            binding.noChatLay.visibility = View.VISIBLE
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed while
     * the view model keeps its data.
     */
    @SuppressLint("SetTextI18n")
    private fun newObserverData() {
        viewModel.callGroupMemberInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                // A new CoroutineScope not tied to the view lifecycle runs the member-info job on
                // the IO dispatcher.
                CoroutineScope(Dispatchers.IO).launch {
                    NewObserverDataJob(this@MultiChatFragment)()
                }
            }
        }

        viewModel.groupInfo.observe(viewLifecycleOwner) { snapshot ->
            snapshot?.let {
                binding.username.text = it.child("name").getValue(String::class.java)
            }
        }

        // Acts only on a non-empty id and only once. It shows a toast, passes the id to the
        // activity-to-fragment trigger, and removes this fragment at once.
        viewModel.hasGroup.observe(viewLifecycleOwner) { groupId ->
            if (groupId.isNotEmpty() && hasGroup) {
                hasGroup = false
                Utils.showToast("Group doesn't exist!")
                ActivityToFragmentInterfaceTrigger.getInstance().sendDataActivityToFragment(groupId)
                finishFragment()
            }
        }


        // When the count value is null, the size of the loaded member list is shown instead.
        viewModel.groupMemberCount.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.memberCount.text = "$it Participants"
            } else {
                binding.memberCount.text = "${viewModel.groupMemberList.size} Participants"
            }
        }

        viewModel.realtimeMessageData.observe(viewLifecycleOwner) { snapshot ->
            try {
                if (snapshot != null) {
                    binding.noChatLay.visibility = View.GONE
                    val model: MessageModel? = snapshot.getValue(MessageModel::class.java)

                    // Realtime messages are appended even while the list is still empty.
                    // msgKey and the msgId search below both keep the same message from
                    // being added twice.
                    if (model != null && model.msg != null && model.msg.isNotEmpty() && msgKey != model.msgId) {


                        msgKey = model.msgId
                        Timber.tag("FirebaseChat")
                            .e("realtimeMessageData observe  msg= ${model.msg}")
                        val isExits =
                            chatListAdapter.objList.find { o -> o.msgId == model.msgId }

                        // msgKey was already updated above, so a message skipped here while
                        // firebaseCallLoading is true is not retried for the same msgId. The
                        // adapter gains the message only when no item with that msgId exists.
                        if (!viewModel.firebaseCallLoading && isExits == null) {
                            chatListAdapter.addData(model)
                            scrollListToFirst()
                        }

                        // If this message removed the current user, the group history is checked
                        // again.
                        if (model.removeMemberId == App.preference().userId) {
                            viewModel.hasMyGroupHistory(model.groupId)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any parse or adapter error only resets the user-scroll flag; the message is
                // dropped.
                if (isUserScroll) {
                    isUserScroll = false
                }
            }


        }

        viewModel.rawMessageList.observe(viewLifecycleOwner) { postChatData ->
            if (postChatData != null) {
                isUserScroll = false
                binding.progressLay.visibility = View.GONE

                // Only the first page jumps to the newest message; older pages keep the scroll
                // position. The realtime listener is requested again after every non-empty page
                // and after an empty first page.
                if (postChatData.isNotEmpty()) {
                    binding.noChatLay.visibility = View.GONE
                    // distinct() removes duplicates within this page only, according to the item
                    // type's equality; items already in the adapter are not compared.
                    chatListAdapter.addAll(postChatData.distinct())

                    if (pageNo == 1) {
                        scrollListToFirst()
                    }
                    viewModel.getRealTimeMessageData(groupID.toString())
                } else if (pageNo == 1) {
                    viewModel.getRealTimeMessageData(groupID.toString())
                }

            } else {
                // A null list hides the empty-state layout without adding anything.
                binding.noChatLay.visibility = View.GONE
            }
        }
    }

    /**
     * With reverseLayout, position 0 is the newest message, which is shown at the bottom. Errors
     * from the smooth scroll are ignored.
     */
    private fun scrollListToFirst() {
        try {
            binding.recyclerviewChatActivity.smoothScrollToPosition(0)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Sets the toolbar's top margin to statusBarHeight - 20. For example, a 24px status bar gives
     * 26, so mainHeight = 26. Passing 0 replaces the 26 with 20, which gives a margin of 0; any
     * other value would give a margin of 6.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun toolBarCalculation(bottomNavigationVisibility: Int) {
        try {
            var statusBarHeight = 0

            val statusBarId =
                resources.getIdentifier("status_bar_height", "dimen", "android")

            if (statusBarId > 0) {
                statusBarHeight = resources.getDimensionPixelSize(statusBarId) + 2
                mainHeight = statusBarHeight
            }

            if (bottomNavigationVisibility == 0) {
                statusBarHeight = 20
            }

            val params = binding.chatHistoryFragmentToolbar.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, statusBarHeight - 20, 0, 0)
            binding.chatHistoryFragmentToolbar.layoutParams = params
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * commitNow removes the fragment synchronously. A failure, such as the fragment no longer
     * being attached, is only logged.
     */
    fun finishFragment() {
        try {
            requireActivity().supportFragmentManager.beginTransaction()
                .remove(this@MultiChatFragment).commitNow()
        } catch (e: Exception) {
            Timber.tag("leaveGroup").e("finishFragment Error ${e.message}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the model to this fragment, so onViewCreated gets the
        // same instance back.
        viewModel = ViewModelProvider(this).get(GroupChatViewModel::class.java)
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the open-chat marker that onViewCreated set to the group id.
        App.checkChatActivity = ""

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches every registered listener before clearing the map, so no callback keeps firing
        // into a destroyed view.
        statusListeners.values.forEach { (ref, listener) -> ref.removeEventListener(listener) }
        statusListeners.clear()
        Utils.hideKeyboard(binding.edittextChatActivity)
        // FLAG_SECURE is left on the window for private live sessions.
        if (!isPrivateLive) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onNetworkChange(
        isConnected: Boolean,
        networkType: NetworkTracker.Type?,
        activeNetwork: NetworkInfo?
    ) {
        try {
            // When connected, the group history is checked again and hasNetwork takes
            // FirebaseHelper.internetIsConnected(). When disconnected, hasNetwork is set to false.
            hasNetwork = if (isConnected) {
                groupID?.let { groupID ->
                    viewModel.hasMyGroupHistory(groupID)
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
        // Outside live mode, pausing records the last-seen time in epoch milliseconds as a string,
        // stops typing, and sets friendId to "0". In live mode the status node is left unchanged.
        if (!isLive) {

            val status = HashMap<String, Any>()
            status["last"] = "" + System.currentTimeMillis()
            status["typing"] = "no"
            status["friendId"] = "0"
            FirebaseDatabase.getInstance().getReference(FirebaseUserController.userStatus())
                .child(App.preference().userId).updateChildren(status)

        }
        viewModel.isOpenChatPage = false
    }

    override fun onResume() {
        super.onResume()
        val status = HashMap<String, Any>()
        status["last"] = "online"
        // friendId "G-" plus the group id marks which group chat the user is viewing.
        status["friendId"] = "G-$groupID"
        FirebaseDatabase.getInstance().getReference(FirebaseUserController.userStatus())
            .child(App.preference().userId).updateChildren(status)

        viewModel.isOpenChatPage = true
    }

    /**
     * Blank or whitespace-only input shows a toast. Otherwise the trimmed text goes through
     * viewModel.getMsg, and that result is both stored in the PostChatModel and passed separately
     * to postChat.
     */
    fun onSendMessage() {

        if (binding.edittextChatActivity.text.toString().trim() == "") {
            Utils.showToast(R.string.You_can_not_send_blank_message)
        } else {
            val msg = viewModel.getMsg(binding.edittextChatActivity.text.toString().trimStart().trimEnd())

            // push().key creates a new unique child key under the chats node on the client.
            // ServerValue.TIMESTAMP is filled in by the server when the value is written.
            val postChat = groupID?.let {
                PostChatModel(
                    ServerValue.TIMESTAMP, msg, it, App.preference().userId,
                    FirebaseDatabase.getInstance().reference.child(
                        FirebaseUserController.chatsDbName()
                    ).push().key.toString(), "text",
                    false, it, it, "0", "", false, "", ""
                )
            }

            // Both the system network check and the hasNetwork flag must be true; otherwise
            // nothing is posted and a toast is shown.
            if (NetworkTracker.hasNetwork(requireContext()) && hasNetwork) {
                CoroutineScope(Dispatchers.IO).launch {

                    groupID?.let { groupId ->
                        if (postChat != null) {
                            viewModel.postChat(postChat, groupId, requestQueue, msg)
                        }
                    }
                    // SendMessageJob starts only after viewModel.postChat has returned, and it
                    // runs in a separate scope.
                    CoroutineScope(Dispatchers.IO).launch {
                        SendMessageJob(this@MultiChatFragment, msg)()
                    }

                }
            } else {
                Utils.showToast(R.string.check_your_net_connection)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val status = HashMap<String, Any>()
        status["last"] = "online"
        // The receiver started here is stopped in onStop, so network callbacks arrive only while
        // the fragment is started.
        networkTracker?.startReceiver()
        FirebaseDatabase.getInstance().getReference(FirebaseUserController.userStatus())
            .child(App.preference().userId).updateChildren(status)
    }

    override fun onStop() {
        super.onStop()
        networkTracker?.stopReceiver()
    }

    /**
     * The order matters. The view model and adapter must be set before initView, which reads
     * chatListAdapter.objList and registers observers. Loading starts last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMultiChatBinding.bind(view)

        Utils.secureScreen(requireActivity().window)

        val bottomNavigation = requireActivity().findViewById<BottomNavigationView>(R.id.bottomBar)

        // The bottom bar is hidden only when the fragment currently in mainMenuContainer is a
        // MultiChatFragment.
        val currentFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.mainMenuContainer)
        if (currentFragment != null) {
            if (currentFragment is MultiChatFragment) {
                bottomNavigation.visibility = View.GONE
            } else {
                bottomNavigation.visibility = View.VISIBLE
            }
        }

        try {
            connectionLiveData = ConnectionLiveData(requireContext())
            connectionLiveData?.observe(viewLifecycleOwner) { isNetworkAvailable ->
                isNetworkAvailable?.let {
                    Timber.tag("MyTagConnectionManager").e("Net Status = $it")
                    hasNetwork = it
                }
            }
        } catch (e: Exception) {
            e.message
        }



        if (isLive) {
            binding.chatHistoryFragmentToolbar.background = ContextCompat.getDrawable(requireContext(), R.drawable.bottom_profile_top_corner)

            // Lifts the button container by the keyboard height minus mainHeight. For example, an
            // 800px keyboard with mainHeight 26 gives a bottom margin of 774.
            // toolBarCalculation(0) below sets mainHeight before the keyboard can appear.
            val tracker = KeyBoardTracker.newInstance(requireActivity())
            tracker.track(binding.edittextChatActivity, object : KeyBoardTracker.KeyBoardListener {
                override fun onKeyBoardShown(keyBoardRect: Rect, resizedRootViewRect: Rect) {
                    val btnContainerParam = binding.buttonsContainer.layoutParams as ConstraintLayout.LayoutParams
                    btnContainerParam.setMargins(0, 0, 0, keyBoardRect.height() - mainHeight)
                    binding.buttonsContainer.layoutParams = btnContainerParam
                }

                override fun onKeyBoardHide(resizedRootViewRect: Rect) {
                    val btnContainerParam = binding.buttonsContainer.layoutParams as ConstraintLayout.LayoutParams
                    btnContainerParam.setMargins(0, 0, 0, 0)
                    binding.buttonsContainer.layoutParams = btnContainerParam
                }
            })
            toolBarCalculation(0)
        } else {
            binding.multiChatRoot.background = ContextCompat.getDrawable(requireContext(), R.drawable.white_background)
        }


        networkTracker = NetworkTracker.with(requireContext()).setNetworkListener(this)
        // Returns the instance created in onCreate, because the provider and owner are the same.
        viewModel = ViewModelProvider(this).get(GroupChatViewModel::class.java)
        binding.groupChatViewModel = viewModel
        viewModel.callButton = 1
        initData()
        chatListAdapter = GroupChatAdapter(
            R.layout.group_chat_sender_side_row,
            BR.groupChatSenderRowItem,
            viewModel
        )
        // A fresh list, so the adapter starts empty each time the view is created.
        chatListAdapter.objList = ArrayList()


        // reverseLayout together with stackFromEnd anchors index 0 at the bottom, so newer
        // messages sit at low indexes and older pages extend upward.
        linearLayoutManager = LinearLayoutManager(requireContext()).apply {
            reverseLayout = true
            stackFromEnd = true
        }
        binding.recyclerviewChatActivity.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = chatListAdapter

        }

        if (!isLive) {
            binding.toolbarChatImg.setOnClickListener {
                binding.frameContainer.visibility = View.VISIBLE
                val isExists = viewModel.groupMemberList.find { o -> o.id == App.preference().userId }
                val groupModel: GroupModel? = if (isExists != null) {
                    isExists
                } else {
                    null
                }
                Utils.hideKeyboard(binding.edittextChatActivity)
                groupFragment = GroupProfileFragment.newInstance(groupModel)
                HomeActivity.addToMainContainer(
                    requireActivity().supportFragmentManager,
                    groupFragment
                )

            }
        }

        binding.recyclerviewChatActivity.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            @SuppressLint("SuspiciousIndentation")
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                val lastMsgKey = viewModel.lastMessageKey.value.toString()
                val topMessageKey = viewModel.topMessageKey.value.toString()

                // Load the next page of older messages once the list rests at its top
                if (!recyclerView.canScrollVertically(-1) && newState == 0) {
                    // canScrollVertically(-1) is false at the top, and state 0 means idle. No new
                    // page is requested while one is loading or once the last loaded key equals
                    // the group's top key, meaning the oldest message is already shown.
                    if (!viewModel.loading && lastMsgKey != topMessageKey) {
                        binding.progressLay.visibility = View.VISIBLE
                        val grpId = groupID.toString()
                        pageNo += 1
                        viewModel.getMessageList(grpId, pageNo)
                    }
                }
            }
        })

        binding.progressLay.visibility = View.VISIBLE

        // Called after the adapter exists, because initView reads its objList.
        initView()

        if (binding.edittextChatActivity.text.toString().trimStart().trimEnd().isNotEmpty()) {
            binding.sendButtonChatActivity.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_send_active_icon
                )
            )
        } else {
            binding.sendButtonChatActivity.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_send_inactive_icon
                )
            )
        }

        val userid = App.preference().userId

        // An empty user id sends the user to the login screen on a cleared task.
        if (userid.isNotEmpty()) {
            // Marks this group as the open chat until onDestroy clears it. The history, members,
            // group info and top key are requested before the first page.
            App.checkChatActivity = groupID
            groupID?.let { viewModel.hasMyGroupHistory(it) }

            groupID?.let { viewModel.getGroupMemberList(it) }

            groupID?.let { viewModel.groupInfo(it) }

            groupID?.let { viewModel.getTopKeyFirebaseDb(it) }

            viewModel.getMessageList(groupID.toString(), pageNo)



        } else {
            val intent = Intent(requireContext(), LoginMainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * runBlocking blocks the calling thread until both IO jobs finish. The status job starts only
     * after both are complete.
     */
    internal fun getUserInfo(groupUserInfo: GroupUserInfo) = runBlocking {
        val userInfo = launch(Dispatchers.IO) {
            UserInfoJob(groupUserInfo)()
        }

        val userToken = launch(Dispatchers.IO) {
            UserTokenJob(groupUserInfo)()
        }

        joinAll(userInfo, userToken)
        if (userInfo.isCompleted && userToken.isCompleted) {
            getUserStatus(groupUserInfo)
        }
    }

    private fun getUserStatus(groupUserInfo: GroupUserInfo) {
        CoroutineScope(Dispatchers.IO).launch {
            UserStatusJob(groupUserInfo, this@MultiChatFragment)()
        }

    }


    /**
     * Leaves the screen when a member removal reports success; a false status does nothing.
     */
    override fun onRemoveMember(status: Boolean) {
        if (status) {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }
}
