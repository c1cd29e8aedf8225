/*
 * Hosts the withdrawal history screen, which has a toolbar and two tabs backed by a ViewPager2
 * whose pages come from HistoryPagerAdapter. onViewCreated binds the layout, sets up the toolbar,
 * hides the activity's bottom bar while this fragment is the one in the main container, and then
 * calls initTabLayout. initTabLayout attaches the pager adapter and the TabLayoutMediator first,
 * because the mediator creates the tabs that createCustomTab then gives custom title views. The
 * selection listener relies on those custom views being present.
 */
package com.live.poco.view.withdrawPayment.history

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.live.poco.R
import com.live.poco.databinding.FragmentHistoryBinding
import com.live.poco.ui.bottomnav.BottomNavigationView
import com.live.poco.utils.Utils
import com.live.poco.utils.ViewUtils

class HistoryFragment : Fragment(R.layout.fragment_history) {
    private lateinit var binding: FragmentHistoryBinding

    /**
     * Titles for the custom tab views, rebuilt on every createCustomTab call; index x must match
     * tab position x.
     */
    var tabTitleList = mutableListOf<String>()

    /**
     * Gives each tab its default text as the mediator creates it; positions other than 0 and 1 get
     * no text, matching the adapter's two pages.
     */
    private val configure =
        TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.Pending_payment)
                }
                1 -> {
                    tab.text = getString(R.string.Payment_History)
                }
            }
        }

    private fun createCustomTab() {
        // This is read after the mediator attaches, so it equals the adapter's item count of 2.
        val tabCount = binding.historyTabLayout.tabCount

        // Clearing first keeps the list at exactly two entries if the method runs again.
        tabTitleList.clear()

        tabTitleList.add(getString(R.string.Pending_payment))
        tabTitleList.add(getString(R.string.Payment_History))

        for (x in 0 until tabCount) {
            val textTabHead = binding.historyTabLayout.getTabAt(x)
            // The custom view does not carry the mediator's text, so the title is set again below
            // from tabTitleList.
            textTabHead?.setCustomView(R.layout.appbar_tab_layout)
            val customRedFilePreloaderTabHead = textTabHead?.customView
            customRedFilePreloaderTabHead?.let {
                if (textTabHead?.isSelected == true) {
                    it.findViewById<TextView>(R.id.tabTitle).apply {
                        text = tabTitleList[x]
                        setTypeface(
                            ResourcesCompat.getFont(requireContext(), R.font.roboto_font), Typeface.NORMAL
                        )
                        textSize = 13f
                    }
                } else {
                    it.findViewById<TextView>(R.id.tabTitle).apply {
                        text = tabTitleList[x]
                        setTypeface(
                            ResourcesCompat.getFont(requireContext(), R.font.roboto_font),
                            Typeface.NORMAL
                        )
                        textSize = 13f
                    }
                }
            }
            // Clearing the tooltip stops the tab from showing its title on long press.
            textTabHead?.view?.let { TooltipCompat.setTooltipText(it, null) }
        }
    }

    private fun initTabLayout() {
        try {
            // The adapter is built from this fragment, so its pages are tied to this fragment's
            // lifecycle.
            binding.historyViewPager.adapter = HistoryPagerAdapter(this)
            TabLayoutMediator(
                binding.historyTabLayout, binding.historyViewPager, configure
            ).attach()

            createCustomTab()
            binding.historyTabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The !! holds because createCustomTab gave every tab a custom view before
                    // this listener was added.
                    val tabTitle = tab.customView!!
                    tabTitle.findViewById<TextView>(R.id.tabTitle).apply {
                        setTypeface(
                            ResourcesCompat.getFont(
                                requireContext(), R.font.roboto_font
                            ), Typeface.NORMAL
                        )
                        textSize = 13f
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val tabTitle = tab.customView!!
                    tabTitle.findViewById<TextView>(R.id.tabTitle).apply {
                        setTypeface(
                            ResourcesCompat.getFont(
                                requireContext(), R.font.roboto_font
                            ), Typeface.NORMAL
                        )
                        textSize = 13f
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHistoryBinding.bind(view)
        Utils.hideOrShowUi(false, requireActivity().window)
        Utils.setToolbar(
            binding.historyToolBar.toolbar,
            getString(R.string.history),
            true,
            activity as AppCompatActivity,
            true
        )

        val bottomNav: BottomNavigationView =
            requireActivity().findViewById(R.id.bottomBar)
        // The fragment now in mainMenuContainer decides the bottom bar's visibility: gone when it
        // is a HistoryFragment, visible otherwise, and unchanged if the container is empty.
        val currentFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.mainMenuContainer)
        if (currentFragment != null) {
            ViewUtils.LogData(this, currentFragment.javaClass.name)
            if (currentFragment is HistoryFragment) bottomNav.visibility =
                View.GONE else bottomNav.visibility = View.VISIBLE
        }
        initTabLayout()
    }

    companion object {
        @JvmStatic
        fun newInstance() = HistoryFragment()
    }
}
