/*
 * Fetches the country list on an IO thread, stores it in the shared CountryList holder and shows
 * it in a three-column grid whose items open a feed fragment for the tapped country's name.
 * onCreate creates the disposable container that onDestroy disposes, and onViewCreated binds the
 * view, sets the toolbar, sets the bottom bar's visibility and then starts the request. The
 * progress layout is shown when the request is subscribed and hidden once the response or the
 * error has been handled.
 */
package com.live.poco.fragments

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.live.poco.R
import com.live.poco.activity.HomeActivity
import com.live.poco.adapter.CountryListAdapter
import com.live.poco.data.models.CountryListData
import com.live.poco.data.repos.CountryRepo
import com.live.poco.databinding.FragmentCountryListViewBinding
import com.live.poco.ui.bottomnav.BottomNavigationView
import com.live.poco.utils.Utils
import com.live.poco.utils.country_code_picker.CountryList
import com.live.poco.view.feed.country_feed.CountryFeedFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class CountryListViewFragment :
    Fragment(R.layout.fragment_country_list_view) {
    /**
     * Created in onCreate, which runs before onViewCreated, so the non-null assertion in
     * countryList holds; disposing it in onDestroy ends a request that is still pending.
     */
    private var compositeDisposable: CompositeDisposable? = null
    private lateinit var binding: FragmentCountryListViewBinding
    private var countryListAdapter: CountryListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().setTheme(R.style.HomeActivityTheme)
        compositeDisposable = CompositeDisposable()

    }

    override fun onDestroy() {
        super.onDestroy()
        if (compositeDisposable != null) compositeDisposable!!.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCountryListViewBinding.bind(view)

        //set toolbar
        Utils.setToolbar(binding.activityImageViewToolbar.toolbar,getString(R.string.All_Countries),true,requireActivity() as AppCompatActivity,false)


        val fragment = requireActivity().supportFragmentManager.findFragmentById(R.id.mainMenuContainer)
        val bottomBar: View = requireActivity().findViewById<BottomNavigationView>(R.id.bottomBar)
        // The bottom bar is hidden only when the main menu container holds this fragment type;
        // with no fragment there, its visibility is left as it was.
        if (fragment != null) {
            if (fragment is CountryListViewFragment) bottomBar.visibility = View.GONE else bottomBar.visibility = View.VISIBLE
        }

        countryList()

    }

    private fun countryList() {
        compositeDisposable!!.add(CountryRepo.getCountryList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { Utils.showView(binding.progressLay) }
            .subscribe({ countryListResponse ->
                try{
                    // A false status only logs, so the stored list and any grid already shown stay
                    // unchanged.
                    if (countryListResponse.isStatus){
                        CountryList.countryList = countryListResponse.data
                        Timber.tag("CountryList").i("getCountryList:  "+countryListResponse.data!!.size)
                        loadCountry()
                    }else{
                        Timber.tag("CountryList").i("getCountryList:  "+countryListResponse.isStatus)
                    }
                }catch (e : Exception){
                    Timber.tag("CountryList").e("getCountryList: ${e.message}")
                }

                // This follows the try block, so the progress layout hides after a true status, a
                // false status or a caught exception.
                Utils.hideView(binding.progressLay)

            }) { e: Throwable ->
                Timber.tag("CountryList").e(e, "getCountryList failed")
                // A failed request shows a retry toast and leaves the grid empty.
                Utils.showToast(R.string.str_toast_please_try_again)
                Utils.hideView(binding.progressLay)
            }
        )
    }

    private fun loadCountry(){
        // Each successful load builds a new adapter and layout manager over the stored list.
        countryListAdapter = CountryListAdapter(CountryList.countryList)

        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = countryListAdapter

        countryListAdapter!!.setOnItemClickListener { it: CountryListData ->
            val fragment = CountryFeedFragment.newInstance(it.name.toString())
            HomeActivity.replaceToBottomContainer(requireActivity().supportFragmentManager, fragment)
        }
    }

}
