/*
 * Supplies the leaderboard pages for a pager. Position 1 is weekly, 2 is monthly, 3 is all-time,
 * and 0 or any other position gets the daily page. Each page is built from a period key, the type
 * string and the shared LeaderBoardList. Both the page count and the titles come from titleList,
 * so its size sets how many pages exist.
 */
package com.live.poco.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.live.poco.apiV2.models.leaderBoard.LeaderBoardList;
import com.live.poco.fragments.LeaderBoardAllFragment;
import com.live.poco.fragments.LeaderBoardMonthlyFragment;
import com.live.poco.fragments.LeaderboardWeeklyFragment;
import com.live.poco.view.leaderboard.LeaderBoardFragment;

import java.util.List;

public class LeaderBoardAdapter extends FragmentPagerAdapter {
    private final List<String> titleList;
    private String type;
    private final LeaderBoardList leaderBoardList;


    /**
     * behavior is passed to FragmentPagerAdapter and sets how off-screen page fragments move
     * through their lifecycle.
     */
    public LeaderBoardAdapter(@NonNull FragmentManager fm, int behavior, List<String> titleList, String typeSt, LeaderBoardList leaderBoardList) {
        super(fm, behavior);
        this.titleList = titleList;
        this.type = typeSt;
        this.leaderBoardList = leaderBoardList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        new StringBuilder().append(position).append("p");
        switch (position) {
            // The default branch covers position 0 as well as any position not listed below.
            default:
                return getDailyLeaderBoardFragment("daily", type);

            case 1:
                return getWeeklyLeaderBoardFragment("weekly", type);

            case 2:
                return getMonthlyLeaderBoardFragment("monthly", type);

            case 3:
                return getAllLeaderBoardFragment("all", type);
        }
    }

    private Fragment getAllLeaderBoardFragment(String allKey, String type) {
        return LeaderBoardAllFragment.newInstance(allKey, type, leaderBoardList);

    }

    private Fragment getDailyLeaderBoardFragment(String dailyKey, String type) {
        return LeaderBoardFragment.newInstance(dailyKey, type, leaderBoardList);
    }

    private Fragment getMonthlyLeaderBoardFragment(String monthlyKey, String type) {
        return LeaderBoardMonthlyFragment.newInstance(monthlyKey, type,leaderBoardList);
    }

    private Fragment getWeeklyLeaderBoardFragment(String weeklyKey, String type) {
        return LeaderboardWeeklyFragment.newInstance(weeklyKey, type, leaderBoardList);
    }

    @Override
    public int getCount() {
        return titleList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read by the same index as the pages, so titleList's order must match daily,
        // weekly, monthly, all.
        return titleList.get(position);
    }

}
