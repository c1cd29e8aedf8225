/*
 * Shows the user's chat history inside a live screen, paging message lists from ChatViewModel into
 * LiveMessageHistoryAdapter. onCreate reads the private-live flag and builds the view model.
 * onViewCreated binds the layout, sets up the list, requests the top key and the first page, then
 * observes three LiveData streams that append pages, rebuild rows or drop groups. Reaching the
 * bottom of the list loads the next page. Tapping a row opens a group or single chat in
 * frame_container on the back stack.
 */
package com.live.poco.agora.live_msg

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.database.FirebaseDatabase
import com.live.poco.App
import com.live.poco.R
import com.live.poco.databinding.FragmentDialogLiveMessageHistoryBinding
import com.live.poco.utils.gone
import com.live.poco.utils.visible
import com.live.poco.view.chatView.chatHistory.ChatHistoryItemClick
import com.live.poco.view.chatView.chatHistory.ChatWithUserInfo
import com.live.poco.view.chatView.groupChat.chat.MultiChatFragment
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.model.ChatUserStatus
import com.live.poco.view.chatView.model.MessageModel
import com.live.poco.view.chatView.singleChat.SingleChatFragment

import kotlinx.coroutines.Dispatchers

import timber.log.Timber

class LiveMessageHistoryBottomDialogFragment : Fragment(R.layout.fragment_dialog_live_message_history), ChatHistoryItemClick {

    companion object {
        /**
         * The flag is kept in a field and in the arguments, and is passed on to every chat
         * screen opened from here.
         */
        fun newInstance(isPrivateLive: Boolean): LiveMessageHistoryBottomDialogFragment {
            val fragment = LiveMessageHistoryBottomDialogFragment()
            fragment.isPrivateLive = isPrivateLive
            // Fragments are recreated through the empty constructor, which resets the field to
            // false, so onCreate reads the value back from these arguments.
            fragment.arguments = Bundle().apply { putBoolean("isPrivateLive", isPrivateLive) }
            return fragment
        }
    }

    private var isPrivateLive = false
    private lateinit var binding: FragmentDialogLiveMessageHistoryBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: LiveMessageHistoryAdapter
    /**
     * Starts at 1 and only grows; each bottom-of-list scroll passes the next value to
     * getMessageList.
     */
    private var pageNo = 1

    private lateinit var viewModel: ChatViewModel
    /**
     * Refilled from the adapter's rows in replaceFragment just before a chat screen is opened.
     */
    private var chatList = arrayListOf<ChatWithUserInfo>()


    private fun initView() {
        binding.close.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        linearLayoutManager = LinearLayoutManager(requireContext())
        binding.chatHistoryRV.layoutManager = linearLayoutManager
        adapter = LiveMessageHistoryAdapter(this, 55)
        binding.chatHistoryRV.adapter = adapter
        adapter.chatList.clear()

    }

    /**
     * Shows the empty-state view only when the adapter holds zero rows; it runs after a failure
     * and after group removals, not after a successful page.
     */
    private fun noData() {
        if (adapter.chatList.size == 0) {
            binding.nothing.visible()
        } else {
            binding.nothing.gone()
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun observeDataFromViewModel() {
        viewModel.historyMutableLiveDataList.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultOf.Failure -> {
                    binding.progressLay.gone()
                    noData()
                }
                is ResultOf.Success -> {
                    binding.progressLay.gone()
                    // Update adapter with the new results

                    Timber.tag("ZORA").e("All size ${result.value.size}")
                    // Pages are appended rather than replacing the rows, so rows accumulate as
                    // pageNo grows.
                    adapter.addAll(result.value)

                }
            }
        }

        viewModel.newMsgObserve.observe(viewLifecycleOwner, { msgModel ->
            if (msgModel != null) {
                // A message that removes the current user from a group drops that group's row; any
                // other message makes the list be rebuilt from its current rows.
                if (msgModel.chat?.removeMemberId == App.preference().userId) {
                    msgModel.historyModel?.groupChatRoomId?.let { adapter.removeGroup(it) }
                    Timber.tag("chatHistory").e("removeGroup")
                    noData()
                } else {
                    // The copy is taken before clearData, so the rows can be added back after the
                    // adapter is emptied and redrawn.
                    val chatList =
                        adapter.chatList.toList()
                    adapter.clearData()
                    adapter.notifyDataSetChanged()
                    adapter.addAll(chatList)

                    Timber.tag("chatHistory")
                        .e("newMsgObserve  msg= ${msgModel.chat?.msgId}" + " groupId = ${msgModel.historyModel?.groupChatRoomId}")

                }
            }
        })

        viewModel.groupRemoveId.observe(viewLifecycleOwner, { groupId ->
            if (!groupId.isNullOrEmpty() && groupId.isNotEmpty()) {
                adapter.removeGroup(groupId)
                Timber.tag("chatHistory").e("removeGroup")
                noData()
            }
        })
    }


