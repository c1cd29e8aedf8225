/*
 * Shows a bottom sheet of gift-coin contributors for one channel, split into daily, weekly and
 * monthly tabs. onCreate reads the channel id and obtains a CoinListViewModel. onCreateView
 * inflates the sheet, asks the view model for data and fills the tab titles. onActivityCreated
 * observes the response, progress and error streams. A usable response's GiftList goes to
 * setCoinListTabLayout, which builds a pager adapter and gives every tab a custom styled label. An
 * error rebuilds the tabs from the list already held. The window starts non-focusable until
 * onResume, and setupDialog removes the background dim.
 */
package com.live.poco.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.TooltipCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.live.poco.R;
import com.live.poco.adapter.CoinContributorsTabAdapter;
import com.live.poco.apiV2.models.senderList.GiftCoinResponse;
import com.live.poco.apiV2.models.senderList.GiftList;
import com.live.poco.utils.Utils;
import com.live.poco.viewmodels.CoinListViewModel;

import java.util.ArrayList;
import java.util.List;

public class CoinListFragment extends BottomSheetDialogFragment {
    private static final String ARG_PARAM1 = "param1";
    /**
     * Starts as an empty GiftList from onCreate. Any response with status true overwrites it, even
     * when its list is null.
     */
    GiftList giftLists;
    private TabLayout materialTabLayout;
    private ViewPager viewPager;
    private String channelId;
    private CoinContributorsTabAdapter countributorsTabAdapter;
    private TextView noData;
    private View progressLayout;
    private CoinListViewModel coinListViewModel;
    private FragmentActivity fragmentActivity;

    /**
     * The titles are indexed by tab position (daily, weekly, monthly). They are appended each time
     * onCreateView runs.
     */
    List<String> titleList = new ArrayList<>();

    /**
     * Gives every tab the level_tab_layout_text view, with its label taken from titleList at the
     * same index, so titleList needs at least as many entries as there are tabs. The selected tab
     * gets the primary colour in bold; the others get white in the book weight.
     */
    private void createCustomTab() {
        int count = materialTabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tabOne = materialTabLayout.getTabAt(i);
            if (tabOne.isSelected()) {
                tabOne.setCustomView(R.layout.level_tab_layout_text);
                TextView textView = tabOne.getCustomView().findViewById(R.id.tab_text);
                textView.setText(titleList.get(i));
                textView.setTextColor(getResources().getColor(R.color.colorPrimary));
                textView.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.airbnb_cereal_bold), Typeface.BOLD);
                textView.setTextSize(16);
            } else {
                tabOne.setCustomView(R.layout.level_tab_layout_text);
                TextView textView = tabOne.getCustomView().findViewById(R.id.tab_text);
                textView.setText(titleList.get(i));
                textView.setTextColor(getResources().getColor(R.color.clr_white));
                textView.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.airbnb_cereal_book), Typeface.NORMAL);
                textView.setTextSize(16);
            }
            // A null tooltip removes the label TabLayout would show on a long press.
            TooltipCompat.setTooltipText(tabOne.view, null);
        }
    }

    public CoinListFragment() {
        // Required empty public constructor
    }

    public static CoinListFragment newInstance(String channelId) {
        CoinListFragment fragment = new CoinListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These observers are registered here, after onCreateView, so noData, progressLayout and
        // the pager already exist when a value arrives. They are tied to the view's lifecycle.
        coinListViewModel.coinResponseMutableLiveData.observe(getViewLifecycleOwner(), (GiftCoinResponse response) -> {
            try {
                boolean status = response.getStatus();
                // When status is false, only the no-data view is shown; any tabs built earlier
                // stay as they are.
                if (!status) {
                    Utils.showView(noData);
                    return;
                }
                giftLists = response.getGiftList();
                if (giftLists == null) {
                    Utils.showView(noData);
                    return;
                }
                // The no-data view is hidden only when it is currently showing.
                if (Utils.isViewVisible(noData))
                    Utils.hideView(noData);
                setCoinListTabLayout(giftLists);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        coinListViewModel.showProgress.observe(getViewLifecycleOwner(), v -> {
            progressLayout.setVisibility(v ? View.VISIBLE : View.GONE);
        });
        // On an error the progress overlay is hidden and the tabs are rebuilt from whatever
        // giftLists holds. That is the empty list from onCreate if nothing has loaded yet.
        coinListViewModel.throwableSingleLiveEvent.observe(getViewLifecycleOwner(), v -> {
            progressLayout.setVisibility(View.GONE);
            setCoinListTabLayout(giftLists);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
        if (getArguments() != null) {
            channelId = getArguments().getString(ARG_PARAM1);
        }
        // The ViewModel is scoped to this fragment, not to the activity.
        coinListViewModel = new ViewModelProvider(this).get(CoinListViewModel.class);
        fragmentActivity = requireActivity();
        giftLists = new GiftList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The window cannot take focus until onResume clears this flag.
            requireDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            requireDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        View view = inflater.inflate(R.layout.fragment_coin_list, container, false);
        ImageButton downBtn = view.findViewById(R.id.fragmentCoinListDown);
        progressLayout = view.findViewById(R.id.progress_lay);
        noData = view.findViewById(R.id.fragmentCoinListNoData);
        // Data is requested again on every view creation, keyed by channelId.
        coinListViewModel.getData(channelId, getActivity());
        downBtn.setOnClickListener(view1 -> {
            try {
                requireDialog().dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        materialTabLayout = view.findViewById(R.id.coinListTabLayout);
        viewPager = view.findViewById(R.id.coinListViewPager);
        titleList.add(getResources().getString(R.string.dailt));
        titleList.add(getResources().getString(R.string.weekly));
        titleList.add(getResources().getString(R.string.monthly));
        return view;
    }

    @Override
    public void onResume() {
        try {
            // Clearing the flag once the sheet is resumed lets it take focus and input.
            requireDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    /**
     * Builds a new adapter over titleList and the given list on every call, then attaches it to
     * the pager and the tab layout.
     */
    public void setCoinListTabLayout(GiftList giftLists0) {
        countributorsTabAdapter = new CoinContributorsTabAdapter(getChildFragmentManager(), 1, titleList, giftLists0);
        // This keeps every other page in memory. With 3 pages the limit is 3 - 1 = 2; with 0 or 1
        // pages it falls back to 1.
        int limit = (countributorsTabAdapter.getCount() > 1 ? countributorsTabAdapter.getCount() - 1 : 1);
        viewPager.setAdapter(countributorsTabAdapter);
        viewPager.setOffscreenPageLimit(limit);
        // setupWithViewPager recreates the tabs from the adapter, which is why createCustomTab
        // runs after it, at the end of this method.
        materialTabLayout.setupWithViewPager(viewPager);
        materialTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getCustomView relies on createCustomTab having already given this tab its custom
                // view.
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setTextColor(getResources().getColor(R.color.colorPrimary));
                textView.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.airbnb_cereal_bold), Typeface.BOLD);
                textView.setTextSize(16);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setTextColor(getResources().getColor(R.color.clr_white));
                textView.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.airbnb_cereal_book), Typeface.NORMAL);
                textView.setTextSize(16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        createCustomTab();
    }


    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        try {
            // A dim amount of 0 leaves the screen behind the sheet undarkened.
            dialog.getWindow().setDimAmount(0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
