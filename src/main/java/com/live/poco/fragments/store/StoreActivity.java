/*
 * Builds a store screen with a toolbar and two tabs, entry effects and lucky IDs, on a ViewPager.
 * onCreate fills titleList before setViewPager, which gives that list to the adapter, links the
 * TabLayout, puts a custom title view on every tab through createCustomTab and restyles titles as
 * the selection changes. replaceToEntryContainer lets other code place a fragment in the
 * svga_preview2 container through loadFragment.
 */
package com.live.poco.fragments.store;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.TooltipCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.live.poco.R;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class StoreActivity extends BaseNavigableActivity {
    public static final String TAG = "StoreActivity";
    Context context;
    private StoreViewPagerAdapter mViewPagerAdapter;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    /**
     * Tab titles in tab order; it is shared with the adapter and with createCustomTab, so it must
     * be filled before setViewPager.
     */
    List<String> titleList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated views pick it up.
        setTheme(R.style.HomeActivityTheme);
        setContentView(R.layout.activity_store);
        context = this;
        Toolbar toolbar = findViewById(R.id.storeToolbarLayout);
        toolbar.setElevation(0.0f);
        Utils.setToolbar(toolbar, getResources().getString(R.string.vive_store), true, this, false);

        titleList.add(getString(R.string.entry_effect));
        titleList.add(getString(R.string.lucky_id));
        setViewPager();

    }

    private void setViewPager() {
        mViewPager = findViewById(R.id.pager);
        mViewPagerAdapter = new StoreViewPagerAdapter(getSupportFragmentManager(), titleList);
        mViewPager.setAdapter(mViewPagerAdapter);
        mTabLayout = findViewById(R.id.tab);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views have to be
        // applied after it, which createCustomTab does.
        mTabLayout.setupWithViewPager(mViewPager);
        createCustomTab();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabCustomView = tab.getCustomView();
                // Relies on createCustomTab having given every tab a custom view; without one
                // getCustomView returns null.
                TextView tabTitle = tabCustomView.findViewById(R.id.tabTitle);
                // The selected tab gets bold 16sp black text, matching the style createCustomTab
                // gives the initially selected tab.
                tabTitle.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quicksand_bold.ttf"), Typeface.BOLD);
                tabTitle.setTextSize(16.0f);
                tabTitle.setTextColor(ContextCompat.getColor(StoreActivity.this, R.color.clr_black));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabCustomView = tab.getCustomView();
                TextView tabTitle = tabCustomView.findViewById(R.id.tabTitle);
                tabTitle.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quicksand_bold.ttf"), Typeface.NORMAL);
                tabTitle.setTextSize(14.0f);
                tabTitle.setTextColor(ContextCompat.getColor(StoreActivity.this, R.color.grey_text));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void createCustomTab() {
        // The selected tab gets black bold 16sp text and the rest grey 14sp, the same styles the
        // selection listener applies later.
        int icCount = mTabLayout.getTabCount();
        for (int i = 0; i < icCount; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.appbar_tab_single_layout);
            View tabCustomView = tab.getCustomView();
            if (tab.isSelected()) {
                TextView tabTitle = tabCustomView.findViewById(R.id.tabTitle);
                tabTitle.setText(titleList.get(i));
                tabTitle.setTextColor(ContextCompat.getColor(StoreActivity.this, R.color.clr_black));
                tabTitle.setTypeface(null, Typeface.BOLD);
                tabTitle.setTextSize(16.0f);
            } else {
                TextView tabTitle = tabCustomView.findViewById(R.id.tabTitle);
                tabTitle.setText(titleList.get(i));
                tabTitle.setTextSize(14.0f);
                tabTitle.setTextColor(ContextCompat.getColor(StoreActivity.this, R.color.grey_text));
            }
            // A null tooltip removes the text that would otherwise appear when a tab is
            // long-pressed.
            TooltipCompat.setTooltipText(tab.view, null);
        }
    }

    /**
     * Adds or replaces the fragment and commits synchronously, so it is attached when this returns. A null
     * fragment does nothing.
     */
    private static void loadFragment(FragmentManager fragmentManager, Fragment fragment, int frameId, boolean isReplace, boolean... isAddToBackStack) {
        boolean shouldIAdd = false;
        // The varargs flag is optional; with no value the transaction is not added to the back
        // stack.
        if (isAddToBackStack.length > 0) {
            shouldIAdd = isAddToBackStack[0];

        }
        if (fragment != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (isReplace) {
                ft.replace(frameId, fragment);
            } else {
                ft.add(frameId, fragment);
            }
            // commitNow cannot be used with a back stack entry, so this path commits and then runs
            // pending transactions to finish just as synchronously.
            if (shouldIAdd) {
                ft.addToBackStack(null);
                ft.commit();
                fragmentManager.executePendingTransactions();
            } else {
                ft.commitNow();
            }
        }
    }

    public static void replaceToEntryContainer(FragmentManager fragmentManager, Fragment fragment, boolean... isAddToBackStack) {
        // Always replaces whatever is in svga_preview2, which must exist in the layout hosting
        // this FragmentManager.
        loadFragment(fragmentManager, fragment, R.id.svga_preview2, true, isAddToBackStack);
    }
}
