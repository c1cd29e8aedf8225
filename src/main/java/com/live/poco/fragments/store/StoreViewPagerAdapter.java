/*
 * Supplies a ViewPager with one fragment per title. Position 1 gets a new LuckyIDFragment, and
 * every other position gets a new EntryEffectBuyFragment.
 */
package com.live.poco.fragments.store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * The store's pages: entry effects first, then lucky IDs, titled in the order StoreActivity gives.
 */
public class StoreViewPagerAdapter extends FragmentStatePagerAdapter {
    private final List<String> titleList;

    public StoreViewPagerAdapter(@NonNull FragmentManager fm, List<String> titleList) {
        // Only the visible page's fragment is moved to RESUMED; the others stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titleList = titleList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 1) {
            return LuckyIDFragment.newInstance();
        }
        return EntryEffectBuyFragment.Companion.newInstance();
    }

    @Override
    public int getCount() {
        // The page count is the size of the caller's list, which is held by reference. With three
        // titles, position 2 would be another EntryEffectBuyFragment.
        return titleList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
