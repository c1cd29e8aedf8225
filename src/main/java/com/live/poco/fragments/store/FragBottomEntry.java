/*
 * Shows a bottom sheet for one entry effect: its thumbnail, name, the user's ID and a price that
 * follows the chosen duration chip, with buttons to preview the animation and to buy it.
 * newInstance puts the effect and a credit value into the arguments, and onCreate reads them back.
 * onCreateView inflates the layout and builds ViewHolder, which binds the data and wires every
 * listener, and onViewCreated creates the API services and the CompositeDisposable that the buy
 * flow uses. The chips write dayGlobal, creditGlobal and effectIdGlobal; the buy confirmation
 * compares credit with creditGlobal and posts the purchase, and onDestroy disposes whatever
 * requests are still pending.
 */
package com.live.poco.fragments.store;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.facebook.FacebookSdk;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.activity.HomeActivity;
import com.live.poco.api.apiClient.RetrofitClient;
import com.live.poco.api.apiService.ServiceInterface;
import com.live.poco.apiV2.apiClients.RetrofitPayementClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.data.models.EntryEffectPostModel;
import com.live.poco.data.models.entryEffect.EntryEffectData;
import com.live.poco.fragments.CommonDialogFragment;
import com.live.poco.showGiftFragment.SvgaPlayActivity;
import com.live.poco.utils.Utils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Uses the Material bottom sheet dialog; the window is styled in onCreateView, onResume and
 * setupDialog.
 */
public class FragBottomEntry extends BottomSheetDialogFragment {

    private static final String TAG = "FragBottomEntry";
    /**
     * The effect shown, restored from the arguments in onCreate; ViewHolder reads it as soon as it
     * is built.
     */
    private EntryEffectData item;
    /**
     * Built in onCreateView and holds every view the sheet binds or listens on.
     */
    ViewHolder views = null;
    private ServiceInterfaceAPI serviceInterfaceAPI;
    private CompositeDisposable compositeDisposable;
    private ServiceInterface service;
    /**
     * dayGlobal, creditGlobal and effectIdGlobal hold the current duration, its price and the
     * effect id for the purchase request; credit is the value from newInstance that must exceed
     * that price before a purchase is sent.
     */
    private int creditGlobal, effectIdGlobal, dayGlobal, credit;

