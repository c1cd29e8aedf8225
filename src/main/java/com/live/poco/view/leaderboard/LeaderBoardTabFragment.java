/*
 * Shows a second row of tabs inside one leaderboard page, with four period titles over a ViewPager
 * driven by LeaderBoardAdapter. newInstance packs the keyword, type and list into the fragment
 * arguments, and onCreate reads them back into fields. onCreateView then builds the titles,
 * adapter, pager and tab bar, and styles every tab through createCustomTab. After that, the tab
 * listener restyles tabs as the selection moves. The keyword chooses the colour pair, the type and
 * list are only handed on to LeaderBoardAdapter, and the font and size stay the same whether a tab
 * is selected or not.
 */
package com.live.poco.view.leaderboard;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.live.poco.R;
import com.live.poco.adapter.LeaderBoardAdapter;
import com.live.poco.apiV2.models.leaderBoard.LeaderBoardList;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class LeaderBoardTabFragment extends Fragment {
    /**
     * Read from the arguments in onCreate and passed unchanged to LeaderBoardAdapter; it stays
     * null when the fragment has no arguments.
     */
    LeaderBoardList leaderBoardList;
    /**
     * Filled in onCreateView; entry i is the text shown on tab i by createCustomTab.
     */
    List<String> titleList = new ArrayList<>();
    private static final String ARG_KEY = "keyword";
    private static final String ARG_TYPE = "type";
    private static final String ARG_DATA = "leaderBoardList";
    /**
     * Compared case-insensitively with "artist" to pick the tab colours; LeaderBoardTapAdapter
     * passes either "artist" or "gifter".
     */
    private String keywordSt;
    /**
     * Only forwarded to LeaderBoardAdapter when the pager is built.
     */
    private String typeSt;
    private SmartTabLayout tabLayout;
    private LeaderBoardAdapter leaderBoardAdapter;
    private ViewPager viewPager;
    private TabLayout materialTabLayout;


    /**
     * Replaces every tab's content with the single-tab layout and its title, giving the selected
     * tab the select colour and all others the unselect colour. It needs the tabs that
     * setupWithViewPager created and a titleList at least as long as the tab count.
     */
    private void createCustomTab() {
        int count = materialTabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = materialTabLayout.getTabAt(i);
            if (tab.isSelected()) {
                tab.setCustomView(R.layout.leaderboard_tab_single_layout);
                View view = tab.getCustomView();
                TextView tabChild = view.findViewById(R.id.title);
                tabChild.setText(titleList.get(i));
                Typeface custom_font = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/quicksand_bold.ttf");
                tabChild.setTypeface(custom_font, Typeface.NORMAL);
                tabChild.setTextSize(14);
                // With keyword "artist" the gifter_* colours are used; any other keyword gets the
                // artist_* colours.
                if (keywordSt.equalsIgnoreCase("artist")) {
                    tabChild.setTextColor(ContextCompat.getColor(requireContext(), R.color.gifter_textselect_color));
                } else {
                    tabChild.setTextColor(ContextCompat.getColor(requireContext(), R.color.artist_textselect_color));
                }
            } else {
                tab.setCustomView(R.layout.leaderboard_tab_single_layout);
                View view = tab.getCustomView();
                TextView tabChild = view.findViewById(R.id.title);
                tabChild.setText(titleList.get(i));
                Typeface custom_font = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/quicksand_bold.ttf");
                tabChild.setTypeface(custom_font, Typeface.NORMAL);
                tabChild.setTextSize(14);
                if (keywordSt.equalsIgnoreCase("artist")) {
                    tabChild.setTextColor(ContextCompat.getColor(requireContext(), R.color.gifter_textunselect_color));
                } else {
                    tabChild.setTextColor(ContextCompat.getColor(requireContext(), R.color.artist_textunselect_color));
                }
            }
            // Clearing the tooltip stops the tab view from showing its own tooltip text.
            TooltipCompat.setTooltipText(tab.view, null);
        }
    }

    /**
     * Creates the fragment with its three inputs stored as arguments, so onCreate can restore them
     * when the fragment is rebuilt from those arguments.
     */
    public static LeaderBoardTabFragment newInstance(String param_key, String param_type, LeaderBoardList param_leaderBoardList) {
        LeaderBoardTabFragment fragment = new LeaderBoardTabFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, param_key);
        args.putString(ARG_TYPE, param_type);
        args.putParcelable(ARG_DATA, param_leaderBoardList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, keywordSt stays null, and the later "artist" comparisons depend on it
        // being set.
        if (getArguments() != null) {
            keywordSt = getArguments().getString(ARG_KEY);
            typeSt = getArguments().getString(ARG_TYPE);
            leaderBoardList = getArguments().getParcelable(ARG_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leader_board_tab, container, false);
        materialTabLayout = view.findViewById(R.id.activityLeaderTabLayout);
        viewPager = view.findViewById(R.id.activityLeaderViewPager);
        // Adds four titles in the order that tab positions 0 to 3 follow.
        titleList.add(getResources().getString(R.string.dailt));
        titleList.add(getResources().getString(R.string.weekly));
        titleList.add(getResources().getString(R.string.monthly));
        titleList.add(getResources().getString(R.string.total));

        leaderBoardAdapter = new LeaderBoardAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                titleList,typeSt,leaderBoardList);
        // Keeps every other page alive beside the current one: 4 pages give a limit of 3, while a
        // count of 0 or 1 gives 1.
        int setUpOffSet = leaderBoardAdapter.getCount() > 1 ? leaderBoardAdapter.getCount() - 1 : 1;
        viewPager.setAdapter(leaderBoardAdapter);
        viewPager.setOffscreenPageLimit(setUpOffSet);
        // Creates one tab per adapter page from the pager titles, so it has to run before
        // createCustomTab styles those tabs.
        materialTabLayout.setupWithViewPager(viewPager);
        materialTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Depends on the custom view that createCustomTab installed; a tab without one has
                // no title view to restyle here.
                TextView tabChild =  tab.getCustomView().findViewById(R.id.title);
                Typeface custom_font = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/quicksand_bold.ttf");
                tabChild.setTypeface(custom_font, Typeface.NORMAL);
                tabChild.setTextSize(14);
                // Uses the same keyword rule as createCustomTab, so a newly selected tab matches
                // the initial styling.
                if (keywordSt.equalsIgnoreCase("artist")) {
                    tabChild.setTextColor(ContextCompat.getColor(requireContext(), R.color.gifter_textselect_color));
                } else {
                    tabChild.setTextColor(ContextCompat.getColor(requireContext(), R.color.artist_textselect_color));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabChild =  tab.getCustomView().findViewById(R.id.title);
                Typeface custom_font = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/quicksand_bold.ttf");
                tabChild.setTypeface(custom_font, Typeface.NORMAL);
                tabChild.setTextSize(14);
                if (keywordSt.equalsIgnoreCase("artist")) {
                    tabChild.setTextColor(ContextCompat.getColor(requireContext(), R.color.gifter_textunselect_color));
                } else {
                    tabChild.setTextColor(ContextCompat.getColor(requireContext(), R.color.artist_textunselect_color));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs after setupWithViewPager, so the tabs it styles already exist and the first one is
        // the selected tab.
        createCustomTab();
        return view;
    }


}
