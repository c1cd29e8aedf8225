/*
 * Shows a searchable, paged list of the user's friends and opens a chat with the one tapped.
 * onCreate wires the search box, pull-to-refresh and the scroll listener to
 * ConnectionViewModel.getConnections(page, query). Results come back through
 * connectionResponseLiveData, whose observer replaces the list on page one and appends on later
 * pages. Failures come back through throwableSingleLiveEvent. The paging counters (pageNo,
 * previousTotal, loading and the visible-item counts) are shared by the scroll listener, the
 * refresh handler and the delayed search, and the refresh handler and the delayed search reset
 * them before asking for page one again.
 */
package com.live.poco.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.poco.R
import com.live.poco.adapter.ConnectionListAdapter
import com.live.poco.basecomponents.BaseNavigableActivity
import com.live.poco.basecomponents.ListItemOnClickListener
import com.live.poco.databinding.ActivityConnectionListBinding
import com.live.poco.remote.data.friend.FriendListNew
import com.live.poco.remote.data.friend.FriendResponseNew
import com.live.poco.utils.Utils
import es.dmoral.toasty.Toasty
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask

/**
 * The adapter is given this activity as its listener, so row taps land in onItemClick.
 */
class ConnectionListActivity : BaseNavigableActivity(), ListItemOnClickListener {
    private lateinit var activityConnectionListBinding: ActivityConnectionListBinding
    private lateinit var connectionViewModel: ConnectionViewModel
    /**
     * Latest text from the search box; it is sent with every page request, including refresh and
     * scroll paging, so later pages stay filtered by the same query.
     */
    private var searchValue = ""


    private lateinit var connectionListAdapter: ConnectionListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager


    /**
     * Item count the scroll listener recorded when the last page arrived; a larger count means the
     * pending page has been added.
     */
    private var previousTotal = 0
    /**
     * True while a page request is outstanding; it starts true so page one must arrive before
     * scrolling can ask for page two.
     */
    private var loading = true
    private var firstVisibleItem: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var pageNo = 1
    /**
     * Overwritten from total_pages on each successful response; the scroll listener requests no
     * page beyond it.
     */
    private var maxPage = 1
    /**
     * Rows from the end that count as near the end. For example, with 20 items, 8 visible and the
     * first visible at 11, 20 - 8 = 12 <= 11 + 1, so the next page is requested.
     */
    private var visibleThreshold: Int = 1

    /**
     * Backing list handed to the adapter as objList; page one may replace it with the response's
     * own list, so this field and the adapter are reassigned together.
     */
    private lateinit var connectionList: ArrayList<FriendListNew>
    /**
     * Pending delayed search; it is cancelled on each keystroke and in onDestroy.
     */
    private var searchTimer: Timer? = null

