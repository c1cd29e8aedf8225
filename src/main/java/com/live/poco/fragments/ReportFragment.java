/*
 * Shows a bottom-sheet menu for reporting a broadcast or for changing the block state of its user.
 * Tapping a reason row sends that row's visible text as the report description through a
 * Retrofit/RxJava call. The call runs on the io scheduler, then shows a toast and dismisses the
 * sheet on the main thread. The block row instead passes the current blocked flag and the row's
 * view to FragmentToFragmentTrigger and closes the sheet. onCreate reads the arguments and builds
 * the API service and the CompositeDisposable that ReportBroadCast needs and that onDestroy
 * disposes.
 */
package com.live.poco.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.report.ReportResponse;
import com.live.poco.interfaces.FragmentToFragmentTrigger;
import com.live.poco.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts as its own click listener, so one onClick routes every row by view id.
 */
public class ReportFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    ImageButton down;
    TextView describeIssue, txtViolence, selfHarm, content, txtSafety, dontLike, other, block;
    /**
     * Id of the broadcast being reported; it is sent unchanged with each report request.
     */
    String broadCastId;
    private CompositeDisposable compositeDisposable;
    private ServiceInterfaceAPI apiService;
    RelativeLayout progress_lay;
    /**
     * Chooses the block row's label in initViews and is handed as is to the trigger; nothing in
     * this class flips it after onCreate.
     */
    private boolean isBlocked = false;

    /**
     * The values are set on the fields and also kept in the arguments, so they survive
     * recreation. isBlocked is unboxed into a primitive, so passing null throws a
     * NullPointerException.
     */
    public static ReportFragment newInstance(String broadCastId, Boolean isBlocked) {
        ReportFragment cplFragment = new ReportFragment();
        cplFragment.broadCastId = broadCastId;
        cplFragment.isBlocked = isBlocked;
        Bundle args = new Bundle();
        args.putString("broadCastId", broadCastId);
        args.putBoolean("isBlocked", isBlocked);
        cplFragment.setArguments(args);
        return cplFragment;
    }

    /**
     * Sends one report with the current user id, broadCastId and the given description. onSuccess
     * shows the success string when the status is true, and otherwise the server's status message.
     * Both onSuccess and onError close the sheet and hide progress_lay.
     */
    public void ReportBroadCast(String desc) {
            compositeDisposable.add(apiService.reportBroadcaster(App.preference().getUserId(), broadCastId, desc)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<ReportResponse>() {
                        @Override
                        public void onSuccess(@NonNull ReportResponse reportResponse) {
                            try {
                                if (reportResponse.getStatus()) {
                                    Utils.showToast(getString(R.string.str_toast_report_success));
                                } else {
                                    Utils.showToast(reportResponse.getStatusMessage());
                                }
                                // Any exception from reading the response or from the toast lands
                                // in the catch below, which also shows the success string and
                                // dismisses.
                                requireDialog().dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utils.showToast(getString(R.string.str_toast_report_success));
                                requireDialog().dismiss();
                            }

                            // Placed after the try/catch so the overlay is hidden whichever branch
                            // ran, as long as the catch itself completes.
                            progress_lay.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            e.printStackTrace();
                            requireDialog().dismiss();
                            Utils.showToast(getString(R.string.str_toast_report_success));
                            progress_lay.setVisibility(View.GONE);
                        }
                    }));

    }

    /**
     * Must run after initViews, because every field used here is null until the lookups there.
     */
    public void initListeners() {
        describeIssue.setOnClickListener(this);
        selfHarm.setOnClickListener(this);
        txtViolence.setOnClickListener(this);
        content.setOnClickListener(this);
        txtSafety.setOnClickListener(this);
        dontLike.setOnClickListener(this);
        block.setOnClickListener(this);
        other.setOnClickListener(this);
    }

    /**
     * The heading row gets the bold face and each option row gets the regular one; this also needs
     * initViews to have filled the fields.
     */
    public void initTypeFaces() {
        describeIssue.setTypeface(App.fonts().getPoppinsBold());
        selfHarm.setTypeface(App.fonts().getPoppinsRegular());
        txtViolence.setTypeface(App.fonts().getPoppinsRegular());
        content.setTypeface(App.fonts().getPoppinsRegular());
        txtSafety.setTypeface(App.fonts().getPoppinsRegular());
        dontLike.setTypeface(App.fonts().getPoppinsRegular());
        block.setTypeface(App.fonts().getPoppinsRegular());
        other.setTypeface(App.fonts().getPoppinsRegular());
    }

    /**
     * Looks up the views in the inflated report layout. It labels the block row from isBlocked,
     * which onCreate has already read from the arguments.
     */
    public void initViews(View view) {
        down = view.findViewById(R.id.fragmentCoinListDown);


        progress_lay = view.findViewById(R.id.progress_lay);


        describeIssue = view.findViewById(R.id.describeIssue);
        selfHarm = view.findViewById(R.id.selfHarm);
        txtViolence = view.findViewById(R.id.txtViolence);
        content = view.findViewById(R.id.content);
        txtSafety = view.findViewById(R.id.txtSafety);
        other = view.findViewById(R.id.others);
        dontLike = view.findViewById(R.id.dontLike);
        block = view.findViewById(R.id.blockUser);

        if (isBlocked) {
            block.setText(getString(R.string.str_val_unblock));
        } else {
            block.setText(getString(R.string.str_val_block));
        }

        // The down button only closes the sheet; the catch covers requireDialog throwing when no
        // dialog is attached.
        down.setOnClickListener(view1 -> {
            try {
                requireDialog().dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each reason row sends its own displayed text as the description, so the reported text
        // follows the string resources and the current locale.
        switch (view.getId()) {
            case R.id.selfHarm:
                ReportBroadCast(selfHarm.getText().toString());
                break;
            case R.id.txtViolence:
                ReportBroadCast(txtViolence.getText().toString());
                break;
            case R.id.content:
                ReportBroadCast(content.getText().toString());
                break;
            case R.id.txtSafety:
                ReportBroadCast(txtSafety.getText().toString());
                break;
            case R.id.dontLike:
                ReportBroadCast(dontLike.getText().toString());
                break;
            case R.id.blockUser:
                try {
                    // The trigger is skipped while the activity is finishing, but the sheet is
                    // dismissed either way. requireActivity throws if the fragment is detached,
                    // and the catch absorbs that.
                    if (!requireActivity().isFinishing()) {
                        FragmentToFragmentTrigger.getInstance().sendDataToMainActivity(isBlocked, block);
                    }
                    requireDialog().dismiss();
                    new StringBuilder().append("onClick: ").append(view.getId());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.others:
                ReportBroadCast(other.getText().toString());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, the fields keep whatever was set directly: null and false when the
        // plain constructor was used.
        Bundle args = getArguments();
        if (args != null) {
            broadCastId = args.getString("broadCastId");
            isBlocked = args.getBoolean("isBlocked");
        }
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
        // Built here rather than in onCreateView, so the service and disposable exist before any
        // view can trigger ReportBroadCast.
        apiService = RetrofitRxAPIClient.getClient(getContext()).create(ServiceInterfaceAPI.class);
        compositeDisposable = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Runs before the view is inflated. FLAG_NOT_FOCUSABLE keeps the sheet window from
            // taking focus until onResume clears it.
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            requireDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            requireDialog().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        View view = View.inflate(this.getContext(), R.layout.report_lay, null);
        initViews(view);
        initTypeFaces();
        initListeners();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels a report still in flight, so its callbacks do not run against a
        // destroyed fragment.
        if (compositeDisposable != null)
            compositeDisposable.dispose();
    }

    @Override
    public void onResume() {
        try {
            // Clears the flag set in onCreateView, so the sheet becomes focusable once it is
            // shown.
            requireDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onResume();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        try {
            // A dim amount of 0 leaves the screen behind the sheet undimmed; getWindow may return
            // null, which the catch handles.
            dialog.getWindow().setDimAmount(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
