/*
 * Shows the user's group chats in a list and runs a two-dialog flow for creating a new group. The
 * create dialog starts its member list with the current user, and its add button opens a follower
 * picker. The picker fetches followers page by page, reloads page 1 when the search text changes,
 * and on Done merges the ticked followers into the member list by name. The create dialog's Done
 * joins the member ids into a comma list for createGroup, which appends the new group to
 * groupsListitems on success. The paging fields are shared by the scroll listener, the search
 * timer and the request callbacks. onCreate must run before any request, and goToCreateGroup
 * before AddMember, because both fill lateinit fields that the later steps read.
 */
package com.live.poco.view.chatView.history

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.poco.App
import com.live.poco.R
import com.live.poco.adapter.FollowingPeopleAdapter
import com.live.poco.adapter.GroupListAdapter
import com.live.poco.adapter.GroupSelectedFollwersAdapter
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.follow.FollowData
import com.live.poco.apiV2.models.follow.FollowingResponse
import com.live.poco.apiV2.models.group.GroupModel
import com.live.poco.apiV2.models.group.GroupResponse
import com.live.poco.chat.group.GroupChatActivity
import com.live.poco.databinding.FragmentGroupChatHistoryBinding
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.model.GroupsListitem
import com.live.poco.ui.CompatEditText
import com.live.poco.ui.CompatImageView
import com.live.poco.ui.CompatTextView
import com.live.poco.utils.Utils
import com.live.poco.view.chatView.history.adapter.GroupChatHistoryItemClick
import com.live.poco.view.chatView.history.adapter.GroupChatListAdapter
import com.live.poco.view.chatView.history.model.GroupChatHistoryModel
import com.pnikosis.materialishprogress.ProgressWheel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask

/**
 * Implements GroupChatHistoryItemClick so GroupChatListAdapter can report taps back to this
 * fragment; the Fragment constructor inflates the layout, which onViewCreated then binds.
 */
