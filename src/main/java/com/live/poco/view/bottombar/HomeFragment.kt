/*
 * Shows the home screen: a tab strip bound to a three-page pager, crown and search buttons that
 * open other screens, and three background requests whose results are saved to app preferences.
 * onCreate builds the shared CompositeDisposable and the payment service, which the request
 * methods dereference with !!, so they can only run after it; onDestroy disposes that container.
 * onViewCreated binds the layout, starts the requests, fills titleList, attaches the adapter and
 * restyles every tab, after which a tab listener keeps selected and unselected styles in step.
 */
package com.live.poco.view.bottombar

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.HomeSearchActivity
import com.live.poco.adapter.HomePagerAdapter
import com.live.poco.apiV2.apiClients.RetrofitPayementClient
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.data.repos.UserRepo
import com.live.poco.databinding.HomeFragmentMod2Binding
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.ui.bottomnav.BottomNavigationView
import com.live.poco.utils.Utils
import com.live.poco.view.leaderboard.LeaderBoardTapActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class HomeFragment : Fragment(R.layout.home_fragment_mod2) {

    private lateinit var binding: HomeFragmentMod2Binding
    /**
     * Pager titles in tab order; createCustomTab reads it by tab index, so it must hold an entry
     * for every tab before that method runs.
     */
    var titleList: MutableList<String> = mutableListOf<String>()

    /**
     * Both services are created in onCreate against the same interface but from different Retrofit
     * clients.
     */
    private var apiService: ServiceInterfaceAPI? = null
    private var paymentService: ServiceInterfaceAPI? = null
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Shared by both image buttons; performClick branches on the clicked view's id.
     */
    var clickListener: SingleClickListener? = null


    /**
     * Replaces each tab's default view with appbar_tab_layout and styles its title as selected
     * (black font, 18sp) or unselected (bold font, 16sp), taking the text from titleList at the
     * same index. It must run after setupWithViewPager, because the tabs only exist from then on;
     * with zero tabs the loop does nothing.
     */
    private fun createCustomTab() {
        val tabsCount = binding.fragmentHomeSmartTabLayout.tabCount
        for (i in 0 until tabsCount) {
            val tab: TabLayout.Tab = binding.fragmentHomeSmartTabLayout.getTabAt(i)!!

            tab.setCustomView(R.layout.appbar_tab_layout)

            val customView: View? = tab.customView

            if (tab.isSelected) {
                customView!!.findViewById<TextView>(R.id.tabTitle) .apply {
                    setTextColor(Color.parseColor("#000000"))
                    text = titleList[i]
                    typeface = ResourcesCompat.getFont(requireContext(), R.font.nunito_black)
                    // Passes the font just loaded so the bold style is applied on top of it rather
                    // than on the default face.
                    setTypeface(typeface, Typeface.BOLD)
                    textSize = 18F
                }

            } else {
                customView!!.findViewById<TextView>(R.id.tabTitle ).apply {
                    setTextColor(Color.parseColor("#626263"))
                    typeface = ResourcesCompat.getFont(requireContext(), R.font.nunito_bold)
                    text = titleList[i]
                    setTypeface(typeface, Typeface.NORMAL)
                    textSize = 16F
                }
            }
            // A null tooltip stops a long press on the tab from popping up its title.
            TooltipCompat.setTooltipText(tab.view,null)
        }
    }


    /**
     * Fetches crown data for the stored user on an IO thread and writes it to preferences on the
     * main thread, only when status is true. Null fields fall back to defaults, e.g. a null
     * private call charge is stored as 0L and a null chat permission as false.
     */
    private fun getCrown() {
        try {
            compositeDisposable!!.add(
                UserRepo.getCrown(App.preference().userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { crownResponse ->
                            if (crownResponse.isStatus()) {
                                App.preference().setCrown(crownResponse.getCrownImage() ?: "")
                                App.preference().entryEffect = crownResponse.getEntryEffect() ?: ""
                                App.preference().rewardTag = crownResponse.getRewardTag() ?: ""
                                App.preference().privateLiveCallCharge =
                                    crownResponse.getPrivateCallCharge()?.toLong() ?: 0L
                                App.preference().setHasChatPermission(
                                    crownResponse.getHasChatPermission()
                                        ?: false
                                )
                                App.preference().chatRequiredLevel =
                                    crownResponse.getChatRequiredLevel()?.toInt() ?: 0
                            }
                        }
                    ) { throwable -> Timber.tag("getCrown").e(throwable, "getCrownError: ") })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same pattern as getCrown, but stores only the level, and no try block wraps the
     * subscription.
     */
    private fun getLevel() {
        compositeDisposable!!.add(
            UserRepo.getUserLevel(App.preference().userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { levelResponse ->
                        if (levelResponse.isStatus()) {
                            App.preference().level = levelResponse.getLevel()
                            Timber.tag("getLevel").d("getLevel: " + levelResponse.getLevel())
                        }
                    }
                ) { throwable -> Timber.tag("getLevel").e("getLevelError: ") })
    }


    /**
     * Goes through the payment client rather than UserRepo and stores the whole response object in
     * preferences when its status is true.
     */
    private fun getPrivateMessageInfo() {
        try {
            compositeDisposable!!.add(paymentService!!.getMessageInfo(App.preference().userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.status) {
                            App.preference().privateMessageResponse = response
                        }
                    }
                ) { throwable: Throwable -> throwable.printStackTrace() })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




    /**
     * Hides the system UI, then creates the disposable container and both services; this has to
     * precede onViewCreated, which subscribes through them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.hideOrShowUi(false, requireActivity().window)
        compositeDisposable = CompositeDisposable()
        apiService = RetrofitRxAPIClient.getClient(requireContext())
            .create(ServiceInterfaceAPI::class.java)
        paymentService = RetrofitPayementClient.getClient(requireContext())
            .create(ServiceInterfaceAPI::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending requests; anything added after disposal is disposed at once by
        // CompositeDisposable.
        compositeDisposable?.dispose()
    }


    /**
     * Looks up the fragment now in mainMenuContainer: a HomeFragment hides the system UI, any
     * other shows it, and an empty container changes neither. The bottom bar is made visible in
     * every case.
     */
    override fun onResume() {
        super.onResume()
        val currentFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.mainMenuContainer)
        currentFragment?.let {
            if(it is HomeFragment){
                Utils.hideOrShowUi(false, requireActivity().window)
            }
            else {
                Utils.showSystemUI(requireActivity().window)
            }
        }
        requireActivity().findViewById<BottomNavigationView>(R.id.bottomBar).visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = HomeFragmentMod2Binding.bind(view)

        // These run each time the view is created, so returning to a recreated view fetches the
        // data again.
        getLevel()
        getCrown()
        getPrivateMessageInfo()

        // Only the crown and search ids are handled; any other view id falls through the when and
        // does nothing.
        clickListener = object : SingleClickListener() {
            override fun performClick(v: View) {
                when(v.id){
                    R.id.fragmentHomeImageButtonCrown -> {
                        startActivity(Intent(activity, LeaderBoardTapActivity::class.java))
                    }

                    R.id.fragmentHomeImageButtonSearch -> {
                        startActivity(Intent(activity, HomeSearchActivity::class.java))
                    }
                }
            }

        }
        binding.fragmentHomeImageButtonCrown.setOnClickListener(clickListener)
        binding.fragmentHomeImageButtonSearch.setOnClickListener(clickListener)


        // Clearing first keeps the list at three titles when the view is recreated instead of
        // appending duplicates.
        titleList.clear()
        titleList.add(getString(R.string.str_featured))
        titleList.add(getString(R.string.new_host))
        titleList.add(getString(R.string.followers))

        binding.fragmentHomeViewPager.adapter =
            HomePagerAdapter(childFragmentManager, behavior = 1, titleList = titleList)

        // Creates one tab per adapter page, which createCustomTab then replaces and restyles.
        binding.fragmentHomeSmartTabLayout.setupWithViewPager(binding.fragmentHomeViewPager)

        // The user is marked as not in a live session whenever this view is created.
        App.preference().userInLive = false

        createCustomTab()

        // Only restyles the title; its text stays as set by createCustomTab, and reselecting a tab
        // changes nothing.
        binding.fragmentHomeSmartTabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {

                val customView : View? = tab.customView

                customView!!.findViewById<TextView>(R.id.tabTitle ).apply {
                    setTextColor(Color.parseColor("#000000"))
                    typeface = ResourcesCompat.getFont(requireContext(), R.font.nunito_black)
                    setTypeface(typeface, Typeface.BOLD)
                    textSize = 18F
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

                val customView : View? = tab.customView

                customView!!.findViewById<TextView>(R.id.tabTitle ).apply {
                    setTextColor(Color.parseColor("#626263"))
                    typeface = ResourcesCompat.getFont(requireContext(), R.font.nunito_bold)
                    setTypeface(typeface, Typeface.NORMAL)
                    textSize = 16F
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        // Set here as well as in onResume so the bar is visible as soon as the view exists.
        requireActivity().findViewById<BottomNavigationView>(R.id.bottomBar).visibility = View.VISIBLE
    }

}
