/*
 * Shows the user's bag as a two-tab pager (entry effects and crowns) built from data fetched
 * through MyBagViewModel. onViewCreated binds the views, sets up the toolbar and bottom bar,
 * creates the view model, and only then calls getMyBagData. Each status the observer receives
 * (loading, success or error) calls initTabLayout, which builds the pager adapter from
 * myBagResponse, reattaches a fresh TabLayoutMediator and then styles the tabs through
 * createCustomTab. myBagResponse is the shared state. It stays null until a successful response
 * whose status is true, so until then the pager has no adapter.
 */
package com.live.poco.view.myBag

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.live.poco.App
import com.live.poco.R
import com.live.poco.databinding.FragmentMyBagBinding
import com.live.poco.remote.data.myBag.MyBagResponse
import com.live.poco.ui.bottomnav.BottomNavigationView
import com.live.poco.utils.Utils
import com.live.poco.utils.ViewUtils
import com.live.poco.view.BaseResource
import com.live.poco.view.myBag.adapter.MyBagPagerAdapter

class MyBagFragment : Fragment(R.layout.fragment_my_bag) {
    /**
     * Tab titles in tab order, rebuilt on every createCustomTab call; tab i takes tabTitleList[i],
     * so only two tabs can be labelled.
     */
    private var tabTitleList = mutableListOf<String>()
    private lateinit var binding: FragmentMyBagBinding
    private lateinit var viewModel: MyBagViewModel
    /**
     * Set only from a successful response with status true; a later failed or false response
     * leaves the previous value in place.
     */
    private var myBagResponse: MyBagResponse? = null
    /**
     * Kept between calls so the previous mediator can be detached before initTabLayout attaches a
     * new one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Runs after the mediator has created the tabs. It swaps each tab to a custom view and styles
     * it by its current selection state, because the selection listener only reacts to later
     * changes.
     */
    private fun createCustomTab() {
        val tab1Name = "Entry Effect"
        val tab2Name = "Crown"
        val tabLayoutCount = binding.myBagTabLayout.tabCount
        tabTitleList.clear()
        tabTitleList.add(tab1Name)
        tabTitleList.add(tab2Name)

        for (i in 0 until tabLayoutCount) {
            val tab = binding.myBagTabLayout.getTabAt(i)
            tab?.setCustomView(R.layout.appbar_tab_single_layout)
            val tabView = tab?.customView
            if (tabView != null) {
                // Selected and unselected tabs share the 16sp size and differ only in font weight
                // and colour.
                if (tab.isSelected) {
                    val textView = tabView.findViewById(R.id.tabTitle) as TextView
                    textView.text = tabTitleList[i]
                    val myCustomFont =
                        ResourcesCompat.getFont(requireContext(), R.font.quicksand_bold)
                    textView.setTypeface(myCustomFont, Typeface.BOLD)
                    textView.textSize = 16.toFloat()
                    textView.setTextColor(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.clr_black
                        ))
                    )
                } else {
                    val textView = tabView.findViewById(R.id.tabTitle) as TextView
                    textView.text = tabTitleList[i]
                    val myCustomFont =
                        ResourcesCompat.getFont(requireContext(), R.font.quicksand_medium)
                    textView.setTypeface(myCustomFont, Typeface.NORMAL)
                    textView.textSize = 16.toFloat()
                    textView.setTextColor(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.grey_text
                        ))
                    )
                }
            }

            // Clears the tooltip text that TabLayout would otherwise show on long press.
            tab?.view?.let { TooltipCompat.setTooltipText(it, null) }
        }
    }

    /**
     * Gives the mediator default tab text; createCustomTab then replaces what is shown with the
     * custom view. Positions other than 0 and 1 get no text.
     */
    private val configure =
        TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            when (position) {
                0 -> tab.text = "Entry Effect"
                1 -> tab.text = "Crown"
            }
        }

    /**
     * Observes with viewLifecycleOwner so updates stop when the view is destroyed, even though the
     * fragment itself may live on.
     */
    private fun getMyBagData() {
        viewModel.getMyBagData(App.preference().userId)
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    BaseResource.Status.SUCCESS -> {
                        binding.progressLay.visibility = View.GONE
                        // A success with status false or null data skips the marking and storing
                        // but still rebuilds the tabs from whatever myBagResponse already holds.
                        if (it.data?.status == true) {
                            // Mark the active entry effect and crown as selected
                            val entryEffectCount = it.data.entry_effect?.size ?: 0
                            if (entryEffectCount > 0) {
                                // find returns only the first item whose status is "active". For
                                // statuses [inactive, active, active], only index 1 gets
                                // isSelected set.
                                val entryEffects = it.data.entry_effect?.find { entry ->
                                    entry.status == "active"
                                }
                                entryEffects?.let { effect ->
                                    effect.isSelected = "active"
                                    // Writes the same object back at the index where indexOf finds
                                    // it, so the list keeps its size and order.
                                    it.data.entry_effect?.indexOf(effect)?.let { index ->
                                        it.data.entry_effect?.set(index, effect)
                                    }
                                }
                            }
                            val crownCount = it.data.crowns?.size ?: 0
                            if (crownCount > 0) {
                                val crown = it.data.crowns?.find { crowns ->
                                    crowns.status == "active"
                                }
                                crown?.let { activeCrown ->
                                    activeCrown.isSelected = "active"
                                    it.data.crowns?.indexOf(activeCrown)?.let { index ->
                                        it.data.crowns?.set(index, activeCrown)
                                    }
                                }
                            }
                            myBagResponse = it.data

                        }
                        // Rebuilt on every success, so a new response replaces the adapter and
                        // tabs.
                        initTabLayout()
                    }
                    BaseResource.Status.ERROR -> {
                        binding.progressLay.visibility = View.GONE
                        // A true network flag shows the no-internet toast. Otherwise the generic
                        // toast appears when a message exists; the message text itself is not displayed.
                        if (it.isNetworkError == true) {
                            ViewUtils.toastDarkFailedWithMessage(
                                requireActivity(),
                                requireContext(),
                                getString(R.string.text_no_internet)
                            )
                        } else if (null != it.message) {
                            ViewUtils.toastDarkFailedWithMessage(
                                requireActivity(),
                                requireContext(),
                                getString(R.string.something_went_wrong)
                            )
                        }

                        // Rebuilds from the previous response, so earlier data stays visible after
                        // an error.
                        initTabLayout()
                    }

                    // Rebuilds before the spinner shows, so a reload keeps the last loaded tabs
                    // under the progress layer.
                    BaseResource.Status.LOADING -> {
                        initTabLayout()
                        binding.progressLay.visibility = View.VISIBLE
                    }
                }
            }

    }

    /**
     * Tears down and rebuilds the whole tab setup on each call, so it can be called once per
     * observed status.
     */
    private fun initTabLayout() {
        try {
            // Null when no response is stored, which leaves the pager without an adapter.
            val myBagPagerAdapter = myBagResponse?.let { MyBagPagerAdapter(this, it) }
            binding.myBagViewPager.adapter = myBagPagerAdapter
            // Detaches the old mediator first so it stops updating the tabs from the old adapter.
            tabLayoutMediator?.detach()
            // Must run before the new mediator attaches, or the listener that mediator adds would
            // be removed too. It also stops the styling listeners from stacking up on repeated
            // calls.
            binding.myBagTabLayout.clearOnTabSelectedListeners()
            tabLayoutMediator =
                TabLayoutMediator(binding.myBagTabLayout, binding.myBagViewPager, configure)
            // With no adapter on the pager this call throws. The catch below then skips
            // createCustomTab and the listener until data arrives.
            tabLayoutMediator?.attach()
            createCustomTab()

            binding.myBagTabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The non-null assertion relies on createCustomTab having given every tab a
                    // custom view before this listener is added.
                    val textView =
                        tab.customView!!.findViewById(R.id.tabTitle) as TextView
                    val myCustomFont =
                        ResourcesCompat.getFont(requireContext(), R.font.quicksand_bold)
                    textView.setTextColor(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.clr_black
                        ))
                    )
                    textView.setTypeface(myCustomFont, Typeface.BOLD)
                    textView.textSize = 16.toFloat()


                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                    val textView =
                        tab.customView!!.findViewById(R.id.tabTitle) as TextView
                    val myCustomFont =
                        ResourcesCompat.getFont(requireContext(), R.font.quicksand_medium)
                    textView.setTypeface(myCustomFont, Typeface.NORMAL)
                    textView.setTextColor(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.grey_text
                        ))
                    )
                    textView.textSize = 16.toFloat()

                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })

        } catch (e: Exception) {
            // The exception is read and discarded, so any failure in the block leaves the tabs as
            // they were, without any message.
            e.message
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMyBagBinding.bind(view)
        Utils.hideOrShowUi(false, requireActivity().window)
        Utils.setToolbar(
            binding.myBagToolbar.toolbar,
            getString(R.string.my_Bag),
            true,
            activity as AppCompatActivity,
            true
        )
        // Scoped to this fragment, so the view model outlives view recreation but not the
        // fragment.
        viewModel = ViewModelProvider(this)[MyBagViewModel::class.java]

        val bottomNavigationView =
            requireActivity().findViewById<BottomNavigationView>(R.id.bottomBar)
        // Reads whichever fragment currently fills mainMenuContainer. The bottom bar is hidden
        // only when that fragment is a MyBagFragment, and its visibility is left unchanged if the
        // container is empty.
        val fragTitle = requireActivity().supportFragmentManager
            .findFragmentById(R.id.mainMenuContainer)
        if (fragTitle != null) {
            ViewUtils.LogData(this, fragTitle::class.java.name)

            if (fragTitle is MyBagFragment) bottomNavigationView.visibility =
                View.GONE
            else bottomNavigationView.visibility = View.VISIBLE
        }


        // Called last because it uses both binding and viewModel, which must already be
        // initialised.
        getMyBagData()
    }
}
