/*
 * Shows a bottom-sheet dialog with a horizontal list of camera filters and an exposure slider,
 * built from the values handed to newInstance. ViewHolder builds the contents when the view is
 * created: it sets the slider range from exposureData, restores an earlier slider value, and fills
 * CamFilterAdapter with the filter list and the selected position. onExposureChange passes a
 * slider value on to the CameraControlsListener as an int. The window starts out not focusable
 * while the immersive fullscreen flags are applied and becomes focusable in onResume; the sheet
 * has no dim and a transparent parent background.
 */
package com.live.poco.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.slider.Slider;
import com.live.poco.R;
import com.live.poco.adapter.CamFilterAdapter;
import com.live.poco.data.models.CamFilterModel;
import com.live.poco.interfaces.CameraControlsListener;

import java.util.List;

public class FragBottomCamFilter extends BottomSheetDialogFragment {

    private static final String TAG = "FragBottomCamFilter";
    private CamFilterAdapter camFilterAdapter;
    private List<CamFilterModel> camFilterModelList;
    private CameraControlsListener cameraControlsListener;
    private int selectPosition;
    FragBottomCamFilter This;
    /**
     * Read as slider minimum, maximum and step size, in that order.
     */
    private int[] exposureData = new int[3];
    private boolean exposureChanged = false;
    /**
     * Applied to the slider only when exposureChanged is true.
     */
    private int exposureSelectVal = -1;

    /**
     * Values are kept only in fields, with no arguments bundle.
     */
    public static FragBottomCamFilter newInstance(int[] exposureData, List<CamFilterModel> camFilterModelList, CameraControlsListener cameraControlsListener, int selectPosition, boolean exposureChanged, int exposureSelectVal) {
        FragBottomCamFilter fPreLoadFilter = new FragBottomCamFilter();
        fPreLoadFilter.exposureData = exposureData;
        fPreLoadFilter.camFilterModelList = camFilterModelList;
        fPreLoadFilter.cameraControlsListener = cameraControlsListener;
        fPreLoadFilter.selectPosition = selectPosition;
        fPreLoadFilter.exposureChanged = exposureChanged;
        fPreLoadFilter.exposureSelectVal = exposureSelectVal;
        return fPreLoadFilter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the background of the view's parent so only the layout's own background shows;
        // any failure is ignored.
        try {
            ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each window call is wrapped because getDialog or its window can be null; a failure
        // leaves the default window settings.
        try {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception e) {
        }
        View view = View.inflate(getContext(), R.layout.cam_filter_bottom, null);
        views = new ViewHolder(view);
        return view;
    }

    @Override
    public void onResume() {
        try {
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {

        }
        super.onResume();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        try {
            // A dim amount of 0 leaves the screen behind the sheet undarkened.
            dialog.getWindow().setDimAmount(0);
        } catch (Exception e) {

        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    ViewHolder views = null;

    @Override
    public void onViewCreated(View contentView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);

    }

    public class ViewHolder {
        final       View            root;
        public final RecyclerView camFilterRecyclerView;
        public final Slider slider;
        public ViewHolder(View itemView) {
            root = itemView;
            camFilterRecyclerView = itemView.findViewById(R.id.camFilterRecyclerView);
            slider = itemView.findViewById(R.id.slider);
            // The range is applied only when the minimum is below the maximum; e.g. {-4, 4, 1}
            // gives a slider from -4 to 4 in steps of 1, while {0, 0, 0} keeps the range set in
            // the layout.
            if (exposureData[0] < exposureData[1]) {
                slider.setValueFrom(exposureData[0]);
                slider.setValueTo(exposureData[1]);
                slider.setStepSize(exposureData[2]);
            }
            if (exposureChanged) {
                slider.setValue(exposureSelectVal);
            }
            slider.addOnChangeListener(new SliderValueListener(this));
            camFilterAdapter = new CamFilterAdapter(requireActivity(), cameraControlsListener, slider);
            camFilterRecyclerView.setAdapter(camFilterAdapter);
            camFilterRecyclerView.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), RecyclerView.HORIZONTAL, false));
            camFilterAdapter.addData(camFilterModelList, selectPosition);
        }

        /**
         * Forwards only the value to the holder's onExposureChange.
         */
        static void dispatchExposureChange(ViewHolder holder, Slider slider, float value, boolean fromUser) {
            holder.onExposureChange(value);
        }

        /**
         * The cast truncates toward zero, so 2.7 becomes 2 and -2.7 becomes -2.
         */
        private void onExposureChange(float value) {
            cameraControlsListener.onExposureChange((int) value);
        }
    }
}
