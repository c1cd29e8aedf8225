/*
 * Hosts the global PK leaderboard as four period tabs over a ViewPager. onCreate gets the view
 * model, and onViewCreated binds the layout and observes the leaderboard response for the view's
 * lifetime. When the response reports success or error, initTabLayout hands the stored PkData to
 * the pager adapter; that data stays null on error or when the response's own status is false. The
 * tab mediator then creates the tabs, createCustomTab swaps each one for a styled custom view, and
 * a selection listener restyles the title whenever the selected tab changes.
 */
package com.live.poco.view.leaderboard.globalPKLeaderboard

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.live.poco.R
import com.live.poco.databinding.FragmentGloabalPKLeaderboardBinding
import com.live.poco.remote.data.pkGlobalLeaderboard.PkData
import com.live.poco.view.BaseResource
import com.live.poco.view.leaderboard.globalPKLeaderboard.adapter.GlobalPKLeaderboardTabAdapter

class GlobalPKLeaderboardFragment : Fragment(R.layout.fragment_gloabal_p_k_leaderboard) {

    private lateinit var binding: FragmentGloabalPKLeaderboardBinding
    private lateinit var viewModel: PKGlobalLeaderboardViewModel
    /**
     * Set only by a successful response whose status flag is true; otherwise the pager is built
     * with null.
     */
    private var dataList: PkData? = null
    /**
     * Tab titles in pager order (daily, weekly, monthly, total), which createCustomTab indexes by
     * tab position.
     */
    var titleList: MutableList<String> = mutableListOf()

    private fun createCustomTab() {
        // This runs after TabLayoutMediator.attach in initTabLayout, so it counts the tabs the
        // mediator made from the pager adapter. With only four titles, a fifth tab would make
        // titleList[i] throw IndexOutOfBoundsException.
        val tabCount = binding.activityLeaderTabLayout.tabCount
        titleList.clear()
        titleList.add(getString(R.string.dailt))
        titleList.add(getString(R.string.weekly))
        titleList.add(getString(R.string.monthly))
        titleList.add(getString(R.string.total))
        for (i in 0 until tabCount) {
            val tab: TabLayout.Tab = binding.activityLeaderTabLayout.getTabAt(
                i
            )!!
            tab.setCustomView(R.layout.appbar_tab_single_layout)
            if (tab.customView != null) {
                // Both branches inflate the same layout and set the same font and size. Only the
                // color differs: the select color goes to the tab that starts selected and the
                // unselect color to the rest.
                if (tab.isSelected) {
                    tab.setCustomView(R.layout.leaderboard_tab_single_layout)
                    val mView = tab.customView
                    val titleTab = mView!!.findViewById<TextView>(R.id.title)
                    titleTab.text = titleList[i]
                    titleTab.setTypeface(
                        Typeface.createFromAsset(
                            requireActivity().assets,
                            "fonts/quicksand_bold.ttf"
                        ), Typeface.NORMAL
                    )
                    titleTab.setTextSize(14F)
                    titleTab.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.pk_text_select_color
                        )
                    )
                } else {
                    tab.setCustomView(R.layout.leaderboard_tab_single_layout)
                    val mView = tab.customView
                    val titleTab = mView!!.findViewById<TextView>(R.id.title)
                    titleTab.text = titleList[i]
                    titleTab.setTypeface(
                        Typeface.createFromAsset(
                            requireActivity().assets,
                            "fonts/quicksand_bold.ttf"
                        ), Typeface.NORMAL
                    )
                    titleTab.setTextSize(14F)
                    titleTab.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.pk_text_unselect_color
                        )
                    )
                }
            }
            // Passing null clears any tooltip on the tab's view.
            TooltipCompat.setTooltipText(tab.view, null)
        }
    }

    private fun getPKLeaderboardData() {
        // Observed with viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        // Loading and any other status fall into the empty else branch and build nothing.
        viewModel.getPKGlobalLeaderboardResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResource.Status.SUCCESS -> {
                    // The response body carries its own status flag. A false flag leaves dataList
                    // as it was, but the tabs are still built.
                    if (it.data != null && it.data.status) {
                        dataList = it.data.data
                    }
                    initTabLayout()
                }
                BaseResource.Status.ERROR -> {
                    initTabLayout()
                }
                else -> {}
            }
        }
    }

    /**
     * Gives the mediator a title for positions 0 to 3, and any other position gets no text.
     * createCustomTab later covers these texts with its own custom views.
     */
    private val configure =
        TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.dailt)
                }
                1 -> {
                    tab.text = getString(R.string.weekly)
                }
                2 -> {
                    tab.text = getString(R.string.monthly)
                }
                3 -> {
                    tab.text = getString(R.string.total)
                }
            }
        }

    private fun initTabLayout() {
        val pagerAdapter = GlobalPKLeaderboardTabAdapter(this, dataList)
        binding.activityLeaderViewPager.adapter = pagerAdapter
        // attach creates one tab per pager page, so it must run before createCustomTab, which
        // styles only the tabs that exist at that point.
        TabLayoutMediator(
            binding.activityLeaderTabLayout,
            binding.activityLeaderViewPager,
            configure
        ).attach()
        createCustomTab()
        binding.activityLeaderTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // createCustomTab sets a custom view on every tab it styles, so the !! holds for
                // those tabs.
                val mView = tab.customView
                val titleTab = mView!!.findViewById<TextView>(R.id.title)
                titleTab.setTypeface(
                    Typeface.createFromAsset(
                        requireActivity().assets,
                        "fonts/quicksand_bold.ttf"
                    ), Typeface.NORMAL
                )
                titleTab.setTextSize(14F)
                titleTab.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.pk_text_select_color
                    )
                )
            }

            // Safe calls are used here, so a tab without a custom view is skipped instead of
            // throwing.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val mView = tab.customView
                val titleTab = mView?.findViewById<TextView>(R.id.title)
                val myTypeface = Typeface.createFromAsset(
                    requireActivity().assets,
                    "fonts/quicksand_bold.ttf"
                )
                titleTab?.setTypeface(
                    myTypeface,
                    Typeface.NORMAL
                )
                titleTab?.setTextSize(14F)
                titleTab?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.pk_text_unselect_color
                    )
                )
            }

            // Reselecting the current tab changes nothing.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it and its data survive configuration
        // changes for as long as the fragment lives.
        viewModel =
            ViewModelProvider(this).get(PKGlobalLeaderboardViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentGloabalPKLeaderboardBinding.bind(view)
        // Must come after binding is set just above, because the observer callback builds the tabs
        // through it.
        getPKLeaderboardData()
    }
}
