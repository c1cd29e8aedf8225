package com.live.poco.pk

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.live.poco.data.models.pk.PKModel

/**
 * The two pages of FragBottomHostPKList: the PK requests the host received (from the list it was
 * given) and the hosts online to challenge.
 */
class PKViewPagerAdapter(
    fm: FragmentManager,
    private val pkModelList: List<PKModel>?,
    behavior: Int
) : FragmentPagerAdapter(fm, behavior) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> PKRequestFragment.newInstance(pkModelList)
            else -> PKOnlineHostFragment.newInstance()
        }
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0) PKRequestFragment.TITLE else PKOnlineHostFragment.TITLE
    }
}
