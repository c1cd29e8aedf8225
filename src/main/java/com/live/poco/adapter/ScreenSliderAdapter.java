/*
 * Supplies ViewPager2 with exactly four EmojiSliderFragment pages, each built with its page index
 * from 0 to 3. FragmentStateAdapter saves and restores these pages.
 */
package com.live.poco.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.live.poco.fragments.EmojiSliderFragment;

public class ScreenSliderAdapter extends FragmentStateAdapter {

    public ScreenSliderAdapter(@NonNull FragmentActivity fa) {
        super(fa);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return EmojiSliderFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return 4;
    }
}
