package com.live.poco.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.live.poco.R;

/**
 * The wallet screen opened from the profile (and from HomeActivity after a low-coin store
 * purchase): the coins, tools and transaction pages under one tab bar, as in the top-up dialog.
 */
public class WalletTabsFragment extends Fragment {

    public WalletTabsFragment() {
        // Required empty public constructor
    }

    public static WalletTabsFragment newInstance() {
        return new WalletTabsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.wallet_root_fragment, container, false);
        ViewPager viewPager = root.findViewById(R.id.viewPager);
        TabLayout tabLayout = root.findViewById(R.id.tabLayout);
        View icBack = root.findViewById(R.id.icBack);

        // The child fragment manager makes the pages owned by this fragment, so they go with it.
        viewPager.setAdapter(new WalletPagerAdapter(getChildFragmentManager()));
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);

        // The wallet is added to the back stack by HomeActivity, so back returns to the caller.
        icBack.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        return root;
    }

    public class WalletPagerAdapter extends FragmentStatePagerAdapter {

        String[] titles = {getString(R.string.str_coins),
                getString(R.string.str_tools),
                getString(R.string.str_transaction)};

        public WalletPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                default:
                case 0:
                    return CoinsFragment.newInstance();
                case 1:
                    return ToolsWalletFragment.newInstance();
                case 2:
                    return TransactionFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
