/*
 * Supplies the pages for the activity's top-level tab bar, with one page per entry in titleList.
 * Positions 1 and 2 give the gifter leaderboard and the PK leaderboard; every other position gives
 * the artist leaderboard. Both leaderboard pages receive the same LeaderBoardList, and their
 * keyword and type strings are what LeaderBoardTabFragment uses for colours and its own adapter.
 */
package com.live.poco.view.leaderboard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.live.poco.apiV2.models.leaderBoard.LeaderBoardList;
import com.live.poco.view.leaderboard.globalPKLeaderboard.GlobalPKLeaderboardFragment;

import java.util.List;

public class LeaderBoardTapAdapter extends FragmentPagerAdapter {
    /**
     * Holds the reference passed in, not a copy; it provides both the page count and the page
     * titles.
     */
    private final List<String> titleList;
    LeaderBoardList leaderBoardList;


    public LeaderBoardTapAdapter(@NonNull FragmentManager fm, int behavior, List<String> titleList,
                                 LeaderBoardList leaderBoardList) {
        super(fm, behavior);
        this.titleList = titleList;
        this.leaderBoardList = leaderBoardList;

    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Positions follow the title order set in the activity; for example, position 1 with the
        // title at index 1 yields a fragment with keyword "gifter" and type "sender".
        switch (position) {
            case 1:
                return getDailyLeaderBoardFragment("gifter", "sender",leaderBoardList);
            case 2:
                return new GlobalPKLeaderboardFragment();
            default:
                // Covers position 0 and any position other than 1 or 2, which all get the
                // artist/host page.
                return getDailyLeaderBoardFragment("artist", "host",leaderBoardList);
        }

    }

    private Fragment getDailyLeaderBoardFragment(String keyword, String type, LeaderBoardList leaderBoardList) {
        return LeaderBoardTabFragment.newInstance(keyword, type, leaderBoardList);
    }


    @Override
    public int getCount() {
        // The page count is the title count, so the three titles in the activity give three pages
        // and getItem sees positions 0 to 2.
        return titleList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

}
