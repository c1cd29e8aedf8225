/*
 * Supplies a ViewPager2 with two pages built from the same MyBagResponse: entry effects at page 0
 * and crowns at page 1.
 */
package com.live.poco.view.myBag.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.live.poco.remote.data.myBag.MyBagResponse
import com.live.poco.view.myBag.crown.CrownFragment
import com.live.poco.view.myBag.entryEffect.EntryEffectFragment

class MyBagPagerAdapter(fragment: Fragment, var myBagResponse: MyBagResponse) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> EntryEffectFragment.newInstance(myBagResponse)
            1 -> CrownFragment.newInstance(myBagResponse)
            else -> {
                EntryEffectFragment.newInstance(myBagResponse)
            }
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
