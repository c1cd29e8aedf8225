/*
 * Supplies a tabbed pager whose page count and tab titles come from the given title list, and
 * every page is a fresh LiveFeedMapFrag.
 */
package com.live.poco.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.live.poco.fragments.LiveFeedMapFrag;

import java.util.List;

public class LivefeedPagerAdapter extends FragmentPagerAdapter {
    private final List<String> titleList;


    /**
     * The behavior flag passes straight to FragmentPagerAdapter, which uses it to choose which
     * pages get resumed.
     */
    public LivefeedPagerAdapter(@NonNull FragmentManager fm, int behavior, List<String>titleList) {
        super(fm, behavior);
        this.titleList=titleList;
    }

    @Override
    public int getCount() {
        return titleList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position is ignored; FragmentPagerAdapter calls this only when no fragment is stored
        // for the position, so each tab gets its own instance.
        return LiveFeedMapFrag.newInstance();

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
