/*
 * Supplies the two history pages to the ViewPager2: position 0 is PendingPaymentFragment and
 * position 1 is PaidFragment.
 */
package com.live.poco.view.withdrawPayment.history

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HistoryPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                PendingPaymentFragment()
            }
            1 -> {
                PaidFragment()
            }
            else -> {
                PendingPaymentFragment()
            }
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
