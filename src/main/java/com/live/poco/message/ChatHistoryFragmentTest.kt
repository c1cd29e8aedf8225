/*
 * Shows the signed-in user's chat history as a paged list and keeps it current with incoming
 * messages, swipe-to-delete and pull-to-refresh. onCreate builds the view model and the adapter,
 * and onCreateView then binds the RecyclerView, starts the coin and history loads and registers
 * all listeners, so the adapter must exist before the view is created. Each local change takes the
 * adapter's snapshot items, edits that list and passes it to the view model, and the PagingData it
 * returns is submitted back to the adapter. The load-state listener and the new-message observer
 * both switch the progress overlay and the empty-state text.
 */
package com.live.poco.message

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.poco.App
import com.live.poco.basecomponents.ListItemOnClickListener
import com.live.poco.chat.ChatActivity
import com.live.poco.chat.ChatDeleteBody
import com.live.poco.chat.ConnectionListActivity
import com.live.poco.chat.SwipeToDeleteCallback
import com.live.poco.databinding.FragmentChatHistoryTestBinding
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.message.model.ChatHistoryListTest
import com.live.poco.utils.Utils
import com.live.poco.view.BaseResource
import com.live.poco.view.systemnotification.groupNotification.SystemNotificationActivity
import kotlinx.coroutines.launch

class ChatHistoryFragmentTest : Fragment(), ListItemOnClickListener {

    /**
     * Created in onCreate with this fragment as its click listener, so clicks reach onItemClick
     * and onItemLongClick below.
     */
    lateinit var chatHistoryListAdapter : ChatHistoryPagingDataAdapterTest
    private lateinit var binding : FragmentChatHistoryTestBinding
    private lateinit var messageViewModel : MessageViewModel


    /**
     * Shows the progress overlay and loads history only when a user id is stored; the overlay is
     * hidden later by the load-state listener, not here.
     */
    private fun getChatHistoryTest(){
        binding.progressLay.visibility = View.VISIBLE
        App.preference().userId?.let {
            val pagedListFlow = messageViewModel.getChatHistoryTest(it)
            // Observed with viewLifecycleOwner, so the observer goes away with the view; each
            // emitted PagingData replaces whatever the adapter shows.
            pagedListFlow.observe(viewLifecycleOwner){ pagedList ->
            lifecycleScope.launch {
                chatHistoryListAdapter.submitData(lifecycle, pagedList)
            }
        } }
    }

    /**
     * Each broadcast Bundle names a chatId; a chat already in the list is updated and moved, while
     * an unknown chat makes the whole list reload from the server.
     */
    private fun observeNewMsg(){
        App.newMessageArrivedLiveData.observe(viewLifecycleOwner) {
            try {
                val chatId: String = it.getString("chatId")
                val key = it.getString("key")
                // Matching is by string, so the Bundle's chatId must equal chatRoomId.toString()
                // exactly.
                val find = (chatHistoryListAdapter.snapshot().items as MutableList<ChatHistoryListTest>).firstOrNull { it.chatRoomId.toString() == chatId }
                if (find != null) {
                    val readNotify = it.getString("message")
                    val date = it.getString("date")
                    val isBadge = it.getBoolean("is_unread")
                    val unreadMessageCount = it.getInt("unread_message_count")
                    val pos = (chatHistoryListAdapter.snapshot().items as MutableList<ChatHistoryListTest>).indexOf(find)
                    val list = chatHistoryListAdapter.snapshot().items as MutableList<ChatHistoryListTest>
                    val item = list[pos]
                    item.date = date
                    item.message = readNotify
                    item.key = key
                    item.isUnread = isBadge
                    item.unreadMessageCount = unreadMessageCount
                    // Move the updated chat to position 1
                    if (pos == 1)
                        list[pos] = item
                    else{
                        list.removeAt(pos)
                        list.add(1,item)
                    }
                    // The list holds pos as a string; the observer below acts only while that
                    // entry is present and removes it after one submit, so later emissions of the
                    // same LiveData are ignored.
                    val filterPosList = arrayListOf<String>()
                    filterPosList.add(pos.toString())
                    messageViewModel.getChatHistoryTestAfterUpdate(list as ArrayList<ChatHistoryListTest>)
                        .observe(viewLifecycleOwner) { pagedList ->
                            lifecycleScope.launch {
                                val isPresent = filterPosList.firstOrNull { it == pos.toString() }
                                if (isPresent != null){
                                    chatHistoryListAdapter.submitData(lifecycle, pagedList)
                                    // The fields are set again after the submit, and the row is
                                    // redrawn at the item's index in the new snapshot.
                                    item.message = readNotify
                                    item.date = date
                                    item.key = key
                                    item.isUnread = isBadge
                                    item.unreadMessageCount = unreadMessageCount
                                    chatHistoryListAdapter.notifyItemChanged(chatHistoryListAdapter.snapshot().items.indexOf(item))
                                    filterPosList.remove(pos.toString())
                                }
                            }
                        }
                } else{
                    reloadApi()
                }
            } catch (ex: Exception) {
                ex.message
            }
            // The no-data text shows when the snapshot holds zero or one item and hides from two
            // items up.
            if ((chatHistoryListAdapter.snapshot().items as MutableList<ChatHistoryListTest>).size > 1) {
                binding.txtNoDataTV.visibility = View.GONE
            } else {
                binding.txtNoDataTV.visibility = View.VISIBLE
            }
        }
    }

