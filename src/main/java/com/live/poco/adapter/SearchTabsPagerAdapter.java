package com.live.poco.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.live.poco.apiV2.models.tags.TagsResult;
import com.live.poco.fragments.SearchBroadcastFrag;
import com.live.poco.fragments.SearchChannelsFrag;
import com.live.poco.fragments.SearchPeopleFrag;
import com.live.poco.interfaces.ItemSelectListener;

/**
 * The search tabs in the order the search screens select them: broadcasts (0), channels (1) and
 * people (2). A channel picked on the channels page goes to channelSelectListener. The pages
 * follow the shared search text themselves, so page changes need no work here.
 */
public class SearchTabsPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
    private static final int PAGE_COUNT = 3;
    private final FragmentManager fragmentManager;
    private final ItemSelectListener<TagsResult> channelSelectListener;

    public SearchTabsPagerAdapter(@NonNull FragmentManager fm, ItemSelectListener<TagsResult> channelSelectListener) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fm;
        this.channelSelectListener = channelSelectListener;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return SearchBroadcastFrag.newInstance("search");
            case 1:
                return SearchChannelsFrag.newInstance("search", channelSelectListener);
            default:
                return SearchPeopleFrag.newInstance("search", fragmentManager);
        }
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