    //Set Connection List
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.HomeActivityTheme)
        connectionViewModel = ViewModelProvider(this).get(ConnectionViewModel::class.java)

        activityConnectionListBinding = DataBindingUtil.setContentView(this, R.layout.activity_connection_list)
        activityConnectionListBinding.connectionViewModel = connectionViewModel
        Utils.setToolbar(activityConnectionListBinding.activityConnectionListToolbar.toolbar, getString(R.string.select_friend), true, this, false)

        activityConnectionListBinding.searchView.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        // search_src_text is the EditText inside the AppCompat SearchView; it is aligned to the
        // start so typed text begins at the left.
        val textSearch: EditText = activityConnectionListBinding.searchView.findViewById(R.id.search_src_text) as EditText
        textSearch.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        textSearch.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        // Opens the search field already expanded instead of as an icon.
        activityConnectionListBinding.searchView.onActionViewExpanded()

        connectionList = ArrayList()



        // Set OnQueryTextListener
        activityConnectionListBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit to the SearchView's default handling; searching is
                // driven only by text changes.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                searchValue = newText
                searchWithDelay(searchValue)
                return true
            }
        })
        // Clearing the query changes the text to empty, which goes through onQueryTextChange and
        // schedules a reload of the unfiltered first page.
        activityConnectionListBinding.cancelTV.setOnClickListener {
            activityConnectionListBinding.searchView.clearFocus()
            activityConnectionListBinding.searchView.setQuery("", false)
        }

        connectionListAdapter = ConnectionListAdapter(R.layout.chat_list_row_item, 26, this)
        connectionListAdapter.objList = ArrayList()
        linearLayoutManager = LinearLayoutManager(this)
        activityConnectionListBinding.recyclerviewConnectionListActivity.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = connectionListAdapter
        }
        activityConnectionListBinding.swiperefreshConnectionListActivity.setColorSchemeResources(R.color.colorPrimary)
        // Restores the paging state to a first-page start and requests page one again; loading is
        // true so the scroll listener waits for new items before paging on.
        activityConnectionListBinding.swiperefreshConnectionListActivity.setOnRefreshListener {
            pageNo = 1
            previousTotal = 0
            firstVisibleItem = 0
            visibleItemCount = 0
            loading = true
            totalItemCount = 0
            connectionListAdapter.objList?.clear()
            connectionListAdapter.notifyDataSetChanged()
            connectionViewModel.getConnections(pageNo, searchValue)
        }
        activityConnectionListBinding.recyclerviewConnectionListActivity.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // childCount is the number of rows currently attached, used as the visible count.
                visibleItemCount = activityConnectionListBinding.recyclerviewConnectionListActivity.childCount
                totalItemCount = linearLayoutManager.itemCount
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()

                // Check if the layout loaded completely for infinite load
                if (loading) {
                    // A count above previousTotal means the requested page was added, so paging
                    // may resume from the new total.
                    if (totalItemCount > previousTotal) {
                        loading = false
                        previousTotal = totalItemCount
                    }
                }
                // Advance to the next page when the end of the list is near
                if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                    pageNo += 1
                    // Past the last page nothing is requested and loading stays false.
                    if (pageNo > maxPage) {
                        return
                    }
                    loading = true
                    connectionViewModel.getConnections(pageNo, searchValue)
                }
            }
        })

        connectionViewModel.connectionResponseLiveData.observe(this) {
            // The observer treats every emitted value as a FriendResponseNew.
            val frn = it as FriendResponseNew
            try {
                if (frn.status) {
                    // pageNo is the activity's own current page; when it is one, the old rows are
                    // emptied before new ones are added.
                    if (pageNo == 1) {
                        if (connectionList.isNotEmpty())
                            connectionList.clear()
                        connectionListAdapter.objList = connectionList

                        connectionListAdapter.notifyDataSetChanged()
                    }
                    // A null friend_list throws here and is caught below, which skips the maxPage
                    // update but still runs the empty-state check.
                    if (frn.friend_list!!.size > 0) {
                        // The response's page_no picks the path: page one replaces connectionList
                        // with the returned list, and later pages are appended to it.
                        if (frn.page_no > 1) {
                            connectionList.addAll(frn.friend_list)
                            connectionListAdapter.objList = connectionList
                            connectionListAdapter.notifyDataSetChanged()
                        } else {
                            connectionList = frn.friend_list as ArrayList<FriendListNew>
                            connectionListAdapter.objList = connectionList
                            connectionListAdapter.notifyDataSetChanged()
                        }
                    }

                    try {
                        this.maxPage = frn.total_pages

                    } catch (e: Exception) {
                        e.message
                    }
                } else {
                    // A false status empties the list, so the no-data text is shown below.
                    connectionList.clear()
                    connectionListAdapter.objList = connectionList

                    connectionListAdapter.notifyDataSetChanged()
                    Timber.tag("TAG").e("onCreate: ")
                }

            } catch (e: Exception) {
                e.message
            }


            // The no-data label follows the final list size, whichever branch ran above.
            if (connectionList.size > 0) {
                activityConnectionListBinding.listTxtNoData.visibility = View.GONE
            } else {
                activityConnectionListBinding.run {
                    listTxtNoData.setVisibility(View.VISIBLE)
                }
            }
            stopRefresh()
        }

        // Errors only stop the spinner and show a toast; the list and the paging counters keep
        // their current values.
        connectionViewModel.throwableSingleLiveEvent.observe(this) {
            stopRefresh()
            Toasty.info(this, resources.getString(R.string.connection_error)).show()
        }

        // First load: page one with an empty query.
        connectionViewModel.getConnections(pageNo, searchValue)
    }

    //Search with delay
    @SuppressLint("NotifyDataSetChanged")
    private fun searchWithDelay(value: String) {
        // Rows are cleared at once on every keystroke so stale results disappear during the
        // one-second wait.
        connectionList.clear()
        connectionListAdapter.notifyDataSetChanged()

        // Each keystroke replaces the pending Timer, so only the latest change schedules its reset
        // and first-page request one second later; the TimerTask runs off the main thread, hence
        // runOnUiThread.
        searchTimer?.cancel()
        searchTimer = Timer()
        searchTimer?.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    // Both branches reset the same paging counters; only the non-empty branch also
                    // sets visibleThreshold back to 1.
                    if (value.isNotEmpty()) {
                        pageNo = 1
                        previousTotal = 0
                        firstVisibleItem = 0
                        visibleItemCount = 0
                        visibleThreshold = 1
                        loading = true
                        totalItemCount = 0
                        connectionListAdapter.objList?.clear()
                    } else {
                        pageNo = 1
                        previousTotal = 0
                        firstVisibleItem = 0
                        visibleItemCount = 0
                        loading = true
                        totalItemCount = 0
                        connectionListAdapter.objList?.clear()
                    }
                    // Uses the value captured when the timer was scheduled, which is the text from
                    // the latest keystroke because earlier timers were cancelled.
                    connectionViewModel.getConnections(pageNo, value)
                }

            }
        }, 1000)
    }

    /**
     * Hides the pull-to-refresh spinner only if it is showing; it is called after every response
     * and every error.
     */
    private fun stopRefresh() {
        try {
            if (activityConnectionListBinding.swiperefreshConnectionListActivity.isRefreshing) {
                activityConnectionListBinding.swiperefreshConnectionListActivity.isRefreshing = false
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onDestroy() {
        // Cancelling stops a pending search task from posting work to the UI thread after the
        // activity is gone.
        searchTimer?.cancel()
        searchTimer = null
        super.onDestroy()
    }

    override fun onItemClick(adapterPosition: Int, view: View?) {
        try {
            // The row stays disabled for 500 ms so quick repeated taps do not start ChatActivity
            // twice.
            view?.isEnabled=false
            // The row is looked up in the adapter's objList by adapter position, so it matches
            // what is on screen even after connectionList was reassigned.
            val fln = connectionListAdapter.objList!![adapterPosition]
            val intent = Intent(this, ChatActivity::class.java)
            intent.putExtra("friend_id", fln.userId.toString())
            intent.putExtra("username", fln.username)
            intent.putExtra("profile_pic", fln.profilePic)
            intent.putExtra("group_id", "0")
            intent.putExtra("callButton", fln.callButton.toInt())
            intent.putExtra("callCharge", fln.callCharge.toInt())
            startActivity(intent)
            view?.postDelayed({
                view.isEnabled=true
            },500)
        }catch (e:Exception){
            e.message
        }
    }

    /**
     * Long presses are consumed with no action.
     */
    override fun onItemLongClick(adapterPosition: Int, view: View?): Boolean {
        return true
    }
}
