/*
 * Builds an explore screen with three sections: a horizontal banner of events, a grid of up to
 * five country tiles, and a paged two-column spotlight feed. onViewCreated binds the view, adjusts
 * the host activity's system UI and bottom bar, and creates the Rx disposable container and
 * Retrofit service. It then gets the view model, lets initUI wire the listeners and the feed
 * adapter, and calls loadData to start two Rx requests and the paging feed. Rx results arrive on
 * the main thread and build GenericRecyclerAdapters that hand item binding back to setUpView. A
 * swipe refresh clears the feed and repeats loadData, and the paging load-state listener drives
 * the progress overlay.
 */
package com.live.poco.view.bottombar

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonSyntaxException
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.HomeActivity
import com.live.poco.activity.ImageViewActivity
import com.live.poco.activity.WebViewActivity
import com.live.poco.adapter.GenericRecyclerAdapter
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.data.models.CountryList
import com.live.poco.data.models.CountryResponse
import com.live.poco.data.models.Event
import com.live.poco.data.models.EventResponse
import com.live.poco.databinding.FragmentExploreBinding
import com.live.poco.databinding.SpotlightBannerListItemBinding
import com.live.poco.databinding.SpotlightCountryListItemBinding
import com.live.poco.fragments.CountryListViewFragment
import com.live.poco.interfaces.RecyclerItemClickInterface
import com.live.poco.interfaces.ViewSetUpListener
import com.live.poco.ui.bottomnav.BottomNavigationView
import com.live.poco.utils.autoCleared
import com.live.poco.utils.ItemOffsetDecoration
import com.live.poco.utils.Utils
import com.live.poco.view.feed.adapter.FeedPagingDataAdapter
import com.live.poco.view.feed.country_feed.CountryFeedFragment
import com.live.poco.view.feed.country_feed.CountryFeedViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.launch

import retrofit2.HttpException

import timber.log.Timber

/**
 * Implements ViewSetUpListener and RecyclerItemClickInterface so that setUpView and onClick can be
 * passed as method references to both GenericRecyclerAdapter instances.
 */
class ExploreFragment : Fragment(R.layout.fragment_explore), ViewSetUpListener, RecyclerItemClickInterface {

    /**
     * Assigned in onViewCreated; every method that touches views depends on that having run first,
     * or the lateinit access throws.
     */
    private lateinit var fragmentExploreBinding: FragmentExploreBinding

    /**
     * Replaced in each onViewCreated and disposed in onDestroy; loadBanner and loadCountry
     * dereference it with !!, so they must only run after onViewCreated.
     */
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Built in onViewCreated from RetrofitRxAPIClient; the same !! ordering rule as
     * compositeDisposable applies.
     */
    private var apiService: ServiceInterfaceAPI? = null
    private var eventAdapter: GenericRecyclerAdapter<*>? = null
    private var countryAdapter: GenericRecyclerAdapter<*>? = null
    private var isSwipe = false
    private var queriesList: MutableMap<String, String?>? = null
    /**
     * Obtained in onViewCreated from a ViewModelProvider scoped to this fragment, before loadData
     * reads it in getSpotlightFeedData.
     */
    private var viewModel: CountryFeedViewModel by autoCleared()
    /**
     * Created in initUI; the refresh listener, the load-state listener and the feed observer all
     * use it, so initUI must run before any of them.
     */
    private lateinit var feedAdapter: FeedPagingDataAdapter
    /**
     * Remembers the LiveData currently observed, so a reload can drop its observers before
     * observing the new one; otherwise each refresh would leave an extra observer submitting to
     * the same adapter.
     */
    private var spotlightFeedData: LiveData<*>? = null


    private fun initUI(){

        with(fragmentExploreBinding){

            // Opens the full country list in the bottom container.
            moreCountry.setOnClickListener{
                val lFragment=CountryListViewFragment()
                HomeActivity.replaceToBottomContainer(requireActivity().supportFragmentManager,lFragment)

            }

            exploreSwipe.setOnRefreshListener {
                // The swipe spinner is turned off at once and progressLay is shown in its place,
                // while an empty PagingData clears the grid before the reload.
                exploreSwipe.isRefreshing = false
                feedAdapter.submitData(lifecycle,PagingData.empty())
                progressLay.visibility = View.VISIBLE
                loadData()
            }


            feedAdapter= FeedPagingDataAdapter(requireActivity())
            // Two columns for the spotlight feed.
            val mLayoutManager=GridLayoutManager(requireActivity(),2)
            rvAllSpotlight.layoutManager=mLayoutManager

            // adding space between layout
            val margin = resources.getDimensionPixelSize(R.dimen.grid_margin)
            // Together with the item decoration, grid_margin spacing is added around the cells and
            // allowed to draw into the padding area.
            rvAllSpotlight.clipToPadding = false
            rvAllSpotlight.addItemDecoration(ItemOffsetDecoration(margin))

            rvAllSpotlight.adapter=feedAdapter


        }
    }


