/*
 * Shows the current user's chat history rows, both one-to-one and group, in a RecyclerView that is
 * paged from OneToOneChatHistoryViewModel and updated from its LiveData streams. onViewCreated
 * builds the adapter, the swipe actions for archive and delete, and the bottom-scroll pager, then
 * calls observeDataFromViewModel. Each onResume clears the adapter and asks for page 1 and the top
 * key again, so the list is rebuilt on every resume. Archive deletes the user's chat-history node
 * in Firebase Realtime Database. Delete on a one-to-one row first marks or removes the room's
 * messages and then archives; onActionClick blocks row taps until either flow finishes.
 */
package com.live.poco.view.chatView.chatHistory

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.live.poco.App
import com.live.poco.BR
import com.live.poco.R
import com.live.poco.databinding.FragmentOneToOneChatHistoryBinding
import com.live.poco.fragments.ChatHistoryDialogFragment
import com.live.poco.interfaces.ActivityToFragmentInterfaceTrigger
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.ui.bottomnav.BottomNavigationView
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.Utils
import com.live.poco.view.chatView.friendList.FriendListFragment
import com.live.poco.view.chatView.groupChat.GroupListFragment
import com.live.poco.view.chatView.groupChat.chat.MultiChatFragment
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.helper.RecyclerTouchListener
import com.live.poco.view.chatView.model.ChatUserStatus
import com.live.poco.view.chatView.model.MessageModel
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import com.live.poco.view.help_center.HelpCenterFragment
import com.live.poco.view.systemnotification.groupNotification.SystemNotificationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Passes itself to the adapter as its first constructor argument, registers with
 * ActivityToFragmentInterfaceTrigger, and passes itself to ChatHistoryDialogFragment.newInstance,
 * which then calls back into onClick.
 */
