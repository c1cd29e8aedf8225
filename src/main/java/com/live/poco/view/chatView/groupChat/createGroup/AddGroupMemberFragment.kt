/*
 * Runs a full-screen dialog where the user picks friends for a new group chat. It shows a vertical
 * list of friends fetched page by page from AddGroupMemberViewModel, a search box that waits
 * before searching, and a horizontal strip holding the picks. Typing calls searchWithDelay, which
 * resets paging and calls getGroupMemberData for page 1; scrolling near the end calls it for the
 * next page, and its observer fills followersListitems and the list adapter. Both adapters report
 * taps through onChecked, which moves friends in or out of the strip. The Next button works only
 * while the network is reported available, and hands the strip's list and this dialog to
 * CreateGroupFragment.
 */
package com.live.poco.view.chatView.groupChat.createGroup

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.poco.App
import com.live.poco.R
import com.live.poco.databinding.FragmentAddGroupMemberBinding
import com.live.poco.interfaces.GroupMemberSelectedListener
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.remote.data.friend.FriendListNew
import com.live.poco.remote.data.friend.FriendResponseNew
import com.live.poco.utils.Utils
import com.live.poco.utils.ViewUtils
import com.live.poco.utils.netCheck.NetworkUtils
import com.live.poco.view.BaseResource
import com.live.poco.view.chatView.groupChat.adapter.AddMemberListAdapter
import com.live.poco.view.chatView.groupChat.adapter.SelectedMemberAdapter
import com.live.poco.view.chatView.helper.ConnectionLiveData
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

/**
 * Implements GroupMemberSelectedListener, and both adapters receive this instance, so every row
 * tap comes back through onChecked.
 */
