/*
 * Lets the user convert coins into diamonds. On creation it fetches the user's coin balance,
 * redeemable coins, minimum convertible amount and conversion percent from a payment service,
 * shows them and arms a text watcher on the coin field. The watcher keeps the shared fields amount
 * and setDiamond in step with what is typed and caps input at the redeemable amount. The convert
 * button reads those fields, checks the limits and passes them to exchangeAction, which posts the
 * conversion and then refetches the info. isGetCoinInfo and isApiCall gate the button, and every
 * network subscription goes into one CompositeDisposable that onDestroy disposes.
 */
package com.live.poco.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.apiV2.apiClients.RetrofitPayementClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.databinding.ActivityCoinConvertBinding;
import com.live.poco.interfaces.SingleClickListener;
import com.live.poco.utils.CustomProgressDialog;
import com.live.poco.utils.NetworkTracker;
import com.live.poco.utils.Utils;
import com.live.poco.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CoinConvertActivity extends BaseNavigableActivity {
    /**
     * Holds each RxJava subscription made by this screen so onDestroy can dispose them together;
     * it is created in onCreate before the first fetch.
     */
    CompositeDisposable compositeDisposable;
    /**
     * Upper limit for typed coins, taken from the info or convert response; the watcher refuses
     * any value above it.
     */
    Long redeemableAmount = 0L;
    /**
     * Minimum coins for one conversion, taken from the info response; the button compares amount
     * against it.
     */
    Long minimumConvertableCoin = 0L;
    /**
     * Last value parsed from the coin field, whether or not it was accepted.
     */
    Long inputAmount = 0L;
    /**
     * Last accepted coin amount, which the convert button sends; it is zeroed on clears, failures
     * and right after a conversion starts.
     */
    Long amount = 0L;
    /**
     * Diamonds derived from amount by the watcher and sent with the conversion.
     */
    Long setDiamond = 0L;
    private CustomProgressDialog customProgressDialog;
    /**
     * Percent of coins turned into diamonds; it stays 0 until an info response arrives.
     */
    int convertionRatePercent = 0;
    ActivityCoinConvertBinding coinConvertBinding;
    private Snackbar snackbar;
    /**
     * True while a conversion post is in flight; the convert button ignores clicks while it is
     * set.
     */
    private Boolean isApiCall = false;
    /**
     * Set after a successful info response; until then the convert button only shows a retry toast
     * or the no-internet dialog.
     */
    private Boolean isGetCoinInfo = false;
    private String current = "";
    /**
     * Kept so that a later info fetch can remove the old watcher before adding a new one, keeping
     * repeated fetches from stacking watchers.
     */
    private TextWatcher coinInputWatcher;
    ServiceInterfaceAPI service;

    /**
     * Clears both fields and any error, then fetches coin info for the stored user id. The
     * progress layout shows on subscribe and hides on success or error. A false status or a
     * request error blocks typing with TYPE_NULL. Called from onCreate, after each conversion
     * result and from the no-internet dialog's refresh button.
     */
    private void callGetCoinInfo() {
        coinConvertBinding.coinInput.setText("");
        coinConvertBinding.coinInputforDiamond.setText("");
        coinConvertBinding.coinInput.setError(null);
        // Results are observed on the main thread, so the view updates in both callbacks run on
        // the UI thread.
        compositeDisposable.add(service.getCoinConvertResponse(Integer.parseInt(App.preference().getUserId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> coinConvertBinding.progressLay.progressLayMain.setVisibility(View.VISIBLE))
                .subscribe(response -> {
                    coinConvertBinding.progressLay.progressLayMain.setVisibility(View.GONE);
                    // An exception inside the success handler is caught and printed, so it does
                    // not reach the error callback and the no-internet dialog.
                    try {
                        if (response.getStatus()) {
                            isGetCoinInfo = true;
                            // Restores numeric typing, because a failed fetch sets TYPE_NULL,
                            // which the field's click listener treats as the offline state.
                            coinConvertBinding.coinInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
                            // Groups digits with commas, so 1234567 shows as 1,234,567; the
                            // ENGLISH symbols keep the separator a comma in any device locale.
                            DecimalFormat mFormat = new DecimalFormat("###,###,###", decimalFormatSymbols);
                            coinConvertBinding.totalCoins.setText(String.valueOf(mFormat.format(response.getAvailableCoin())));
                            // The rules text is shown only for a non-negative percent, while the
                            // limits below are stored either way.
                            if (response.getConvertionRatePercent() >= 0) {
                                coinConvertBinding.pointTwo.setText(getString(R.string.Users_will_have) + " " + response.getConvertionRatePercent() + getString(R.string.converted_amount_from_my_data));
                                coinConvertBinding.rulesCont.setVisibility(View.VISIBLE);
                                coinConvertBinding.coinDetail.setText(Html.fromHtml(getString(R.string.exchane_of) + " <font color='#ff1977'>" + response.getMinimumConvertableCoin() + "</font> " + getString(R.string.str_coins)), TextView.BufferType.SPANNABLE);
                                coinConvertBinding.diamondDetailItem.setText(Html.fromHtml("<font color='#ff1977'>100 </font>" + getString(R.string.hundred_poco) + " <font color='#ff1977'>" + response.getDiamondToCoinRatio() + "</font> " + getString(R.string.diamonds)), TextView.BufferType.SPANNABLE);
                            }
                            redeemableAmount = response.getRedeemableCoin();
                            minimumConvertableCoin = response.getMinimumConvertableCoin();
                            convertionRatePercent = response.getConvertionRatePercent();

                            // Recomputes the diamond amount whenever the coin input changes
                            if (coinInputWatcher != null) {
                                coinConvertBinding.coinInput.removeTextChangedListener(coinInputWatcher);
                            }
                            coinInputWatcher = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Any edit hides the minimum-amount snackbar that the button
                                    // or exchangeAction may have shown.
                                    snackbar.dismiss();
                                    // Work is skipped when the text equals current, which holds
                                    // the last coin text handled here, or "" after a reset.
                                    if (!s.toString().equals(current)) {
                                        // The watcher detaches itself while it rewrites the field,
                                        // so its own setText calls do not re-enter this method; it
                                        // reattaches at the end.
                                        coinConvertBinding.coinInput.removeTextChangedListener(this);
                                        // Because matches needs the whole text to fit the pattern,
                                        // only a lone "0" is rejected here, not "05"; a lone zero
                                        // or blank text takes the clearing branch.
                                        if (!coinConvertBinding.coinInput.getText().toString().matches("^0") && !coinConvertBinding.coinInput.getText().toString().trim().isEmpty() && coinConvertBinding.coinInput.getText().toString().trim().length() != 0 && !coinConvertBinding.coinInput.getText().toString().trim().equals("") && coinConvertBinding.coinInput.getText().toString().trim() != null) {
                                            // Strips dollar signs, commas and dots before parsing,
                                            // so "1,500" parses as 1500 and "12.5" as 125.
                                            String cleanString = s.toString().replaceAll("[$,.]", "");
                                            if (cleanString != null) {
                                                inputAmount = Long.parseLong(cleanString);
                                                // A value within the redeemable limit is accepted; a
                                                // larger one rewrites the field to the previous
                                                // accepted amount and shows an error.
                                                if (redeemableAmount >= inputAmount) {
                                                    amount = inputAmount;
                                                    // Integer division truncates: at 30 percent, 250
                                                    // coins give 250*30/100 = 75 diamonds, while 3 coins
                                                    // give 90/100 = 0, which leaves the diamond field
                                                    // empty.
                                                    setDiamond = (amount * convertionRatePercent) / 100;
                                                    coinConvertBinding.coinInputforDiamond.setText(setDiamond != 0L ? setDiamond.toString() : "");
                                                    // Recording the accepted text lets later calls skip
                                                    // work when the text has not changed.
                                                    current = s.toString();
                                                } else {
                                                    // For example, with 500 redeemable and 400 accepted,
                                                    // typing 4000 puts "400" back and moves the cursor
                                                    // to its end.
                                                    coinConvertBinding.coinInput.setText("" + amount);
                                                    coinConvertBinding.coinInput.setSelection(coinConvertBinding.coinInput.getText().length());
                                                    coinConvertBinding.coinInput.setError(null);
                                                    coinConvertBinding.coinInput.setError(getString(R.string.reddemable_poco));

                                                }
                                            } else {
                                                coinConvertBinding.coinInputforDiamond.setText("");
                                                current = "";
                                                inputAmount = 0L;
                                                setDiamond = 0L;
                                                amount = 0L;
                                            }
                                        } else {
                                            // Clearing the field here also removes a lone "0" so
                                            // it cannot stay typed.
                                            coinConvertBinding.coinInput.setText("");
                                            coinConvertBinding.coinInputforDiamond.setText("");
                                            current = "";
                                            inputAmount = 0L;
                                            setDiamond = 0L;
                                            amount = 0L;

                                        }

                                        coinConvertBinding.coinInput.addTextChangedListener(this);
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                }
                            };
                            coinConvertBinding.coinInput.addTextChangedListener(coinInputWatcher);

                        } else {
                            coinConvertBinding.progressLay.progressLayMain.setVisibility(View.GONE);
                            // TYPE_NULL blocks typing; the click listener set in onCreate checks
                            // for this type to offer the no-internet dialog.
                            coinConvertBinding.coinInput.setInputType(InputType.TYPE_NULL);
                            Utils.showToast(R.string.str_toast_please_try_again);

                            inputAmount = 0L;
                            setDiamond = 0L;
                            amount = 0L;

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, error -> {
                    coinConvertBinding.progressLay.progressLayMain.setVisibility(View.GONE);
                    coinConvertBinding.coinInput.setInputType(InputType.TYPE_NULL);
                    showNoInternetDialog();
                }));
    }

    /**
     * Sets the raw input type to plain text and makes the field's text selectable.
     */
    public static void disableSoftInputFromAppearing(EditText editText) {
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        editText.setTextIsSelectable(true);
    }


    /**
     * Hides the keyboard, then posts inputCoin and diamond only if inputCoin meets minimunCoin and
     * a network is present. isApiCall is set before posting and cleared in both callbacks. After
     * any reply the field is cleared and callGetCoinInfo reloads the limits; a true status also
     * shows the success dialog with the server message. Below the minimum it shows the field error
     * and the snackbar instead.
     */
    private void exchangeAction(Long inputCoin, Long minimunCoin, Long diamond) {
        Utils.hideKeyboard(coinConvertBinding.coinInput);
        if (inputCoin >= minimunCoin) {
            if (NetworkTracker.hasNetwork(this)) {
                isApiCall = true;
                compositeDisposable.add(service.postCoinConvert(Integer.parseInt(App.preference().getUserId()), inputCoin, diamond)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> customProgressDialog.show(CoinConvertActivity.this, getString(R.string.loading)))
                        .subscribe(response -> {
                            customProgressDialog.dialog.dismiss();
                            isApiCall = false;
                            isGetCoinInfo = true;
                            try {
                                // The amounts are zeroed before the status is checked, so a
                                // rejected conversion also drops the stale values.
                                redeemableAmount = 0L;
                                inputAmount = 0L;
                                setDiamond = 0L;
                                amount = 0L;


                                if (response.getStatus()) {
                                    redeemableAmount = response.getRedeemableCoin();
                                    convertionRatePercent = response.getConvertionRatePercent();
                                    showCustomDialog(response.getStatusMessage(), 4);
                                    coinConvertBinding.totalCoins.setText(Utils.formateDecimal(response.getAvailableCoin()));
                                    coinConvertBinding.coinInput.setError(null);

                                } else {
                                    Toast.makeText(getApplicationContext(), "" + response.getStatusMessage(), Toast.LENGTH_SHORT).show();

                                }
                                // Clearing the field runs the watcher's reset branch;
                                // callGetCoinInfo then clears again and reloads the balance and
                                // limits.
                                coinConvertBinding.coinInput.setText("");
                                callGetCoinInfo();

                            } catch (Exception ex) {
                                isApiCall = false;
                                ex.printStackTrace();
                                customProgressDialog.dialog.dismiss();
                            }

                        }, error -> {
                            isApiCall = false;
                            customProgressDialog.dialog.dismiss();
                            coinConvertBinding.coinInput.setText("");
                            callGetCoinInfo();
                        }));
            } else {
                showNoInternetDialog();
            }

        } else {
            coinConvertBinding.coinInput.requestFocus();
            coinConvertBinding.coinInput.setError((getString(R.string.exchane_of) + " " + minimunCoin + " " + getString(R.string.str_coins)));
            isApiCall = false;
            snackbar.show();

            View sbView = snackbar.getView();
            // These ids come from the custom view that showSnackbar inserts; the action button
            // clears the error, the coin field and the diamond field.
            TextView btnAction = sbView.findViewById(R.id.buttonAction);
            TextView textMsg = sbView.findViewById(R.id.textMessage);

            textMsg.setText((getString(R.string.exchane_of) + " " + minimunCoin + " " + getString(R.string.str_coins)));
            btnAction.setOnClickListener(view -> {
                snackbar.dismiss();
                coinConvertBinding.coinInput.setError(null);
                coinConvertBinding.coinInput.setText("");
                coinConvertBinding.coinInputforDiamond.setText("");
            });
        }
    }

    /**
     * Removes leading zeros but keeps at least one digit: "007" becomes "7" and "000" becomes "0",
     * because the lookahead stops the match from reaching the end.
     */
    public String removeLeadingZeros(String str) {
        str = str.replaceAll("^0+(?!$)", ""); // replace leading 0s
        return str;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void pasteUnable(EditText editText) {
        editText.setInputType(editText.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        editText.setLongClickable(false);
        editText.setSelected(false);
        editText.setClickable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        coinConvertBinding = ActivityCoinConvertBinding.inflate(getLayoutInflater());
        ViewUtils.INSTANCE.statusBarHeightMeasurement(this.getWindow(), this, coinConvertBinding.toolbar, true, "ConstraintLayout");
        setContentView(coinConvertBinding.getRoot());
        Utils.hideStatusBar(this.getWindow(), true);

        snackbar = showSnackbar(coinConvertBinding.mainLayout, BaseTransientBottomBar.LENGTH_INDEFINITE);
        compositeDisposable = new CompositeDisposable();
        service = RetrofitPayementClient.getClient(this).create(ServiceInterfaceAPI.class);

        coinConvertBinding.backToMydata.setOnClickListener(view -> onBackPressed());
        customProgressDialog = new CustomProgressDialog();
        callGetCoinInfo();

        coinConvertBinding.recordBtn.setOnClickListener(view -> {
            startActivity(new Intent(this, CoinConvertHistoryActivity.class));
        });


        // A field left at TYPE_NULL by a failed fetch opens the no-internet dialog on tap, and
        // that dialog's refresh button retries the fetch.
        coinConvertBinding.coinInput.setOnClickListener(view -> {
            if (coinConvertBinding.coinInput.getInputType() == InputType.TYPE_NULL) {
                showNoInternetDialog();
            }
        });
        callConvertButton();
    }


    /**
     * Shows msg in a full-screen dialog with a transparent background that cannot be cancelled;
     * only its button closes it.
     */
    private void showCustomDialog(String msg, int credit) {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_success_layout, viewGroup, false);
        AppCompatButton btnClose = dialogView.findViewById(R.id.btnDialog);
        TextView exception = dialogView.findViewById(R.id.textView2);
        exception.setText(msg);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        alertDialog.show();
        btnClose.setOnClickListener(view -> alertDialog.dismiss());
    }


    /**
     * The dialog's refresh button refetches the coin info and then closes the dialog.
     */
    private void showNoInternetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_no_internet, viewGroup, false);
        AppCompatButton consRefresh = dialogView.findViewById(R.id.refreshBTN);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        alertDialog.show();


        consRefresh.setOnClickListener(view -> {
            callGetCoinInfo();
            alertDialog.dismiss();
        });
    }


    /**
     * Builds, without showing, an indefinite snackbar with blank text, a black background, full
     * width, 15-pixel side and bottom margins, and the custom layout inserted at index 0; callers
     * fill its textMessage and buttonAction views.
     */
    private Snackbar showSnackbar(ConstraintLayout constraintLayout, int time) {
        Snackbar snackbar = Snackbar.make(constraintLayout, "", time);
        View view1 = getLayoutInflater().inflate(R.layout.snack_bar_layout, null);
        snackbar.getView().setBackgroundColor(Color.BLACK);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        FrameLayout.LayoutParams parentParams = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
        parentParams.setMargins(15, 0, 15, 15);
        parentParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        snackbarLayout.setLayoutParams(parentParams);
        snackbarLayout.addView(view1, 0);
        return snackbar;
    }

    /**
     * With a network, the button shows a retry toast before a successful fetch and does nothing
     * while a post is pending. Otherwise it converts only when amount is positive, at least the
     * minimum and no more than the redeemable coins, else it shows the minimum error and the
     * snackbar. Without a network it shows the no-internet dialog.
     */
    private void callConvertButton() {
        coinConvertBinding.convertButtonLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {

                if (NetworkTracker.hasNetwork(CoinConvertActivity.this)) {
                    if (!isGetCoinInfo) {
                        if (NetworkTracker.hasNetwork(CoinConvertActivity.this)) {
                            Utils.showToast(R.string.str_toast_please_try_again);
                        } else {
                            showNoInternetDialog();
                        }
                    } else if (!isApiCall) {
                        if (amount > 0 && minimumConvertableCoin > 0 && redeemableAmount > 0
                                && amount >= minimumConvertableCoin && redeemableAmount >= amount) {
                            exchangeAction(amount, minimumConvertableCoin, setDiamond);
                            // Zeroing the amounts right after starting the post means a repeat
                            // click before the field changes fails the amount check and shows the
                            // minimum error.
                            amount = 0L;
                            setDiamond = 0L;
                        } else {
                            coinConvertBinding.coinInput.requestFocus();
                            coinConvertBinding.coinInput.setError((getString(R.string.exchane_of) + " " + minimumConvertableCoin + " " + getString(R.string.str_coins)));
                            snackbar.show();

                            View sbView = snackbar.getView();
                            TextView btnAction = sbView.findViewById(R.id.buttonAction);
                            TextView textMsg = sbView.findViewById(R.id.textMessage);

                            textMsg.setText((getString(R.string.exchane_of) + " " + minimumConvertableCoin + " " + getString(R.string.str_coins)));
                            btnAction.setOnClickListener(view -> {
                                snackbar.dismiss();
                                coinConvertBinding.coinInput.setError(null);
                                coinConvertBinding.coinInput.setText("");
                                coinConvertBinding.coinInputforDiamond.setText("");
                            });
                        }


                    }


                } else {
                    showNoInternetDialog();
                }
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            snackbar.dismiss();
            if (compositeDisposable != null) {
                compositeDisposable.dispose();
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

    }
}
