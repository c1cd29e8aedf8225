/*
 * Search screen with three tabs (broadcast, channel, people) over a pager. Views builds the tabs,
 * search box and pager in onCreateView, with the pages held by the child fragment manager.
 * Clicking a tab clears the query, moves the pager to page 0, 1 or 2 and highlights that tab. A
 * tag picked inside a page switches to the broadcast tab and puts the tag's channel name in the
 * search box. The keyboard is hidden when the fragment pauses.
 */
package com.live.poco.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.live.poco.R;
import com.live.poco.adapter.SearchTabsPagerAdapter;
import com.live.poco.apiV2.models.tags.TagsResult;
import com.live.poco.ui.CompatEditText;
import com.live.poco.ui.CompatTextView;
import com.live.poco.ui.NonScrollableViewPager;
import com.live.poco.utils.Utils;

public class LiveFeedSearchFrag extends Fragment {

    /**
     * Set in onCreateView, and onPause reads it.
     */
    public Views views;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        views = new Views(inflater.inflate(R.layout.livefeedsearch_frag, container, false));
        return views.root;
    }

    @Override
    public void onPause() {
        // The keyboard is hidden before the superclass pause runs.
        Utils.hideKeyboard(views.root);
        super.onPause();
    }

    public class Views implements View.OnClickListener {
        public final View root;
        CompatTextView tab_broadcast, tab_channel, tab_people, txtsuggested;
        CompatEditText searchEdit;
        NonScrollableViewPager srch_viewpager;
        SearchTabsPagerAdapter searchTabsPagerAdapter;

        public Views(View rootView) {
            this.root = rootView;
            tab_broadcast = root.findViewById(R.id.tab_broadcast);
            tab_channel = root.findViewById(R.id.tab_channel);
            tab_people = root.findViewById(R.id.tab_people);
            searchEdit = root.findViewById(R.id.searchEdit);
            txtsuggested = root.findViewById(R.id.txtsuggested);
            srch_viewpager = root.findViewById(R.id.srch_viewpager);
            // Pages change through setCurrentItem in onClick.
            srch_viewpager.setPagingEnabled(false);

            // Uses this fragment's child fragment manager, so the pages live and die with this
            // fragment's view. Views is built from onCreateView.
            searchTabsPagerAdapter = new SearchTabsPagerAdapter(getChildFragmentManager(), (this::onTagClick));
            srch_viewpager.setAdapter(searchTabsPagerAdapter);
            // With three pages, a limit of 2 keeps every page alive from any position, so
            // switching tabs does not rebuild them.
            srch_viewpager.setOffscreenPageLimit(2);
            srch_viewpager.setCurrentItem(0);
            // The adapter is also told about page changes.
            srch_viewpager.addOnPageChangeListener(searchTabsPagerAdapter);
            // The keyboard shows a Done action for the search box.
            searchEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);

            tab_broadcast.setOnClickListener(this);
            tab_channel.setOnClickListener(this);
            tab_people.setOnClickListener(this);
        }

        /**
         * The order matters: onClick(tab_broadcast) clears the search text, so setText must come
         * after it, or the channel name would be erased at once.
         */
        private void onTagClick(TagsResult t, int position, Object[] extras) {
            onClick(tab_broadcast);
            searchEdit.setText(t.getChannelName());
        }

        /**
         * Each case follows one pattern. The chosen tab gets gray text and the search_tabsbg
         * background, and the other two get txtgray and no background. For example, tab_people
         * selects page 2.
         */
        @Override
        public void onClick(View v) {
            // Any other view id does nothing.
            switch (v.getId()) {
                case R.id.tab_broadcast:
                    searchEdit.getText().clear();
                    srch_viewpager.setCurrentItem(0);
                    tab_broadcast.setTextColor(getResources().getColor(R.color.gray));
                    tab_channel.setTextColor(getResources().getColor(R.color.txtgray));
                    tab_people.setTextColor(getResources().getColor(R.color.txtgray));
                    tab_broadcast.setBackground(getResources().getDrawable(R.drawable.search_tabsbg));
                    tab_channel.setBackground(null);
                    tab_people.setBackground(null);
                    break;
                case R.id.tab_channel:
                    searchEdit.getText().clear();
                    srch_viewpager.setCurrentItem(1);
                    tab_broadcast.setTextColor(getResources().getColor(R.color.txtgray));
                    tab_channel.setTextColor(getResources().getColor(R.color.gray));
                    tab_people.setTextColor(getResources().getColor(R.color.txtgray));
                    tab_broadcast.setBackground(null);
                    tab_channel.setBackground(getResources().getDrawable(R.drawable.search_tabsbg));
                    tab_people.setBackground(null);
                    break;
                case R.id.tab_people:
                    searchEdit.getText().clear();
                    srch_viewpager.setCurrentItem(2);
                    tab_broadcast.setTextColor(getResources().getColor(R.color.txtgray));
                    tab_channel.setTextColor(getResources().getColor(R.color.txtgray));
                    tab_people.setTextColor(getResources().getColor(R.color.gray));
                    tab_broadcast.setBackground(null);
                    tab_channel.setBackground(null);
                    tab_people.setBackground(getResources().getDrawable(R.drawable.search_tabsbg));
                    break;
            }
        }
    }
}