class AddGroupMemberFragment : DialogFragment(R.layout.fragment_add_group_member),
    GroupMemberSelectedListener {


    companion object {
        /**
         * Takes no arguments, so all state starts from the field defaults below.
         */
        fun newInstance(): AddGroupMemberFragment {
            return AddGroupMemberFragment()
        }

    }

    private lateinit var viewModel: AddGroupMemberViewModel

    /**
     * Assigned in onViewCreated; initView and setSelectedMemberData both read it, so they run only
     * after the bind.
     */
    internal lateinit var binding: FragmentAddGroupMemberBinding

    internal lateinit var addMemberListAdapter: AddMemberListAdapter
    /**
     * Friends loaded for the current query across all pages; onChecked looks taps up here by
     * userId, and searchWithDelay empties it as soon as the text changes.
     */
    internal lateinit var followersListitems: ArrayList<FriendListNew>
    /**
     * Latest search text, updated on each keystroke before the delayed request; getGroupMemberData
     * drops any response whose query differs from it.
     */
    private var searchValue = ""
    private var searchTimer: Timer? = null
    private var isGroupLoaded: Boolean = false
    /**
     * Buffer built by the success handler and given to the list adapter on page 1; the Next
     * handler also appends copies to it.
     */
    internal lateinit var selectedMemberItem: ArrayList<FriendListNew>
    /**
     * Horizontal strip of picked friends; its friendList is read to re-flag picked friends when a
     * page loads, and it is the list Next passes on.
     */
    internal lateinit var selectedMemberAdapter: SelectedMemberAdapter

    /**
     * Endless-scroll state: pageNo is the last page requested, previousTotal is the item count
     * seen when the last load ended, loading stays true from a request until the count grows past
     * previousTotal, and visibleThreshold sets how close to the end the next page is triggered.
     */
    private var pageNo = 1
    private var previousTotal = 0
    private var loading = true
    private var firstVisibleItem = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var visibleThreshold = 1
    private var isSwipe = false
    /**
     * Holds this fragment, set in onCreate, and is passed to CreateGroupFragment.
     */
    private lateinit var dialog: DialogFragment
    /**
     * Set from ConnectionLiveData; it starts false, so Next shows the retry toast until a first
     * true status arrives.
     */
    private var hasNetwork: Boolean = false
    private var connectionLiveData: ConnectionLiveData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.GroupChatTheme
        )
        // Scoped to this fragment, so the view model lives as long as the dialog, not the
        // activity.
        viewModel = ViewModelProvider(this).get(AddGroupMemberViewModel::class.java!!)
        dialog = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAddGroupMemberBinding.bind(view)
        binding.back.setOnClickListener(object : SingleClickListener() {

            public override fun performClick(v: View?) {
                requireDialog().dismiss()
            }
        })

        // Observed with the fragment itself as owner, while the data requests use
        // viewLifecycleOwner; null emissions are ignored and leave hasNetwork as it was.
        connectionLiveData = ConnectionLiveData(requireContext())
        connectionLiveData?.observe(this, object : Observer<Boolean?> {
            override fun onChanged(aBoolean: Boolean?) {
                if (aBoolean != null) {
                    Timber.tag("MyTagConnectionManager").e("Net Status = $aBoolean")
                    hasNetwork = aBoolean
                }
            }
        });

        // The success handler reads selectedMemberAdapter, which is only assigned by the next
        // call, so a response is expected after onViewCreated returns.
        initView()
        setSelectedMemberData()
    }

    /**
     * Requests one page of friends for the given query and observes the returned LiveData with the
     * view lifecycle; each call adds its own observer.
     */
    @SuppressLint("SetTextI18n")
    private fun getGroupMemberData(pageNo: Int, searchString: String?) {
        val userId = App.preference().userId
        val livedata = viewModel.getFriendList(userId, searchString, pageNo)
        livedata.observe(
            viewLifecycleOwner,
            object : Observer<BaseResource<FriendResponseNew>> {
                override fun onChanged(resource: BaseResource<FriendResponseNew>) {
                    // Drops stale responses: if the user types "an" and then "ann" before the "an"
                    // reply arrives, searchValue is already "ann", so the "an" reply is ignored.
                    if (searchString != searchValue) return
                    when (resource.status) {
                        BaseResource.Status.LOADING -> {
                            Timber.tag("API_ALL_STATUS").e("Loading....")
                            binding.progressLay.visibility = View.VISIBLE
                        }
                        BaseResource.Status.SUCCESS -> {
                            Timber.tag("API_ALL_STATUS")
                                .e("SUCCESS.... " + resource.data?.status.toString())
                            try {
                                if (resource.data?.status == true) {
                                    try {
                                        // A first page replaces everything: the loaded list, the
                                        // page buffer and the adapter rows are all emptied before
                                        // new items go in.
                                        if (pageNo == 1) {
                                            followersListitems.clear()
                                            selectedMemberItem.clear()
                                            addMemberListAdapter.setClearDataList(ArrayList())
                                        }
                                        if (resource.data.friend_list.isNotEmpty()) {
                                            // Friends already in the strip, matched by userId,
                                            // come back with selected set so their rows show as
                                            // picked. Example: if the strip holds userId 7 and
                                            // page 1 returns users 5 and 7, both go into
                                            // selectedMemberItem and only 7 is flagged.
                                            for (fln in resource.data.friend_list) {
                                                val dataFiltered =
                                                    selectedMemberAdapter.friendList.firstOrNull { it.userId == fln.userId }
                                                if (dataFiltered != null) {
                                                    fln.selected = true
                                                    selectedMemberItem.add(fln)
                                                } else {
                                                    selectedMemberItem.add(fln)
                                                }
                                                followersListitems.addAll(selectedMemberItem)
                                            }
                                        }
                                        // An empty later page leaves the no-data label as it was;
                                        // only an empty first page shows it.
                                        if (resource.data.friend_list.isNotEmpty()) {
                                            binding.membTxtNoData.visibility = View.GONE
                                        } else if (pageNo == 1) {
                                            binding.membTxtNoData.visibility = View.VISIBLE
                                            addMemberListAdapter.setClearDataList(resource.data.friend_list as ArrayList<FriendListNew>)
                                        }

                                        // Page 1 hands over the whole buffer; later pages pass
                                        // just the new friend_list.
                                        if (pageNo == 1) {
                                            addMemberListAdapter.setDataList(selectedMemberItem)
                                        } else {
                                            addMemberListAdapter.setDataList(resource.data.friend_list as ArrayList<FriendListNew>)
                                        }
                                        binding.progressWheelBottom.visibility = View.GONE
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } else {
                                    // A false status on page 1 empties the list and shows the
                                    // no-data label; on later pages it only hides the label.
                                    binding.membTxtNoData.visibility = View.GONE;
                                    if (pageNo == 1) {
                                        followersListitems.clear()
                                        addMemberListAdapter.setClearDataList(followersListitems)
                                        binding.membTxtNoData.visibility = View.VISIBLE
                                    }
                                }
                            } catch (e: Exception) {
                                e.message
                                // Any exception escaping the inner handling shows the no-data
                                // label.
                                binding.membTxtNoData.visibility = View.VISIBLE
                            }
                            // Both spinners are hidden after every success, whatever the status.
                            binding.progressLay.visibility = View.GONE
                            binding.progressWheelBottom.visibility = View.GONE
                        }
                        BaseResource.Status.ERROR -> {
                            // An error leaves the current rows untouched and only clears the
                            // spinners before the toast.
                            binding.progressLay.visibility = View.GONE
                            binding.progressWheelBottom.visibility = View.GONE
                            Timber.tag("API_ALL_STATUS").e("ERROR....")
                            // A set network flag shows the no-internet toast; otherwise the
                            // message branches are tried.
                            if (resource.isNetworkError == true) {
                                ViewUtils.toastNoInternet(requireActivity(), requireContext())
                            } else if (resource.data != null && resource.data.statusMessage != null) {
                                ViewUtils.toastFailedWithMessage(
                                    requireActivity(),
                                    requireContext(), resource.data.statusMessage!!
                                )
                            } else if (resource.message != null) {
                                ViewUtils.toastFailedWithMessage(
                                    requireActivity(),
                                    requireContext(), resource.message!!
                                )
                            }
                        }
                    }
                }
            })
    }

    /**
     * Creates the lists, wires the search box, the recycler with its paging listener and the Next
     * button, and fires the first request for the current searchValue.
     */
    private fun initView() {
        followersListitems = ArrayList()
        selectedMemberItem = ArrayList()
        binding.searchView.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        // Reaches the SearchView's inner text field by its library id to left-align the typed
        // text.
        val searchEditText = binding.searchView.findViewById(R.id.search_src_text) as EditText
        searchEditText.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        searchEditText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit is left to the default handling; searching runs only from text changes.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Each keystroke schedules a delayed search in place of the one still waiting.
            override fun onQueryTextChange(newText: String): Boolean {
                searchValue = newText
                searchWithDelay(searchValue)
                return true
            }
        })
        // Clearing the query triggers onQueryTextChange when the text was non-empty, so an
        // unfiltered first page is fetched after the delay.
        binding.cancelText.setOnClickListener {
            binding.searchView.clearFocus()
            binding.searchView.setQuery("", false)
        }

        val linearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

        binding.GroupMemberRecycler.layoutManager = linearLayoutManager
        binding.GroupMemberRecycler.setHasFixedSize(true)
        binding.GroupMemberRecycler.smoothScrollToPosition(0)
        binding.GroupMemberRecycler.isNestedScrollingEnabled = false
        // The adapter gets this fragment as its GroupMemberSelectedListener, so row taps come back
        // through onChecked.
        addMemberListAdapter = AddMemberListAdapter(requireActivity(), this)
        addMemberListAdapter.setDataList(ArrayList())
        binding.GroupMemberRecycler.adapter = addMemberListAdapter
        // Both branches fetch page pageNo for searchValue and show the full-screen progress; they
        // differ only in the order of those two steps.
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
        isGroupLoaded = true
        binding.GroupMemberRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = binding.GroupMemberRecycler.childCount
                totalItemCount = linearLayoutManager.itemCount
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                // loading is cleared only once the adapter holds more items than before the last
                // request; an empty page never grows the count, so no further pages are requested
                // after it.
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false
                        previousTotal = totalItemCount
                    }
                }

                // Example: with 20 items, 8 on screen and the first visible at 11, 20 - 8 = 12 and
                // 11 + 1 = 12, so page 2 is requested; loading then stays true until the count
                // exceeds 20.
                if (!loading && totalItemCount - visibleItemCount
                    <= firstVisibleItem + visibleThreshold
                ) {
                    pageNo += 1
                    isSwipe = false
                    binding.progressWheelBottom.visibility = View.VISIBLE
                    getGroupMemberData(pageNo, searchValue)
                    loading = true
                }
            }
        })

        binding.nextTxt.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                // Both the system check and the last ConnectionLiveData value must report a
                // network.
                if (NetworkUtils.isNetworkAvailable(requireContext()) && hasNetwork) {
                    var isSelected = false
                    var valueIndex = 0
                    // For an entry flagged selected, the inner scan finds its own username in the
                    // same list, so isSelected becomes true; the flag is not reset per entry, so
                    // an unflagged entry sees whatever the previous entry left.
                    for (fln in selectedMemberAdapter.friendList) {
                        if (fln.selected) {
                            isSelected = false
                            for (i in 0 until selectedMemberAdapter.friendList.size) {
                                if (selectedMemberAdapter.friendList[i].username == fln.username) {
                                    isSelected = true
                                }
                            }
                        }

                        // Copies keep only the id, name, picture, hiveId, gender and level fields
                        // and go into selectedMemberItem, not into the strip.
                        if (!isSelected) {
                            val friendListNew = FriendListNew()
                            friendListNew.userId = fln.userId
                            friendListNew.username = fln.username
                            friendListNew.profilePic = fln.profilePic
                            friendListNew.hiveId = fln.hiveId
                            friendListNew.gender = fln.gender
                            friendListNew.level = fln.level
                            selectedMemberItem.add(
                                friendListNew
                            )
                        } else if (fln.selected != true) {
                            // Removal matches by username and uses the index of the last match
                            // found.
                            isSelected = false
                            for (i in 0 until selectedMemberAdapter.friendList.size) {
                                if (selectedMemberAdapter.friendList[i].username == fln.username) {
                                    valueIndex = i
                                    isSelected = true
                                }
                            }
                            if (isSelected) {
                                selectedMemberAdapter.friendList.removeAt(valueIndex)
                            }
                        }
                    }
                    // CreateGroupFragment receives the strip's list itself and this dialog
                    // reference; it is shown from the activity's fragment manager, not as a child
                    // of this dialog.
                    val dialogFragment = CreateGroupFragment.newInstance(selectedMemberAdapter.friendList,dialog)
                    dialogFragment.show(
                        requireActivity().supportFragmentManager,
                        dialogFragment.tag
                    )
                } else {
                    Utils.showToast(getString(R.string.str_toast_please_try_again))
                }
            }
        })
    }

    /**
     * The list is cleared at once, but the request only runs 1000 ms later. Each change replaces
     * the timer still waiting.
     */
    private fun searchWithDelay(value: String) {
        followersListitems.clear()
        searchTimer?.cancel()
        searchTimer = Timer()
        searchTimer?.schedule(object : TimerTask() {
            override fun run() {
                // run executes on the Timer's own thread, so the work is posted to the UI thread
                // and the fragment is checked again there, since it may have been detached or lost
                // its view during the wait.
                if (isAdded()) {
                    requireActivity().runOnUiThread {
                        if (!isAdded() || view == null) return@runOnUiThread
                        val keyword = value
                        // A non-empty keyword also resets visibleThreshold and shows the progress
                        // overlay; an empty one hides it and reloads the unfiltered list.
                        val searchword = keyword.length > 0
                        if (searchword) {
                            pageNo = 1
                            previousTotal = 0
                            firstVisibleItem = 0    // visible view positions
                            visibleItemCount = 0   // total visible screen items
                            visibleThreshold = 1
                            loading = true
                            totalItemCount = 0
                            binding.progressLay.visibility = View.VISIBLE
                            addMemberListAdapter.setClearDataList(followersListitems)
                            // searchValue is passed instead of value, so the request always
                            // matches the text that the response filter compares against.
                            getGroupMemberData(pageNo, searchValue)
                        } else {
                            binding.progressLay.visibility = View.GONE
                            pageNo = 1
                            previousTotal = 0
                            firstVisibleItem = 0    // visible view positions
                            visibleItemCount = 0   // total visible screen items
                            loading = true
                            totalItemCount = 0
                            addMemberListAdapter.setClearDataList(followersListitems)
                            getGroupMemberData(pageNo, searchValue)
                        }
                    }
                }
            }
        }, 1000)
    }

    /**
     * Creates the horizontal strip adapter with an empty list and this fragment as its listener.
     */
    private fun setSelectedMemberData() {
        selectedMemberAdapter = SelectedMemberAdapter(requireContext(),this)
        selectedMemberAdapter.addList(ArrayList())
        binding.groupSelectedMemberRV.layoutManager =
            LinearLayoutManager(this.activity, RecyclerView.HORIZONTAL, false)
        binding.groupSelectedMemberRV!!.layoutManager
        binding.groupSelectedMemberRV.adapter = selectedMemberAdapter
        binding.groupSelectedMemberRV!!.layoutManager
    }

    /**
     * Called by both adapters: isStatus true adds the tapped friend to the strip, looked up in
     * followersListitems by userId, and false removes it and refreshes its row; removeStatus true
     * also removes it from the strip, using the strip's own list.
     */
    override fun onChecked(isStatus: Boolean?, friendData: FriendListNew?,removeStatus : Boolean?) {
        val selectedData: FriendListNew? =
            followersListitems.firstOrNull({ it.userId == friendData?.userId })
        if (isStatus == true) {
            val selectedUserId = selectedData?.userId
            // The signed-in user is never added, comparing against the stored userId as an Int; a
            // friend missing from followersListitems is not added either.
            val self = selectedData != null && selectedUserId == App.preference().userId.toInt()
            if (!self) {
                if (selectedData != null) {
                    selectedMemberAdapter.addData(selectedData!!)
                }
            }
        } else {
            if (selectedData != null) {
                selectedMemberAdapter.removeData(selectedData)
            }
            val filterData =
                followersListitems.firstOrNull({ it.userId == friendData?.userId })
            if (filterData != null) {
                addMemberListAdapter.updateItem(filterData)
            }
        }
        // This lookup uses the strip's own list, so it still finds a friend after a new search has
        // emptied followersListitems.
        if(removeStatus == true){
            val filterData =
                selectedMemberAdapter.friendList.firstOrNull({ it.userId == friendData?.userId })
            if(filterData != null){
                selectedMemberAdapter.removeData(filterData)
            }
        }
    }
}