    /**
     * adpPos is the swiped row's position; on success that row is dropped from the snapshot list
     * and the rest is resubmitted, and on error the row is redrawn so the swiped-away view comes
     * back.
     */
    private fun postDeleteChat(long: Long, adpPos:Int){
        val data = ChatDeleteBody()
        data.user_id = App.preference().userId.toInt()
        data.chat_room_id = long
        // Observed with viewLifecycleOwner, so a result that arrives after the view is destroyed
        // is not delivered to this block.
        messageViewModel.deleteChatItem(data).observe(viewLifecycleOwner){
            when (it.status) {
                BaseResource.Status.SUCCESS -> {
                    try {
                        Utils.showToast(it.data?.status_message)
                        val list = chatHistoryListAdapter.snapshot().items as MutableList<ChatHistoryListTest>
                        list.removeAt(adpPos)
                        messageViewModel.getChatHistoryTestAfterUpdate(list as ArrayList<ChatHistoryListTest>)
                            .observe(viewLifecycleOwner) { pagedList ->
                                lifecycleScope.launch {
                                    chatHistoryListAdapter.submitData(lifecycle, pagedList)
                                }
                            }
                    } catch (ex: Exception) {
                        ex.message
                    }
                }
                BaseResource.Status.ERROR -> {
                    Utils.showToast(it.data?.status_message)
                    chatHistoryListAdapter.notifyItemChanged(adpPos)
                }
                else -> {}
            }

        }
    }

