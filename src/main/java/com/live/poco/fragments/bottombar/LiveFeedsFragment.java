/*
 * Shows the live feed as a two-tab pager, with countries first and the map second, opening on the
 * map tab. onAttach keeps the host as an OnHomeAction listener when it implements that interface,
 * and onDetach clears it. onCreate calls ShowPermissionForBradcast when
 * PermissionUtils.hasPermissions reports false for the permission array from Utils. onCreateView
 * inflates the layout and builds Views, which sets up the pager and tabs.
 */
package com.live.poco.fragments.bottombar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.live.poco.R;
import com.live.poco.adapter.LivefeedPagerAdapter;
import com.live.poco.utils.PermissionUtils;
import com.live.poco.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class LiveFeedsFragment extends Fragment {

    private OnHomeAction mListener = null;

    private Views views;
    Dialog permission_dialog;

    public LiveFeedsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement OnHomeAction, mListener stays null, so any use of it must
        // check for null.
        if (context instanceof OnHomeAction) {
            mListener = (OnHomeAction) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host activity to be an AppCompatActivity; any other host throws
        // ClassCastException here. onCreate runs after onAttach, so getActivity is not null at
        // this point.
        if (!(PermissionUtils.hasPermissions(Utils.setPermissionArray(), (AppCompatActivity) getActivity()))) {
            ShowPermissionForBradcast();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        views = new Views(inflater.inflate(R.layout.frag_livefeed_mod, container, false));
        return views.root;
    }

    public class Views implements View.OnClickListener {
        public final View root;
        ViewPager livefeed_viewpager;
        TabLayout tabLayout;

        LivefeedPagerAdapter livefeedPagerAdapter;

        public Views(final View root) {
            this.root = root;

            livefeed_viewpager = root.findViewById(R.id.fragLiveFeedViewPager);
            tabLayout = root.findViewById(R.id.fragLiveFeedTabLayout);
            // The list order fixes the tab order: index 0 is countries and index 1 is the map.
            List<String> tabTitles = new ArrayList<String>();
            tabTitles.add(getString(R.string.countries));
            tabTitles.add(getString(R.string.str_frag_live_feed_map));
            // The pages are nested in this fragment through the child fragment manager, and the
            // titles list is handed to the adapter.
            livefeedPagerAdapter = new LivefeedPagerAdapter(getChildFragmentManager(), 1,tabTitles);
            livefeed_viewpager.setAdapter(livefeedPagerAdapter);
            // Index 1 selects the map tab, given the title order above. This relies on the adapter
            // providing at least two pages.
            livefeed_viewpager.setCurrentItem(1);
            // Tabs are linked after the current item is set, so the map tab starts out selected.
            tabLayout.setupWithViewPager(livefeed_viewpager);
        }

        @Override
        public void onClick(View view) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the field drops the reference to the detached host activity.
        mListener = null;
    }


    public interface OnHomeAction {
        void onHomeAction();
    }

    public void ShowPermissionForBradcast() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }
}
