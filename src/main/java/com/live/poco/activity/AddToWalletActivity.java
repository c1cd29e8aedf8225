/*
 * Screen that loads the user's ad earnings and moves an ad reward into the wallet through the
 * payment API. onCreate builds the service and the disposable container, wires the button and
 * loads the earnings. A successful addWallet stores the returned coin total and reloads the
 * earnings, so the figure on screen follows the wallet change. Both calls run on the io scheduler
 * and deliver their results on the main thread, and onDestroy disposes them.
 */
package com.live.poco.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.apiV2.apiClients.RetrofitPayementClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.databinding.ActivityAddToWalletBinding;
import com.live.poco.interfaces.SingleClickListener;
import com.live.poco.utils.Utils;
import com.live.poco.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Opened from the check-in screen: shows the coins earned from ads and adds an ad reward to the wallet.
 */
public class AddToWalletActivity extends BaseNavigableActivity {
    private ActivityAddToWalletBinding binding;
    /**
     * Holds both requests' subscriptions so onDestroy can cancel them before a late result touches
     * the binding.
     */
    private CompositeDisposable compositeDisposable;
    private ServiceInterfaceAPI serviceInterfaceAPI;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_to_wallet);
        Utils.setToolbar(binding.activityBroadcastCountryToolbar.toolbar, getString(R.string.wallet), true, this, false);
        compositeDisposable = new CompositeDisposable();
        // Uses the payment client rather than the general API client.
        serviceInterfaceAPI = RetrofitPayementClient.getClient(this).create(ServiceInterfaceAPI.class);
        binding.addToWalletBtn.setText(R.string.add_to_wallet);
        binding.addToWalletBtn.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                addWallet();
            }
        });
        // First load; addWallet repeats it after each successful reward.
        getTotalEarn();
    }

    /**
     * Shows the coins earned so far from ads.
     */
    private void getTotalEarn() {
        compositeDisposable.add(serviceInterfaceAPI.getTotalEarn(App.preference().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The status must be exactly TRUE; null or false leaves the figure as it was.
                    if (Boolean.TRUE.equals(response.getStatus())) {
                        // Null earnings are shown as 0.
                        int earned = response.getTotalEarn() == null ? 0 : response.getTotalEarn();
                        binding.earnedCoin.setText(String.valueOf(earned));
                    }
                }, throwable -> ViewUtils.toastNoInternet(AddToWalletActivity.this, getApplicationContext())));
    }

    /**
     * Adds the ad reward's coins to the wallet, stores the new balance and reads the earnings again.
     */
    private void addWallet() {
        compositeDisposable.add(serviceInterfaceAPI.addWallet(App.preference().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (Boolean.TRUE.equals(response.getStatus())) {
                        // A null total keeps the stored coins unchanged.
                        if (response.getTotalcoin() != null) {
                            App.preference().setCoins(response.getTotalcoin());
                        }
                        ViewUtils.toastSuccessWithMessage(AddToWalletActivity.this, getApplicationContext(), String.valueOf(response.getStatusMessage()));
                        // Reloads so the shown earnings reflect the reward just moved.
                        getTotalEarn();
                    } else {
                        ViewUtils.toastDarkFailedWithMessage(AddToWalletActivity.this, getApplicationContext(), String.valueOf(response.getStatusMessage()));
                    }
                }, throwable -> ViewUtils.toastNoInternet(AddToWalletActivity.this, getApplicationContext())));
    }

    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            // dispose, unlike clear, also makes any later add dispose the new subscription at
            // once.
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }
}
