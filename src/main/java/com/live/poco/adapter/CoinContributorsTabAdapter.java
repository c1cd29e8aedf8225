/*
 * Pages the contributor ranking by period. Each page is a CountributorCoinListFragment built from
 * one slice of the GiftList, and page count and titles come from titleList. Position 1 is weekly
 * and 2 is monthly, while 0 or any other position falls back to daily. titleList therefore has to
 * be ordered daily, weekly, monthly for the titles to match the data.
 */
package com.live.poco.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.live.poco.apiV2.models.senderList.GiftList;
import com.live.poco.apiV2.models.senderList.GiftListTime;
import com.live.poco.fragments.CountributorCoinListFragment;

import java.util.List;

public class CoinContributorsTabAdapter extends FragmentPagerAdapter {
    private final List<String> titleList;
    GiftList giftListList;
    public CoinContributorsTabAdapter(@NonNull FragmentManager fm,final int behavior,  final List<String> titleList, GiftList giftListList) {
        // behavior is handed to FragmentPagerAdapter, where it sets how off-screen pages are moved
        // through their lifecycle.
        super(fm,behavior);
        this.titleList = titleList;
        this.giftListList = giftListList;
    }
    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 1:
                return getCoinContributorsFragment("weekly",giftListList.getWeekly());
            case 2:
                return getCoinContributorsFragment("monthly",giftListList.getMonthly());
            default:
                return getCoinContributorsFragment("daily",giftListList.getDaily());
        }
    }
    /**
     * The key string names the period for the fragment alongside its list.
     */
    private Fragment getCoinContributorsFragment(String coinKey,List<GiftListTime> giftListTimeList){
        return CountributorCoinListFragment.newInstance(coinKey,giftListTimeList);
    }
    @Override
    public int getCount() {
        // A titleList longer than three yields extra pages that all show daily data.
        return titleList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
