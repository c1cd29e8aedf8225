/*
 * Shows a purchase screen for one entry effect, where the user picks a rental period of 7, 15, 30
 * or 90 days and then buys it. newInstance puts the effect and the user's credit into the intent.
 * onCreate reads them back, builds the binding and the Retrofit services, and only then calls
 * initUi. The period listeners write the chosen days, price and effect id into shared fields, and
 * the buy confirmation reads those fields. It then either posts the purchase or offers the coin
 * wallet, and onDestroy disposes any request still running.
 */
package com.live.poco.fragments.store;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.agora.payment.AgoraPurchaseCoinFragment;
import com.live.poco.api.apiClient.RetrofitClient;
import com.live.poco.api.apiService.ServiceInterface;
import com.live.poco.apiV2.apiClients.RetrofitPayementClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.data.models.EntryEffectPostModel;
import com.live.poco.data.models.entryEffect.EntryEffectData;
import com.live.poco.databinding.ActivityEntryPreviewBinding;
import com.live.poco.utils.CustomProgressDialog;
import com.live.poco.utils.Utils;
import com.live.poco.utils.ViewUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class EntryPreviewActivity extends BaseNavigableActivity {

    /**
     * Set in onCreate before initUi, which uses it on nearly every line.
     */
    private ActivityEntryPreviewBinding activityEntryPreviewBinding;
    /**
     * Comes from the intent extra and must be non-null by the time initUi runs, because every
     * price lookup dereferences it without a check.
     */
    private EntryEffectData entryEffectData;
    private ServiceInterface service;
    /**
     * Payment API client that sends the purchase request in the buy handler.
     */
    private ServiceInterfaceAPI serviceInterfaceAPI;
    /**
     * Holds the purchase subscription so onDestroy can cancel it.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Shown when the purchase request starts and dismissed in each success, failure and exception
     * path.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Current selection that the buy handler reads: the period in days, that period's price, and
     * the effect id. Tapping the 30-day choice, for example, sets dayGlobal to 30 and creditGlobal
     * to getPrice30Days().
     */
    private int creditGlobal, dayGlobal, effectIdGlobal ;
    protected int systemBarHeight;
    private AgoraPurchaseCoinFragment walletFragment;
    /**
     * The balance passed in at launch; it is only assigned in onCreate, so a wallet purchase made
     * from this screen does not change it.
     */
    private int credit;
    /**
     * Intent keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    private static final String ENTRY_EFFECT_DATA = "ITEM";
    private static final String CREDIT = "CREDIT";

    /**
     * Preselects the 7-day period and wires the period choices and the buy button.
     */
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    private void initUi() {
        activityEntryPreviewBinding.toolbarBack.setOnClickListener(v -> finish());
        // The default selection matches the 7-day listener, so pressing buy without tapping a
        // period buys 7 days at the 7-day price.
        dayGlobal = 7;
        creditGlobal = entryEffectData.getPrice7Days();
        effectIdGlobal = entryEffectData.getEffectId();
        // Only the selected period's price label is filled; each listener below fills its own
        // label when tapped.
        activityEntryPreviewBinding.entryEffectPriceText7.setText(entryEffectData.getPrice7Days() + " Pocos");
        activityEntryPreviewBinding.entryEffectDescription.setText(R.string.seven_days_buy_text);
        // period_select_bg marks the chosen period and period_bg marks the other three.
        activityEntryPreviewBinding.choice7days.setBackground(getResources().getDrawable(R.drawable.period_select_bg));
        activityEntryPreviewBinding.choice15days.setBackground(getResources().getDrawable(R.drawable.period_bg));
        activityEntryPreviewBinding.choice30days.setBackground(getResources().getDrawable(R.drawable.period_bg));
        activityEntryPreviewBinding.choice90days.setBackground(getResources().getDrawable(R.drawable.period_bg));

        activityEntryPreviewBinding.entryEffectDescription.setText(R.string.seven_days_buy_text);
        effectIdGlobal = entryEffectData.getEffectId();
        dayGlobal = 7;

        // Each listener resets all four backgrounds, so exactly one period stays highlighted
        // whatever the previous choice was.
        activityEntryPreviewBinding.choice7days.setOnClickListener(v -> {

            dayGlobal = 7;
            creditGlobal = entryEffectData.getPrice7Days();
            effectIdGlobal = entryEffectData.getEffectId();
            activityEntryPreviewBinding.entryEffectPriceText7.setText(entryEffectData.getPrice7Days() + " Pocos");
            activityEntryPreviewBinding.entryEffectDescription.setText(R.string.seven_days_buy_text);
            activityEntryPreviewBinding.choice7days.setBackground(getResources().getDrawable(R.drawable.period_select_bg));
            activityEntryPreviewBinding.choice15days.setBackground(getResources().getDrawable(R.drawable.period_bg));
            activityEntryPreviewBinding.choice30days.setBackground(getResources().getDrawable(R.drawable.period_bg));
            activityEntryPreviewBinding.choice90days.setBackground(getResources().getDrawable(R.drawable.period_bg));
        });
        activityEntryPreviewBinding.choice15days.setOnClickListener(v -> {

            dayGlobal = 15;
            creditGlobal = entryEffectData.getPrice15Days();
            effectIdGlobal = entryEffectData.getEffectId();
            activityEntryPreviewBinding.entryEffectPriceText15.setText(entryEffectData.getPrice15Days() + " Pocos");
            activityEntryPreviewBinding.entryEffectDescription.setText(R.string.fifteen_days_buy_text);
            activityEntryPreviewBinding.choice7days.setBackground(getResources().getDrawable(R.drawable.period_bg));
            activityEntryPreviewBinding.choice15days.setBackground(getResources().getDrawable(R.drawable.period_select_bg));
            activityEntryPreviewBinding.choice30days.setBackground(getResources().getDrawable(R.drawable.period_bg));
            activityEntryPreviewBinding.choice90days.setBackground(getResources().getDrawable(R.drawable.period_bg));

        });

        activityEntryPreviewBinding.choice30days.setOnClickListener(v -> {

            dayGlobal = 30;
            creditGlobal = entryEffectData.getPrice30Days();
            effectIdGlobal = entryEffectData.getEffectId();
            activityEntryPreviewBinding.entryEffectPriceText30.setText(entryEffectData.getPrice30Days() + " Pocos");
            activityEntryPreviewBinding.entryEffectDescription.setText(R.string.thirty_days_buy_text);
            activityEntryPreviewBinding.choice7days.setBackground(getResources().getDrawable(R.drawable.period_bg));
            activityEntryPreviewBinding.choice15days.setBackground(getResources().getDrawable(R.drawable.period_bg));
            activityEntryPreviewBinding.choice30days.setBackground(getResources().getDrawable(R.drawable.period_select_bg));
            activityEntryPreviewBinding.choice90days.setBackground(getResources().getDrawable(R.drawable.period_bg));

        });

        activityEntryPreviewBinding.choice90days.setOnClickListener(v -> {

            dayGlobal = 90;
            creditGlobal = entryEffectData.getPrice90Days();
            effectIdGlobal = entryEffectData.getEffectId();
            activityEntryPreviewBinding.entryEffectPriceText90.setText(entryEffectData.getPrice90Days() + " Pocos");
            activityEntryPreviewBinding.entryEffectDescription.setText(R.string.ninty_days_buy_text);
            activityEntryPreviewBinding.choice7days.setBackground(getResources().getDrawable(R.drawable.period_bg));
            activityEntryPreviewBinding.choice15days.setBackground(getResources().getDrawable(R.drawable.period_bg));
            activityEntryPreviewBinding.choice30days.setBackground(getResources().getDrawable(R.drawable.period_bg));
            activityEntryPreviewBinding.choice90days.setBackground(getResources().getDrawable(R.drawable.period_select_bg));

        });

        // Opens a yes/no confirmation; the purchase logic runs only for the positive button.
        activityEntryPreviewBinding.entryEffectBuy.setOnClickListener(v -> Utils.showCommonDialogFragment(getString(R.string.warning), getString(R.string.buy_entry) , getString(R.string.str_logout_yes),
                getString(R.string.str_logout_no), EntryPreviewActivity.this, (dialog, which) -> {
                    switch (which) {
                        case Dialog.BUTTON_NEGATIVE:
                            dialog.dismiss();
                            break;
                        case Dialog.BUTTON_POSITIVE:

                            // The comparison is strict, so credit must be greater than the price.
                            // With 100 credit and a 100-credit price the user gets the wallet
                            // prompt instead of the request.
                            if (credit > creditGlobal) {
                                // Sends the user id with the selected effect id and days. Adding
                                // the subscription to compositeDisposable lets onDestroy cancel
                                // it.
                                compositeDisposable.add(serviceInterfaceAPI.postEntryEffect(App.preference().getUserId(), effectIdGlobal , dayGlobal)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnSubscribe(disposable -> customProgressDialog.show(EntryPreviewActivity.this, getString(R.string.loading)))
                                        .subscribeWith(new DisposableSingleObserver<EntryEffectPostModel>() {
                                            @Override
                                            public void onError(@NonNull Throwable e) {
                                                customProgressDialog.getDialog().dismiss();
                                                Toasty.info(getApplicationContext(), R.string.txtSomethingWrong, Toasty.LENGTH_LONG).show();

                                            }

                                            @Override
                                            public void onSuccess(EntryEffectPostModel purchaseCoinPostModel) {
                                                try {

                                                    // A false status means the server refused the
                                                    // purchase, and its own message is shown instead of
                                                    // the success toast.
                                                    if (purchaseCoinPostModel.getStatus()) {
                                                        customProgressDialog.getDialog().dismiss();
                                                        try {
                                                            // Stores the returned effect in preferences, using
                                                            // an empty string when the response has none, so the
                                                            // preference never receives null.
                                                            App.preference().setEntryEffect(purchaseCoinPostModel.getEntry_effect() != null ? purchaseCoinPostModel.getEntry_effect() : "");

                                                            Toasty.success(getApplicationContext(), "" + purchaseCoinPostModel.getStatus_message(), Toasty.LENGTH_LONG).show();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    } else {
                                                        customProgressDialog.getDialog().dismiss();
                                                        Toasty.info(getApplicationContext(), "" + purchaseCoinPostModel.getStatus_message(), Toasty.LENGTH_LONG).show();
                                                    }

                                                } catch (Exception e) {
                                                    customProgressDialog.getDialog().dismiss();
                                                    Toasty.info(getApplicationContext(), R.string.txtSomethingWrong, Toasty.LENGTH_LONG).show();
                                                }

                                            }
                                        }));
                            } else {
                                // Shown when credit does not exceed the price; it offers to open
                                // the coin wallet.
                                Utils.showCommonDialogFragment(getString(R.string.warning),
                                        getString(R.string.str_dont_have_coins),
                                        getString(R.string.str_purchase),
                                        getString(R.string.str_report_cancel),
                                        EntryPreviewActivity.this, (purchaseDialog, purchaseChoice) -> {
                                            switch (purchaseChoice) {
                                                case Dialog.BUTTON_POSITIVE:
                                                    purchaseDialog.dismiss();
                                                    // Opens the wallet as a fragment dialog over this
                                                    // screen; credit is not re-read afterwards.
                                                    walletFragment = AgoraPurchaseCoinFragment.newInstance();
                                                    walletFragment.show(getSupportFragmentManager(), "");
                                                    break;
                                                case Dialog.BUTTON_NEGATIVE:
                                                    purchaseDialog.dismiss();
                                                    break;
                                            }

                                        });
                            }
                            // The confirmation closes in both branches, while the request or the
                            // wallet prompt carries on.
                            dialog.dismiss();
                            break;
                    }
                }));

    }

    /**
     * Starts the screen and returns nothing. The effect travels as a Serializable extra, because
     * onCreate reads it back with getSerializableExtra.
     */
    public static void newInstance(Context context, EntryEffectData entryEffectData, int credit) {
        Intent intent = new Intent(context, EntryPreviewActivity.class);
        intent.putExtra(ENTRY_EFFECT_DATA, entryEffectData);
        intent.putExtra(CREDIT, credit);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the layout inflates with it.
        setTheme(R.style.LiveTheme);
        systemBarHeight = Utils.getStatusBarHeight(this);
        Utils.getDisplaySize(this);
        Utils.hideStatusBar(getWindow(), true);
        activityEntryPreviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_entry_preview);
        // Adjusts the back toolbar for the status bar height after the status bar has been hidden.
        ViewUtils.INSTANCE.statusBarHeightMeasurement(getWindow(), this, activityEntryPreviewBinding.toolbarBack, true, "ConstraintLayout");

        entryEffectData =  (EntryEffectData) getIntent().getSerializableExtra(ENTRY_EFFECT_DATA);
        // Defaults to 0 when the extra is missing. In that case any non-negative price fails the
        // strict credit check and leads to the wallet prompt.
        credit = getIntent().getIntExtra(CREDIT,  0);
        compositeDisposable = new CompositeDisposable();
        customProgressDialog = new CustomProgressDialog();
        // Hands the effect to the layout's data-binding expressions.
        activityEntryPreviewBinding.setEntryEffectData(entryEffectData);
        service = RetrofitClient.getRetrofitInstance().create(ServiceInterface.class);
        serviceInterfaceAPI = RetrofitPayementClient.getClient(this).create(ServiceInterfaceAPI.class);

        // Runs last because it needs the binding, the effect data, the disposable container, the
        // progress dialog and the payment service all set.
        initUi();

    }

    @Override
    public void onDestroy() {
        // Disposing cancels any purchase still running, so its callbacks do not touch the progress
        // dialog or show toasts after the screen is gone.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

}
