/*
 * Shows a two-column grid of a paged feed for one country, named by the launching intent's
 * "COUNTRY" extra. onCreate sets the layout and toolbar title, initUI builds the adapter and wires
 * pull-to-refresh and a load-state listener, then getCountryFeedList asks the view model for a
 * LiveData of paging data and passes each emission to the adapter. The load-state listener drives
 * the progress overlay and the empty text, mostly through setNoData. initUI must run before
 * getCountryFeedList, since the observer uses the adapter.
 */
package com.live.poco.view.feed.country_feed

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.JsonSyntaxException
import com.live.poco.App
import com.live.poco.R
import com.live.poco.basecomponents.BaseNavigableActivity
import com.live.poco.databinding.ActivityCountryBoardcastListBinding
import com.live.poco.utils.ItemOffsetDecoration
import com.live.poco.utils.Utils
import com.live.poco.view.feed.adapter.FeedPagingDataAdapter
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class CountryFeedActivity : BaseNavigableActivity() {
    private lateinit var binding: ActivityCountryBoardcastListBinding
    private lateinit var viewModel: CountryFeedViewModel
    lateinit var adapter: FeedPagingDataAdapter

    private lateinit var title: String
    /**
     * Holds the stream currently observed, so a refresh can detach it before a new one is
     * attached; without that, old and new streams would both submit data to the adapter.
     */
    private var feedLiveData: LiveData<*>? = null


    private fun getCountryFeedList() {
        try {
            lifecycleScope.launch {
                // The query is built from the stored user id, map longitude and latitude, user
                // country and the screen title.
                val liveData = this@CountryFeedActivity.viewModel.getCountryFeedData(
                    App.preference().userId,
                    App.preference().lonG_MAP,
                    App.preference().latitudE_MAP,
                    App.preference().useR_COUNTRY,
                    title
                )
                feedLiveData?.removeObservers(this@CountryFeedActivity)
                feedLiveData = liveData
                liveData
                    .observe(this@CountryFeedActivity, Observer {
                        // submitData with the lifecycle runs collection of the paging data in that
                        // lifecycle's scope, so it ends when the activity is destroyed.
                        adapter.submitData(lifecycle, it)
                    })
            }
        } catch (e: Exception) {
            e.message
        }
    }

    private fun initUI() {

        adapter = FeedPagingDataAdapter(applicationContext)

        // Two items per row.
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = gridLayoutManager

        // The same grid_margin value pads the list and spaces the items; with clipToPadding off,
        // items scroll through the padding area.
        val spacing = resources.getDimensionPixelSize(R.dimen.grid_margin)
        binding.recyclerView.setClipToPadding(false);
        binding.recyclerView.setPadding(spacing,spacing,spacing,spacing);
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration(spacing))
        binding.recyclerView.adapter = adapter

        binding.progressLay.visibility = View.VISIBLE

        binding.listRefresh.setOnRefreshListener {
            // The swipe spinner is stopped at once; the progressLay overlay stands in for it while
            // the new request loads.
            binding.listRefresh.isRefreshing = false
            // Clearing the shown items first means setNoData counts from zero until the new data
            // arrives.
            adapter.submitData(lifecycle, PagingData.empty())
            binding.progressLay.visibility = View.VISIBLE
            binding.txtNoData.visibility = View.GONE
            getCountryFeedList()
        }

        adapter.addLoadStateListener { loadState ->
            when (loadState.source.refresh) {
                is LoadState.NotLoading -> {
                    binding.progressLay.visibility = View.GONE
                    setNoData()
                }
                is LoadState.Loading -> {
                    // The overlay is shown here only when items are already listed; the first load
                    // relies on the overlay made visible in initUI.
                    if (adapter.snapshot().items.size > 0) {
                        binding.progressLay.visibility = View.VISIBLE
                    }
                }
                is LoadState.Error -> {
                    // Each branch below logs under the "ApiError" tag and then calls setNoData, so
                    // the overlay always hides and the empty text shows if nothing is listed.
                    val exception = (loadState.source.refresh as LoadState.Error).error
                    when (exception) {
                        is HttpException -> {
                            Timber.tag("ApiError")
                                .e(
                                    "HttpException Msg = ${exception.message
                                        ?: exception.toString()} network = false Code =${exception.code()} body =  ${exception.response()?.errorBody()}"
                                )
                            setNoData()
                        }

                        is UnknownHostException -> {
                            Timber.tag("ApiError")
                                .e("UnknownHostException Msg = ${exception.message ?: exception.toString()} network = true ")
                            setNoData()
                        }
                        is JsonSyntaxException -> {
                            Timber.tag("ApiError")
                                .e("JsonSyntaxException Msg = ${exception.message ?: exception.toString()} Internal Server Error ")
                            setNoData()
                        }
                        is IllegalStateException -> {
                            Timber.tag("ApiError")
                                .e("IllegalStateException Msg = ${exception.message ?: exception.toString()} Internal Server Error ")
                            setNoData()
                        }
                        else -> {
                            Timber.tag("ApiError")
                                .e("else Msg = ${exception.message ?: exception.toString()} network = true  Internal Server Error ")
                            setNoData()
                        }
                    }
                }
            }

            // Reaching the start of the list also re-checks whether the empty text should show.
            if (loadState.prepend is LoadState.NotLoading && loadState.prepend.endOfPaginationReached) {
                setNoData()
            }
        }
    }

    private fun setNoData() {
        binding.progressLay.visibility = View.GONE
        // For example, with 0 items after a load the empty text is shown; with 3 items it is
        // hidden.
        if (adapter.snapshot().items.size > 0) {
            binding.txtNoData.visibility = View.GONE
        } else {
            binding.txtNoData.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before setContentView so the layout inflates with it.
        setTheme(R.style.HomeActivityTheme)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_country_boardcast_list)

        val extra = intent.extras
        // "Country" is kept when there are no extras; with extras but no COUNTRY key, the string
        // template yields "null".
        title = "Country"
        extra.let {
            if (it != null) {
                title = "${it.getString("COUNTRY")}"
            }
        }
        Utils.setToolbar(binding.activityBroadcastCountryToolbar.toolbar, title, true, this, false)
        // The adapter must exist before the first request, because the observer submits to it.
        initUI()
        getCountryFeedList()
    }
}
