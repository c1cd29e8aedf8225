/*
 * Shows the friends of the user whose id is stored in App.preference() as a paged, searchable
 * list. A tap on a row either starts a chat or opens a profile, depending on how the fragment was
 * opened. Search text, pull-to-refresh and scrolling near the end all lead to getGroupMemberData,
 * which observes the view model's result for one page and fills friendList and the adapter. Page 1
 * replaces what is shown and later pages add to it. The paging counters are reset before every
 * page-1 load so the scroll listener starts counting again.
 */
package com.live.poco.view.chatView.friendList

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.HomeActivity
import com.live.poco.activity.ProfileViewActivity
import com.live.poco.databinding.FragmentFriendListBinding
import com.live.poco.interfaces.ItemClickListener
import com.live.poco.remote.data.friend.FriendListNew
import com.live.poco.ui.bottomnav.BottomNavigationView
import com.live.poco.utils.Utils
import com.live.poco.utils.ViewUtils
import com.live.poco.view.BaseResource
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.singleChat.SingleChatFragment
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

class FriendListFragment : Fragment(R.layout.fragment_friend_list), ItemClickListener<FriendListNew> {

    private lateinit var friendListViewModel: FriendListViewModel
    internal lateinit var friendList: ArrayList<FriendListNew>
    internal lateinit var binding: FragmentFriendListBinding
    internal lateinit var friendListAdapter: FriendListNewAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Chooses what a tap does: true looks up the friend in Firebase to open a chat, false opens
     * their profile.
     */
    private var listFromChat = false

    /**
     * Set on each chat-mode tap and cleared by the first Firebase reply that opens a chat, so that
     * reply opens at most one SingleChatFragment.
     */
    private var isMessageBtnClick = false
    private var isSwipe = false

    /**
     * Scroll-paging state read and written by the scroll listener; refresh and search zero it
     * before loading page 1 again.
     */
    private var firstVisibleItem = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var previousTotal = 0
    /**
     * True while a page is awaited; it only turns false once the adapter's item count grows past
     * previousTotal.
     */
    private var loading = true