    private fun replaceFragment(fragment: Fragment) {
        chatList.clear()
        chatList.addAll(adapter.chatList)

        val backStateName = fragment.javaClass.name
        val manager: FragmentManager = requireActivity().supportFragmentManager
        // Uses the fragment class name as the back stack key: if an entry with that name exists,
        // the stack is popped back to it and true is returned, so the new fragment and its
        // arguments are not added. For example, tapping a second one-to-one chat while a
        // SingleChatFragment is on the stack returns to the existing one.
        val fragmentPopped = manager.popBackStackImmediate(backStateName, 0)
        if (!fragmentPopped) {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(R.id.frame_container, fragment)
            ft.addToBackStack(backStateName)
            ft.commit()
        }
    }


    fun finishFragment() {
        try {
            // commitNow removes this fragment at once; any exception, such as from requireActivity
            // when detached, is caught and the fragment stays.
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commitNow()
        } catch (e: Exception) {
            e.message
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved argument wins; the field's current value is the fallback when there are no
        // arguments.
        isPrivateLive = arguments?.getBoolean("isPrivateLive", isPrivateLive) ?: isPrivateLive
        // Built directly rather than through a ViewModelProvider, so it lives only as long as this
        // fragment instance; its listeners are released in onDestroy.
        viewModel = ChatViewModel(Dispatchers.IO, App.preference().userId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDialogLiveMessageHistoryBinding.bind(view)
        initView()
        // The top key must be requested so the scroll listener can tell when the oldest page has
        // been reached.
        viewModel.getFirebaseTopKey()
        binding.progressLay.visible()
        viewModel.getMessageList(pageNo)
        observeDataFromViewModel()


        // Implement pagination
        binding.chatHistoryRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // The next page is requested only at the bottom edge, after scrolling stops, while
                // no load is running, and while the previous key differs from the top key. Both
                // keys are compared as strings, so two null keys give "null" == "null" and no
                // further page is requested.
                if (!recyclerView.canScrollVertically(1)) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (viewModel.loading.value == false) {
                            if (viewModel.prevMessageKey.value.toString() !=
                                viewModel.topMessageKey.value.toString()
                            ) {
                                // The progress layout shown here is hidden again when the observer
                                // receives a success or failure.
                                binding.progressLay.visible()
                                pageNo += 1
                                viewModel.getMessageList(pageNo)
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onProfileClick(id: String?, image: String?, groupId: String?) {
        // A groupId of "0" means a one-to-one chat; any other value, null included, opens the
        // group chat screen.
        if (groupId != "0") {
            val chatFragment = MultiChatFragment()
            val bundle = Bundle()
            bundle.putString("groupId", groupId)
            bundle.putBoolean("live", true)
            bundle.putBoolean("isPrivateLive", isPrivateLive)
            chatFragment.arguments = bundle
            replaceFragment(chatFragment)
        } else {

            // The single chat gets the other user's id and photo as well as the group id, the live
            // flag and the private-live flag.
            val chatFragment = SingleChatFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("photo", image)
            bundle.putString("groupId", groupId)
            bundle.putBoolean("live", true)
            bundle.putBoolean("isPrivateLive", isPrivateLive)
            chatFragment.arguments = bundle
            replaceFragment(chatFragment)
        }


    }

    override fun onMessageUpdate(messageModel: MessageModel?, hisId: String) {}

    override fun onUserStatusUpdate(chatUserStatus: ChatUserStatus?, hisId: String?) {}

    override fun onPause() {
        super.onPause()
        Timber.tag("ZedCHatHistory").e("Call onPause")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are released here because the view model was created by this fragment and has
        // no other owner to clear it.
        viewModel.removeListeners()
    }

    override fun onDetach() {
        super.onDetach()
        FirebaseHelper.clearUserStatus()
    }

    override fun onResume() {
        super.onResume()
        try {
            App.isFirstLogin.postValue(false)
            Timber.tag("onResumeCall").e("Call onResume")
            val map = HashMap<String, Any>()
            // updateChildren changes only the "last" key under this user's node in the user status
            // path and leaves its other children unchanged.
            map["last"] = "online"
            FirebaseDatabase.getInstance().getReference(FirebaseUserController.userStatus())
                .child(App.preference().userId)
                .updateChildren(map)
            Timber.tag("ZedCHatHistory").e("Call onResume")
        } catch (e: Exception) {
            e.message
        }
    }

    fun onBack() {
        requireActivity().supportFragmentManager.popBackStack()
    }
}
