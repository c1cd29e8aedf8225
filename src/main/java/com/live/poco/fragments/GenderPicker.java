/*
 * Shows a fixed-size dialog listing gender labels from a string-array resource, with spacing
 * around each row and a close button. The list is read in onCreate and handed to GenderListAdapter
 * in onCreateView, together with the listener. The adapter is what reports a choice, since this
 * dialog only holds the listener and passes it on. For that reason setListener has to be called
 * before the view is created.
 */
package com.live.poco.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.adapter.GenderListAdapter;
import com.live.poco.basecomponents.SpacingItemDecoration;
import com.live.poco.interfaces.GenderPickerListener;

import java.util.Arrays;
import java.util.List;

public class GenderPicker extends DialogFragment {

    private GenderListAdapter adapter;
    private RecyclerView genderRecycler;
    private GenderPickerListener listener;
    private FragmentActivity fragmentActivity;
    private List<String> genderList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentActivity = getActivity();
        // Arrays.asList returns a fixed-size list backed by the resource array, so entries cannot
        // be added or removed.
        genderList = Arrays.asList(fragmentActivity.getResources().getStringArray(R.array.gender_array));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Window styling is best-effort. Any exception from a missing dialog or window is
        // swallowed, and inflation continues.
        try {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCancelable(true);
        } catch (Exception ignored) {
        }
        View view = inflater.inflate(R.layout.fragment_gender_picker_dialog, container);
        // Width and height come from dimension resources, so the dialog has a fixed size instead
        // of wrapping its content.
        int width = getResources().getDimensionPixelSize(R.dimen.gender_dialog_width);
        int height = getResources().getDimensionPixelSize(R.dimen.gender_dialog_height);
        getDialog().getWindow().setLayout(width, height);

        genderRecycler = view.findViewById(R.id.genderListview);
        ImageButton genderCloseBtn = view.findViewById(R.id.fragmentGenderCloseBtn);
        // The listener reference is captured at this point, so a later setListener call does not
        // reach this adapter.
        adapter = new GenderListAdapter(genderList, listener);
        genderRecycler.setLayoutManager(new LinearLayoutManager(fragmentActivity));
        genderRecycler.setHasFixedSize(true);
        int spacing = getResources().getDimensionPixelSize(R.dimen.coin_list_item_margin);
        // Applies the same margin on all four sides of every row.
        genderRecycler.addItemDecoration(new SpacingItemDecoration(spacing,
                                                                  spacing,
                                                                  spacing,
                                                                  spacing));
        genderRecycler.setAdapter(adapter);

        genderCloseBtn.setOnClickListener(v -> dismiss());
        return view;
    }

    public static GenderPicker newInstance() {
        return new GenderPicker();
    }

    public void setListener(GenderPickerListener listener) {
        this.listener = listener;
    }
}