    /**
     * Page 1 replaces the shown list and any higher page adds to it; the value is incremented by
     * the scroll listener.
     */
    private var pageNo = 1
    /**
     * How many rows from the end the first visible row may be before the next page is requested.
     */
    private var visibleThreshold = 1
    private var searchValue: String = ""
    private var searchTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        friendListViewModel = ViewModelProvider(this).get(FriendListViewModel::class.java)
        // Read back from the arguments bundle so a recreated fragment keeps its mode; without
        // arguments the field keeps its default of false.
        listFromChat = arguments?.getBoolean("listFromChat") ?: listFromChat
    }

    override fun onPause() {
        Utils.hideKeyboard(binding.root)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentFriendListBinding.bind(view)
        Utils.hideOrShowUi(false, requireActivity().window)
        val bottomBar = requireActivity().findViewById<BottomNavigationView>(R.id.bottomBar)
        // The bottom bar is hidden while this fragment is the one in mainMenuContainer, shown when
        // another fragment is there, and left unchanged when the container is empty.
        val frm = requireActivity().supportFragmentManager.findFragmentById(R.id.mainMenuContainer)
        if (frm != null) {
            if (frm is FriendListFragment) {
                bottomBar.visibility = View.GONE
            } else {
                bottomBar.visibility = View.VISIBLE
            }
        }
        binding.setFriendListViewModel(friendListViewModel)
        friendList = ArrayList()
        Utils.setToolbar(
            binding.activityFriendListToolbar.toolbar,
            getString(R.string.Friend_Lists),
            true, requireActivity() as AppCompatActivity,
            true
        )
        // Aligns the query text to the start on both the SearchView and its inner EditText, which
        // is looked up by the appcompat id.
        binding.searchView.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        val searchEditText =
            binding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchEditText.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        searchEditText.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        // Every keystroke stores the text in the searchValue field and restarts the one-second
        // delay; submit returns false, so SearchView handles it in its default way.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                searchValue = newText
                searchWithDelay(searchValue)
                return true
            }
        })

        // Setting the query to an empty string without submitting goes through onQueryTextChange
        // when the field held text, which clears searchValue and reloads the unfiltered list after
        // the delay.
        binding.cancelText.setOnClickListener {
            binding.searchView.clearFocus()
            binding.searchView.setQuery("", false)
        }
        friendListAdapter = FriendListNewAdapter(requireActivity(), this)
        friendListAdapter.setDataList(ArrayList())
        linearLayoutManager = LinearLayoutManager(requireContext())
        val placeRV = binding.friendListRV
        placeRV.setHasFixedSize(true)
        placeRV.layoutManager = linearLayoutManager
        placeRV.adapter = friendListAdapter
        binding.swiperefreshConnectionListActivity.setColorSchemeResources(R.color.colorPrimary)
        // Pull-to-refresh zeroes every paging counter and empties the adapter before asking for
        // page 1 again with the current search text, so the scroll listener treats the next items
        // as a fresh first page.
        binding.swiperefreshConnectionListActivity.setOnRefreshListener {
            pageNo = 1
            binding.swiperefreshConnectionListActivity.isRefreshing = true
            previousTotal = 0
            firstVisibleItem = 0
            visibleItemCount = 0
            loading = true
            totalItemCount = 0
            friendListAdapter.setClearDataList(ArrayList())
            getGroupMemberData(pageNo, searchValue)
        }
        // searchValue is a field, so it can still hold text when the view is created again for the
        // same fragment instance; both branches show the progress overlay and load page 1 with it.
        if (searchValue != "") {
            try {
                getGroupMemberData(pageNo, searchValue)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.progressLay.visibility = View.VISIBLE
        } else {
            binding.progressLay.visibility = View.VISIBLE
            try {
                getGroupMemberData(pageNo, searchValue)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.friendListRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: 8 rows on screen, 20 items in all and the first visible at index 11
                // gives 20 − 8 = 12 ≤ 11 + 1, so page 2 is requested.
                visibleItemCount = binding.friendListRV.childCount
                totalItemCount = linearLayoutManager.itemCount
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                // If a page adds no items, the count never grows past previousTotal, so loading
                // stays true and scrolling asks for no more pages until a reset.
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false
                        previousTotal = totalItemCount
                    }
                }
                if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                    pageNo++
                    isSwipe = false
                    binding.progressWheelBottom.visibility = View.VISIBLE
                    getGroupMemberData(pageNo, searchValue)
                    // Set again straight after the request so further scroll events wait for this
                    // page's items before asking for the next.
                    loading = true
                }
            }
        })
    }

    /**
     * The searchValue parameter shadows the field; the parameter is the text this request was made
     * for, and this.searchValue is the text now in the field.
     */
    private fun getGroupMemberData(pageNo: Int, searchValue: String) {
        val id = App.preference().userId
        // The !! makes a stored user id a precondition; without one this throws
        // NullPointerException. The observer is tied to viewLifecycleOwner, so it stops when the
        // view is destroyed.
        friendListViewModel.getFriendList(id!!, searchValue, pageNo).observe(viewLifecycleOwner) {
            // A reply for text that has changed since is dropped, so it can't replace the results
            // of the text now in the field.
            if (searchValue != this.searchValue) return@observe
            when (it.status) {
                BaseResource.Status.SUCCESS -> {
                    Timber.tag("API_ALL_STATUS").e("SUCCESS.... ${it.data?.status}")
                    try {
                        if (it.data?.status == true) {
                            try {
                                // On page 1 both friendList and the adapter are emptied before the
                                // new items are added, so refresh and search results replace the
                                // old rows.
                                if (pageNo == 1) {
                                    friendList.clear()
                                    friendListAdapter.setClearDataList(ArrayList())
                                }
                                if (it.data.friend_list.isNotEmpty()) {
                                    friendList.addAll(it.data.friend_list)
                                    binding.progressWheelBottom.visibility = View.GONE
                                }

                                if (it.data.friend_list.isNotEmpty()) {
                                    binding.listTxtNoData.visibility = View.GONE
                                } else if (pageNo == 1) {
                                    binding.listTxtNoData.visibility = View.VISIBLE
                                    friendListAdapter.setClearDataList(it.data.friend_list as ArrayList<FriendListNew>)
                                }
                                // Page 1 gives the adapter the whole friendList. Later pages give
                                // it only the new page's items, while friendList keeps every page.
                                if (pageNo == 1) {
                                    friendListAdapter.setDataList(friendList)
                                } else {
                                    friendListAdapter.setDataList(it.data.friend_list as ArrayList<FriendListNew>)
                                }
                                binding.progressLay.visibility = View.GONE
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            // A reply whose status is false hides the no-data text. For page 1 it
                            // then empties the list and shows the text again; for later pages the
                            // rows already shown stay.
                            binding.listTxtNoData.visibility = View.GONE
                            if (pageNo == 1) {
                                friendList.clear()
                                friendListAdapter.setClearDataList(friendList)
                                binding.listTxtNoData.visibility = View.VISIBLE
                            }
                        }
                    } catch (ex: Exception) {
                        ex.message
                        binding.listTxtNoData.visibility = View.VISIBLE
                    }
                    // These run after the try block as well as inside it, so the progress views
                    // and the refresh spinner are cleared whichever path was taken.
                    binding.progressLay.visibility = View.GONE
                    binding.progressWheelBottom.visibility = View.GONE
                    stopRefresh()
                }
                BaseResource.Status.ERROR -> {
                    stopRefresh()
                    binding.progressLay.visibility = View.GONE
                    binding.progressWheelBottom.visibility = View.GONE
                    Timber.tag("API_ALL_STATUS").e("ERROR....")

                    // The checks run in order and the first one that applies ends the handler. A
                    // non-null isNetworkError returns even when it is false, so in that case no
                    // toast is shown at all.
                    it.isNetworkError?.let { isNetworkError ->
                        if (isNetworkError) {
                            ViewUtils.toastNoInternet(requireActivity(), requireContext())
                        }
                        return@observe
                    }

                    // Next comes the server's own statusMessage from the data, and only then the
                    // resource's generic message.
                    it.data?.let { data ->
                        data.statusMessage?.let { message ->
                            ViewUtils.toastFailedWithMessage(
                                requireActivity(),
                                requireContext(),
                                message
                            )
                            return@observe
                        }
                    }

                    it.message?.let { message ->
                        ViewUtils.toastFailedWithMessage(
                            requireActivity(),
                            requireContext(),
                            message
                        )
                        return@observe
                    }
                }
                // Every page load, including later pages, shows the full progress overlay until
                // SUCCESS or ERROR hides it.
                BaseResource.Status.LOADING -> {
                    Timber.tag("API_ALL_STATUS").e("Loading....")
                    binding.progressLay.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun searchWithDelay(searchValue: String) {
        // The friendList backing list is emptied at once on every keystroke, while the adapter is
        // only cleared when the delayed search runs.
        friendList.clear()
        // The timer fires 1000 ms later on a background thread, so the UI work goes through
        // runOnUiThread. isAdded is checked first because requireActivity() throws once the
        // fragment is detached. Each change replaces the timer still waiting.
        searchTimer?.cancel()
        searchTimer = Timer()
        searchTimer?.schedule(object : TimerTask() {
            override fun run() {
                // runs after a one-second delay
                if (isAdded) {
                    requireActivity().runOnUiThread {
                        // Both branches reset the paging counters, empty the adapter and load page
                        // 1 with the captured text; only the non-empty branch also puts
                        // visibleThreshold back to 1.
                        if (searchValue.isNotEmpty()) {
                            pageNo = 1
                            previousTotal = 0
                            firstVisibleItem = 0
                            visibleItemCount = 0
                            visibleThreshold = 1
                            loading = true
                            totalItemCount = 0
                            friendListAdapter.setClearDataList(ArrayList())
                            getGroupMemberData(pageNo, searchValue)
                        } else {
                            pageNo = 1
                            previousTotal = 0
                            firstVisibleItem = 0
                            visibleItemCount = 0
                            loading = true
                            totalItemCount = 0
                            friendListAdapter.setClearDataList(ArrayList())
                            getGroupMemberData(pageNo, searchValue)
                        }
                    }
                }
            }
        }, 1000)
    }

    /**
     * Clears the pull-to-refresh spinner; called once a page has succeeded or failed.
     */
    internal fun stopRefresh() {
        try {
            if (binding.swiperefreshConnectionListActivity.isRefreshing) {
                binding.swiperefreshConnectionListActivity.isRefreshing = false
            }
        } catch (ignored: Exception) {
            ignored.message
        }
    }

    /**
     * In chat mode the friend is read from the adapter's list at the given position rather than
     * from the item parameter.
     */
    override fun onItemClicked(item: FriendListNew?, position: Int, vararg extras: Any?) {
        if (listFromChat) {
            item?.let {
                isMessageBtnClick = true
                try {
                    val friend: FriendListNew = friendListAdapter.friendList[position]
                    // Reads the friend's record once from the users node named by
                    // FirebaseUserController.usersDbName(), under the friend's user id.
                    FirebaseDatabase.getInstance()
                        .getReference(FirebaseUserController.usersDbName())
                        .child(friend.userId.toString())
                        .addListenerForSingleValueEvent(object : ValueEventListener {
                            override fun onDataChange(dataSnapshot: DataSnapshot) {
                                if (dataSnapshot.exists() && isMessageBtnClick) {
                                    isMessageBtnClick = false
                                    val fragment = SingleChatFragment()
                                    val arguments = Bundle()
                                    arguments.putString("id", friend.userId.toString())
                                    arguments.putString("photo", friend.profilePic)
                                    // A groupId of "0" is passed along with the friend's id and
                                    // photo.
                                    arguments.putString("groupId", "0")
                                    fragment.arguments = arguments
                                    // A list that has left the screen (gone back from, or the app
                                    // sent to the background) opens no chat.
                                    if (isAdded && !isStateSaved) {
                                        HomeActivity.replaceToBottomContainer(
                                            requireActivity().supportFragmentManager,
                                            fragment
                                        )
                                    }
                                } else {
                                    // Reached when no record exists for the friend, or when an
                                    // earlier reply has already cleared isMessageBtnClick. It
                                    // writes the name, id and photo under the friend's id and
                                    // opens no chat on this tap.
                                    val newUser: MutableMap<String, Any> = HashMap()
                                    newUser["name"] = friend.username
                                    newUser["id"] = friend.userId.toString()
                                    newUser["photo"] = friend.profilePic
                                    FirebaseDatabase.getInstance()
                                        .getReference(FirebaseUserController.usersDbName())
                                        .child(friend.userId.toString())
                                        .updateChildren(newUser)
                                }
                            }

                            // A cancelled read does nothing, so the tap has no visible effect.
                            override fun onCancelled(databaseError: DatabaseError) {}
                        })
                } catch (e: Exception) {
                    e.message
                }
            }
        } else {
            // Outside chat mode the friend's user id is passed as a string under "ProfileKey".
            val intent = Intent(requireContext(), ProfileViewActivity::class.java)
            intent.putExtra("ProfileKey", item?.userId.toString())
            startActivity(intent)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(listFromChat: Boolean): FriendListFragment {
            return FriendListFragment().apply {
                this.listFromChat = listFromChat
                arguments = bundleOf("listFromChat" to listFromChat)
            }
        }
    }
}
