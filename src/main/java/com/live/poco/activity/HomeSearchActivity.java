/*
 * Hosts a search screen made of a SearchView and a non-swipeable ViewPager of result tabs from
 * SearchTabsPagerAdapter. Every change to the query text is forwarded to the HomeSearchViewModel;
 * the activity does no searching itself. onCreate binds the layout, gets the view model,
 * configures the pager, left-aligns and expands the search field, then wires the query listener
 * and the cancel text.
 */
package com.live.poco.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.live.poco.R;
import com.live.poco.adapter.SearchTabsPagerAdapter;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.databinding.ActivityHomeSearchBinding;
import com.live.poco.utils.Utils;
import com.live.poco.viewmodels.HomeSearchViewModel;

public class HomeSearchActivity extends BaseNavigableActivity implements View.OnClickListener {

    SearchTabsPagerAdapter searchTabsPagerAdapter;
    private HomeSearchViewModel homeSearchViewModel;
    private ActivityHomeSearchBinding activityHomeSearchBinding;
    private SearchView searchView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTheme(R.style.HomeActivityTheme);

        activityHomeSearchBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_search);

        Utils.setToolbar(activityHomeSearchBinding.activityHomeSearchToolbar.toolbar, getString(R.string.search),true,this,false);


        // The view model is scoped to this activity, so any caller that asks the provider with
        // this activity as owner gets the same instance.
        homeSearchViewModel = ViewModelProviders.of(this).get(HomeSearchViewModel.class);

        setupViews();
        activityHomeSearchBinding.searchView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // search_src_text is the text field inside the AppCompat SearchView; aligning it as well
        // keeps the typed query on the left.
        EditText searchText = activityHomeSearchBinding.searchView.findViewById(R.id.search_src_text);
        searchText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        searchText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);

        // Opens the SearchView already expanded for typing instead of showing only its icon.
        activityHomeSearchBinding.searchView.onActionViewExpanded();
        activityHomeSearchBinding.searchView.setOnQueryTextListener(onQueryTextListener);

        // Cancel removes focus and empties the query without submitting it. Clearing the text
        // still fires onQueryTextChange, which pushes "" to the view model.
        activityHomeSearchBinding.cancelTV.setOnClickListener(v -> {
            activityHomeSearchBinding.searchView.clearFocus();
            activityHomeSearchBinding.searchView.setQuery("",false);
        });

    }


    private void clearSearch() {
        searchView.setQuery("", false);

    }

    private final SearchView.OnQueryTextListener onQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false leaves submit to the SearchView's default handling.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Runs on every keystroke and on clears, so the view model always holds the current
            // text.
            homeSearchViewModel.setSearchSingleLiveEventValue(newText);

            return true;
        }
    };

    private void setupViews() {

        // Swiping is off, so pages change only through setCurrentItem calls in code.
        activityHomeSearchBinding.srchViewpager.setPagingEnabled(false);
        // Whatever the adapter reports through this callback, the pager goes back to page 0.
        searchTabsPagerAdapter = new SearchTabsPagerAdapter(getSupportFragmentManager(), (result, viewTag, args) -> {
            try {
                activityHomeSearchBinding.srchViewpager.setCurrentItem(0);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        activityHomeSearchBinding.srchViewpager.setAdapter(searchTabsPagerAdapter);
        // Keeps one page on each side of the current page alive.
        activityHomeSearchBinding.srchViewpager.setOffscreenPageLimit(1);

        // The pager starts on page index 3, and the adapter callback above can later move it to
        // page 0.
        activityHomeSearchBinding.srchViewpager.setCurrentItem(3);
        // The adapter is also registered as the pager's page-change listener.
        activityHomeSearchBinding.srchViewpager.addOnPageChangeListener(searchTabsPagerAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_close_btn:
                break;
        }
    }
}
