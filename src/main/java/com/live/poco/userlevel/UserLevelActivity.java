/*
 * Hosts a two-tab screen that pages between user-level and broadcaster-level views. onCreate
 * applies the theme, measures the status bar and inflates the layout through data binding. It then
 * wires a TabLayoutMediator, whose callback gives each tab a custom text view, and a selection
 * listener that restyles that view as tabs change. The pager gets a LevelPagerAdapter before the
 * mediator is attached and opens on the first page, and the back button finishes the activity.
 */
package com.live.poco.userlevel;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.live.poco.R;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.databinding.ActivityUserLevelBinding;
import com.live.poco.utils.Utils;
import com.live.poco.utils.ViewUtils;

public class UserLevelActivity extends BaseNavigableActivity {

    private ActivityUserLevelBinding activityUserLevelBinding;
    /**
     * Status bar height from Utils, kept for subclasses, and set once in onCreate before the
     * layout is inflated.
     */
    protected int systemBarHeight;

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so that the inflated layout picks up this theme's attributes.
        setTheme(R.style.LiveTheme);
        systemBarHeight = Utils.getStatusBarHeight(this);
        Utils.getDisplaySize(this);
        Utils.hideStatusBar(getWindow(), false);
        activityUserLevelBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_level);
        ViewUtils.INSTANCE.statusBarHeightMeasurement(getWindow(), this, activityUserLevelBinding.topLayout, false, "ConstraintLayout");
        // Runs once per tab when attach() builds the tabs; position 0, the page shown first,
        // starts bold and position 1 starts normal.
        TabLayoutMediator mediator = new TabLayoutMediator(activityUserLevelBinding.tabLayout, activityUserLevelBinding.userLevelViewPager, (tab, position) -> {
            tab.setCustomView(R.layout.level_tab_layout_text);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);

            switch (position) {
                case 0:
                    textView.setText(R.string.user_level);
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setTextSize(14);
                    break;
                case 1:
                    textView.setText(R.string.broadcaster_level);
                    textView.setTypeface(null, Typeface.NORMAL);
                    textView.setTextSize(14);

                    break;
            }

        });

        activityUserLevelBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                // The tag only holds a ColorStateList after this tab has been unselected once, so
                // a tab that was never deselected keeps its layout colour.
                if (textView.getTag() instanceof ColorStateList) {
                    textView.setTextColor((ColorStateList) textView.getTag());
                }
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextSize(14);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                // Unselected tabs take this colour; onTabSelected restores the original colour kept in the tag.
                if (textView.getTag() == null) {
                    textView.setTag(textView.getTextColors());
                }
                textView.setTextColor(getResources().getColor(R.color.gender_default_bg_color));
                textView.setTypeface(null, Typeface.NORMAL);
                textView.setTextSize(14);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The adapter must be set first, because attach() throws IllegalStateException when the
        // ViewPager2 has no adapter.
        activityUserLevelBinding.userLevelViewPager.setAdapter(new LevelPagerAdapter(this));
        mediator.attach();
        // Passing false jumps straight to page 0 with no scroll animation.
        activityUserLevelBinding.userLevelViewPager.setCurrentItem(0, false);
        activityUserLevelBinding.toolbarBack.setOnClickListener(view -> {
            finish();
        });
        activityUserLevelBinding.toolbarBack.setOnClickListener(view -> {
            finish();
        });
    }
}
