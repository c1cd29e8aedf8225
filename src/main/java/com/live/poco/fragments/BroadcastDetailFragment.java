/*
 * Shows the signed-in user's broadcast data screen. The header holds the stored name, ID, photo
 * and a GMT timestamp, and the figures come from `BroadcastsViewModel`'s detail LiveData. Each
 * resume creates a fresh progress dialog and calls `apiCall`. With network, `apiCall` asks the
 * view model for the user's data and observes its progress and error events; without network, it
 * shows an indefinite custom snackbar whose button pops the back stack. `onCoinExchangeListener`
 * opens coin conversion only when the total reaches the response's minimum convertible amount.
 */
package com.live.poco.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.activity.CoinConvertActivity;
import com.live.poco.data.models.BroadcastDetailResponse;
import com.live.poco.databinding.FragmentBroadcastDetailBinding;
import com.live.poco.ui.bottomnav.BottomNavigationView;
import com.live.poco.utils.CustomProgressDialog;
import com.live.poco.utils.NetworkTracker;
import com.live.poco.utils.Utils;
import com.live.poco.viewmodels.BroadcastsViewModel;

public class BroadcastDetailFragment extends Fragment {


    public static BroadcastDetailFragment newInstance() {
        return new BroadcastDetailFragment();
    }

    private BroadcastsViewModel broadcastsViewModel;
    private FragmentBroadcastDetailBinding fragmentBroadcastDetailBinding;
    /**
     * Holds the most recent snackbar so its button handler and `onDestroy` can dismiss it.
     */
    Snackbar snackbar;
    /**
     * Replaced on every resume before `apiCall`, so the progress and error observers act on the
     * current dialog.
     */
    CustomProgressDialog customProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, not the activity, so the view model and its LiveData are not
        // shared with other screens.
        this.broadcastsViewModel = ViewModelProviders.of(this).get(BroadcastsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.fragmentBroadcastDetailBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_broadcast_detail, container, false);

        this.fragmentBroadcastDetailBinding.whiteToolbar.toolbarTitle.setText(this.getString(R.string.my_data));

        BottomNavigationView bottomNavigationView = requireActivity().findViewById(R.id.bottomBar);
        FrameLayout frameLayout = requireActivity().findViewById(R.id.mainMenuContainer);


