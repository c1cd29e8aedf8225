/*
 * Builds the rewards screen inside its host activity: it sets the toolbar, attaches a two-page
 * ViewPager2 to the tab layout and adjusts the activity's bottom bar. RewardPagerAdapter supplies
 * each page by position, and TabLayoutMediator titles each tab from that same position. The title
 * list and the page order must therefore stay aligned.
 */
package com.live.poco.view.reward

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.live.poco.R
import com.live.poco.databinding.FragmentRewardBinding
import com.live.poco.databinding.RewardAppbarTabLayoutBinding
import com.live.poco.ui.bottomnav.BottomNavigationView
import com.live.poco.utils.Utils
import com.live.poco.view.reward.currentReward.CurrentRewardFragment
import com.live.poco.view.reward.expiredReward.ExpiredRewardFragment

/**
 * Rewards and vouchers: a "Current" tab and an "Expired" tab, each a paged list of the user's
 * rewards.
 */
class RewardFragment : Fragment(R.layout.fragment_reward) {
    private lateinit var binding: FragmentRewardBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRewardBinding.bind(view)
        Utils.hideOrShowUi(false, requireActivity().window)
        Utils.setToolbar(
            binding.rewardToolBar.toolbar,
            getString(R.string.Reward),
            true,
            activity as AppCompatActivity,
            true
        )

        // Index 0 titles the current page and index 1 the expired page, matching createFragment; a
        // third title would also need getItemCount raised.
        val tabTitles = listOf(getString(R.string.current), getString(R.string.expired))
        binding.voucherViewPager.adapter = RewardPagerAdapter(this)
        // The mediator calls this once per page position on attach, inflating a fresh custom tab
        // view each time.
        TabLayoutMediator(binding.rewardTabLayout, binding.voucherViewPager) { tab, position ->
            val tabBinding = RewardAppbarTabLayoutBinding.inflate(layoutInflater)
            tabBinding.tabTitle.text = tabTitles[position]
            tab.customView = tabBinding.root
        }.attach()

        // The bottom bar is hidden while this fragment is the one in mainMenuContainer.
        val bottomNavigationView =
            requireActivity().findViewById<BottomNavigationView>(R.id.bottomBar)
        val fragTitle = requireActivity().supportFragmentManager
            .findFragmentById(R.id.mainMenuContainer)
        // If the container holds no fragment or the activity has no bottom bar, the bar's
        // visibility is left as it was.
        if (fragTitle != null && bottomNavigationView != null) {
            bottomNavigationView.visibility =
                if (fragTitle is RewardFragment) View.GONE else View.VISIBLE
        }
    }

    /**
     * FragmentStateAdapter creates, keeps and restores the page fragments under this fragment, not
     * under the activity.
     */
    class RewardPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment =
            if (position == 0) CurrentRewardFragment() else ExpiredRewardFragment()

        /**
         * Fixed at two; any position other than 0 falls to ExpiredRewardFragment in
         * createFragment.
         */
        override fun getItemCount(): Int = 2
    }
}