class OneToOneChatHistoryFragment : Fragment(R.layout.fragment_one_to_one_chat_history),
    ChatHistoryItemClick, ActivityToFragmentInterfaceTrigger.MainCallback,
    ChatHistoryDialogFragment.CommonDialogOcl {

    private lateinit var viewModel: OneToOneChatHistoryViewModel
    private var commonDialogFragment: ChatHistoryDialogFragment? = null
    private var topMessageKey: String? = null
    internal lateinit var oneToOneChatAdapter: DemoChatAdapter
    private var touchListener: RecyclerTouchListener? = null
    /**
     * Page counter for viewModel.getMessageList. onResume resets it to 1 and the scroll listener
     * pre-increments it, so the first bottom scroll after a resume asks for page 2.
     */
    private var pageNo = 1
    private var notification = false
    private var groupId: String = ""

    /**
     * True while an archive or delete is running, so row clicks are ignored. The archive
     * completion listener clears it on success and failure, and so does a delete that ends before
     * reaching archive.
     */
    private var onActionClick = false

    /** Row captured when the delete confirmation is opened. */
    private var pendingDeleteRow: ChatWithUserInfo? = null

    /**
     * Lazy, so it is created on the first archive or delete. Its dialog is dismissed by archive's
     * completion listener and by endAction.
     */
    private val customProgressDialog by lazy {
        com.live.poco.utils.CustomProgressDialog()
    }

    internal lateinit var binding: FragmentOneToOneChatHistoryBinding
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment instance. reloadPage replaces the fragment with a new instance,
        // so the reloaded screen gets a fresh ViewModel and starts paging again.
        viewModel = ViewModelProvider(this).get(OneToOneChatHistoryViewModel::class.java)
    }

    override fun onMessageUpdate(messageModel: MessageModel?, hisId: String) {
        Timber.tag("onMessageUpdate").e("New Msg = ${messageModel?.msg}")
        // oneToOneChatAdapter is lateinit and is built in onViewCreated, so this callback must not
        // arrive before that.
        oneToOneChatAdapter.filterAndShortData(messageModel, hisId)
    }

    override fun onProfileClick(id: String?, image: String?, groupId: String?) {
        if (!onActionClick) {
            // "0" marks a one-to-one row. Any other value opens the group chat, and so does a null
            // groupId, because null != "0" is true.
            if (groupId != "0") {
                val fragment: Fragment = MultiChatFragment()
                val bundle = Bundle()
                bundle.putString("groupId", groupId)
                fragment.arguments = bundle
                com.live.poco.activity.HomeActivity.replaceToBottomContainer(
                    requireActivity().supportFragmentManager, fragment
                )
            } else {
                // The one-to-one screen receives the other user's id, photo and the "0" groupId
                // under the keys "id", "photo" and "groupId".
                val fragment: Fragment = SingleChatFragment()
                val bundle = Bundle()
                bundle.putString("id", id)
                bundle.putString("photo", image)
                bundle.putString("groupId", groupId)
                fragment.arguments = bundle
                com.live.poco.activity.HomeActivity.replaceToBottomContainer(
                    requireActivity().supportFragmentManager, fragment
                )
            }
        }
    }

    override fun onUserStatusUpdate(chatUserStatus: ChatUserStatus?, hisId: String?) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Calls checkPermission again when the result belongs to another request code, is empty
        // (the request was cancelled) or is denied. For example, code 100 with a result of
        // [DENIED] asks for READ_CONTACTS again.
        if (requestCode != 100 || grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            checkPermission()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // If any step throws, the exception is caught and the remaining steps are skipped.
        try {
            App.isFirstLogin.postValue(false)
            Timber.tag("onResumeCall").e("Call onResume")
            val userStatus = HashMap<String, Any>()
            // Marks presence as online. onDetach overwrites "last" with a UTC time string.
            userStatus["last"] = "online"
            FirebaseDatabase.getInstance().getReference(FirebaseUserController.userStatus())
                .child(App.preference().userId).updateChildren(userStatus)
            // The adapter is emptied before page 1 is fetched again, so the chatHistoryList
            // observer's addAll rebuilds the list instead of appending to rows from before the
            // pause.
            oneToOneChatAdapter.clearData()
            oneToOneChatAdapter.notifyDataSetChanged()
            viewModel.getTopKeyFirebaseDb(App.preference().userId)
            pageNo = 1
            viewModel.getMessageList(App.preference().userId, 1)
            // Removing and then adding the listener leaves a single registration, even though
            // onViewCreated already added it.
            touchListener?.let {
                binding.chatHistoryRV.removeOnItemTouchListener(it)
                binding.chatHistoryRV.addOnItemTouchListener(it)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOneToOneChatHistoryBinding.bind(view)

        // Consumed once: the flag is cleared before MultiChatFragment opens for groupId, so a
        // later onViewCreated on this instance does not open it again.
        if (notification) {
            notification = false
            val fragment: Fragment = MultiChatFragment.newInstance()
            val bundle = Bundle()
            bundle.putString("groupId", groupId)
            fragment.arguments = bundle
            com.live.poco.activity.HomeActivity.replaceToBottomContainer(
                requireActivity().supportFragmentManager, fragment
            )
        }

        Timber.tag("AlexCHatHistory").e("Call onViewCreated")

        App.preference().resetNotificationList()

        // If the main container holds this fragment, the system UI is hidden. Any other fragment
        // there gets the system UI shown and zero padding on the container. The bottom bar is made
        // visible in both cases.
        val tempFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.mainMenuContainer)
        val container = requireActivity().findViewById<FrameLayout>(R.id.mainMenuContainer)
        requireActivity().findViewById<BottomNavigationView>(R.id.bottomBar).visibility = View.VISIBLE
        if (tempFragment != null) {
            if (tempFragment is OneToOneChatHistoryFragment) {
                Utils.hideOrShowUi(
                    false, requireActivity().window
                )
            } else {
                Utils.showSystemUI(requireActivity().window)
                container.setPadding(0, 0, 0, 0)
            }
        }

        // Any trigger from the activity reloads this screen after 200 ms, through onTrigger.
        ActivityToFragmentInterfaceTrigger.getInstance().setMainCallBackListener { onTrigger(it) }

        // The help, group and friend buttons replace the bottom container through HomeActivity.
        // The notification button starts a separate activity instead.
        binding.helpCenter.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                val helpCenterFragment = HelpCenterFragment.newInstance()

                com.live.poco.activity.HomeActivity.replaceToBottomContainer(
                    requireActivity().supportFragmentManager, helpCenterFragment
                )

            }
        })

        binding.notification.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                val intent = Intent(context, SystemNotificationActivity::class.java)
                startActivity(intent)
            }
        })

        binding.groupBTN.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                val groupListFragment = GroupListFragment.newInstance()
                com.live.poco.activity.HomeActivity.replaceToBottomContainer(
                    requireActivity().supportFragmentManager, groupListFragment
                )

            }
        })


        binding.friendListBtn.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                val friendListFragment = FriendListFragment.newInstance(true)
                com.live.poco.activity.HomeActivity.replaceToBottomContainer(
                    requireActivity().supportFragmentManager, friendListFragment
                )
            }
        })


        // Stays visible until the first chatHistoryList emission, or until noDataMessage emits
        // true.
        binding.progressLay.visibility = View.VISIBLE
        linearLayoutManager = LinearLayoutManager(requireContext())
        binding.chatHistoryRV.layoutManager = linearLayoutManager
        oneToOneChatAdapter = DemoChatAdapter(this@OneToOneChatHistoryFragment, BR.chatHistoryNew)
        binding.chatHistoryRV.adapter = oneToOneChatAdapter
        oneToOneChatAdapter.chatList.clear()


        // Swiping rowFG reveals rowBG, which holds the delete_task and archive views. The callback
        // receives the tapped view id and the row position.
        touchListener = RecyclerTouchListener(requireActivity(), binding.chatHistoryRV)
        touchListener?.setSwipeOptionViews(
            R.id.delete_task,
            R.id.archive
        )?.setSwipeable(
            R.id.rowFG,
            R.id.rowBG
        ) { viewID, position ->
            when (viewID) {
                R.id.archive -> {
                    Timber.tag("ActionClicl").e("archive click")
                    if (NetworkTracker.hasNetwork(requireContext())) {
                        onActionClick = true
                        customProgressDialog.show(
                            requireContext(), getString(R.string.loading)
                        )
                        binding.progressLay.visibility = View.VISIBLE
                        // The IO coroutine only starts the Firebase write. archive's completion
                        // listener moves back to Main for the UI changes.
                        CoroutineScope(Dispatchers.IO).launch {
                            // The position indexes chatList as it is at the moment of the tap.
                            archive(oneToOneChatAdapter?.chatList!![position])
                        }
                    } else Utils.showToast(R.string.no_internet_message)

                }
                R.id.delete_task -> {
                    Timber.tag("ActionClick").e("delete_task click")
                    // The row is captured now so that onClick deletes this row. onClick falls back
                    // to position only when this is null.
                    pendingDeleteRow = oneToOneChatAdapter.chatList[position]
                    val title = getString(R.string.warning)
                    val message = getString(R.string.Delete_text)
                    val buttonYes = getString(R.string.lang_ok)
                    val buttonNo = getString(R.string.str_report_cancel)
                    // The position and this fragment go to the dialog so that onClick receives
                    // them when a button is pressed.
                    commonDialogFragment = ChatHistoryDialogFragment.newInstance(
                        title, message, buttonYes, buttonNo, position, this
                    )
                    commonDialogFragment!!.show(
                        requireActivity().supportFragmentManager, "CommonDialogFragment"
                    )
                }
            }
        }

        binding.chatHistoryRV.addOnItemTouchListener(touchListener!!)

        binding.chatHistoryRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // load the next page once the list is scrolled to the bottom
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!viewModel.loading) {
                        // Both keys are compared as strings. Paging stops once they match, and
                        // that includes both being null, since "null" equals "null".
                        if (viewModel.prevMessageKey.value.toString() != viewModel.topMessageKey.value.toString()) {
                            binding.progressLay.visibility = View.VISIBLE
                            viewModel.getMessageList(App.preference().userId, ++pageNo)
                        }
                    }
                }
            }
        })

        observeDataFromViewModel()

    }

    override fun onTrigger(groupId: String?) {
        // Posted on the main looper with a 200 ms delay before reloadPage runs.
        Handler(Looper.getMainLooper()).postDelayed({
            reloadPage()
        }, 200)
    }

    private fun reloadPage() {
        try {
            // Replaces mainMenuContainer with a new instance. Its fields and ViewModel are new, so
            // pageNo, the adapter and the notification flag all start from scratch.
            // requireActivity throws if the fragment is detached, and that exception is caught.
            val fragment = OneToOneChatHistoryFragment()
            val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction().replace(R.id.mainMenuContainer, fragment).commit()
        } catch (e: Exception) {
            e.message
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeDataFromViewModel() {
        try {
            // Each page that arrives is appended to the adapter, and the real-time listener is
            // requested again on every emission, not only for the first page.
            viewModel.chatHistoryList.observe(viewLifecycleOwner) {
                oneToOneChatAdapter.addAll(it)

                viewModel.getRealTimeMessageData(App.preference().userId)
                binding.progressLay.visibility = View.GONE
            }

            viewModel.topMessageKey.observe(viewLifecycleOwner) {
                topMessageKey = it.toString()

            }

            // After a group is removed, the empty-state view is shown only if no rows remain.
            viewModel.removeGroup.observe(viewLifecycleOwner) {
                oneToOneChatAdapter.removeGroup(it)
                Timber.tag("chatHistory").e(" double removeGroup")
                if (oneToOneChatAdapter.chatList.size <= 0) {
                    binding.nothing.visibility = View.VISIBLE
                } else {
                    binding.nothing.visibility = View.GONE
                }

            }

            viewModel.noDataMessage.observe(viewLifecycleOwner) {
                if (it) {
                    binding.progressLay.visibility = View.GONE
                }

            }

            // The emitted value is only logged. The adapter copies its current rows, clears,
            // notifies and adds them back, which makes it rebind every row.
            viewModel.newMsgObserve.observe(viewLifecycleOwner) {
                val list = oneToOneChatAdapter.chatList.toList()
                oneToOneChatAdapter.clearData()
                oneToOneChatAdapter.notifyDataSetChanged()
                oneToOneChatAdapter.addAll(list)

                Timber.tag("chatHistory")
                    .e("newMsgObserve  msg= ${it?.chat?.msgId} groupId = ${it?.historyModel?.groupChatRoomId}")

            }

            // Every message goes to the adapter first. If removeMemberId is the current user, that
            // user's row is also removed and the empty state is checked again.
            viewModel.singleMsg.observe(viewLifecycleOwner) {
                oneToOneChatAdapter.singleMsg(it)
                if (it?.removeMemberId == App.preference().userId) {
                    oneToOneChatAdapter.removeChatHistory(it!!)
                    Timber.tag("chatHistory").e("double singleMsg")

                    if (oneToOneChatAdapter.chatList.size <= 0) {
                        binding.nothing.visibility = View.VISIBLE
                    } else {
                        binding.nothing.visibility = View.GONE
                    }
                }



                Timber.tag("chatHistory").e("singleMsg  msg= ${it?.msgId}")

            }

            viewModel.chatHistoryLiveList.observe(viewLifecycleOwner) {
                Timber.tag("chatHistory").e("double chatHistoryLiveList")
                // A null emission shows the empty state only when the adapter has no rows. Every
                // other case hides it.
                if (it == null) {
                    if (oneToOneChatAdapter.chatList.size <= 0) {
                        binding.nothing.visibility = View.VISIBLE

                        return@observe
                    }
                }
                binding.nothing.visibility = View.GONE
            }

            viewModel.realtimeMessageData.observe(viewLifecycleOwner) {
            }
        } catch (e: Exception) {
            e.message
        }
    }

    // removes the chat history entry of the current user for this row
    private fun archive(chatRowItem: ChatWithUserInfo) {
        val updateChildren: MutableMap<String, Any?> = HashMap()
        var userRef = ""
        // A groupChatRoomId other than "0", including null, builds the key from the room id. "0"
        // builds it from hisId. For example, user u1 and room g7 give "/" + chatHistoryDbName() +
        // "/u1/g7".
        userRef = if (chatRowItem?.historyModel?.groupChatRoomId != "0") {
            "/" + FirebaseUserController.chatHistoryDbName() + "/" + App.preference().userId + "/" + chatRowItem?.historyModel?.groupChatRoomId
        } else {
            "/" + FirebaseUserController.chatHistoryDbName() + "/" + App.preference().userId + "/" + chatRowItem?.historyModel?.hisId
        }
        // In a Firebase multi-path update, a null value deletes the node at that path.
        updateChildren[userRef] = null
        FirebaseDatabase.getInstance().reference.updateChildren(updateChildren)
            .addOnCompleteListener { task ->
                onActionClick = false
                if (task.isSuccessful) {
                    Timber.tag("leaveGroup").e("leaveGroup successfully ")
                    // The row is removed and then reloadPage replaces the fragment. The Main
                    // coroutine that follows still updates this instance's binding and dialog.
                    oneToOneChatAdapter.removeChatRow(chatRowItem)
                    reloadPage()
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.progressLay.visibility = View.GONE
                        customProgressDialog.dialog.dismiss()
                        if (oneToOneChatAdapter.chatList.size <= 0) {
                            binding.nothing.visibility = View.VISIBLE
                        } else {
                            binding.nothing.visibility = View.GONE
                        }
                    }
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.progressLay.visibility = View.GONE
                        customProgressDialog.dialog.dismiss()
                        if (oneToOneChatAdapter.chatList.size <= 0) {
                            binding.nothing.visibility = View.VISIBLE
                        } else {
                            binding.nothing.visibility = View.GONE
                        }
                        Utils.showToast(R.string.str_toast_please_try_again)
                    }

                }
            }

    }

    private fun deleteChat(chatRowItem: ChatWithUserInfo) {
        val updateChildren: MutableMap<String, Any> = HashMap()
        // Without a chat room the action ends at once, and nothing is read or archived.
        val chatRoom = chatRowItem.chat?.chatRoom ?: return endAction()

        // Reads every message in the room once, so each one can be decided on.
        FirebaseDatabase.getInstance().reference.child(FirebaseUserController.chatsDbName())
            .child(chatRoom)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.exists()) {
                        for (dataSnapshot in snapshot.children) {
                            val msg = dataSnapshot.getValue(MessageModel::class.java)
                            if (msg != null) {
                                // a message already deleted by the other side is removed completely
                                if (msg.deleteStatus.isNotEmpty()) {
                                    // If deleteStatus holds the other user's id, the message is
                                    // removed. If it holds this user's id, the message is left
                                    // alone. If it is empty, this user's id is written into it
                                    // through the batch. For example, with the current user u1, a
                                    // status of u2 removes the message, u1 leaves it, and an empty
                                    // status becomes u1.
                                    if (msg.deleteStatus != App.preference().userId) {
                                        dataSnapshot.ref.removeValue()
                                    }
                                } else {
                                    updateChildren["/" + FirebaseUserController.chatsDbName() + "/" + msg.chatRoom + "/" + msg.msgId + "/deleteStatus"] =
                                        App.preference().userId

                                }
                            }
                        }

                        // All the deleteStatus marks go out as one multi-path update.
                        val task =
                            FirebaseDatabase.getInstance().reference.updateChildren(updateChildren)
                        task.addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                // Archiving only happens after the marks are written, and archive
                                // then clears onActionClick. A failed write ends the action
                                // without archiving.
                                archive(chatRowItem)
                                Timber.tag("leaveGroup").e("leaveGroup successfully ")
                            } else {
                                Timber.tag("leaveGroup").d("error")
                                endAction()
                            }
                        }
                    } else {
                        // If the room has no messages, the row is not archived and only the busy
                        // state is cleared.
                        endAction()
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    Timber.tag("FirebaseChat").e("deleteChat Error = ${error.message}")
                    endAction()
                }
            })

    }

    /**
     * Shared exit for delete paths that never reach archive. It releases the row-tap gate right
     * away, and the progress views are hidden on the main thread.
     */
    private fun endAction() {
        onActionClick = false
        CoroutineScope(Dispatchers.Main).launch {
            binding.progressLay.visibility = View.GONE
            customProgressDialog.dialog.dismiss()
        }
    }

    /**
     * Writes last-seen presence: "last" gets the UTC time, "time" gets the server timestamp,
     * "typing" is set to "no" and "friendId" to "0".
     */
    override fun onDetach() {
        super.onDetach()
        val userStatus = HashMap<String, Any>()
        userStatus["last"] = "" + FirebaseHelper.getUTCTime()
        userStatus["time"] = ServerValue.TIMESTAMP
        userStatus["typing"] = "no"
        userStatus["friendId"] = "0"

        FirebaseDatabase.getInstance().getReference(FirebaseUserController.userStatus())
            .child(App.preference().userId).updateChildren(userStatus)
    }

    /**
     * Request code 100 matches the check in onRequestPermissionsResult. Nothing is requested if
     * the permission is already granted.
     */
    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.READ_CONTACTS), 100
            )
        }
    }

    /**
     * BUTTON_POSITIVE deletes the captured row. One-to-one rows, with groupChatRoomId "0", go
     * through deleteChat, which archives at the end. Any other value, including null, only
     * archives.
     */
    override fun onClick(dialogFragment: DialogFragment, which: Int, position: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                if (NetworkTracker.hasNetwork(requireContext())) {
                    onActionClick = true
                    customProgressDialog.show(
                        requireContext(), getString(R.string.loading)
                    )
                    binding.progressLay.visibility = View.VISIBLE
                    val chatRowItem = pendingDeleteRow
                        ?: oneToOneChatAdapter.chatList[position]
                    CoroutineScope(Dispatchers.IO).launch {

                        if (chatRowItem.historyModel?.groupChatRoomId.equals(
                                "0"
                            )
                        ) {
                            deleteChat(chatRowItem)
                        } else {
                            archive(chatRowItem)
                        }
                    }
                } else Utils.showToast(R.string.no_internet_message)

                // The dialog is dismissed whether or not there was network.
                dialogFragment?.dismiss()
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                dialogFragment?.dismiss()
            }
        }

    }

    companion object {
        /**
         * The flags are set as fields, not as arguments. onViewCreated reads them, and
         * notification opens MultiChatFragment for groupId.
         */
        fun newInstance(notification: Boolean, groupId: String): OneToOneChatHistoryFragment =
            OneToOneChatHistoryFragment().apply {
                this.notification = notification
                this.groupId = groupId
            }
    }

}
