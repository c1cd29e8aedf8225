/*
 * Feeds a view pager with fixed home feed pages: positions 0, 1 and 2 map to HomePagerFragment,
 * NewHostFragment and FollowFragment. Page count and titles come from titleList, so any position
 * past 2 falls back to a new HomePagerFragment.
 */
package com.live.poco.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.live.poco.view.feed.feature_feed.HomePagerFragment
import com.live.poco.view.feed.follow_feed.FollowFragment
import com.live.poco.view.feed.new_feed.NewHostFragment

class HomePagerAdapter(fm: FragmentManager, behavior: Int, private val titleList: List<String>) : FragmentPagerAdapter(fm, behavior) {
    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> HomePagerFragment()
            1 -> NewHostFragment()
            2 -> FollowFragment()
            else -> {
                HomePagerFragment()
            }
        }
    }
    override fun getCount(): Int {
        return titleList.size
    }
    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position]
    }
}
