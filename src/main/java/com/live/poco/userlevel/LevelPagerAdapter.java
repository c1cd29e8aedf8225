/*
 * Supplies the two pages of a ViewPager2: position 0 builds a UserLevelFragment and every other
 * position a BroadCasterLevelFragment, with getItemCount fixing the count at two.
 */
package com.live.poco.userlevel;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class LevelPagerAdapter extends FragmentStateAdapter {

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0)
            return new UserLevelFragment();
        return new BroadCasterLevelFragment();
    }

    public LevelPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        // Must match the positions that createFragment and the activity's tab titles handle.
        return 2;
    }
}