    /**
     * Clears the adapter with empty PagingData before fetching again, so old rows are not shown
     * while the new load runs; used by pull-to-refresh and by messages for unknown chats.
     */
    private fun reloadApi(){
        try {
            chatHistoryListAdapter.submitData(lifecycle, PagingData.empty())
            getChatHistoryTest()
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * Attaches swipe handling to the list; a row whose chatRoomId is null is not deleted but
     * redrawn in place.
     */
    private fun swipeChatRemove() {
        val itemTouchHelper = object : SwipeToDeleteCallback() {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                try {
                    // If the holder has no position the lookup below throws, and the catch leaves
                    // the row as it is.
                    val adpPos = viewHolder.absoluteAdapterPosition
                    val chatRoomId = (chatHistoryListAdapter.snapshot().items as MutableList<ChatHistoryListTest>)[adpPos].chatRoomId
                    chatRoomId?.let { postDeleteChat(it.toLong(), adpPos) } ?: chatHistoryListAdapter.notifyItemChanged(adpPos)
                } catch (ex: Exception)  {
                    "Message ${ex.message}"
                }
            }
        }
        val helper = ItemTouchHelper(itemTouchHelper)
        helper.attachToRecyclerView(binding.chatHistoryRecycleView)
    }

    companion object {
        @JvmStatic
        fun newInstance() = ChatHistoryFragmentTest()
    }

    /**
     * Both objects are built here rather than in onCreateView, so the adapter and its paged data
     * are reused when the view is created again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messageViewModel = ViewModelProvider(this)[MessageViewModel::class.java]
        chatHistoryListAdapter = ChatHistoryPagingDataAdapterTest(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatHistoryTestBinding.inflate(inflater, container, false)
        Utils.hideOrShowUi(false, requireActivity().window)
        binding.chatHistoryRecycleView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = chatHistoryListAdapter
        }

        getUserCoin()
        getChatHistoryTest()

        binding.fragmentChatSwipeRefreshLayout.setOnRefreshListener {
            // The spinner is stopped at once; reloadApi shows the fragment's own progress overlay
            // instead.
            binding.fragmentChatSwipeRefreshLayout.isRefreshing = false
            reloadApi()
        }

        // Loading and NotLoading refresh states change nothing here; a refresh error, or a prepend
        // that has reached its end, hides the overlay and sets the empty-state text with the same
        // rule as observeNewMsg.
        chatHistoryListAdapter.addLoadStateListener { loadState ->
            if (loadState.source.refresh is LoadState.NotLoading ||
                loadState.source.refresh is LoadState.Loading) {

            } else if (loadState.source.refresh is LoadState.Error) {
                val errorState = loadState.source.refresh as LoadState.Error
                "Error: ${errorState.error}"
                binding.progressLay.visibility = View.GONE
                if ((chatHistoryListAdapter.snapshot().items as MutableList<ChatHistoryListTest>).size > 1) {
                    binding.txtNoDataTV.visibility = View.GONE
                } else {
                    binding.txtNoDataTV.visibility = View.VISIBLE
                }
            }
            if (loadState.prepend is LoadState.NotLoading &&
                loadState.prepend.endOfPaginationReached) {
                binding.progressLay.visibility = View.GONE
                if ((chatHistoryListAdapter.snapshot().items as MutableList<ChatHistoryListTest>).size > 1) {
                    binding.txtNoDataTV.visibility = View.GONE
                } else {
                    binding.txtNoDataTV.visibility = View.VISIBLE
                }
            }
        }
        // Opens the connection list so a new chat can be started.
        binding.fbFragmentChatHistory.setOnClickListener(object : SingleClickListener(){
            override fun performClick(view: View?) {
                startActivity(Intent(context, ConnectionListActivity::class.java))
            }
        })
        // Opens the system notification screen.
        binding.notificationFragmentChatHistory.setOnClickListener(object : SingleClickListener(){
            override fun performClick(view: View?) {
                startActivity(Intent(context, SystemNotificationActivity::class.java))
            }
        })

        // Both are registered after the adapter is bound to the RecyclerView, since each reads the
        // adapter's snapshot or attaches to the list view.
        observeNewMsg()
        swipeChatRemove()
        return binding.root
    }

    /**
     * Marks the chat read locally, redraws its row and opens ChatActivity with the chat's details
     * as string extras; ids go through toString, so a null id is passed as "null".
     */
    override fun onItemClick(adapterPosition: Int, view: View?) {
        try {
            // The clicked view is disabled while the activity starts and re-enabled 500 ms later,
            // which blocks a second quick tap from opening the chat twice.
            view?.isEnabled = false
            val item = (chatHistoryListAdapter.snapshot().items as MutableList<ChatHistoryListTest>)[adapterPosition]
            (chatHistoryListAdapter.snapshot().items as MutableList<ChatHistoryListTest>)[adapterPosition].isUnread = false
            chatHistoryListAdapter.notifyItemChanged(adapterPosition)
            val intent = Intent(activity, ChatActivity::class.java)
            intent.putExtra("friend_id", item.friendId.toString())
            intent.putExtra("username", item.username)
            intent.putExtra("profile_pic", item.profilePic)
            intent.putExtra("group_id", item.groupId.toString())
            intent.putExtra("group_name", item.groupName)
            intent.putExtra("chat_room_id", item.chatRoomId.toString())
            intent.putExtra("callButton", item.callButton)
            intent.putExtra("callCharge", item.callCharge)
            startActivity(intent)
            view?.postDelayed({ view.isEnabled = true }, 500)
        } catch (ex: Exception) {
            ex.message
        }
    }
    /**
     * Stores the user's total coins in preferences only when the server reports more than zero; a
     * missing body or total throws at the non-null assertion.
     */
    private fun getUserCoin() {
        val userId = App.preference().userId
        messageViewModel.getUserCoin(userId).observe(viewLifecycleOwner) { coinResponseResource ->
            when (coinResponseResource.status) {
                BaseResource.Status.SUCCESS -> {
                    if (coinResponseResource.data?.totalcoin!! > 0) {
                        App.preference().setCoins(coinResponseResource.data!!.totalcoin)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Long clicks are consumed and do nothing.
     */
    override fun onItemLongClick(adapterPosition: Int, view: View?) = true
}
