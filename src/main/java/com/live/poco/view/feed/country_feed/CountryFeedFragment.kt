/*
 * Shows a two-column paged grid of feed items for the one country passed in through the fragment
 * arguments. On view creation it sets up the toolbar and bottom bar and wires the adapter. It then
 * asks the view model for a paged LiveData and pushes each PagingData it emits into the adapter. A
 * load-state listener drives the progress views and the no-data label, and pull-to-refresh clears
 * the list and repeats the request.
 */
package com.live.poco.view.feed.country_feed

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.JsonSyntaxException
import com.live.poco.App
import com.live.poco.R
import com.live.poco.databinding.FragmentCountryFeedBinding
import com.live.poco.ui.bottomnav.BottomNavigationView
import com.live.poco.utils.autoCleared
import com.live.poco.utils.Utils
import com.live.poco.utils.ViewUtils
import com.live.poco.view.feed.adapter.FeedPagingDataAdapter
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber
import java.net.UnknownHostException

class CountryFeedFragment : Fragment(R.layout.fragment_country_feed) {

    private lateinit var binding: FragmentCountryFeedBinding
    private var viewModel: CountryFeedViewModel by autoCleared()
    private var countryName: String? = null
    /**
     * Holds the LiveData currently being observed, so a later request can detach its observers
     * before observing the new one.
     */
    private var feedLiveData: LiveData<*>? = null

    lateinit var feedAdapter: FeedPagingDataAdapter


    companion object {

        @JvmStatic
        fun newInstance(country: String) = CountryFeedFragment().apply {
            arguments = Bundle().apply {
                putString("country", country)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            countryName = it.getString("country")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCountryFeedBinding.bind(view)
        Utils.setToolbar(
            binding.activityBroadcastCountryToolbar.toolbar, countryName,
            true, requireActivity() as AppCompatActivity, false
        )
        val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(R.id.bottomBar)
        val fragment = requireActivity().supportFragmentManager.findFragmentById(R.id.mainMenuContainer)
        // The bottom bar is hidden only while the main container holds a CountryFeedFragment; if
        // the container holds no fragment, the bar's visibility is left unchanged.
        fragment?.let {
            ViewUtils.LogData(this@CountryFeedFragment, it.javaClass.name)
            if (it is CountryFeedFragment) {
                bottomNavigationView.visibility = View.GONE
            }else{
                bottomNavigationView.visibility = View.VISIBLE
            }
        }

        // The view model must be assigned before the first getCountryFeedData call, which reads it
        // inside the launched coroutine.
        viewModel = ViewModelProvider(this).get(CountryFeedViewModel::class.java)
        binding.progressLay.visibility = View.VISIBLE
        feedAdapter = FeedPagingDataAdapter(requireContext())
        binding.feedRecycler.layoutManager = GridLayoutManager(getContext(), 2)
        binding.feedRecycler.layoutManager
        binding.feedRecycler.adapter = feedAdapter
        binding.feedRecycler.layoutManager
        // The swipe spinner is cleared at once and the full-screen progress is used instead.
        // Submitting empty PagingData empties the snapshot, so setNoData sees zero items until the
        // new request delivers pages.
        binding.feedSwipeRefreshLayout.setOnRefreshListener {
            binding.feedSwipeRefreshLayout.isRefreshing = false
            feedAdapter.submitData(lifecycle, PagingData.empty())
            binding.progressLay.visibility = View.VISIBLE
            binding.txtNoData.visibility = View.GONE
            getCountryFeedData()
        }
        getCountryFeedData()

        // Reacts only to the refresh state of the source. Appends are not inspected here, and
        // prepend is checked only to hide the full-screen progress.
        feedAdapter.addLoadStateListener {

            val loadState = it.source.refresh

            when (loadState) {

                is LoadState.NotLoading -> {
                    binding.progressWheelBottom.visibility = View.GONE

                    if (feedAdapter.snapshot().items.size > 0) {


                        setNoData()


                    } else {


                        setNoData()

                    }

                }

                is LoadState.Loading -> {

                    // The bottom spinner shows only when items are already listed; on a first load
                    // with zero items, progressLay is the only indicator.
                    if (feedAdapter.snapshot().items.size > 0) {
                        binding.progressWheelBottom.visibility = View.VISIBLE
                    }

                }

                is LoadState.Error -> {


                    // Each error type changes only the log text. Every branch ends in setNoData,
                    // so a failed first load with no items shows the no-data label.
                    val errorState = it.source.refresh as LoadState.Error


                    when (errorState.error) {

                        is HttpException -> {
                            Timber.tag("ApiError")
                                .e("HttpException Msg = ${errorState.error.message ?: errorState.error} network = false Code =${(errorState.error as HttpException).code()} body = ${(errorState.error as HttpException).response()?.errorBody()}")

                            setNoData()


                        }

                        is UnknownHostException -> {
                            Timber.tag("ApiError")
                                .e("UnknownHostException Msg = ${errorState.error.message ?: errorState.error} network = true ")

                            setNoData()

                        }

                        is JsonSyntaxException -> {
                            Timber.tag("ApiError")
                                .e("JsonSyntaxException Msg = ${errorState.error.message ?: errorState.error} Internal Server Error ")

                            setNoData()

                        }
                        is IllegalStateException -> {
                            Timber.tag("ApiError")
                                .e("IllegalStateException Msg = ${errorState.error.message ?: errorState.error} Internal Server Error ")

                            setNoData()

                        }
                        else -> {
                            Timber.tag("ApiError")
                                .e("else Msg = ${errorState.error.message ?: errorState.error} network = true  Internal Server Error ")

                            setNoData()

                        }

                    }


                }


            }



            // The full-screen progress is hidden once the prepend side is idle and reports no
            // earlier pages.
            if (it.prepend is LoadState.NotLoading && it.prepend.endOfPaginationReached) {
                binding.progressLay.visibility = View.GONE
            }


        }


    }

    /**
     * Hides the full-screen progress and shows the label only for an empty snapshot: 0 items shows
     * txtNoData, while 1 or more hides it.
     */
    private fun setNoData() {
        binding.progressLay.visibility = View.GONE
        if (feedAdapter.snapshot().items.size > 0) {
            binding.txtNoData.visibility = View.GONE
        } else {
            binding.txtNoData.visibility = View.VISIBLE
        }
    }

    private fun getCountryFeedData() {

        // The coroutine runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val liveData = viewModel.getCountryFeedData(
                App.preference().userId,
                App.preference().lonG_MAP,
                App.preference().latitudE_MAP,
                App.preference().useR_COUNTRY,
                countryName.toString()
            )
            // Each call returns a new LiveData. Without removing the old observers, an earlier
            // stream could keep submitting stale pages alongside the refreshed one.
            feedLiveData?.removeObservers(viewLifecycleOwner)
            feedLiveData = liveData
            liveData.observe(viewLifecycleOwner) {
                // submitData with the fragment lifecycle stops collecting the previous PagingData
                // when a newer one arrives.
                feedAdapter.submitData(lifecycle, it)
            }
        }
    }


}
