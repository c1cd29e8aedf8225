/*
 * Shows the wallet as a bottom-sheet dialog with a three-tab pager for coins, tools and
 * transactions. onCreateView inflates the layout and wraps it in Views. The Views constructor
 * finds the pager, tab bar and back icon, links the tabs to the pager, and installs a
 * WalletPagerAdapter built on the child fragment manager. init then makes the back icon dismiss
 * the dialog. The fragment also registers itself as the pager's page-change listener.
 */
package com.live.poco.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.live.poco.R;
import com.live.poco.wallet.CoinsFragment;
import com.live.poco.wallet.ToolsWalletFragment;
import com.live.poco.wallet.TransactionFragment;

/**
 * Use the {@link TopUpDialogFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TopUpDialogFragment extends BottomSheetDialogFragment implements ViewPager.OnPageChangeListener {

    private Views views;

    public TopUpDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment TopUpDialogFragment.
     */
    public static TopUpDialogFragment newInstance() {
        return new TopUpDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Views is built here because its constructor calls getChildFragmentManager and getString,
        // and both need the fragment attached. init has to run after construction, since it uses
        // the back icon that the constructor found.
        views = new Views(inflater.inflate(R.layout.wallet_root_fragment, container, false));
        views.init();
        return views.root;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment. The parameters are ignored.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TopUpDialogFragment.
     */
    public static TopUpDialogFragment newInstance(String param1, String param2) {
        return new TopUpDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public interface OnHomeAction {
        void onHomeAction();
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

    public class Views {

        public final View root;

        public final ViewPager viewPager;

        public final TabLayout tabLayout;

        public final View icBack;

        public Views(final View root) {
            this.root = root;
            viewPager = root.findViewById(R.id.viewPager);
            tabLayout = root.findViewById(R.id.tabLayout);

            icBack = root.findViewById(R.id.icBack);

            // The tabs are linked before the adapter exists. TabLayout watches the pager for
            // adapter changes, so the tabs are filled in once the adapter is set on the next step.
            tabLayout.setupWithViewPager(viewPager);

            // The child fragment manager makes the wallet pages nested fragments of this dialog,
            // so they are managed with the dialog rather than with the host activity.
            viewPager.setAdapter(pagerAdapter = new WalletPagerAdapter(getChildFragmentManager()));
            viewPager.addOnPageChangeListener(TopUpDialogFragment.this);
            // One page is kept on each side of the current one. With three pages, selecting the
            // middle one keeps all of them alive.
            viewPager.setOffscreenPageLimit(1);

            viewPager.setCurrentItem(0);
        }

        WalletPagerAdapter pagerAdapter;

        public void init() {

            // Allowing state loss avoids the IllegalStateException that a plain dismiss throws
            // when the click arrives after the fragment has saved its state.
            icBack.setOnClickListener(v -> TopUpDialogFragment.this.dismissAllowingStateLoss());
        }
    }

    public class WalletPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * The titles are resolved once, when the adapter is constructed. Their count becomes
         * getCount, so the array must stay aligned with the cases in getItem.
         */
        String[] titles = {getString(R.string.str_coins),
                getString(R.string.str_tools),
                getString(R.string.str_transaction)};

        public WalletPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The default label falls through into case 0, so any position other than 1 or 2 gets
            // the coins page. For example, position 5 returns CoinsFragment.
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

        public void setupWithViewPager(ViewPager viewPager) {
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException. The pager only asks
            // for positions below getCount.
            return titles[position];
        }
    }
}