    private fun loadBanner() {
        // Fetches events for the stored user id on the IO scheduler and delivers the result on the
        // main thread; the subscription joins compositeDisposable so onDestroy cancels it.
        compositeDisposable!!.add(
            apiService!!.fetchEvents(
                App.preference().userId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribeWith(object : DisposableSingleObserver<EventResponse?>() {
                    override fun onError(e: Throwable) {
                        // On failure the banner list is not made visible; only the flag is reset.
                        isSwipe = false
                    }

                    override fun onSuccess(eventResponse: EventResponse) {
                        try {
                            // A false status only logs; the banner stays as it was.
                            if (eventResponse.status) {
                                try {
                                    setUpEventRecyclerView(eventResponse.events)
                                    isSwipe = false
                                    // The banner is shown only after its adapter has been set up
                                    // successfully.
                                    fragmentExploreBinding.rvBanner.visibility =
                                        View.VISIBLE
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                Timber.tag(TAG).d(
                                    "onSuccess: ${eventResponse.status}"
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        )
    }

    private fun loadCountry() {
        // Same request pattern as loadBanner, for the country list of the stored user.
        compositeDisposable!!.add(
            apiService!!.fetchExplorerCountry(App.preference().userId)
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribeWith(object : DisposableSingleObserver<CountryResponse?>() {
                    override fun onError(e: Throwable) {
                        isSwipe = false
                    }

                    override fun onSuccess(countryResponse: CountryResponse) {
                        try {
                            if (countryResponse.status) {
                                try {
                                    Timber.tag(TAG).d("onSuccess: ${countryResponse.status}")
                                    val countryLists: MutableList<CountryList> = ArrayList()
                                    // Caps the grid at five tiles. With 7 countries, indexes 0 to
                                    // 3 are copied and a More entry is appended at index 4; with 4
                                    // or fewer, all are copied and no More entry is added.
                                    if (countryResponse.countryList.size > 4) {
                                        for (i in 0..3) countryLists.add(
                                            countryResponse.countryList[i]
                                        )
                                        // Synthetic entry built from the localized More string;
                                        // setUpView recognises it only by its position, index 4.
                                        countryLists.add(
                                            CountryList(
                                                getString(R.string.More),
                                                "more"
                                            )
                                        )
                                    } else {
                                        countryLists.addAll(countryResponse.countryList)
                                    }
                                    setUpCountryRecyclerView(countryLists)
                                    isSwipe = false
                                    // Both the country grid and its container are revealed only
                                    // after a successful setup.
                                    fragmentExploreBinding.rvSpotLightCountry.visibility =
                                        View.VISIBLE
                                    fragmentExploreBinding.countryRegionContainer.visibility =
                                        View.VISIBLE
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                Timber.tag(TAG).d("onSuccess: ${countryResponse.status}")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        )
    }


    private fun loadData() {
        // A fresh empty map is created on every load or refresh.
        queriesList = HashMap()
        // The three loads start independently, and their results can arrive in any order.
        loadBanner()
        loadCountry()
        getSpotlightFeedData()
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun setUpCountryRecyclerView(countries: List<CountryList?>?) {
        // A new adapter is built on every load instead of updating the existing one, so a refresh
        // replaces the whole country list.
        countryAdapter = GenericRecyclerAdapter<CountryList?>(
            context,
            this::onClick,
            this::setUpView,
            countries
        )
        countryAdapter!!.notifyDataSetChanged()
        // The country item layout set here is what makes the SpotlightCountryListItemBinding cast
        // in setUpView valid.
        countryAdapter!!.setCurrentLayout(R.layout.spotlight_country_list_item)
        // Five columns fit the four countries plus the More tile in one row.
        fragmentExploreBinding.rvSpotLightCountry.layoutManager = GridLayoutManager(context, 5)
        fragmentExploreBinding.rvSpotLightCountry.adapter = countryAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setUpEventRecyclerView(events: List<Event>) {
        eventAdapter = GenericRecyclerAdapter<Event?>(
            context,
            this::onClick,
            this::setUpView,
            events
        )
        // The banner item layout here matches the SpotlightBannerListItemBinding cast in
        // setUpView.
        eventAdapter!!.setCurrentLayout(R.layout.spotlight_banner_list_item)
        // Nested scrolling is disabled so the horizontal banner does not take part in the parent's
        // vertical nested scroll.
        fragmentExploreBinding.rvBanner.isNestedScrollingEnabled = false
        fragmentExploreBinding.rvBanner.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        fragmentExploreBinding.rvBanner.adapter = eventAdapter
        eventAdapter!!.notifyDataSetChanged()
    }

    /**
     * Clicks are handled by listeners attached in setUpView, so the adapter callback does nothing.
     */
    override fun onClick(`object`: Any) {}
    override fun onDestroy() {
        super.onDestroy()
        // Cancels any Rx requests still pending when the fragment is destroyed.
        if (compositeDisposable != null) {
            compositeDisposable!!.dispose()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        fragmentExploreBinding = FragmentExploreBinding.bind(view)
        // Looks up which fragment occupies mainMenuContainer: when it is this one, hideOrShowUi is
        // called with false; otherwise the system UI is shown and the container padding is
        // cleared.
        val fragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.mainMenuContainer)
        val frameLay =
            requireActivity().findViewById<FrameLayout>(R.id.mainMenuContainer)
        requireActivity().findViewById<BottomNavigationView>(R.id.bottomBar).visibility =
            View.VISIBLE
        if (fragment != null) {
            if (fragment is ExploreFragment) {
                Utils.hideOrShowUi(false, requireActivity().window)
            } else {
                Utils.showSystemUI(requireActivity().window)
                frameLay.setPadding(0, 0, 0, 0)
            }
        }
        // If the view is created again, the old container is disposed first, so requests from an
        // earlier view cannot still deliver into the new binding.
        compositeDisposable?.dispose()
        compositeDisposable = CompositeDisposable()
        apiService = RetrofitRxAPIClient.getClient(context)
            .create(ServiceInterfaceAPI::class.java)

        // A fragment-scoped view model outlives view recreation, so it survives returning from the
        // back stack.
        viewModel = ViewModelProvider(this).get(CountryFeedViewModel::class.java)
        initUI()
        loadData()

        // Reacts only to the source refresh state; append states are ignored here.
        feedAdapter.addLoadStateListener { loadStates_ ->
            when (loadStates_.source.refresh) {

                is LoadState.NotLoading -> {
                    fragmentExploreBinding.progressLay.visibility = View.GONE

                    // The spotlight container is revealed only when the refresh produced items and
                    // the container is still INVISIBLE; an empty feed leaves it hidden.
                    if(feedAdapter.snapshot().items.size > 0 ){
                        if(fragmentExploreBinding.spotlightContainer.visibility == View.INVISIBLE)
                            fragmentExploreBinding.spotlightContainer.visibility = View.VISIBLE
                    }

                }
                is LoadState.Loading -> {
                    fragmentExploreBinding.progressLay.visibility = View.VISIBLE
                }

                is LoadState.Error -> {
                    fragmentExploreBinding.progressLay.visibility = View.GONE
                    // This cast cannot fail, because the enclosing when branch has already matched
                    // LoadState.Error.
                    val err = (loadStates_.source.refresh as LoadState.Error).error
                    when(err) {
                        is HttpException -> {
                            Timber.tag("ApiError").i("HttpException Msg = ${err.message ?: err.toString()} network = false Code =${err.code()} body = ${err.response()?.errorBody()}")
                        }
                        is UnknownHostException -> {
                            fragmentExploreBinding.progressLay.visibility = View.GONE
                            Timber.tag("ApiError").i("UnknownHostException Msg = ${err.message ?: err.toString()} network = true ")
                        }
                        is JsonSyntaxException -> {
                            fragmentExploreBinding.progressLay.visibility = View.GONE
                            Timber.tag("ApiError").i("JsonSyntaxException Msg = ${err.message ?: err.toString()} Internal Server Error ")
                        }
                        is IllegalStateException -> {
                            fragmentExploreBinding.progressLay.visibility = View.GONE
                            Timber.tag("ApiError").i("IllegalStateException Msg = ${err.message ?: err.toString()} Internal Server Error ")
                        }
                        else -> {
                            fragmentExploreBinding.progressLay.visibility = View.GONE
                            Timber.tag("ApiError").i("else Msg = ${err.message ?: err.toString()} network = true  Internal Server Error ")
                        }
                    }
                }


            }

            // The overlay is also hidden once the prepend direction reports end of pagination.
            if (loadStates_.prepend is LoadState.NotLoading && loadStates_.prepend.endOfPaginationReached) {

                fragmentExploreBinding.progressLay.visibility = View.GONE
            }
        }

    }

    /**
     * Called by both adapters for every bound row, and branches on the runtime type of the item;
     * any other item type binds nothing.
     */
    override fun setUpView(
        holder: RecyclerView.ViewHolder,
        item: Any,
        index: Int,
        layoutId: Int
    ) {

        val viewHolder =
            holder as GenericRecyclerAdapter<*>.CustomViewHolder
        when (item) {
            is Event -> {
                val binding =
                    viewHolder.binding as SpotlightBannerListItemBinding
                binding.event = item
                binding.spotLightBannerImage.setOnClickListener{

                    if(item is Event){
                        // An "image" event opens ImageViewActivity with url and title under
                        // imageKey and titleKey, a "url" event opens WebViewActivity, and any
                        // other type ignores the tap.
                        if(item.type == "image"){
                            val intent =  Intent(activity, ImageViewActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("imageKey", item.url)
                            bundle.putString("titleKey", item.title)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }else if(item.type =="url"){
                            val intent =  Intent(activity, WebViewActivity::class.java)
                            intent.putExtra("TITLE",item.title)
                            intent.putExtra("URL",item.url)
                            startActivity(intent)
                        }
                    }

                }
            }
            is CountryList -> {
                val binding: SpotlightCountryListItemBinding =
                    viewHolder.binding as SpotlightCountryListItemBinding
                binding.country = item
                Timber.tag("CHECKLIST").d("%s%s", index.toString(), item.name)
                // Index 4 can only be the More placeholder appended by loadCountry, so it swaps
                // the flag for the more image and hides the separate moreCountry button, which
                // real tiles show.
                if (index > 3) {
                    binding.countryImage.visibility = View.GONE
                    binding.countryMoreImage.visibility = View.VISIBLE
                    fragmentExploreBinding.moreCountry.visibility = View.GONE
                } else {
                    fragmentExploreBinding.moreCountry.visibility = View.VISIBLE
                }
                // Only real country names are shown in capitals; the More label keeps its own
                // case.
                binding.countryNameTV.isAllCaps = index <= 3

                binding.countryLayout.setOnClickListener {
                    // A real country opens its feed by name, and the More tile opens the full
                    // country list.
                    if (index <= 3) {
                        val name = item.name
                        val fragment = CountryFeedFragment.newInstance(name)
                        HomeActivity.replaceToBottomContainer(requireActivity().supportFragmentManager,fragment)
                    } else {
                        val fragment=CountryListViewFragment()
                        HomeActivity.replaceToBottomContainer(requireActivity().supportFragmentManager, fragment)
                    }
                }



            }
        }

    }

    private fun getSpotlightFeedData(){

        // Runs in the view lifecycle scope, so the work is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Requests the paged feed with the stored user id, map longitude, map latitude and
            // user country.
            val feedData = viewModel.getSpotlightFeedData (
                App.preference().userId,
                App.preference().getLONG_MAP(),
                App.preference().getLATITUDE_MAP(),
                App.preference().getUSER_COUNTRY()
            )
            // Detaches the previous feed LiveData before it is replaced, so only the newest feed
            // reaches the adapter.
            spotlightFeedData?.removeObservers(viewLifecycleOwner)
            spotlightFeedData = feedData
            feedData.observe (viewLifecycleOwner){ listPagingData ->

                feedAdapter.submitData(lifecycle, listPagingData)
                    Timber.tag(TAG).i("FeedSize $listPagingData")

            }

        }
    }


    companion object {
        /**
         * Takes no arguments, because all data is loaded from preferences and the API once the
         * view exists.
         */
        fun newInstance(): ExploreFragment {
            return ExploreFragment()
        }

        private const val TAG = "ExploreFragment"
    }
}
