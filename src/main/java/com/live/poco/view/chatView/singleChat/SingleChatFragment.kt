/*
 * Runs a one-to-one chat screen between the signed-in user (myId) and a peer (hisId), both taken
 * from the fragment arguments or preferences in onCreate before any view work starts.
 * onViewCreated binds the layout, picks one of three toolbar layouts, builds the message list,
 * registers the LiveData observers through initView and newObserverData, and only then starts the
 * ViewModel loads: top message key, peer status, peer profile, paged history, realtime messages
 * and read marks. Each observer updates shared fields such as isBlock, userActiveStatus and
 * notify, which later gate sending, calling and the private live accept, join and reject flows.
 * The start, resume and pause hooks write this user's online, typing and friendId values to the
 * Firebase status node that the peer's screen reads back.
 */
package com.live.poco.view.chatView.singleChat

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.media.MediaPlayer
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.live.poco.App
import com.live.poco.BR
import com.live.poco.R
import com.live.poco.activity.LoginMainActivity
import com.live.poco.activity.ProfileViewActivity
import com.live.poco.agora.LiveProfileBlockInterfaceClass
import com.live.poco.agora.activities.PrivateBroadcasterActivity
import com.live.poco.agora.activities.PrivateLiveViewerActivity
import com.live.poco.databinding.FragmentSingleChatBinding
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.ui.bottomnav.BottomNavigationView
import com.live.poco.utils.KeyBoardTracker
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.PermissionUtils
import com.live.poco.utils.Utils
import com.live.poco.view.chatView.helper.ChatRowItemClickInterface
import com.live.poco.view.chatView.helper.ConnectionLiveData
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.model.MessageModel
import com.live.poco.view.chatView.model.PostChatModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.util.ArrayList
import java.util.HashMap

