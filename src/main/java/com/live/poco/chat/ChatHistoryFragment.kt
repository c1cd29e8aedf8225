/*
 * Displays a paged list of chat rooms backed by ChatHistoryViewModel. Page 1 loads when the view
 * is created, and later pages load as the list is scrolled to its end. The view model's LiveData
 * results are appended to the adapter's list, while the fragment's counters (pageNo,
 * previousTotal, loading, maxPage) decide when the next page may be requested. Pull-to-refresh and
 * new-message events reset those counters and empty the list before fetching page 1 again. Swiping
 * a row asks the server to delete that room, and tapping a row opens ChatActivity with the room's
 * details. The observers are registered in onActivityCreated, after onCreateView has built the
 * adapter they write to.
 */
package com.live.poco.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.HelpCenterActivity
import com.live.poco.activity.NotificationActivity
import com.live.poco.adapter.ChatHistoryListAdapter
import com.live.poco.api.apiClient.RetrofitClient
import com.live.poco.api.apiService.ServiceInterface
import com.live.poco.apiV2.apiClients.ChatServiceGenerator
import com.live.poco.basecomponents.ListItemOnClickListener
import com.live.poco.data.models.chat.chatHistory.ChatHistoryList
import com.live.poco.data.services.ChatService
import com.live.poco.databinding.FragmentChatHistoryBinding
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.utils.Utils
import es.dmoral.toasty.Toasty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChatHistoryFragment : Fragment() , ListItemOnClickListener {

    private lateinit var fragmentChatHistoryBinding: FragmentChatHistoryBinding
    private lateinit var chatHistoryViewModel: ChatHistoryViewModel
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var chatHistoryListAdapter: ChatHistoryListAdapter
    private var homeChatList: List<ChatHistoryList> = ArrayList()
    private var listSize = 0

    /**
     * Scroll-paging state read by onScrollApiCall. These values are reset together by doOnRefresh,
     * and partly by onCreateView, so that paging restarts from page 1.
     */
    private var visibleItemCount = 0
    private var previousTotal = 0
    private var totalItemCount = 0
    /**
     * Stays true while a requested page has not yet grown the list. This blocks a second request
     * for the same page while scrolling continues.
     */
    private var loading = true
    private var firstVisibleItem: Int = 0
    private var pageNo: Int = 1
    /**
     * Set from each response's totalPages. onScrollApiCall stops requesting once pageNo would pass
     * this value.
     */
    private var maxPage = 1
    /**
     * Set when the view model already holds a response as the view is rebuilt. The observer then
     * drops that replayed old page instead of appending it to the new, empty adapter list.
     */
    private var ignoreReplay = false

    private var service : ServiceInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the fragment rather than its view, so the view model and its last LiveData
        // value outlive a view rebuild. That surviving value is why ignoreReplay exists.
        chatHistoryViewModel = ViewModelProvider(this).get(ChatHistoryViewModel::class.java)
        service = RetrofitClient.getRetrofitInstance().create(ServiceInterface::class.java)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        fragmentChatHistoryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_history, container, false)
        Utils.hideOrShowUi(false,requireActivity().window)
        fragmentChatHistoryBinding.chatHistoryFragment = this
        fragmentChatHistoryBinding.chatHistoryViewModel = chatHistoryViewModel

        // 14 is the data binding variable id of the row item
        chatHistoryListAdapter = ChatHistoryListAdapter(R.layout.chat_history_row_item, 14, this, this)

        // Starts the adapter with an empty mutable list. Each page delivered to the chat history
        // observer is appended to this list.
        chatHistoryListAdapter.objList = ArrayList()

        val padding = resources.getDimensionPixelSize(R.dimen.list_item_margin)
        linearLayoutManager = LinearLayoutManager(activity)

        fragmentChatHistoryBinding.chatHistoryRecycleView.setHasFixedSize(true)
        fragmentChatHistoryBinding.chatHistoryRecycleView.layoutManager = linearLayoutManager
        fragmentChatHistoryBinding.chatHistoryRecycleView.adapter = chatHistoryListAdapter

        fragmentChatHistoryBinding.fragmentChatSwipeRefreshLayout.setOnRefreshListener {
            doOnRefresh()
        }

        fragmentChatHistoryBinding.fragmentChatSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)

        fragmentChatHistoryBinding.chatHistoryRecycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                super.onScrolled(recyclerView, dx, dy)

                onScrollApiCall()
            }
        })

        fragmentChatHistoryBinding.customerService.setOnClickListener(object : SingleClickListener(){
            override fun performClick(v: View?) {
                val intent = Intent(context,HelpCenterActivity::class.java)
                startActivity(intent)

            }
        })

        fragmentChatHistoryBinding.fbFragmentChatHistory.setOnClickListener (object : SingleClickListener() {
            override fun performClick(view: View?) {
                onFabClick()
            }   }
        )

        fragmentChatHistoryBinding.notificationFragmentChatHistory.setOnClickListener (object : SingleClickListener() {
            override fun performClick(view: View?) {
                onNotificationClick()
            }   }
        )

        // Every view creation restarts paging at page 1 and fetches the first page and the coin
        // balance again. previousTotal is zeroed so that the first page's items end the loading
        // state.
        pageNo = 1
        previousTotal = 0
        loading = true
        ignoreReplay = chatHistoryViewModel.chatHistoryResponseLiveData.value != null
        chatHistoryViewModel.getChatHistory(pageNo)
        chatHistoryViewModel.getUserCoin()

        val swipeToDeleteCallback = object : SwipeToDeleteCallback(){
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

                try {
                    // The row's position is captured at swipe time and passed along, so the later
                    // server reply removes or redraws the row at this same index.
                    val position = viewHolder.adapterPosition
                    val deletedChatRoom = chatHistoryListAdapter.objList!![position]

                        postDeleteChat(deletedChatRoom.chatRoomId, position)
                        "Chat Room Id $deletedChatRoom.chatRoomId.toString()"
                }catch (e : Exception){
                    "Message ${e.message}"
                }
            }

        }

        val itemTouchHelper = ItemTouchHelper(swipeToDeleteCallback)
        itemTouchHelper.attachToRecyclerView(fragmentChatHistoryBinding.chatHistoryRecycleView)


        return fragmentChatHistoryBinding.root

    }

    /**
     * Zeroes every paging counter and empties the list before requesting page 1. Without the
     * clear, the refreshed page would be appended after the old rows. It is also called when
     * App.newMessageArrivedLiveData fires.
     */
    private fun doOnRefresh() {

        pageNo = 1
        previousTotal = 0
        firstVisibleItem = 0
        visibleItemCount = 0
        loading = true
        totalItemCount = 0

        chatHistoryListAdapter.objList?.clear()
        chatHistoryListAdapter.notifyDataSetChanged()

        chatHistoryViewModel.getChatHistory(pageNo)
        chatHistoryViewModel.getUserCoin()

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Appends a page only when homeList is non-empty. A null homeList makes the !! throw, and
        // the catch still stops the refresh spinner. The spinner is stopped on every path, so it
        // never stays on after a reply.
        chatHistoryViewModel.chatHistoryResponseLiveData.observe(viewLifecycleOwner, Observer {

            if (ignoreReplay) {
                ignoreReplay = false
                return@Observer
            }

            try {
                if (it.homeList?.size!! > 0){
                    listSize = it.homeList!!.size
                    chatHistoryListAdapter.objList?.addAll(it.homeList)
                    chatHistoryListAdapter.notifyDataSetChanged()

                    maxPage = it.totalPages
                    stopRefresh()
                }
                else{

                    stopRefresh()
                }

                try {
                    maxPage = it.totalPages
                }catch (e : Exception){
                    e.message
                }

                stopRefresh()
            }
            catch (e : java.lang.Exception){

                stopRefresh()
                e.message
            }

        })


        chatHistoryViewModel.chatUserCoinResponseLiveData.observe(viewLifecycleOwner, Observer {

            try {
                if (it.status){
                    App.preference().coins = it.totalcoin
                }else{

                    "onError: ${it.status}"
                }
            }catch (e : Exception){
                e.printStackTrace()
            }

        })


        chatHistoryViewModel.throwableSingleLiveEvent.observe(viewLifecycleOwner, Observer {
            stopRefresh()
            // Undoes the page step taken by onScrollApiCall when a later page fails. For example,
            // if page 3 fails, pageNo returns to 2 and loading becomes false, so the next scroll
            // to the end requests page 3 again. A failure on page 1 leaves the counters alone.
            if (loading && pageNo > 1) {
                pageNo--
                loading = false
            }
            Toasty.info(requireActivity(), resources.getString(R.string.connection_error)).show()
        })

        // Any new-message event rebuilds the list from page 1 through doOnRefresh.
        App.newMessageArrivedLiveData.observe(viewLifecycleOwner,  {
            try {

                doOnRefresh()

            }catch (e : Exception){
                e.message
            }
        })
    }

    /**
     * Sends the stored user id and the room id to the chat delete endpoint on the IO scheduler and
     * handles the reply on the main thread. The row is removed only when status is true. On a
     * false status or an error, notifyItemChanged redraws the swiped row back into view.
     */
    private fun postDeleteChat(chatRoom : Long, pos : Int){
        val request =  ChatServiceGenerator.getClient().create(ChatService::class.java)
        val body = ChatDeleteBody()
        body?.user_id = App.preference().userId.toInt()
        body?.chat_room_id = chatRoom
        request.postChatDeleteConversation(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.status) {
                        chatHistoryListAdapter.objList?.removeAt(pos)
                        chatHistoryListAdapter.notifyItemRemoved(pos)
                    } else chatHistoryListAdapter.notifyItemChanged(pos)
                }, { chatHistoryListAdapter.notifyItemChanged(pos) })

    }

    /**
     * Clears the swipe spinner only if it is showing. Any exception thrown here is swallowed.
     */
    private fun stopRefresh(){
        try {
            if (fragmentChatHistoryBinding.fragmentChatSwipeRefreshLayout.isRefreshing){
                fragmentChatHistoryBinding.fragmentChatSwipeRefreshLayout.isRefreshing = false
            }
        }catch (e: java.lang.Exception){

        }
    }

    override fun onItemClick(adapterPosition: Int, view: View?) {
        try {
            // Disables the tapped view for 500 ms after starting ChatActivity, so a quick double
            // tap cannot open the chat twice.
            view?.isEnabled = false
            val intent = Intent(activity, ChatActivity::class.java)
            val itemModel = chatHistoryListAdapter.objList!![adapterPosition]
            // Clears the row's unread-message marker before opening the chat. The numeric ids are
            // passed as strings.
            chatHistoryListAdapter.clearMsgNotifier(itemModel)
            intent.putExtra("friend_id", itemModel.friendId.toString())
            intent.putExtra("username", itemModel.username)
            intent.putExtra("profile_pic", itemModel.profilePic)
            intent.putExtra("group_id", itemModel.groupId.toString())
            intent.putExtra("group_name", itemModel.groupName)
            intent.putExtra("chat_room_id", itemModel.chatRoomId.toString())

            intent.putExtra("callButton", itemModel.callButton)
            intent.putExtra("callCharge", itemModel.callCharge)

            startActivity(intent)

            view?.postDelayed(Runnable { view.isEnabled = true }, 500)
        }catch (e : java.lang.Exception){
            e.message

        }
    }

    /**
     * Consumes long presses without doing anything.
     */
    override fun onItemLongClick(adapterPosition: Int, view: View?): Boolean {

        return true
    }

    // Requests the next page once the list is scrolled to its end.
    private fun onScrollApiCall() {
        visibleItemCount = linearLayoutManager.childCount
        totalItemCount = linearLayoutManager.itemCount
        firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()

        // A new page is requested once the last visible row reaches the final item. For example,
        // suppose previousTotal is 0 and page 1 brings 20 rows: totalItemCount 20 > 0 clears
        // loading and sets previousTotal to 20. Once the first visible row is 12 and 8 rows are
        // visible, 12 + 8 >= 20, so page 2 is requested and loading is set again.
        fun scrollApiCall() {

            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false
                    previousTotal = totalItemCount
                }
            }

            if (!loading && firstVisibleItem + visibleItemCount >= totalItemCount) {

                // pageNo is advanced before it is compared with maxPage. With maxPage 2, a scroll
                // on page 2 makes pageNo 3 and returns without a request.
                pageNo++
                if (pageNo > maxPage) {
                    return
                }

                chatHistoryViewModel.setAsyncTaskRunning()
                loading = true

                chatHistoryViewModel.getChatHistory(pageNo)
            }
        }

        scrollApiCall()

    }

    fun onFabClick(){
        startActivity(Intent(context,ConnectionListActivity::class.java))
    }

    fun onNotificationClick(){
        startActivity(Intent(context,NotificationActivity::class.java))
    }

    companion object {
        /**
         * Creates the fragment without arguments. All of its state is built in onCreate and
         * onCreateView.
         */
        @JvmStatic
        fun newInstance(): ChatHistoryFragment {

            return ChatHistoryFragment()
        }
    }
}