class GroupChatHistoryFragment : Fragment(R.layout.fragment_group_chat_history),
        GroupChatHistoryItemClick {
    /**
     * Adapter of the follower picker, created again each time AddMember opens the dialog.
     */
    var followingPeopleAdapter: FollowingPeopleAdapter? = null
    /**
     * Adapter showing grpSelectedFollowersitems in the create dialog; the picker's Done refreshes
     * it, so goToCreateGroup must have set it first.
     */
    var groupSelectedFollwersAdapter: GroupSelectedFollwersAdapter? = null
    /**
     * Groups list that createGroup appends a newly created group to.
     */
    var groupsListitems = ArrayList<GroupsListitem>()
    lateinit var groupListAdapter: GroupListAdapter
    /**
     * Followers loaded so far in the picker, accumulated across pages; reset when the picker
     * opens, on page 1 and on each new search.
     */
    lateinit var followersListitems: ArrayList<FollowData>
    /**
     * Members chosen for the new group, with the current user as the first entry. Entries are
     * matched to followers by name, ignoring case, not by id.
     */
    lateinit var grpSelectedFollowersitems: ArrayList<FollowData>
    /**
     * Holds every request subscription; created in onCreate and disposed in onDestroy, which stops
     * callbacks that would touch the dialogs' views.
     */
    lateinit var compositeDisposable: CompositeDisposable
    lateinit var apiService: ServiceInterfaceAPI
    /**
     * Scroll statistics read by the picker's scroll listener and zeroed when a delayed search
     * runs.
     */
    var firstVisibleItem = 0
    var totalItemCount = 0
    lateinit var searchView: SearchView
    var visibleItemCount = 0
    var is_Swipe = false
    /**
     * Current picker query; the scroll listener passes it along so later pages keep the same
     * filter.
     */
    private var searchValue = ""
    /**
     * Pending delayed search, cancelled whenever the text changes again.
     */
    private var searchTimer: Timer? = null
    /**
     * Last requested picker page; advanced by the scroll listener, reset to 1 by searches and
     * moved back by a failed request.
     */
    var follower_pageNo = 1
    /**
     * Set once the picker has been set up; the delayed search runs only when this is true.
     */
    private var isGroupLoaded = false
    /**
     * True while a page is awaited; the scroll listener clears it only after the item count grows
     * past previousTotal.
     */
    private var loading = true
    /**
     * Item count seen when the last page arrived, used to detect that a new page has landed.
     */
    private var previousTotal = 0
    /**
     * How many items before the end of the list the next page is requested.
     */
    private var visibleThreshold = 1
    private var adapter: GroupChatListAdapter? = null
    private lateinit var binding: FragmentGroupChatHistoryBinding
    private var viewModel: GroupChatHistoryViewModel? = null
    /**
     * Accept taps from the chat list have no action here.
     */
    override fun onAcceptClick(groupChatHistoryModel: GroupChatHistoryModel?) {}
    /**
     * Takes a View, matching a click-handler signature, and opens GroupChatActivity.
     */
    fun onCreateGroup(view: View) {
        startActivity(Intent(requireContext(), GroupChatActivity::class.java))
    }

    /**
     * Opens the follower picker over the create dialog, loads page 1, pages further on scroll, and
     * on Done merges the ticks into grpSelectedFollowersitems.
     */
    private fun AddMember() {
        // Each opening starts with no filter and an empty follower list.
        searchValue = ""
        followersListitems = ArrayList<FollowData>()
        val popup = Dialog(requireActivity(), R.style.HomeActivityTheme)
        val window = popup.window
        window!!.attributes.windowAnimations = R.style.EditDialogAnimation
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE)
        popup.setContentView(R.layout.addmember_dialog)
        popup.show()
        val addmemb_popup_back =
                popup.findViewById<View>(R.id.addmemb_popup_back) as CompatImageView
        val followers_Recycler =
                popup.findViewById<View>(R.id.followers_Recycler) as RecyclerView
        val memb_txtNoData = popup.findViewById<View>(R.id.memb_txtNoData) as CompatTextView
        val progress_wheel_bottom =
                popup.findViewById<View>(R.id.progress_wheel_bottom) as ProgressWheel
        val progress_lay = popup.findViewById<View>(R.id.progress_lay) as RelativeLayout
        val cancelText = popup.findViewById<View>(R.id.cancelText) as TextView
        val done_txt = popup.findViewById<View>(R.id.done_txt) as CompatTextView
        // Kept in a field, though only this dialog's listeners use it.
        searchView = popup.findViewById<View>(R.id.searchView) as SearchView

        searchView.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        val searchText =
                searchView.findViewById<View>(R.id.search_src_text) as EditText
        searchText.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        searchText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        // Expands the search field at once, so the user can type without tapping it first.
        searchView.onActionViewExpanded()
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit to the SearchView's default handling; searching
                // happens on each text change instead.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Stored before the call so later scroll-triggered pages use the same filter.
                searchValue = newText
                searchWithDelay(
                        progress_lay,
                        progress_wheel_bottom,
                        follower_pageNo,
                        memb_txtNoData,
                        searchValue
                )
                return true
            }
        })
        // Clearing a non-empty query fires onQueryTextChange with empty text, which reloads the
        // unfiltered list at once.
        cancelText.setOnClickListener {
            searchView.clearFocus()
            searchView.setQuery("", false)
        }
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        followers_Recycler.layoutManager = layoutManager
        followers_Recycler.setHasFixedSize(true)
        followers_Recycler.smoothScrollToPosition(0)
        followers_Recycler.isNestedScrollingEnabled = false
        // A fresh adapter with an empty list, so rows from an earlier opening are not shown.
        followingPeopleAdapter = FollowingPeopleAdapter(requireActivity())
        followingPeopleAdapter!!.setDataList(ArrayList<FollowData>())
        followers_Recycler.adapter = followingPeopleAdapter
        // Paging is reset so the scroll listener waits for page 1 to arrive before it asks for
        // page 2.
        follower_pageNo = 1
        loading = true
        previousTotal = 0
        // Both branches show the overlay and request page 1 with the current filter.
        if (searchValue == null || searchValue == "") {
            progress_lay.visibility = View.VISIBLE
            try {
                FollowersListApiCall(
                        progress_lay,
                        progress_wheel_bottom,
                        follower_pageNo,
                        memb_txtNoData,
                        searchValue
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                FollowersListApiCall(
                        progress_lay,
                        progress_wheel_bottom,
                        follower_pageNo,
                        memb_txtNoData,
                        searchValue
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            progress_lay.visibility = View.VISIBLE
        }
        // From here on the delayed search in searchWithDelay is allowed to reload the list.
        isGroupLoaded = true
        // Loads the next page once the list is scrolled close to its end
        followers_Recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // Example: after page 1 brings 20 items, total 20 exceeds previousTotal 0, so loading
            // clears and previousTotal becomes 20. With 8 rows on screen and the first visible at
            // 11, 20 - 8 = 12 is at most 11 + 1, so page 2 is requested and loading is set again.
            // If no new items arrive, the total never grows past 20 and no further page is
            // requested.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = followers_Recycler.childCount
                totalItemCount = layoutManager.itemCount
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false
                        previousTotal = totalItemCount
                    }
                }
                if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                    // Advanced before the request; the error handler moves it back if this page
                    // fails.
                    follower_pageNo++
                    is_Swipe = false
                    progress_wheel_bottom.visibility = View.VISIBLE
                    FollowersListApiCall(
                            progress_lay,
                            progress_wheel_bottom,
                            follower_pageNo,
                            memb_txtNoData,
                            searchValue
                    )
                    loading = true
                }
            }
        })
        // Back closes the picker without touching the chosen members.
        addmemb_popup_back.setOnClickListener { popup.dismiss() }
        // For each loaded follower, a ticked one is added when no chosen member has the same name,
        // and an unticked one removes a chosen member with that name. Chosen members who are not
        // among the loaded followers stay as they are.
        done_txt.setOnClickListener {
            popup.dismiss()
            for (i in followersListitems.indices) {
                if (followersListitems[i].isSelected) {
                    var containsName = false
                    for (j in grpSelectedFollowersitems.indices) {
                        if (grpSelectedFollowersitems[j].name.equals(
                                        followersListitems[i].name,
                                        ignoreCase = true
                                )
                        ) containsName = true
                    }
                    if (!containsName) {
                        // A new FollowData with these six fields is added, not the picker's own
                        // object.
                        val data = FollowData()
                        data.userId = followersListitems[i].userId
                        data.name = followersListitems[i].name
                        data.profilePic = followersListitems[i].profilePic
                        data.hiveId = followersListitems[i].hiveId
                        data.gender = followersListitems[i].gender
                        data.level = followersListitems[i].level
                        grpSelectedFollowersitems.add(data)
                    }
                } else {
                    if (!followersListitems[i].isSelected) {
                        var containsName = false
                        // When several names match, pos ends at the last of them, and only that
                        // entry is removed.
                        var pos = 0
                        for (j in grpSelectedFollowersitems.indices) {
                            if (grpSelectedFollowersitems[j].name.equals(
                                            followersListitems[i].name,
                                            ignoreCase = true
                                    )
                            ) {
                                containsName = true
                                pos = j
                            }
                        }
                        if (containsName) {
                            grpSelectedFollowersitems.removeAt(pos)
                        }
                    }
                }
            }
            // Needs the adapter that goToCreateGroup created; the !! throws if the picker was
            // opened without it.
            groupSelectedFollwersAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Fetches one page of the current user's followers filtered by searchValue. Page 1 replaces
     * the list and later pages append to followersListitems. A request error hides the progress
     * views, lets the same page be requested again and shows a toast.
     */
    fun FollowersListApiCall(
            progress_lay: RelativeLayout, progress_wheel_bottom: ProgressWheel,
            pageNo: Int, memb_txtNoData: CompatTextView, searchValue: String
    ) {
        // Sends the current user's id, three empty strings, the filter and the page; runs on the
        // io scheduler and handles results on the main thread. Adding the subscription ties it to
        // disposal in onDestroy.
        compositeDisposable.add(
                apiService.getFollowersList(
                        App.preference().userId, "", "", "", searchValue, pageNo
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { progress_lay.visibility = View.VISIBLE }
                        .subscribe(
                                { followResponse: FollowingResponse ->
                                    try {
                                        // A null status throws here; the outer catch takes it, and
                                        // the overlay is still hidden below.
                                        if (followResponse.getStatus()!!) {
                                            try {
                                                // Page 1 starts both the list and the adapter from
                                                // empty before the new items are added.
                                                if (pageNo == 1) {
                                                    followersListitems.clear()
                                                    followingPeopleAdapter!!.setClearDataList(
                                                            ArrayList<FollowData>()
                                                    )
                                                }
                                                val followersListitem =
                                                        ArrayList<FollowData>()
                                                // Appends this page's followers to the ones loaded
                                                // earlier.
                                                followersListitems.addAll(followResponse.result)
                                                // Ticks every loaded follower whose name matches a
                                                // chosen member, so people picked earlier show as
                                                // selected when the picker is opened again.
                                                if (grpSelectedFollowersitems.size != 0) {
                                                    for (i in grpSelectedFollowersitems.indices) {
                                                        for (j in followersListitems.indices) {
                                                            if (grpSelectedFollowersitems[i].name.equals(
                                                                            followersListitems[j].name,
                                                                            ignoreCase = true
                                                                    )
                                                            ) followersListitems[j].isSelected =
                                                                    true
                                                        }
                                                    }
                                                }
                                                if (followersListitems.size > 0) {
                                                    memb_txtNoData.visibility = View.GONE
                                                } else {
                                                    memb_txtNoData.visibility = View.VISIBLE
                                                    followingPeopleAdapter!!.setClearDataList(
                                                            ArrayList<FollowData>()
                                                    )
                                                }
                                                // Page 1 passes the whole accumulated list; later
                                                // pages pass only the items of this response.
                                                if (pageNo == 1) {
                                                    followingPeopleAdapter!!.setDataList(
                                                            followersListitems
                                                    )
                                                } else {
                                                    followingPeopleAdapter!!.setDataList(
                                                            followResponse.result as ArrayList<FollowData?>
                                                    )
                                                }
                                                progress_wheel_bottom.visibility =
                                                        View.GONE
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        } else {
                                            // A false status empties the picker only for page 1;
                                            // on later pages what is already shown stays.
                                            if (pageNo == 1) {
                                                followersListitems.clear()
                                                memb_txtNoData.visibility = View.VISIBLE
                                                followingPeopleAdapter!!.setClearDataList(
                                                        ArrayList<FollowData>()
                                                )
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.message
                                    }
                                    // Hidden after every success path, including those that ended
                                    // in a caught exception.
                                    progress_lay.visibility = View.GONE
                                }
                        ) { throwable: Throwable? ->
                            progress_lay.visibility = View.GONE
                            progress_wheel_bottom.visibility = View.GONE
                            // Example: page 3 fails while follower_pageNo is 3, so it drops to 2,
                            // and loading false lets the next scroll ask for page 3 again. If a
                            // new search has already reset the counter, it is left alone.
                            if (follower_pageNo == pageNo) follower_pageNo = pageNo - 1
                            loading = false
                            Utils.showToast(getString(R.string.str_toast_please_try_again))
                        }
        )
    }

    /**
     * Sends a new group of type users with an empty group id, the current user as owner and the
     * comma-joined member ids. On success it closes the dialog and adds a local entry that uses
     * the group id from the server.
     */
    private fun createGroup(
            grpname: String, user_ids: String,
            progress_lay: RelativeLayout, popup: Dialog
    ) {
        val createGroupModel = GroupModel()
        createGroupModel.groupName = grpname
        createGroupModel.type = "users"
        createGroupModel.groupId = ""
        createGroupModel.userId = App.preference().userId
        createGroupModel.userIds = user_ids
        // The overlay is shown before subscribing too, so the create dialog's Done sees a pending
        // request at once and refuses a second tap.
        progress_lay.visibility = View.VISIBLE
        "user_ids$user_ids"
        compositeDisposable.add(
                apiService.createGroup(createGroupModel).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { progress_lay.visibility = View.VISIBLE }
                        .subscribeWith(object : DisposableSingleObserver<GroupResponse>() {
                            @SuppressLint("LogNotTimber")
                            override fun onSuccess(createGroupResponse: GroupResponse) {
                                // When status is false the dialog still closes, and the server's
                                // message is shown as the toast text.
                                if (createGroupResponse.getStatus()!!) {
                                    try {
                                        popup.dismiss()
                                        val groupchatData = GroupsListitem()
                                        // The group id from the response is stored as text in the
                                        // local list entry.
                                        groupchatData.grp_id = createGroupResponse.groupId.toString()
                                        groupchatData.grp_name = grpname
                                        groupchatData.created_at = "now"
                                        groupchatData.type = "users"
                                        groupchatData.owner_id = App.preference().userId
                                        groupchatData.owner_profilepic =
                                                App.preference().profileImage
                                        groupsListitems.add(groupchatData)
                                        groupListAdapter.notifyDataSetChanged()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } else {
                                    popup.dismiss()
                                    "onSuccess false: " + createGroupResponse.getStatus()
                                    Utils.showToast(createGroupResponse.message)
                                }
                                progress_lay.visibility = View.GONE
                            }

                            // The dialog stays open after an error; hiding the overlay lets the
                            // user tap Done again to retry.
                            override fun onError(e: Throwable) {
                                progress_lay.visibility = View.GONE
                                "onError: " + e.message
                                Utils.showToast(getString(R.string.str_toast_please_try_again))
                            }
                        })
        )
    }

    /**
     * Opens the create-group dialog with a new chosen-members list that already holds the current
     * user.
     */
    private fun goToCreateGroup() {
        grpSelectedFollowersitems = ArrayList<FollowData>()
        val popup = Dialog(requireActivity(), R.style.HomeActivityTheme)
        val window = popup.window
        window!!.attributes.windowAnimations = R.style.EditDialogAnimation
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE)
        popup.setContentView(R.layout.create_grp_dialog)
        popup.show()
        val grp_popup_back = popup.findViewById<View>(R.id.grp_popup_back) as CompatImageView
        val grp_name_ed = popup.findViewById<View>(R.id.grp_name_ed) as CompatEditText
        val add_memb = popup.findViewById<View>(R.id.add_memb) as ImageView
        val selected_Recycler =
                popup.findViewById<View>(R.id.selected_Recycler) as RecyclerView
        val progress_lay = popup.findViewById<View>(R.id.progress_lay) as RelativeLayout
        val done_txt = popup.findViewById<View>(R.id.done_txt) as CompatImageView
        selected_Recycler.layoutManager =
                LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        selected_Recycler.setHasFixedSize(true)
        selected_Recycler.smoothScrollToPosition(0)
        selected_Recycler.isNestedScrollingEnabled = false
        val data = FollowData()
        // parseInt throws NumberFormatException if the stored user id is not numeric.
        data.userId = Integer.parseInt(App.preference().userId)
        data.name = App.preference().userName
        data.profilePic = App.preference().profileImage
        data.hiveId = App.preference().hiveId
        data.gender = App.preference().getGENDER()
        data.level = App.preference().level
        grpSelectedFollowersitems.add(data)
        // The adapter gets the same list object, so the picker's adds and removals show once it
        // calls notifyDataSetChanged.
        groupSelectedFollwersAdapter =
                GroupSelectedFollwersAdapter(requireActivity(), grpSelectedFollowersitems)
        selected_Recycler.adapter = groupSelectedFollwersAdapter
        add_memb.setOnClickListener(object : SingleClickListener() {
            override fun performClick(view: View) {
                // Opens the follower picker, which writes into grpSelectedFollowersitems.
                AddMember()
            }
        })
        grp_popup_back.setOnClickListener { popup.dismiss() }
        // Checks run in order: empty name, then a name of 20 or more characters, then fewer than
        // two members, where the current user counts as one.
        done_txt.setOnClickListener { view ->
            if (grp_name_ed.text.toString().length == 0) {
                Utils.showToast(getString(R.string.str_toast_enter_group_name))
            } else if (grp_name_ed.text.toString().length >= 20) {
                Utils.showToast(getString(R.string.maximum_length_is_15))
            } else if (grpSelectedFollowersitems.size < 2) {
                Utils.showToast(getString(R.string.add_two_or_more_members))
            } else {
                Utils.hideKeyboard(grp_name_ed)
                val userIDs = StringBuilder()
                // Collects the ids of all selected members except the current user
                for (i in grpSelectedFollowersitems.indices) {
                    // Example: chosen ids 7, 12 and 30 with 7 as the current user give "12,30,",
                    // and the comma is dropped below to send "12,30".
                    if (grpSelectedFollowersitems[i].userId == null || grpSelectedFollowersitems[i].userId!!
                                    .toInt() != App.preference().userId.toInt()
                    ) userIDs.append(grpSelectedFollowersitems[i].userId!!.toInt())
                                    .append(",")
                }
                // Empty ids here means every chosen entry carried the current user's id; the toast
                // stops the code before deleteCharAt would be called on an empty builder.
                if (userIDs.length == 0 && grpSelectedFollowersitems.size > 1) {
                    Utils.showToast(getString(R.string.str_toast_please_select_peoples))
                } else if (progress_lay.visibility == View.VISIBLE) {
                    Utils.showToast(getString(R.string.pleaseWait))
                } else {
                    // Removes the trailing comma left by the loop.
                    val userIds = userIDs.deleteCharAt(userIDs.length - 1)
                    "===>>>$userIds"
                    createGroup(
                            grp_name_ed.text.toString(),
                            userIds.toString(),
                            progress_lay,
                            popup
                    )
                }
            }
        }
    }

    /**
     * Non-empty text reloads page 1 after 1000 ms. Empty text reloads the unfiltered list at once.
     * Each call cancels the timer still waiting.
     */
    private fun searchWithDelay(
            progress_lay: RelativeLayout, progress_wheel_bottom: ProgressWheel, pageNo: Int,
            memb_txtNoData: CompatTextView, searchValue: String
    ) {
        // Drops the search waiting from the previous keystroke, so only the last text within one
        // second is sent.
        searchTimer?.cancel()
        if (searchValue.isNotEmpty()) {
            // The page is reset at once and again when the task runs.
            follower_pageNo = 1
            // Runs the search one second later on the UI thread
            searchTimer = Timer()
            searchTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // The task runs on the timer's own thread after the delay; isAdded avoids
                    // requireActivity throwing once the fragment has been detached.
                    if (isAdded) {
                        requireActivity().runOnUiThread {
                            // The scroll statistics are zeroed so the listener treats the new
                            // results as a fresh list.
                            if (isGroupLoaded) {
                                follower_pageNo = 1
                                previousTotal = 0
                                visibleThreshold = 1
                                firstVisibleItem = 0
                                visibleItemCount = 0
                                totalItemCount = 0
                                is_Swipe = false
                                followersListitems.clear()
                                try {
                                    FollowersListApiCall(
                                            progress_lay,
                                            progress_wheel_bottom,
                                            follower_pageNo,
                                            memb_txtNoData,
                                            searchValue
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                progress_lay.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }, 1000)
        } else {
            // Empty text skips the delay: the no-data message is hidden and page 1 is requested
            // unfiltered right away.
            memb_txtNoData.visibility = View.GONE
            followersListitems.clear()
            is_Swipe = false
            follower_pageNo = 1
            try {
                FollowersListApiCall(
                        progress_lay,
                        progress_wheel_bottom,
                        1,
                        memb_txtNoData,
                        searchValue
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            progress_lay.visibility = View.VISIBLE
        }
    }

    /**
     * Attaches GroupChatListAdapter to the bound groupsChat list, with this fragment receiving
     * item clicks.
     */
    private fun setUpRecyclerView() {
        adapter = GroupChatListAdapter(this)
        binding.groupsChat.apply {
            setHasFixedSize(true)
            // The qualified name is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own adapter property.
            setAdapter(this@GroupChatHistoryFragment.adapter)
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Creates the fragment-scoped view model, the subscription holder and the API service before
     * any view or dialog can start a request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(
                GroupChatHistoryViewModel::class.java
        )
        compositeDisposable = CompositeDisposable()
        apiService = RetrofitRxAPIClient.getClient(
                requireActivity()
        ).create(
                ServiceInterfaceAPI::class.java
        )
    }

    /**
     * Disposing cancels requests still in flight, so their callbacks do not run against the closed
     * dialogs.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (compositeDisposable != null) {
            compositeDisposable.dispose()
        }
    }

    /**
     * Binds the inflated view and hands this fragment to the layout's binding variable, so layout
     * expressions can call methods such as onCreateGroup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentGroupChatHistoryBinding.bind(view)
        binding.setGroupChatHistoryFragment(this)
        setUpRecyclerView()
    }

    companion object {
        /**
         * Creates the fragment without an arguments bundle.
         */
        fun newInstance(): GroupChatHistoryFragment {
            return GroupChatHistoryFragment()
        }
    }
}