class SingleChatFragment : Fragment(R.layout.fragment_single_chat),ChatRowItemClickInterface,
    NetworkTracker.NetworkListener {
    /**
     * Assigned in onViewCreated, so it must not be touched before the view exists; onDestroyView
     * still reads it to hide the keyboard.
     */
    lateinit var binding: FragmentSingleChatBinding
    /**
     * Created in onCreate, which runs before onViewCreated binds it to the layout and registers
     * observers on it.
     */
    lateinit var viewModel: ChatDetailsViewModel
    lateinit var chatListAdapter: ChatDetailsAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    private var permissionsToRequest: ArrayList<String>? = null

    /**
     * Becomes true when the peer's status says online and its friendId equals this user's id;
     * while true, onSendMessage skips the push notification.
     */
    var notify = false
    private var connectionLiveData: ConnectionLiveData? = null
    private var isLive: Boolean = false
    private var isPrivateLive: Boolean = false

    /**
     * Written by both ConnectionLiveData and onNetworkChange; onSendMessage sends only when this
     * flag and a fresh NetworkTracker.hasNetwork check are both true.
     */
    private var hasNetwork = false

    /**
     * Read from the "id" argument in initData; if this or myId is null or empty, onViewCreated
     * sends the user to the login screen.
     */
    internal var hisId: String? = null
    internal var myId: String? = null
    /**
     * The value at view creation is handed to ChatDetailsAdapter. Later reassignments by the user
     * info observer change this field only, not the reference the adapter already got.
     */
    private var image: String? = ""
    /**
     * The toolbar avatar opens the peer profile only when this equals "0".
     */
    private var groupID: String? = ""
    /**
     * A non-empty value selects the layout with a hidden status bar, keyboard tracking and a
     * shifted toolbar.
     */
    private var fromProfile: String? = ""
    /**
     * Set from the "isLive" argument; like isLive, it blocks the accept, join and reject actions
     * with an "already in a Live" toast.
     */
    private var isProfileFromLive: Boolean = false

    var dialog: AlertDialog? = null
    var networkTracker: NetworkTracker? = null
    val file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        .toString() + File.separator + fileName

    /**
     * Page counter for history; it starts at 1 and is pre-incremented by the scroll listener, so
     * the first load-more requests page 2.
     */
    private var pageNo = 1

    //unique key
    private var msgKey = ""
    /**
     * Set by the blockData observer; while true, the avatar click, the call button, accept and
     * join are refused.
     */
    private var isBlock: Boolean = false
    private var isUserScroll: Boolean = false
    /**
     * Holds the msgId of the last accepted request so a second accept of the same message is
     * ignored. The property shares its name with the override below, which Kotlin allows because
     * one is a property and the other a function.
     */
    var onLiveAcceptClick = ""
    /**
     * Same guard for join, keyed by msgId.
     */
    private var onLiveJoinClick = ""
    /**
     * Same guard for reject, keyed by msgId.
     */
    private var onLiveRejectClick = ""

    //Broadcast
    private var broadcastId = 0
    /**
     * Defaults to true and turns false when the peer's profile reports a deactivated status; it
     * gates calls, accept and join, and it makes the block observer show the deleted-account
     * banner instead.
     */
    private var userActiveStatus = true

    /**
     * Created fresh by showPermissionForBroadcast and dismissed either from its own button or when
     * the PERMISSION_ALL result comes back granted.
     */
    private var permissionDialog: Dialog? = null
    /**
     * Request code used by the broadcast permission dialog; onRequestPermissionsResult only
     * dismisses that dialog for this code.
     */
    val PERMISSION_ALL = 1
    /**
     * Request code used when the rationale dialog asks again for the rejected permissions.
     */
    private val ALL_PERMISSIONS_RESULT = 101
    private val permissionsRejected: ArrayList<String> = ArrayList()

    /**
     * One queue for every chat, created on first use, when a notification is sent.
     */
    internal val requestQueue: RequestQueue get() = notificationQueue

    /**
     * Created lazily when a peer status update arrives and released when typing stops or the view
     * is destroyed, so at most one player exists at a time.
     */
    private var typingPlayer: MediaPlayer? = null

    /**
     * True only when every permission in Utils.setPermissionArray() is already granted;
     * onLiveAcceptClick needs this before it accepts a private live request.
     */
    private fun checkPermissions(): Boolean {
        return PermissionUtils.hasPermissions(
            Utils.setPermissionArray(),
            requireActivity() as AppCompatActivity
        )
    }


    /**
     * The notification queue is built from the application instance, not the fragment context, so
     * it lives past any one fragment.
     */
    companion object {
        const val fileName = "recorded.3gp"
        /**
         * By lazy, so Volley.newRequestQueue runs on the first access through requestQueue, and
         * every instance then shares that one queue.
         */
        internal val notificationQueue: RequestQueue by lazy { Volley.newRequestQueue(App.instance()) }

        /**
         * Sets no arguments, so initData leaves myId and hisId null, and onViewCreated then takes
         * the login redirect unless arguments are supplied before the fragment is created.
         */
        @JvmStatic
        fun newInstance(): SingleChatFragment {
            return SingleChatFragment()
        }
    }

    /**
     * Status bar height plus 2 pixels, set by toolBarCalculation. keyboardTracker subtracts it
     * from the keyboard height: a 26 px value and an 800 px keyboard give a 774 px bottom margin.
     */
    private var mainHeight: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSingleChatBinding.bind(view)
        // Marks the window secure; onDestroyView clears that flag again unless this is a private
        // live chat.
        Utils.secureScreen(requireActivity().window)
        // Clears the shared history model whenever a chat view is created.
        App.newHistoryModel.postValue(null)

        val bottomNavigationView: BottomNavigationView? =
            requireActivity().findViewById(R.id.bottomBar)
        // The bottom bar is hidden only when this fragment is the one in mainMenuContainer; if
        // that container holds nothing, the bar's visibility is left as it was.
        val f = requireActivity().supportFragmentManager.findFragmentById(R.id.mainMenuContainer)
        if (f != null) {
            if (f is SingleChatFragment) {
                bottomNavigationView?.visibility = View.GONE
            } else {
                bottomNavigationView?.visibility = View.VISIBLE
            }
        }

        try {
            //internet connection condition check
            connectionLiveData = ConnectionLiveData(requireContext())
            // Null emissions are skipped, so hasNetwork keeps its previous value until a real true
            // or false arrives.
            connectionLiveData!!.observe(viewLifecycleOwner) { isNetworkAvailable ->
                if (isNetworkAvailable != null) {
                    Timber.tag("MyTagConnectionManager").e("Net Status = $isNetworkAvailable")
                    hasNetwork = isNetworkAvailable
                }
            }
        } catch (e: Exception) {
            e.message
        }
        // Three layouts: live hides the call button and uses a rounded toolbar with no top offset,
        // from-profile hides the status bar and offsets the toolbar, and the default only sets a
        // white background.
        if (isLive) {
            binding.callButton.visibility = View.GONE
            binding.chatHistoryFragmentToolbar.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bottom_profile_top_corner)
            keyboardTracker()
            toolBarCalculation(0)
        } else {
            if (fromProfile.isNullOrEmpty()) {
                binding.singleChatRoot.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.white_background)
            } else {
                Utils.hideStatusBar(requireActivity().window, true)
                binding.singleChatRoot.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.white_background)
                keyboardTracker()
                toolBarCalculation(20)
            }
        }

        // Needs the ViewModel created in onCreate; binding it before the first load lets the
        // layout read ViewModel state.
        binding.setChatListViewModel(viewModel)
        viewModel.callButton = 1
        // Holds the room id while this chat is in front; onPause resets it to an empty string and
        // onResume sets it again.
        App.checkChatActivity = viewModel.createChatRoom(App.preference().userId, hisId.toString())

        // Only registers the listener here; the receiver itself is started in onStart and stopped
        // in onStop, and onStart runs after onViewCreated.
        networkTracker = NetworkTracker.with(requireContext()).setNetworkListener(this)

        //Adapter view
        chatListAdapter =
            ChatDetailsAdapter(R.layout.chat_sender_side_row, BR.chatSenderRowItem, this, viewModel, image, isLive)
        // Starts empty so noMessageVisibility shows the empty-chat layout until history or a
        // realtime message arrives.
        chatListAdapter.objList = arrayListOf()
        // With reverseLayout, adapter position 0 is drawn at the bottom, so scrollListToFirst
        // (position 0) moves to the bottom and older rows sit toward the top.
        linearLayoutManager = LinearLayoutManager(requireContext()).apply {
            reverseLayout = true
            stackFromEnd = true
        }

        binding.recyclerviewChatActivity.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = chatListAdapter
        }

        //on-click
        if (!isLive) {
            binding.toolbarChatImg.setOnClickListener {
                if (isBlock) {
                    Utils.showToast("This user already blocked")
                } else {
                    // Inside ProfileViewActivity the fragment removes itself to reveal the profile
                    // underneath; anywhere else a new profile activity is started for hisId.
                    if (groupID == "0") {
                        val isProfile = requireActivity() is ProfileViewActivity
                        if (isProfile) {
                            Utils.hideKeyboard(binding.edittextChatActivity)
                            finishFragment()
                        } else {
                            Utils.hideKeyboard(binding.edittextChatActivity)
                            val intent =
                                Intent(requireContext(), ProfileViewActivity::class.java).apply {
                                    putExtra("ProfileKey", hisId)
                                }
                            startActivity(intent)
                        }
                    }
                }
            }
        }
        //load more message
        binding.recyclerviewChatActivity.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(-1) is false at the top edge, which with the reversed layout
                // holds the oldest loaded rows. A page is fetched only when no load is running and
                // lastMessageKey has not yet reached topMessageKey.
                if (!recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!viewModel.loading && viewModel.lastMessageKey.value.toString() != viewModel.topMessageKey.value.toString()) {
                        binding.progressLay.visibility = View.VISIBLE
                        // The progress layout shown above is hidden again by the rawMessageList
                        // observer.
                        viewModel.getMessageList(
                            myId.toString(),
                            hisId.toString(),
                            ++pageNo
                        )
                    }
                }
            }
        })

        // Registers the text watcher, the button listeners and, through newObserverData, every
        // LiveData observer before any of the loads below begin.
        initView()

        //send button state
        if (binding.edittextChatActivity.text.toString().trim().isNotEmpty()) {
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

        // Stays visible until rawMessageList emits, whether it emits a list or null.
        binding.progressLay.visibility = View.VISIBLE

        // Without both ids no chat room can be built, so the task is cleared and login is started
        // instead of loading anything.
        if (myId.isNullOrEmpty() || hisId.isNullOrEmpty()) {
            startActivity(
                Intent(requireContext(), LoginMainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                })
        } else {
            //top message key database
            viewModel.getTopKeyFirebaseDb(myId.toString(), hisId.toString())

            //fetching user status
            viewModel.getUserStatus(hisId.toString())

            //getUser info
            viewModel.getUserInfo(hisId.toString())

            //fetching the current page of older messages
            viewModel.getMessageList(myId.toString(), hisId.toString(), pageNo)

            //fetching realtime message
            viewModel.getRealTimeMessageData(App.preference().userId, hisId.toString())

            //show as read
            viewModel.seenMessage(App.preference().userId, hisId.toString())
        }
    }

    /**
     * Called from onCreate, so every field it fills is ready before onViewCreated. myId is set
     * inside the apply block, so it stays null when there are no arguments.
     */
    private fun initData() {
        try {
            arguments?.apply {
                isLive = getBoolean("live")
                hisId = getString("id")
                image = getString("photo")
                groupID = getString("groupId")
                fromProfile = getString("from")
                isProfileFromLive = getBoolean("isLive")
                isPrivateLive = getBoolean("isPrivateLive")
                myId = App.preference().userId
            }
        } catch (e: Exception) {
            e.message
        }
    }

    private fun initView() {
        binding.edittextChatActivity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // count is the number of characters just inserted, so a deletion reports count 0 and
            // writes "no" even when text remains. An insert writes hisId, and the peer's observer
            // compares the typing value with its own id.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                val typingMap: HashMap<String, Any?> = HashMap()
                if (count == 0)
                    typingMap["typing"] = "no"
                else
                    typingMap["typing"] = hisId!!
                viewModel.userTypeStatus(typingMap)

                // Refreshes the send icon on each edit: active for any non-blank trimmed text,
                // inactive otherwise.
                if (binding.edittextChatActivity.text.toString().trim().isNotEmpty())
                    binding.sendButtonChatActivity.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_send_active_icon
                        )
                    )
                else
                    binding.sendButtonChatActivity.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_send_inactive_icon
                        )
                    )
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // openChatPage is cleared before the fragment is popped, the same way onPause clears it.
        binding.back.setOnClickListener {
            viewModel.openChatPage = false
            requireActivity().supportFragmentManager.popBackStack()
            Utils.hideKeyboard(binding.edittextChatActivity)
        }


        // Checks run in order: network, peer active, not blocked, then a dialog showing the
        // per-minute charge. Confirming calls getCredit, whose answer reaches the
        // chatGetResponseLiveData observer, and that observer posts the call request.
        binding.callButton.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                if (NetworkTracker.hasNetwork(requireContext())) {
                        if (!userActiveStatus) {
                            Utils.showToast("This user is unavailable on Poco")
                            return
                        }
                        if (isBlock) {
                            Utils.showToast("You are not able to call this user")
                            return
                        }
                        val content = getString(R.string.call_paid) +
                                " " + App.preference().privateLiveCallCharge + " Pocos " +
                                getString(R.string.call_paid_per_min)
                        val positiveLabel = getString(R.string.lang_ok)
                        val negativeLabel = getString(R.string.str_report_cancel)
                        val title = getString(R.string.warning)
                        Utils.showCommonDialogByFragmentManager(
                            title,
                            content,
                            positiveLabel,
                            negativeLabel,
                            requireActivity().supportFragmentManager
                        ) { dialog, buttonId ->
                            when (buttonId) {
                                DialogInterface.BUTTON_NEGATIVE -> {
                                    dialog.dismiss()
                                }
                                DialogInterface.BUTTON_POSITIVE -> {
                                    // The stored user id is parsed to Int here, so a non-numeric
                                    // id throws at this point.
                                    viewModel.getCredit(App.preference().userId.toInt())
                                    dialog.dismiss()
                                }
                            }
                        }
                } else {
                    Utils.showToast(R.string.no_internet_message)
                }
            }
        })

        binding.sendButtonChatActivity.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                onSendMessage()
            }
        })
        // Observers are attached here, before onViewCreated starts the Firebase and history loads,
        // so the first results are not missed.
        newObserverData()
    }

    /**
     * Called only in the live and from-profile layouts. The bottom margin of the input bar is
     * raised by the keyboard height minus mainHeight; mainHeight is filled by toolBarCalculation,
     * which runs right after this call and before any keyboard event can arrive.
     */
    private fun keyboardTracker() {
        KeyBoardTracker.newInstance(requireActivity())
            .track(binding.edittextChatActivity, object : KeyBoardTracker.KeyBoardListener {
                override fun onKeyBoardShown(keyBoardRect: Rect, resizedRootViewRect: Rect) {
                    val params =
                        binding.buttonsContainer.layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(0, 0, 0, keyBoardRect.height() - mainHeight)
                    binding.buttonsContainer.layoutParams = params
                }

                override fun onKeyBoardHide(resizedRootViewRect: Rect) {
                    val params =
                        binding.buttonsContainer.layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(0, 0, 0, 0)
                    binding.buttonsContainer.layoutParams = params
                }
            })
    }

    /**
     * Posts a callResponse message whose liveType tells the peer the outcome: this class passes
     * "2" for a rejection and "3" for an expired request. It refuses while this user is already in
     * a live.
     */
    private fun liveAcceptAndRejectPost(
        chatDetailList: MessageModel,
        msg: String,
        type: String
    ) {
        if (isLive) {
            Utils.showToast("You are already in a Live")
            return
        }
        if (isProfileFromLive) {
            Utils.showToast("You are already in a Live")
            return
        }
        // The msgId is a new push key generated locally under the chats node, and the timestamp is
        // filled in by the Firebase server on write.
        val data = PostChatModel(
            timestamp = ServerValue.TIMESTAMP,
            msg = viewModel.getMsg(msg),
            receiver = hisId.toString(),
            sender = App.preference().userId,
            msgId = FirebaseDatabase.getInstance().reference.child(FirebaseUserController.chatsDbName())
                .push().key.toString(),
            type = "callResponse",
            isSeen = false,
            chatRoom = createChatRoom(myId.toString(), hisId.toString()),
            groupId = "0",
            broadcastId = "0",
            "",
            show = true,
            liveType = type,
            ""
        )
        // The write runs on an IO coroutine that is not tied to the fragment lifecycle.
        if (NetworkTracker.hasNetwork(requireContext())) {
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.postChat(data)
            }
        } else {
            Utils.showToast(R.string.no_internet_message)
        }
    }

    /**
     * Orders the two ids numerically so both participants build the same key: 42 and 7 give
     * "42With7" from either side. Equal ids also give one key, null ids throw on the !!, and
     * non-numeric ids throw while parsing.
     */
    private fun createChatRoom(senderId: String?, receiverId: String?): String {
        return if (senderId?.toInt()!! > receiverId?.toInt()!!) {
            senderId + "With" + receiverId
        } else {
            receiverId + "With" + senderId
        }
    }

    @SuppressLint("SetTextI18n")
    private fun newObserverData() {

        // A non-null value means a block exists. "0/" followed by this user's id means this user
        // blocked the peer and gets an unblock button; any other non-null value means the peer
        // blocked this user. A deactivated peer overrides both with the deleted-account banner.
        viewModel.blockData.observe(viewLifecycleOwner, {
            if (it != null) {
                isBlock = true
                if (userActiveStatus) {
                    if (it == "0/" + App.preference().userId) {
                        binding.senderBlockMessageLay.visibility = View.VISIBLE
                        Utils.hideKeyboard(binding.edittextChatActivity)
                        binding.edittextChatActivity.setText("")
                        binding.senderBlockedMsg.text = "You've blocked ${binding.username.text}"
                        binding.receiverBlockMessageLay.visibility = View.GONE
                        binding.accountDeleteMessageLay.visibility = View.GONE
                        binding.sendMessageLay.visibility = View.GONE
                        // Unblocking updates the server, the Firebase block entry and the live
                        // block listener together, and only when a network is available.
                        binding.unBlockUserBtn.setOnClickListener {
                            if (NetworkTracker.hasNetwork(requireContext())) {
                                //api data
                                viewModel.postUnblockUser(
                                    hisId,
                                    Utils.Type.UnBlock
                                )

                                //FirebaseDb
                                FirebaseUserController.unBlockUser(hisId)
                                LiveProfileBlockInterfaceClass.getInstance()
                                    .sendDataToMainActivity(hisId, false)
                            } else {
                                Utils.showToast(getString(R.string.no_internet_message))
                            }
                        }
                    } else {
                        binding.senderBlockMessageLay.visibility = View.GONE
                        binding.receiverBlockMessageLay.visibility = View.VISIBLE
                        Utils.hideKeyboard(binding.edittextChatActivity)
                        binding.edittextChatActivity.setText("")
                        binding.receiverBlockedMsg.text = "You blocked by ${binding.username.text}"
                        binding.sendMessageLay.visibility = View.GONE
                        binding.accountDeleteMessageLay.visibility = View.GONE
                    }
                } else {
                    binding.accountDeleteMessageLay.visibility = View.VISIBLE
                    binding.senderBlockMessageLay.visibility = View.GONE
                    Utils.hideKeyboard(binding.edittextChatActivity)
                    binding.edittextChatActivity.setText("")
                    binding.receiverBlockMessageLay.visibility = View.GONE
                    binding.sendMessageLay.visibility = View.GONE
                }
            } else {
                // A null value clears the block state and brings back the input bar, even if a
                // deactivated-account banner was showing.
                isBlock = false
                binding.sendMessageLay.visibility = View.VISIBLE
                binding.senderBlockMessageLay.visibility = View.GONE
                binding.receiverBlockMessageLay.visibility = View.GONE
                binding.accountDeleteMessageLay.visibility = View.GONE
            }
        })

        // Each event is parsed into a MessageModel. Only a non-empty msg whose msgId differs from
        // the last one added is appended, so the same event delivered twice adds one row, while an
        // older msgId coming back later would be added again.
        viewModel.realtimeMessageData.observe(viewLifecycleOwner, { databaseEvent ->
            try {
                if (databaseEvent != null) {
                    binding.noChatLay.visibility = View.GONE
                    val value: MessageModel? = databaseEvent.getValue(MessageModel::class.java)
                    if (value != null) {
                        if (!value.msg.isNullOrEmpty()) {
                            val currentId = value.msgId
                            if (msgKey != currentId) {
                                msgKey = value.msgId
                                chatListAdapter.addData(value)
                                Timber.tag("FirebaseChat").e("realtimeMessageData observe  msg= " + value.msg)

                                scrollListToFirst()
                            }
                        }
                    }
                } else {
                    binding.noChatLay.visibility = View.GONE
                }
                noMessageVisibility()
            } catch (e: Exception) {
                if (isUserScroll)
                    isUserScroll = false
                binding.noChatLay.visibility = View.GONE
                noMessageVisibility()
            }
        })

        // A non-null list ends any load-more spinner; an empty list changes nothing. distinct()
        // drops rows that compare equal within one page, and only the first page scrolls to the
        // newest message, so loading older pages keeps the user's position.
        viewModel.rawMessageList.observe(viewLifecycleOwner, {
            if (it != null) {
                isUserScroll = false
                binding.progressLay.visibility = View.GONE
                if (it.isNotEmpty()) {
                    binding.noChatLay.visibility = View.GONE
                    chatListAdapter.addAll(it.distinct())
                    if (pageNo == 1)
                        scrollListToFirst()
                }
            } else {
                binding.noChatLay.visibility = View.VISIBLE
                binding.progressLay.visibility = View.GONE
            }
            noMessageVisibility()
        })

        viewModel.userStatus.observe(viewLifecycleOwner, {
            // The peer is online only when last equals "online"; otherwise the label shows a
            // relative time from time when it is positive, or from last parsed as a number, which
            // is the UTC value onPause writes.
            if (it?.last == "online") {
                binding.status.text = "Online"
                binding.online.visibility = View.VISIBLE
                binding.online.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_active_icon
                    )
                )
                // The peer writes its friendId in onResume, so this turns true only while the peer
                // has this same chat open.
                notify = it?.friendId == App.preference().userId
            } else {
                if (it?.time!! > 0)
                    binding.status.text = FirebaseHelper.timeAgo2(it.time!!)
                else
                    binding.status.text = FirebaseHelper.timeAgo2(it.last.toLong())
                binding.online.setVisibility(View.INVISIBLE)
            }
            // Reuses the current player or creates one. When typing stops, the player is stopped,
            // released and dropped, so the next typing event builds a new one.
            val mp: MediaPlayer? = typingPlayer
                ?: MediaPlayer.create(requireContext(), R.raw.typing).also { typingPlayer = it }
            // The peer writes this user's id into typing while editing, so only typing aimed at
            // this chat shows the indicator.
            if (it?.typing == App.preference().userId) {
                binding.typing.visibility = View.VISIBLE
                if (App.preference().inAppSounds)
                    mp?.start()
            } else {
                binding.typing.visibility = View.GONE
                if (App.preference().inAppSounds)
                    mp?.stop()
                mp?.release()
                typingPlayer = null
            }
        })

        // The profile snapshot supplies userStatus, photo and name. A deactivated peer gets a
        // generic name and placeholder image and loses the input bar; an active peer has the input
        // bar restored only when no block is in force.
        viewModel.userInfo.observe(viewLifecycleOwner, { it ->
            if (it != null) {
                val isDeactivate = it.child("userStatus").getValue(String::class.java) == "deacitve"
                if (isDeactivate) {
                    userActiveStatus = false
                    binding.username.text = "Poco User"
                    binding.sendMessageLay.visibility = View.GONE
                    binding.accountDeleteMessageLay.visibility = View.VISIBLE
                    Utils.hideKeyboard(binding.edittextChatActivity)
                    binding.edittextChatActivity.setText("")

                    binding.toolbarChatImg.load(R.drawable.defaultplaceholder_thumb){
                        placeholder(R.drawable.defaultplaceholder_thumb)
                        listener(onError = { _, _ ->
                            binding.toolbarChatImg.setImageResource(R.drawable.defaultplaceholder_thumb)
                        })
                    }
                    // Replaces the field with a fixed default thumbnail address so later uses of
                    // image do not carry the deactivated user's photo.
                    image = "https://cdn.example/temp/thumb/default.png"
                } else {
                    userActiveStatus = true
                    val imageUrl = it.child("photo").getValue(String::class.java)

                    binding.toolbarChatImg.load(imageUrl) {
                        placeholder(R.drawable.defaultplaceholder_thumb)
                        listener(onError = { _, _ ->
                            binding.toolbarChatImg.setImageResource(R.drawable.defaultplaceholder_thumb)
                        })
                    }
                    binding.username.text = it.child("name").getValue(String::class.java)
                    image = it.child("photo").getValue(String::class.java)
                    if (!isBlock) {
                        binding.accountDeleteMessageLay.visibility = View.GONE
                        binding.sendMessageLay.visibility = View.VISIBLE
                    }
                }
            }
        })

        viewModel.topMessageKey.observe(viewLifecycleOwner, { })

        // Answer to the credit check started by the call button. On success a hidden callRequest
        // (show=false, liveType "0") is posted to the peer; on failure the server's status message
        // is shown.
        viewModel.chatGetResponseLiveData.observe(viewLifecycleOwner, { response ->
            try {
                if (response.isStatus) {
                    val data = PostChatModel(
                        timestamp = ServerValue.TIMESTAMP,
                        msg = viewModel.getMsg(getString(R.string.You_have_a_private_live_request)),
                        receiver = hisId.toString(),
                        sender = App.preference().userId,
                        msgId = FirebaseDatabase.getInstance().reference.child(FirebaseUserController.chatsDbName())
                            .push().key.toString(),
                        type = "callRequest",
                        isSeen = false,
                        chatRoom = createChatRoom(myId.toString(), hisId.toString()),
                        groupId = "0",
                        broadcastId = "0",
                        "",
                        show = false,
                        liveType = "0",
                        ""
                    )
                    if (NetworkTracker.hasNetwork(requireContext())) {
                        CoroutineScope(Dispatchers.Main).launch {
                            viewModel.postChat(data)
                        }
                    } else {
                        Utils.showToast(R.string.no_internet_message)
                    }
                    return@observe
                }
                Utils.showToast(response.statusMessage)
            } catch (e: Exception) {
                e.message
            }
        })

        // Answer to accepting a private live request. On success the broadcast id is stored, a
        // hidden accepted response (liveType "1") is posted, and the broadcaster screen opens with
        // that id as its room name.
        viewModel.callAcceptResponseLiveData.observe(viewLifecycleOwner, { response ->
            if (response.status) {
                broadcastId = response.broadcastId.toInt()
                val data = PostChatModel(
                    timestamp = ServerValue.TIMESTAMP,
                    msg = viewModel.getMsg(getString(R.string.Your_private_live_request_is_accepted)),
                    receiver = hisId.toString(),
                    sender = App.preference().userId,
                    msgId = FirebaseDatabase.getInstance().reference.child(FirebaseUserController.chatsDbName())
                        .push().key.toString(),
                    type = "callResponse",
                    isSeen = false,
                    chatRoom = createChatRoom(myId.toString(), hisId.toString()),
                    groupId = "0",
                    broadcastId = response.broadcastId.toString(),
                    "",
                    show = false,
                    liveType = "1",
                    ""
                )
                if (NetworkTracker.hasNetwork(requireContext())) {
                    CoroutineScope(Dispatchers.Main).launch {
                        viewModel.postChat(data)
                    }

                    val intent = Intent(requireContext(), PrivateBroadcasterActivity::class.java)
                    intent.putExtra("roomName", response.broadcastId.toString())
                    intent.putExtra("userID", App.preference().userId)
                    intent.putExtra("userName", App.preference().userName)
                    intent.putExtra("argSocketUrl", "")
                    intent.putExtra("chatId", hisId.toString())
                    intent.putExtra(
                        "chatRoomId", FirebaseHelper.createChatRoom(
                            App.preference().userId, hisId.toString()
                        )
                    )
                    intent.putExtra("friendId", hisId.toString())
                    // Broadcast status is reset and lastPing is zeroed right before the
                    // broadcaster activity starts.
                    FirebaseHelper.updateBroadcastStatus(false)
                    App.preference().lastPing = 0L
                    startActivity(intent)
                } else {
                    Utils.showToast(R.string.no_internet_message)
                }
            } else {
                Utils.showToast(R.string.str_toast_please_try_again)
            }
        })

        // Replaces the matching row in the adapter with the updated message.
        viewModel.rejectLiveMsg.observe(viewLifecycleOwner, {
            if (it != null)
                chatListAdapter.updateItem(it)
        })

        // Answer to userServerTime("join" or "accept", message) from the row click handlers.
        // timeCompare checks the request's timestamp against the server time, so an expired
        // request is deleted instead of acted on.
        viewModel.userServerTime.observe(viewLifecycleOwner) {
            if (it != null) {
                val msgData: MessageModel? = it.messageModel
                if (msgData != null) {
                    if (it.type == "join") {
                        val isCompare =
                            FirebaseHelper.timeCompare(it.serverTime, msgData.timestamp.toLong())
                        if (isCompare) {
                            // The msgId guard stops a second join of the same request; the
                            // one-second spinner delay is followed by a check that the view still
                            // exists before the message is deleted and the viewer opened.
                            if (msgData.msgId != onLiveJoinClick) {
                                onLiveJoinClick = msgData.msgId

                                binding.progressLay.visibility = View.VISIBLE

                                Handler(Looper.getMainLooper()).postDelayed({
                                    if (view == null) return@postDelayed
                                    binding.progressLay.visibility = View.GONE
                                    viewModel.deleteMessage(msgData)

                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            PrivateLiveViewerActivity::class.java
                                        ).apply {
                                            putExtra("broad_cast_id", msgData.broadcastId)
                                            putExtra("presenterID", hisId.toString())
                                            putExtra("presenterName", binding.username.text.toString())
                                            putExtra("argSocketUrl", "")
                                        })
                                }, 1000)
                            }
                        } else {
                            Utils.showToast("The time limit for joining private live has expired.")
                            viewModel.deleteMessage(msgData)
                        }
                    } else {
                        val isAcceptValidCompare =
                            FirebaseHelper.timeCompare(it.serverTime, msgData.timestamp.toLong())
                        if (isAcceptValidCompare) {
                            // The msgId is recorded on the main thread before the coroutine
                            // starts, so the accept guard takes effect at once.
                            if (msgData.msgId != onLiveAcceptClick) {
                                if (NetworkTracker.hasNetwork(requireContext())) {
                                    onLiveAcceptClick = msgData.msgId
                                    CoroutineScope(Dispatchers.IO).launch {
                                        AcceptLiveRequestAction(this@SingleChatFragment, msgData).run()
                                    }
                                } else {
                                    Utils.showToast(R.string.no_internet_message)
                                }
                            }
                        } else {
                            // An expired accept deletes the request and tells the peer with a
                            // liveType "3" response.
                            viewModel.deleteMessage(msgData)
                            liveAcceptAndRejectPost(
                                msgData,
                                "Your private live request is expired", "3"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the empty-chat layout whenever the adapter list is empty, whatever the loads reported.
     */
    private fun noMessageVisibility() {
        if (chatListAdapter.objList.isEmpty())
            binding.noChatLay.visibility = View.VISIBLE
        else
            binding.noChatLay.visibility = View.GONE
    }

    /**
     * Position 0 is the bottom row in the reversed layout; any exception from the scroll is
     * swallowed.
     */
    private fun scrollListToFirst() {
        try {
            binding.recyclerviewChatActivity.smoothScrollToPosition(0)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Used by the rationale branch of onRequestPermissionsResult; OK runs the supplied listener
     * and Cancel only closes the dialog.
     */
    private fun showMessageOKCancel(message: String, okListener: DialogInterface.OnClickListener?) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", null)
            .create()
            .show()
    }

    /**
     * A non-cancelable, dimmed, centered dialog. Its button requests the broadcast permissions
     * when any are missing and always closes the dialog.
     */
    private fun showPermissionForBroadcast() {
        permissionDialog = Dialog(requireContext(), R.style.NewDialog)
        permissionDialog?.setContentView(R.layout.permission_dialog)
        permissionDialog?.setCancelable(false)
        permissionDialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        permissionDialog?.window?.setGravity(Gravity.CENTER)
        permissionDialog?.window?.attributes?.dimAmount = 0.7f
        permissionDialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        permissionDialog?.findViewById<TextView>(R.id.txtAllowPermission)?.setOnClickListener {
            if (!PermissionUtils.hasPermissions(
                    Utils.setPermissionArray(),
                    requireActivity() as AppCompatActivity
                )
            )
                // Uses request code PERMISSION_ALL, the only code whose result closes this dialog
                // in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(
                    requireActivity() as AppCompatActivity,
                    Utils.setPermissionArray(), PERMISSION_ALL
                )
            else {
                permissionDialog?.dismiss()
            }
            permissionDialog?.dismiss()
        }
        permissionDialog?.show()
    }

    @SuppressLint("ClickableViewAccessibility", "InternalInsetResource", "DiscouragedApi")
    private fun toolBarCalculation(height: Int) {
        try {
            var statusBarHeight = 0
            // Reads the platform's status bar dimension; if it is missing, statusBarHeight stays 0
            // and mainHeight keeps its old value.
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = resources.getDimensionPixelSize(resourceId) + 2
                mainHeight = statusBarHeight
            }

            val finalHeight = if (height == 0) {
                0
            } else {
                statusBarHeight - 20
            }
            val params =
                binding.chatHistoryFragmentToolbar.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, finalHeight, 0, 0)
            binding.chatHistoryFragmentToolbar.layoutParams = (params)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * The ViewModel must exist before initData and onViewCreated, which both run after this.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ChatDetailsViewModel::class.java)
        initData()
    }

    /**
     * Marks this user online each time the screen becomes visible and starts listening for network
     * changes.
     */
    override fun onStart() {
        super.onStart()
        val onlineStatus = HashMap<String, Any>()
        onlineStatus["last"] = "online"
        networkTracker?.startReceiver()
        FirebaseDatabase.getInstance().getReference(FirebaseUserController.userStatus())
            .child(App.preference().userId)
            .updateChildren(onlineStatus)
    }

    override fun onStop() {
        super.onStop()
        networkTracker?.stopReceiver()
    }

    /**
     * Adds friendId = hisId to the online status; a peer whose observer sees its own id there sets
     * notify and stops push notifications for this chat.
     */
    override fun onResume() {
        super.onResume()
        App.checkChatActivity = viewModel.createChatRoom(App.preference().userId, hisId.toString())

        val onlineStatus = HashMap<String, Any>()
        onlineStatus["last"] = "online"
        onlineStatus["friendId"] = hisId.toString()
        FirebaseDatabase.getInstance().getReference(FirebaseUserController.userStatus())
            .child(App.preference().userId)
            .updateChildren(onlineStatus)
        viewModel.openChatPage = true
    }

    /**
     * Outside live mode, this records the current UTC time as last seen and clears typing and
     * friendId, so the peer shows a relative time and notifications resume.
     */
    override fun onPause() {
        super.onPause()
        App.checkChatActivity = ""
        if (!isLive){
            val onlineStatus = HashMap<String, Any>()
            onlineStatus["last"] = "" + FirebaseHelper.getUTCTime()
            onlineStatus["typing"] = "no"
            onlineStatus["friendId"] = "0"
            FirebaseDatabase.getInstance().getReference(FirebaseUserController.userStatus())
                .child(App.preference().userId)
                .updateChildren(onlineStatus)
        }
        viewModel.openChatPage = false
    }

    /**
     * Blank or whitespace-only text is refused with a toast. Otherwise the trimmed text is posted
     * as a "text" message on an IO coroutine, and a push notification follows unless the peer
     * currently has this chat open.
     */
    fun onSendMessage() {
        if (binding.edittextChatActivity.text.toString().trim() == "") {
            Utils.showToast(R.string.You_can_not_send_blank_message)
        } else {
            val data = PostChatModel(
                timestamp = ServerValue.TIMESTAMP,
                msg = viewModel.getMsg(binding.edittextChatActivity.text.toString().trim()),
                receiver = hisId.toString(),
                sender = App.preference().userId,
                msgId = FirebaseDatabase.getInstance().reference.child(FirebaseUserController.chatsDbName()).push().key.toString(),
                type = "text",
                isSeen = false,
                chatRoom = createChatRoom(myId.toString(), hisId.toString()),
                groupId = "0",
                broadcastId = "0",
                "",
                show = false,
                liveType = "",
                ""
            )
            // Sends only when a fresh network check and the tracked hasNetwork flag are both true.
            if (NetworkTracker.hasNetwork(requireContext()) && hasNetwork) {
                CoroutineScope(Dispatchers.IO).launch {
                    viewModel.postChat(data)
                    if (!notify) {
                        viewModel.sendNotification(
                            requestQueue,
                            hisId.toString(),
                            myId.toString(),
                            binding.edittextChatActivity.text.toString().trim()
                        )
                    }
                }
            } else {
                Utils.showToast(R.string.no_internet_message)
            }
        }
    }

    /**
     * The secure flag stays set for a private live so the window remains protected; the typing
     * player is released because the view it serves is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Utils.hideKeyboard(binding.edittextChatActivity)
        if (!isPrivateLive)
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        typingPlayer?.release()
        typingPlayer = null
    }

    /**
     * Clears the shared user status held by FirebaseHelper when the fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        FirebaseHelper.clearUserStatus()
    }

    /**
     * Refused while this user is in a live; it requires the broadcast permissions and otherwise
     * opens the permission dialog. A deactivated or blocked peer makes the request expire with a
     * liveType "3" response; otherwise the server time is fetched for the "accept" check in the
     * userServerTime observer.
     */
    override fun onLiveAcceptClick(chatDetailList: MessageModel?) {
        try {
            if (isLive) {
                Utils.showToast("You are already in a Live")
                return
            }
            if (isProfileFromLive) {
                Utils.showToast("You are already in a Live")
                return
            }
            if (chatDetailList != null) {
                if (checkPermissions()) {
                    if (!userActiveStatus) {
                        Utils.showToast("This user is unavailable on Poco")
                        viewModel.deleteMessage(chatDetailList)
                        liveAcceptAndRejectPost(
                            chatDetailList,
                            "Your private live request is expired", "3"
                        )
                        return
                    }
                    if (isBlock) {
                        Utils.showToast("You blocked by this user")
                        viewModel.deleteMessage(chatDetailList)
                        liveAcceptAndRejectPost(
                            chatDetailList,
                            "Your private live request is expired", "3"
                        )
                        return
                    }
                    viewModel.userServerTime("accept", chatDetailList)
                } else {
                    showPermissionForBroadcast()
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Refused while this user is in a live or offline. An inactive or blocked peer only deletes
     * the invitation; otherwise the server time is requested for the "join" branch of the
     * userServerTime observer.
     */
    override fun onLiveJoinClick(chatDetailList: MessageModel?) {
        if (isLive) {
            Utils.showToast("You are already in a Live")
            return
        }
        if (isProfileFromLive) {
            Utils.showToast("You are already in a Live")
            return
        }
        if (chatDetailList != null) {
            if (NetworkTracker.hasNetwork(requireContext())) {
                if (!userActiveStatus) {
                    Utils.showToast("This user is unavailable on Poco")
                    viewModel.deleteMessage(chatDetailList)
                    return
                }
                if (isBlock) {
                    Utils.showToast("You have blocked this user")
                    viewModel.deleteMessage(chatDetailList)
                    return
                }
                viewModel.userServerTime("join", chatDetailList)
            } else {
                Utils.showToast(R.string.no_internet_message)
            }
        }
    }

    /**
     * Ignores a second reject of the same msgId. It deletes the request and tells the peer with a
     * liveType "2" response, and it needs no network check of its own.
     */
    override fun onLiveRejectClick(chatDetailList: MessageModel?) {
        if (isLive) {
            Utils.showToast("You are already in a Live")
            return
        }
        if (isProfileFromLive) {
            Utils.showToast("You are already in a Live")
            return
        }
        if (chatDetailList != null) {
            if (chatDetailList.msgId != onLiveRejectClick) {
                onLiveRejectClick = chatDetailList.msgId
                viewModel.deleteMessage(chatDetailList)

                liveAcceptAndRejectPost(
                    chatDetailList,
                    "Your private live request is rejected", "2"
                )
            }
        }
    }

    /**
     * commitNow removes the fragment synchronously; any exception from the transaction, such as
     * one thrown after the state is saved, is swallowed.
     */
    fun finishFragment() {
        try {
            requireActivity().supportFragmentManager.beginTransaction().remove(this)
                .commitNow()
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            if (requestCode == PERMISSION_ALL) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    permissionDialog?.dismiss()
            } else if (requestCode == ALL_PERMISSIONS_RESULT) {
                permissionsToRequest!!.forEach { permission ->
                    if (!hasPermissions(permissions))
                        permissionsRejected.add(permission)
                }
                if (permissionsRejected.size > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldShowRequestPermissionRationale(permissionsRejected[0])) {
                            showMessageOKCancel(
                                getString(R.string.these_permissions_are_mandatory_for_the_application_please_allow_access)
                            ) { _, _ ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    requestPermissions(
                                        permissionsRejected.toTypedArray(),
                                        ALL_PERMISSIONS_RESULT
                                    )
                                }
                            }
                            return
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // For each permission that is not granted and has no rationale to show, the user is
        // treated as having chosen never to ask again, and a dialog offers the app's system
        // settings page.
        if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            var someDenied = false
            permissions.forEach {
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it)) {
                    Timber.tag("denied").e(it)
                } else {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            it
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        Timber.tag("allowed").d(it)
                    } else {
                        Timber.tag("set to never ask again").e(it)
                        someDenied = true
                    }
                }
            }
            if (someDenied) {
                AlertDialog.Builder(requireContext()).apply {
                    setTitle("Permissions Required")
                    setMessage(
                        "You have forcefully denied some of the required permissions " +
                                "for this action. Please open settings, go to permissions and allow them."
                    )
                    // Opens this app's details page in system settings, where the permissions can
                    // be turned on by hand.
                    setPositiveButton("Settings") { _, _ ->
                        val intent = Intent(
                            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().packageName, null)
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                    // The dialog is kept in the dialog field; button colors are applied on show,
                    // because the buttons exist only once the dialog is shown.
                    dialog = create().apply {
                        setOnShowListener {
                            getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorPrimary
                                )
                            )
                            getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.clr_black
                                )
                            )
                        }
                    }
                    dialog?.show()
                }
            }
        }
    }

    /**
     * Returns false at the first permission that is not granted; a null or empty array returns
     * true.
     */
    fun hasPermissions(permissions: Array<out String>?): Boolean {
        if (permissions != null) {
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                )
                    return false
            }
        }
        return true
    }

    /**
     * On reconnect, the block state is fetched again and hasNetwork is set from a real
     * connectivity check rather than from the event alone; a disconnect clears hasNetwork at once.
     */
    override fun onNetworkChange(
        isConnected: Boolean,
        networkType: NetworkTracker.Type?,
        activeNetwork: NetworkInfo?
    ) {
        try {
            if (isConnected) {
                viewModel.firebaseBlock(hisId)
                hasNetwork = FirebaseHelper.internetIsConnected()
            } else {
                hasNetwork = false
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