    /**
     * item and credit go into plain fields and into the arguments Bundle, so a sheet the system
     * recreates reads them back in onCreate.
     */
    public static FragBottomEntry newInstance(EntryEffectData items,int credit) {
        FragBottomEntry fragment = new FragBottomEntry();
        Bundle args = new Bundle();
        args.putSerializable("item", items);
        args.putInt("credit", credit);
        fragment.setArguments(args);
        fragment.item = items;
        fragment.credit=credit;
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // The parent of the inflated layout is the sheet container; making it transparent
            // leaves only the layout's own background drawn, and any failure, such as the view not
            // existing yet, is ignored.
            View parentView = (View) requireView().getParent();
            parentView.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = BottomSheetDialogFragment.STYLE_NORMAL;
        setStyle(style, R.style.MyBottomSheetDialogTheme);
        // requireArguments throws if the fragment was made without arguments, so the sheet must be
        // created through newInstance.
        item = (EntryEffectData) requireArguments().getSerializable("item");
        credit = requireArguments().getInt("credit");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull  LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            // No title bar, and the window is made not focusable so the fullscreen,
            // immersive-sticky flags below can be applied without it taking focus; onResume clears
            // the flag so the sheet receives input again. Failures here are ignored.
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            requireDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            requireDialog().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } catch (Exception e) {

        }
        // Inflated without a parent; the bottom sheet container hosts the returned view.
        View mView = View.inflate(getContext(), R.layout.entryeffect_dialog, null);
        // The ViewHolder binds item at once, so item must already be restored by onCreate.
        views = new ViewHolder(mView);
        return mView;

    }

    @Override
    public void onDestroy() {
        // compositeDisposable is created only in onViewCreated, so it is null when no view was
        // ever created.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        try {
            // Gives focus back to the window that onCreateView made not focusable, now that the
            // system UI flags are applied.
            requireDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception ignored) {
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The buy listener in ViewHolder reads compositeDisposable and serviceInterfaceAPI, which
        // are set up here after the view exists.
        service = RetrofitClient.getRetrofitInstance().create(ServiceInterface.class);
        this.compositeDisposable = new CompositeDisposable();
        serviceInterfaceAPI = RetrofitPayementClient.getClient(getContext()).create(ServiceInterfaceAPI.class);

    }


    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        try {
            // Dims the content behind the sheet to half strength; a missing window is ignored.
            dialog.getWindow().setDimAmount(.5f);
        } catch (Exception ignored) {

        }
    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Only the hidden state dismisses the fragment; other states and sliding do nothing.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    //------------------------------------------------------------
    //  ---------------- Dialog view holder ----------
    //------------------------------------------------------------
    public class ViewHolder {
        final ChipGroup choiceChipGroup;
        final TextView effectTitle;
        final TextView accountIDTV;
        final TextView priceTV;
        final CircleImageView effectImage;
        final AppCompatButton buyBtn, viewBtn;
        final View root;

        /**
         * Binds item to the views and installs the preview, duration and buy listeners; as an
         * inner class it reads and writes the fragment's fields directly.
         */
        @SuppressLint("SetTextI18n")
        public ViewHolder(View itemView) {
            root = itemView;
            choiceChipGroup = itemView.findViewById(R.id.choice_chip_group);
            effectTitle = itemView.findViewById(R.id.effectTitle);
            accountIDTV = itemView.findViewById(R.id.accountIDTV);

            priceTV = itemView.findViewById(R.id.priceTV);
            effectImage = itemView.findViewById(R.id.effectImage);

            buyBtn = itemView.findViewById(R.id.buyBtn);
            viewBtn = itemView.findViewById(R.id.viewBtn);

            // Loads the thumbnail into a 150 by 100 box, scaled to fit inside it without cropping,
            // and falls back to the placeholder if loading fails.
            Picasso.get()
                    .load(item.getThumb_image())
                    .error(R.drawable.defaultplaceholder)
                    .resize(150, 100)
                    .centerInside()
                    .into(effectImage);


            effectTitle.setText(item.getEffectName());
            accountIDTV.setText("ID: " + App.preference().getHiveId() );




            viewBtn.setOnClickListener(v-> {
                // Opens the animation player with the effect's animation value under "key_svga",
                // built with the application context but started from this fragment.
                Intent intent = new Intent(FacebookSdk.getApplicationContext(), SvgaPlayActivity.class);
                intent.putExtra("key_svga",item.getEffectImage());
                startActivity(intent);
            });


            // Before any chip is checked the sheet shows the 7-day price and dayGlobal is 7, while
            // creditGlobal keeps its default of 0.
            priceTV.setText(getString(R.string.price) + ": " + item.getPrice7Days().toString());
            effectIdGlobal=item.getEffectId();
            dayGlobal=7;

            choiceChipGroup.setOnCheckedChangeListener(new ChipGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
                    // When the selection is cleared the listener gets View.NO_ID, for which
                    // findViewById returns null, so the else branch runs.
                    Chip chip = choiceChipGroup.findViewById(checkedId);
                    if (chip != null) {
                        // Chips are matched on their exact text; checking "30 Days" sets dayGlobal
                        // to 30 and creditGlobal to the 30-day price. Text that matches none of
                        // the four leaves all fields and the price as they were.
                        if (chip.getChipText().equals("7 Days")) {
                            dayGlobal=7;
                            creditGlobal=item.getPrice7Days();
                            effectIdGlobal=item.getEffectId();
                            priceTV.setText(getString(R.string.price) + ": " + item.getPrice7Days().toString());
                        } else if (chip.getChipText().equals("15 Days")) {
                            dayGlobal=15;
                            creditGlobal=item.getPrice15Days();
                            effectIdGlobal=item.getEffectId();
                            priceTV.setText(getString(R.string.price) + ": " + item.getPrice15Days().toString());
                        } else if (chip.getChipText().equals("30 Days")) {
                            dayGlobal=30;
                            creditGlobal=item.getPrice30Days();
                            effectIdGlobal=item.getEffectId();
                            priceTV.setText(getString(R.string.price) + ": " + item.getPrice30Days().toString());
                        } else if (chip.getChipText().equals("90 Days")) {
                            dayGlobal=90;
                            creditGlobal=item.getPrice90Days();
                            effectIdGlobal=item.getEffectId();
                            priceTV.setText(getString(R.string.price) + ": " + item.getPrice90Days().toString());
                        }
                    } else {
                       // A cleared selection resets the days and shown price to 7 days, but
                       // creditGlobal keeps the price of the chip checked last.
                       dayGlobal=7;
                        priceTV.setText(getString(R.string.price) + ": " + item.getPrice7Days().toString());
                    }

                }
            });

            buyBtn.setOnClickListener(view -> {

                // Asks for confirmation; the callback's fragment is that confirmation dialog,
                // which is dismissed after either button.
                Utils.showCommonDialogFragment(getString(R.string.warning), getString(R.string.buy_entry),
                        getString(R.string.str_logout_yes), getString(R.string.str_logout_no), (AppCompatActivity) requireActivity(), (fragment, whichButton) -> {
                            switch (whichButton) {
                                case Dialog.BUTTON_POSITIVE:
                                    // The comparison is strict: with credit 100 and a price of
                                    // 100, the not-enough-coins dialog opens instead of a
                                    // purchase.
                                    if (credit > creditGlobal) {
                                        // Sends user id, effect id and days on the IO scheduler
                                        // and handles the reply on the main thread; adding it to
                                        // compositeDisposable lets onDestroy cancel it.
                                        compositeDisposable.add(serviceInterfaceAPI.postEntryEffect(App.preference().getUserId(), effectIdGlobal, dayGlobal)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeWith(new DisposableSingleObserver<EntryEffectPostModel>() {
                                                    @Override
                                                    public void onSuccess(EntryEffectPostModel entryEffectPostModel) {
                                                        try {
                                                            // getStatus is unboxed here, so a null status throws
                                                            // and falls through to the generic error toast in
                                                            // the outer catch.
                                                            if (entryEffectPostModel.getStatus()) {

                                                                try {

                                                                    // Stores the returned entry effect, or an empty
                                                                    // string when the reply has none, so the preference
                                                                    // never receives null.
                                                                    App.preference().setEntryEffect((entryEffectPostModel.getEntry_effect() != null ? entryEffectPostModel.getEntry_effect() : ""));
                                                                    // Prefixing "" makes a null message print as the
                                                                    // text null instead of throwing.
                                                                    Toasty.success(FacebookSdk.getApplicationContext(), "" + entryEffectPostModel.getStatus_message(), Toast.LENGTH_LONG).show();

                                                                    // The sheet closes only after a successful purchase;
                                                                    // a refused one shows the message and leaves it
                                                                    // open.
                                                                    dismiss();
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }

                                                            } else {
                                                                Toasty.info(FacebookSdk.getApplicationContext(), "" + entryEffectPostModel.getStatus_message(), Toast.LENGTH_LONG).show();

                                                            }
                                                        } catch (Exception e) {
                                                            Toasty.info(FacebookSdk.getApplicationContext(), R.string.txtSomethingWrong, Toast.LENGTH_LONG).show();
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                                                        // Network or parsing failures show a generic message
                                                        // and leave the sheet open.
                                                        Toasty.info(FacebookSdk.getApplicationContext(), R.string.txtSomethingWrong, Toast.LENGTH_LONG).show();

                                                    }
                                                }));

                                    } else {
                                        // Offers the wallet: its positive button closes both
                                        // dialogs and this sheet, sets HomeActivity.loadWallet and
                                        // finishes the hosting activity, while the negative button
                                        // closes only that dialog.
                                        Utils.showCommonDialogFragment(getString(R.string.warning), getString(R.string.str_dont_have_coins),
                                                getString(R.string.str_purchase), getString(R.string.str_report_cancel),
                                                (AppCompatActivity) requireActivity(), new CommonDialogFragment.CommonDialogOcl() {
                                                    @Override
                                                    public void onClick(DialogFragment mFragment, int whichButton) {
                                                        switch (whichButton) {
                                                            case Dialog.BUTTON_POSITIVE:
                                                                mFragment.dismiss();
                                                               dismiss();
                                                                HomeActivity.loadWallet = true;
                                                                requireActivity().finish();
                                                                break;
                                                            case Dialog.BUTTON_NEGATIVE:
                                                                mFragment.dismiss();
                                                                break;
                                                        }
                                                    }
                                                });

                                    }


                                    // Runs right after the request starts or the second dialog
                                    // opens, without waiting for the reply.
                                    fragment.dismiss();
                                    break;
                                case Dialog.BUTTON_NEGATIVE:
                                    fragment.dismiss();

                                    break;
                            }
                        });
            });
        }

    }
}
