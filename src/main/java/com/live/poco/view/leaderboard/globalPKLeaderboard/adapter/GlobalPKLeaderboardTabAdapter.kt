/*
 * Supplies a ViewPager2 with four leaderboard pages, each a GlobalPKAllLeaderboardFragment given
 * the same PkData and a period key chosen by page index: daily, weekly, monthly or lifetime.
 */
package com.live.poco.view.leaderboard.globalPKLeaderboard.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.live.poco.remote.data.pkGlobalLeaderboard.PkData
import com.live.poco.view.leaderboard.globalPKLeaderboard.GlobalPKAllLeaderboardFragment

/**
 * allList is read only when a page is created, so reassigning it affects just the fragments built
 * afterwards.
 */
class GlobalPKLeaderboardTabAdapter(fragment: Fragment, var allList: PkData? = null) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
               getLeaderBoardDataFragment("pkDaily",allList)
            }
            1 -> {
                getLeaderBoardDataFragment("pkWeekly",allList)
            }
            2 -> {
                getLeaderBoardDataFragment("pkMonthly",allList)
            }

            3 -> {
                getLeaderBoardDataFragment("pkLifetime",allList)
            }

            else -> {
                // Positions outside 0 to 3 fall back to the daily key.
                getLeaderBoardDataFragment("pkDaily",allList)
            }
        }
    }

    override fun getItemCount(): Int {
        return 4
    }

    private fun getLeaderBoardDataFragment(keyword: String, allList: PkData?): Fragment {
        return GlobalPKAllLeaderboardFragment.newInstance(keyword, allList)
    }

}