        // Looks at whichever fragment currently fills `mainMenuContainer`. If it is this class,
        // the system UI and bottom bar are hidden; if it is another fragment, they are shown. If
        // the container is empty, nothing changes.
        Fragment fragment = requireActivity().getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer);

        if (fragment != null) {

            if (fragment instanceof BroadcastDetailFragment) {

                Utils.hideOrShowUi(false, requireActivity().getWindow());

                bottomNavigationView.setVisibility(View.GONE);

            } else {
                bottomNavigationView.setVisibility(View.VISIBLE);
                Utils.showSystemUI(requireActivity().getWindow());
            }
        }

        // Formatted when the view is created, not when data arrives: hour, minute, AM/PM marker,
        // day, short month name and year, in GMT.
        String date = Utils.getGmtTime("HH:mm a dd MMM yyyy", false);

        String lastUpdatedText = this.getString(R.string.lastUpdate)+" "+date+" (GMT)";

        String username = App.preference().getUserName();
        String hiveId = "ID: "+App.preference().getHiveId();


        try {
            // The stored profile image falls back to the avatar drawable while loading and on
            // error; any exception from starting the load is only printed.
            Glide.with(this.requireContext())
                    .load(App.preference().getProfileImage())
                    .placeholder(R.drawable.ic_avatar)
                    .error(R.drawable.ic_avatar)
                    .into(this.fragmentBroadcastDetailBinding.userCircleImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }


        this.fragmentBroadcastDetailBinding.lastUpdateTextView.setText(lastUpdatedText);
        this.fragmentBroadcastDetailBinding.usernameTextView.setText(username);
        this.fragmentBroadcastDetailBinding.hiveIdTextView.setText(hiveId);


        this.fragmentBroadcastDetailBinding.whiteToolbar.toolbarBack.setOnClickListener(v -> requireActivity().onBackPressed());

        return this.fragmentBroadcastDetailBinding.getRoot();
    }

    private void apiCall() {
        if (NetworkTracker.hasNetwork(requireActivity())) {
            this.broadcastsViewModel.getData(App.preference().getUserId());

            // `apiCall` runs on every resume with the same view lifecycle owner. Removing earlier
            // error observers first keeps a single one instead of stacking a new one each time.
            this.broadcastsViewModel.throwableSingleLiveEvent.removeObservers(getViewLifecycleOwner());

            this.broadcastsViewModel.showProgress.observe(getViewLifecycleOwner(), aBoolean -> {
                if (aBoolean) {
                    this.customProgressDialog.show(requireActivity(), "Loading...");
                } else {
                    this.customProgressDialog.dialog.dismiss();
                }
            });

            this.broadcastsViewModel.throwableSingleLiveEvent.observe(getViewLifecycleOwner(), throwable -> {
                // Cleared once shown, so the next resume's observer does not show it again.
                if (throwable == null) return;
                this.broadcastsViewModel.throwableSingleLiveEvent.setValue(null);
                this.customProgressDialog.dialog.dismiss();
                Toast.makeText(requireContext(), R.string.str_toast_please_try_again, Toast.LENGTH_SHORT).show();
            });
        } else {
            // Offline path: the indefinite bar stays until its button is pressed, which dismisses
            // it and pops this screen off the back stack.
            this.snackbar = this.showSnackbar(this.fragmentBroadcastDetailBinding.rootConstantLay, BaseTransientBottomBar.LENGTH_INDEFINITE);
            this.snackbar.show();
            View sbView = this.snackbar.getView();


            TextView textView = sbView.findViewById(R.id.buttonAction);
            TextView message_txt = sbView.findViewById(R.id.textMessage);

            message_txt.setText(R.string.no_internet_message);

            textView.setOnClickListener(v -> {
                try {


                    this.snackbar.dismiss();

                    requireActivity().getSupportFragmentManager().popBackStack();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Builds a snackbar with empty text and a black background, 15-pixel margins on the left,
     * right and bottom, and full width. The custom layout is inserted at index 0, so callers can
     * find its `buttonAction` and `textMessage` views. The cast requires the snackbar view's
     * layout params to be `FrameLayout.LayoutParams`.
     */
    private Snackbar showSnackbar(ConstraintLayout coordinatorLayout, int val) {
        Snackbar snack = Snackbar.make(coordinatorLayout, "", val);

        // Inflate our custom view
        View sov = this.getLayoutInflater().inflate(R.layout.snack_bar_layout, null);


        snack.getView().setBackgroundColor(Color.BLACK);

        // Configure the view
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snack.getView();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
        params.setMargins(15, 0, 15, 15);
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layout.setLayoutParams(params);

        //If the view is not covering the whole snackbar layout, add this line
        layout.addView(sov, 0);

        return snack;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Binds only responses whose `isStatus` is true, passing the whole response, this fragment
        // and `getData()` to the binding. Any exception, such as one from a null response, is only
        // printed.
        this.broadcastsViewModel.broadcastDetailResponseLiveData.observe(getViewLifecycleOwner(), broadcastDetailResponse -> {
            try {
                if (broadcastDetailResponse.isStatus()) {

                    this.fragmentBroadcastDetailBinding.setLiveDataDetails(broadcastDetailResponse);
                    this.fragmentBroadcastDetailBinding.setFragment(this);

                    this.fragmentBroadcastDetailBinding.setLiveDataDetailsExtra(broadcastDetailResponse.getData());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Commas are stripped before parsing, so "1,250" becomes 1250. If that is at least
     * `getMinimumConvertableCoin()`, `CoinConvertActivity` starts; otherwise a snackbar reports
     * the shortfall and its button only dismisses it. A total that still fails to parse, such as
     * "1.5k", is caught and nothing is shown.
     */
    public void onCoinExchangeListener(BroadcastDetailResponse liveDataDetailsExtra) {
        try {
            String inString = liveDataDetailsExtra.getTotal().replace(",", "");
            long longVal = Long.parseLong(inString);

            if (longVal >= liveDataDetailsExtra.getMinimumConvertableCoin()) {


                Intent intent = new Intent(this.requireActivity(), CoinConvertActivity.class);
                this.startActivity(intent);
            } else {
                this.snackbar = this.showSnackbar(this.fragmentBroadcastDetailBinding.rootConstantLay, BaseTransientBottomBar.LENGTH_INDEFINITE);
                this.snackbar.show();
                View sbView = this.snackbar.getView();


                TextView textView = sbView.findViewById(R.id.buttonAction);
                TextView message_txt = sbView.findViewById(R.id.textMessage);

                message_txt.setText(R.string.you_dont_have_enough_redeemable_poco);

                textView.setOnClickListener(v -> {
                    this.snackbar.dismiss();
                });
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        this.customProgressDialog = new CustomProgressDialog();

        this.apiCall();


    }

    @Override
    public void onDestroy() {
        // Dismisses any indefinite snackbar so it does not outlive the fragment.
        if (this.snackbar != null) snackbar.dismiss();
        super.onDestroy();
    }
}
