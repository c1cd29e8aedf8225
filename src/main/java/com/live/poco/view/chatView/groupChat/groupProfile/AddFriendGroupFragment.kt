/*
 * Shows a full-screen dialog where the user picks friends to add to an existing chat group.
 * Friends load page by page from the view model as the list scrolls, and a one-second debounce on
 * the search box restarts from page 1. Each page marks friends whose ids are already in
 * groupMemberList. Adapter callbacks into onChecked keep the selected strip and groupMemberList in
 * step. Done builds one map of Firebase paths for every selected user except the current one and
 * passes it to createGroup, whose result observed in observeData closes the dialog.
 */
package com.live.poco.view.chatView.groupChat.groupProfile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.live.poco.App
import com.live.poco.R
import com.live.poco.databinding.FragmentAddFriendGroupBinding
import com.live.poco.interfaces.AddFriendGroupSelectedListener
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.remote.data.friend.FriendListNew
import com.live.poco.utils.Utils
import com.live.poco.utils.ViewUtils
import com.live.poco.view.BaseResource
import com.live.poco.view.chatView.groupChat.createGroup.AddGroupMemberViewModel
import com.live.poco.view.chatView.groupChat.groupProfile.adapter.AddFriendGroupAdapter
import com.live.poco.view.chatView.groupChat.groupProfile.adapter.SelectedFriendGroupAdapter
import com.live.poco.view.chatView.helper.FirebaseHelper
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.helper.FragmentToFragmentStatusInterface
import com.live.poco.view.chatView.model.GroupHistory
import com.live.poco.view.chatView.model.GroupModel
import com.live.poco.view.chatView.model.PostChatHistory
import com.live.poco.view.chatView.model.PostChatModel
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class AddFriendGroupFragment : DialogFragment(R.layout.fragment_add_friend_group),
    AddFriendGroupSelectedListener {

    private lateinit var binding: FragmentAddFriendGroupBinding
    /**
     * Latest query text; getGroupMemberData compares each response's query against it to drop
     * stale results.
     */
    private var searchValue: String = ""
    /**
     * Pending debounce timer, replaced on every keystroke.
     */
    private var searchTimer: Timer? = null
    /**
     * Page to request next; page 1 means the lists and adapter are rebuilt from scratch.
     */
    private var pageNo = 1
    private var firstVisibleItem = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    /**
     * Item count recorded when the last page arrived; loading stays true until the adapter holds
     * more items than this.
     */
    private var previousTotal = 0
    private var isSwipe = false
    private var loading = true
    /**
     * How many rows before the end trigger the next page; with 1, loading starts when the
     * second-to-last row becomes visible.
     */
    private var visibleThreshold = 1
    private var isGroupLoaded = false
    /**
     * Friends received so far; onChecked looks up the selected row here by userId.
     */
    private lateinit var friendList: ArrayList<FriendListNew>
    /**
     * Collects every friend received since the last page-1 load; on page 1 it is the list given to
     * the adapter.
     */
    lateinit var tempList:ArrayList<FriendListNew>
    private lateinit var addFriendGroupAdapter: AddFriendGroupAdapter
    private lateinit var selectedMemberAdapter: SelectedFriendGroupAdapter
    private lateinit var viewModel: AddGroupMemberViewModel
    /**
     * Group being extended; used in every Firebase path and in each GroupModel created in
     * onChecked.
     */
    private var groupId: String = ""
    /**
     * Members of the group plus friends checked in this dialog; ids are userId strings, matched
     * against incoming friends to mark them already added.
     */
    var groupMemberList: ArrayList<GroupModel> = ArrayList()

    companion object {
        @JvmStatic
        fun newInstance(memberList: ArrayList<GroupModel>, groupId: String): AddFriendGroupFragment {
            // The member list and group id are assigned directly as properties on the new
            // instance, not passed through an arguments bundle.
            return AddFriendGroupFragment().apply {
                groupMemberList = memberList
                this.groupId = groupId
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.GroupChatTheme)
        // Created here, before onViewCreated, because initView starts the first friend-list
        // request through it.
        viewModel = ViewModelProvider(this)[AddGroupMemberViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAddFriendGroupBinding.bind(view)
        binding.back.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                requireDialog().dismiss()
            }

        })
        // initView starts the page-1 load, and setSelectedMemberData then creates the adapter that
        // onChecked writes to. observeData subscribes to the result of the Done action.
        initView()
        setSelectedMemberData()
        observeData()
    }

    override fun onPause() {
        // Hides the keyboard before the dialog leaves the foreground.
        Utils.hideKeyboard(binding.root)
        super.onPause()
    }

    private fun initView() {
        binding.doneTxt.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                addGroupMember()
            }
        })
        // Both lists must exist before the first request, because its response clears and fills
        // them.
        friendList = ArrayList()
        tempList = ArrayList()
        binding.searchView.gravity =
            Gravity.LEFT or Gravity.CENTER_VERTICAL

        // search_src_text is the EditText inside the AppCompat SearchView; it is left-aligned like
        // the outer view.
        val searchEditText = binding.searchView.findViewById<EditText>(R.id.search_src_text)
        searchEditText.gravity =
            Gravity.LEFT or Gravity.CENTER_VERTICAL
        searchEditText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        Utils.hideKeyboard(binding.searchView)

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit to the SearchView's default handling; loading is
                // driven only by text changes.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                searchValue = newText
                searchWithDelay(searchValue)
                return true
            }

        })
        binding.cancelText.setOnClickListener {
            // Setting an empty query fires onQueryTextChange, which schedules an empty-query
            // reload through searchWithDelay.
            binding.searchView.clearFocus()
            binding.searchView.setQuery("", false)
        }
        val linearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.GroupMemberRecycler.layoutManager = linearLayoutManager
        binding.GroupMemberRecycler.setHasFixedSize(true)
        binding.GroupMemberRecycler.smoothScrollToPosition(0)
        binding.GroupMemberRecycler.isNestedScrollingEnabled = false
        addFriendGroupAdapter = AddFriendGroupAdapter(requireActivity(), this)
        addFriendGroupAdapter.setDataList(ArrayList<FriendListNew>())
        binding.GroupMemberRecycler.adapter = addFriendGroupAdapter
        // Both branches request page 1 with the current query and show the full-screen progress
        // layout; they differ only in the order of those two steps.
        pageNo = 1
        if (searchValue == null || searchValue == "") {
            binding.apply {
                progressLay.visibility = View.VISIBLE
            }

            try {
                // The catch only covers exceptions thrown while starting the request; results
                // arrive later through the observer.
                getGroupMemberData(pageNo, searchValue)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                getGroupMemberData(pageNo, searchValue)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.apply {
                progressLay.visibility = View.VISIBLE
            }
        }
        isGroupLoaded = true
        binding.GroupMemberRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = binding!!.GroupMemberRecycler!!.childCount
                totalItemCount = linearLayoutManager.itemCount
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                // The growing item count shows the last page arrived. For example, previousTotal 0
                // and a first page of 20 rows give totalItemCount 20, so loading turns false and
                // previousTotal becomes 20. An empty page leaves the count unchanged, so loading
                // stays true and no further page is requested until a search resets the counters.
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false
                        previousTotal = totalItemCount
                    }
                }
                // Near the end of the list: request the next page
                if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                    // Example: totalItemCount 20, 8 visible rows and first visible position 11
                    // give 20 - 8 = 12 ≤ 11 + 1 = 12, so page 2 is requested.
                    pageNo++
                    isSwipe = false
                    binding!!.progressWheelBottom!!.visibility = (View.VISIBLE)
                    getGroupMemberData(pageNo, searchValue)
                    // Set after the request so that further scroll events do not ask for the same
                    // page again.
                    loading = true
                }
            }
        })
    }

    // Reloads the friend list one second after the query changed
    private fun searchWithDelay(searchTxt: String) {
        // Every text change cancels the pending Timer and schedules a new one, so only the
        // last keystroke triggers a reload one second later.
        friendList.clear()
        searchTimer?.cancel()
        val timer = Timer()
        searchTimer = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                // The Timer runs one task only, so it is cancelled to end its background thread.
                timer.cancel()
                // The task runs on the Timer thread, possibly after the fragment is detached.
                // Without this check requireActivity would throw.
                if (isAdded) {
                    // Views and LiveData observation need the main thread.
                    requireActivity().runOnUiThread {
                        // Both branches reset the paging counters, clear the adapter and request
                        // page 1. A non-empty query shows the progress layout, and an empty one
                        // hides it.
                        if (searchTxt.isNotEmpty()) {
                            pageNo = 1
                            previousTotal = 0
                            firstVisibleItem = 0
                            visibleItemCount = 0
                            visibleThreshold = 1
                            loading = true
                            totalItemCount = 0
                            binding!!.progressLay.visibility = View.VISIBLE
                            addFriendGroupAdapter.setClearDataList(friendList)
                            // Uses the searchValue field, which holds the text of the latest
                            // keystroke.
                            getGroupMemberData(pageNo, searchValue)
                        } else {
                            binding!!.progressLay.visibility = View.GONE
                            pageNo = 1
                            previousTotal = 0
                            firstVisibleItem = 0
                            visibleItemCount = 0
                            loading = true
                            totalItemCount = 0
                            addFriendGroupAdapter.setClearDataList(friendList)
                            getGroupMemberData(pageNo, searchValue)
                        }
                    }
                }
            }
        }, 1000)
    }

    private fun setSelectedMemberData() {
        // Horizontal strip of checked friends, starting empty; this fragment is its listener, so
        // taps in the strip also reach onChecked.
        selectedMemberAdapter = SelectedFriendGroupAdapter(requireContext(), this)
        selectedMemberAdapter.addList(ArrayList())
        binding.groupSelectedMemberRV.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.groupSelectedMemberRV.layoutManager
        binding.groupSelectedMemberRV.adapter = selectedMemberAdapter
        binding.groupSelectedMemberRV.layoutManager
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getGroupMemberData(pageno: Int, searchValue: String) {
        // Each call adds a new observer tied to the view lifecycle, so pending responses are not
        // delivered after the view is destroyed.
        viewModel.getFriendList(App.preference().getUserId(), searchValue, pageno)
            .observe(viewLifecycleOwner) {
                // Drops responses for an outdated query. For example, if "an" was requested and
                // the user has since typed "ann", the "an" result is ignored.
                if (searchValue != this@AddFriendGroupFragment.searchValue) return@observe
                when (it.status) {
                    BaseResource.Status.SUCCESS -> {
                        Timber.tag("API_ALL_STATUS").e("SUCCESS.... ${it.data?.status}")
                        try {
                            if (it != null && it.data != null && it.data.status) {
                                try {
                                    // Page 1 starts a fresh list, so all local lists and the
                                    // adapter are emptied first.
                                    if (pageno == 1) {
                                        friendList.clear()
                                        tempList.clear()
                                        addFriendGroupAdapter.setClearDataList(ArrayList<FriendListNew>())
                                    }
                                    if(!it.data.friend_list.isEmpty())
                                    {
                                        // A friend counts as already in the group when some member
                                        // id equals its userId as a string, for example id "42"
                                        // for userId 42. Such friends get isSelected and
                                        // alreadyAdded set to true.
                                        it.data.friend_list.forEach { fln ->
                                            val matchingData  = groupMemberList.firstOrNull { it.id==fln.userId.toString() }
                                            if(matchingData!=null)
                                            {
                                                fln.isSelected = true
                                                fln.alreadyAdded = true
                                                tempList.add(fln)
                                            }else{
                                                tempList.add(fln)
                                            }
                                            friendList.addAll(tempList)
                                        }
                                    }

                                    // The no-data text appears only when page 1 is empty; an empty
                                    // later page leaves the rows already shown.
                                    if(!it.data.friend_list.isEmpty())
                                    {
                                        binding.membTxtNoData.visibility = View.GONE
                                    }else if (pageno == 1) {
                                        binding.membTxtNoData.visibility = View.VISIBLE
                                        addFriendGroupAdapter.setClearDataList(it.data.friend_list as ArrayList<FriendListNew>)
                                    }

                                    // Page 1 gives the adapter tempList with its marked flags,
                                    // while later pages give only that page's list.
                                    if (pageno == 1) {
                                      addFriendGroupAdapter.setDataList(tempList)
                                    } else {
                                        addFriendGroupAdapter.setDataList(it.data.friend_list as ArrayList<FriendListNew>)
                                    }
                                    binding.progressWheelBottom.visibility = View.GONE
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                // The response reported failure. Only on page 1 are the list and
                                // adapter emptied and the no-data text shown.
                                binding.membTxtNoData.visibility = View.GONE
                                if (pageno == 1) {
                                    friendList.clear()
                                    binding.membTxtNoData.visibility = View.VISIBLE
                                    addFriendGroupAdapter.setClearDataList(friendList)
                                }
                            }

                        } catch (e: Exception) {
                            e.message
                        }
                        // Both spinners are hidden after any successful response, including one
                        // that threw inside the block.
                        binding.progressLay.visibility = View.GONE
                        binding.progressWheelBottom.visibility = View.GONE

                    }
                    BaseResource.Status.ERROR -> {
                        binding.progressLay.visibility = View.GONE
                        Timber.tag("API_ALL_STATUS").e("ERROR....")
                        val networkError = it?.isNetworkError
                        // A set network flag shows the no-internet toast; otherwise the message
                        // branches are tried.
                        if (networkError == true) {
                            // A server statusMessage takes precedence over the generic resource
                            // message.
                            ViewUtils.toastNoInternet(requireActivity(), requireContext())
                        } else if (it?.data?.statusMessage != null) {
                            ViewUtils.toastFailedWithMessage(
                                requireActivity(),
                                requireContext(),
                                it.data.statusMessage
                            )
                        } else if (it?.message != null) {
                            ViewUtils.toastFailedWithMessage(
                                requireActivity(),
                                requireContext(),
                                it.message
                            )
                        }

                    }
                    BaseResource.Status.LOADING -> {
                        Timber.tag("API_ALL_STATUS").e("Loading....")
                        binding.progressLay.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
    }

    /**
     * Called by both adapters. isStatus true adds the friend to the strip and groupMemberList, and
     * false removes it from both and refreshes its row. removeStatus true also removes it from the
     * strip. The row is found by userId in friendList, so the strip receives the list's own
     * instance.
     */
    override fun onChecked(isStatus: Boolean?, groupModel: FriendListNew?, removeStatus: Boolean?) {
        val matchingItem = friendList.firstOrNull { it.userId == groupModel?.userId }
        if (isStatus==true) {
            if(matchingItem!=null){
                selectedMemberAdapter.addData(matchingItem)
            }
            // The new member entry has empty role and timestamp and id set to the userId string,
            // so later pages mark this friend as already selected.
            val model  = GroupModel()
            model.group = groupId
            model.role = ""
            model.id = matchingItem?.userId.toString()
            model.timestamp = ""
            groupMemberList.add(model)
        } else {
            if(matchingItem!=null){
                selectedMemberAdapter.removeData(matchingItem)
            }
            val item = friendList.firstOrNull { it.userId == groupModel?.userId }
            val member = groupMemberList.firstOrNull{it.id==groupModel?.userId.toString()}
            if(member!=null)
            {
                // Removes the first member whose id matches, which keeps groupMemberList free of
                // the deselected friend.
                groupMemberList.removeAt(groupMemberList.indexOf(member))
            }
            if(item!=null)
            {
                addFriendGroupAdapter.updateItem(item)
            }
        }
        if(removeStatus==true)
        {
            if(matchingItem!=null)
            {
                selectedMemberAdapter.removeData(matchingItem)
            }
        }
    }

    private fun observeData() {
        // Observed with the fragment's own lifecycle, not the view's. Either outcome hides the
        // progress layout and dismisses the dialog.
        viewModel.createGroupResult.observe(this) {
           binding.progressLay.visibility = View.GONE
            if(it){
                // On success, true is sent through FragmentToFragmentStatusInterface before the
                // dialog closes.
                FragmentToFragmentStatusInterface.getInstance().sendDataToFragment(true)
                Utils.showToast("Successfully Added")
                requireDialog().dismiss()
            }
            else{
                Utils.showToast(R.string.str_toast_please_try_again)
                requireDialog().dismiss()
            }
        }
    }

    private fun addGroupMember() {
        // One timestamp taken up front and reused in every group-history entry of this batch.
        val date = (FirebaseHelper.getUTCTime()).toString()
        binding.progressLay.visibility = View.VISIBLE
        // push().key makes a unique key on the client without writing anything. Each added user's
        // id is appended to it to form that user's message key, for example key K and user 42 give
        // K42.
        val newMessageKey = FirebaseDatabase.getInstance().reference
            .child(FirebaseUserController.chatsDbName())
            .push().key.toString()

        // Absolute paths with a trailing slash, so a user id or key can be appended directly.
        val participantsDbName = "/" + FirebaseUserController.groupDbName() + "/" + groupId + "/Participants/"
        val groupIdChatsDbName  = "/" + FirebaseUserController.chatsDbName() + "/"+ groupId + "/"
        // Maps each absolute path to the value to store there; filled for every selected member
        // and passed to createGroup in one call.
        val lastPost =  HashMap<String, Any>()
        selectedMemberAdapter.groupmemberList.forEach{fln->
            // Make sure the member has a user entry in Firebase
            CoroutineScope(Dispatchers.IO).launch {
               FirebaseDatabase.getInstance()
                    .getReference(
                        FirebaseUserController.usersDbName(),
                    )
                    .child(fln.userId.toString())
                    .addListenerForSingleValueEvent(object : ValueEventListener {
                        override fun onDataChange(snapshot: DataSnapshot) {
                            if (!snapshot.exists()) {
                                val data = java.util.HashMap<String, Any>()
                                data["name"] = fln.username
                                data["id"] = fln.userId.toString()
                                data["photo"] = fln.profilePic
                                FirebaseDatabase.getInstance()
                                    .getReference(FirebaseUserController.usersDbName())
                                    .child(fln.userId.toString())
                                    .updateChildren(data)
                            }

                        }

                        override fun onCancelled(error: DatabaseError) {
                            val data = java.util.HashMap<String, Any>()
                            data["name"] = fln.username
                            data["id"] = fln.userId.toString()
                            data["photo"] = fln.profilePic
                            FirebaseDatabase.getInstance()
                                .getReference(FirebaseUserController.usersDbName())
                                .child(fln.userId.toString())
                                .updateChildren(data)
                        }

                    })
            }
            // The current user is skipped, so no participant, history or message entries are built
            // for them.
            if(fln.userId.toString()!=App.preference().getUserId()){
                val userIdGroupObj = HashMap<String, String>()
                userIdGroupObj["id"] = fln.userId.toString()
                userIdGroupObj["role"] = "Participant"
                userIdGroupObj["timestamp"] = FirebaseHelper.getUTCTime().toString()
                userIdGroupObj["group"] = groupId
                // The participant key uses the numeric user id and is stored with role
                // "Participant" and the group id.
                lastPost[participantsDbName+fln.userId.toInt()] = userIdGroupObj

                // Links the group into this user's group history with the batch date.
                lastPost["/" + FirebaseUserController.groupHistoryDbName() + "/" + fln.userId + "/" + groupId]  = GroupHistory(groupId, date)
                // ServerValue.TIMESTAMP is a placeholder that the Firebase server replaces with
                // its own time when the write is applied.
                val data =  ServerValue.TIMESTAMP
                // The system message text reads "<current user name> Added <friend name> to the
                // group" and is stored under the per-user message key.
                val postData = PostChatModel(data, viewModel.getMsg(App.preference().getUserName() + " Added " + fln.username + " to the group"), groupId, App.preference().getUserId(), newMessageKey + fln.userId.toInt(), "admin", false, groupId, groupId, "0", "", true, "0", "")
                lastPost[groupIdChatsDbName+newMessageKey+fln.userId.toInt()] = postData
                // Adds a chat-history entry for this user pointing at the group.
                lastPost["/" + FirebaseUserController.chatHistoryDbName() + "/" + fln.userId + "/" + groupId]  = PostChatHistory(FirebaseHelper.getUTCTime().toString(),groupId,"0")
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            if (groupId == null) {
                return@launch
            }
            // Runs after the loop has filled lastPost. The outcome arrives through
            // createGroupResult, which observeData handles.
            viewModel.createGroup(groupId, lastPost)
        }
    }

}
