/*
 * Shows a bottom-anchored dialog the full height of the display, with two grids: stickers in three
 * columns and backgrounds in two. Each grid is a GenericRecyclerAdapter filled from a Utils item
 * list, and this fragment supplies both the row binding and the click callback. Tapping any item
 * forwards its StickerModel to the hosting context and closes the dialog.
 */
package com.live.poco.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.adapter.GenericRecyclerAdapter;
import com.live.poco.data.models.StickerModel;
import com.live.poco.databinding.BackgroundStickerItemListBinding;
import com.live.poco.databinding.FragmentStickerBinding;
import com.live.poco.databinding.StickerItemListBinding;
import com.live.poco.interfaces.RecyclerItemClickInterface;
import com.live.poco.interfaces.StickerClickInterface;
import com.live.poco.interfaces.ViewSetUpListener;
import com.live.poco.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class StickerFragment extends DialogFragment implements ViewSetUpListener,
        RecyclerItemClickInterface {

    private FragmentStickerBinding fragmentStickerBinding;
    private GenericRecyclerAdapter stickerAdapter;
    private GenericRecyclerAdapter backgroundAdapter;
    /**
     * Set in onAttach only when the context implements StickerClickInterface, and null otherwise.
     */
    private StickerClickInterface stickerClickInterface;
    private List<StickerModel> stickerList;
    private List<StickerModel> backgroundList;
    private List<StickerModel> stickerModelList;
    private boolean sticker = false;

    /**
     * Splits the list by type: 0 goes to stickers and 1 to backgrounds, and other types are
     * dropped. Items with types 0, 1, 2, 0 and isSticker true give the two type-0 items.
     */
    private List<StickerModel> filteredList(List<StickerModel> stickerList, boolean isSticker) {
        List<StickerModel> stickers = new ArrayList<>();
        List<StickerModel> backgrounds = new ArrayList<>();
        for (StickerModel stickerModel : stickerList) {
            if (stickerModel.getType() == 0) {
                stickers.add(stickerModel);
            } else if (stickerModel.getType() == 1) {
                backgrounds.add(stickerModel);
            }
        }
        if (isSticker) return stickers;
        return backgrounds;
    }

    public static StickerFragment newInstance() {
        return new StickerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        try {
            // Title removed, non-focusable and immersive fullscreen; any failure here is ignored.
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            requireDialog().getWindow()
                    .setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            requireDialog().getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } catch (Exception ignored) {
        }

        fragmentStickerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sticker,
                container, false);

        // Fills the three lists; the adapters below fetch their own lists from Utils directly.
        stickerModelList = new ArrayList<>();
        stickerList = new ArrayList<>();
        backgroundList = new ArrayList<>();

        stickerModelList.addAll(Utils.getStickerItemList());
        backgroundList.addAll(Utils.getStickerBackgroundItemList());
        stickerList.addAll(Utils.getStickerItemList());

        initUi();
        loadData();

        return fragmentStickerBinding.getRoot();
    }

    private void loadData() {

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    private void initUi() {
        setupStickerRecyclerView();
        setupBackgroundRecyclerView();

        fragmentStickerBinding.closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void setupBackgroundRecyclerView() {
        // Two-column grid for backgrounds. setUpView tells the two grids apart by comparing
        // viewType with the layout IDs set on each adapter.
        backgroundAdapter = new GenericRecyclerAdapter(requireContext(),
                this::onClick,
                this::setUpView,
                Utils.getStickerBackgroundItemList());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        backgroundAdapter.setCurrentLayout(R.layout.background_sticker_item_list);
        fragmentStickerBinding.rvBackground.setLayoutManager(layoutManager);
        fragmentStickerBinding.rvBackground.setAdapter(backgroundAdapter);
        fragmentStickerBinding.rvBackground.setHasFixedSize(true);
        fragmentStickerBinding.progressLay.setVisibility(View.GONE);
    }

    private void setupStickerRecyclerView() {
        stickerAdapter = new GenericRecyclerAdapter(requireContext(),
                this::onClick,
                this::setUpView,
                Utils.getStickerItemList());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        stickerAdapter.setCurrentLayout(R.layout.sticker_item_list);
        fragmentStickerBinding.rvSticker.setLayoutManager(layoutManager);
        fragmentStickerBinding.rvSticker.setAdapter(stickerAdapter);
        fragmentStickerBinding.rvSticker.setHasFixedSize(true);
        // Both setup methods hide the progress layout, so it is gone once either grid is ready.
        fragmentStickerBinding.progressLay.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Reads the display size; the height below is heightPixels * 1.0, so a 1920-pixel display
        // gives a 1920-pixel dialog.
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        requireDialog().getWindow().setGravity(Gravity.BOTTOM);
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (
                displayMetrics.heightPixels * 1.0));
        // A transparent window background lets the layout's own background show.
        requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host is captured only when it implements the interface.
        if (context instanceof StickerClickInterface) {
            stickerClickInterface = (StickerClickInterface) context;
        }
    }

    @Override
    public void onClick(Object object) {
        // Forwards the tapped item to the host, then closes the dialog.
        stickerClickInterface.onStickerClick((StickerModel) object);
        dismiss();
    }

    @Override
    public void setUpView(RecyclerView.ViewHolder holder, Object object, int position,
            int viewType) {
        GenericRecyclerAdapter.CustomViewHolder customViewHolder
                = (GenericRecyclerAdapter.CustomViewHolder) holder;
        {
            if (viewType == R.layout.background_sticker_item_list) {
                BackgroundStickerItemListBinding itemListBinding
                        = (BackgroundStickerItemListBinding) customViewHolder.getBinding();
                itemListBinding.setSticker((StickerModel) object);
            } else if (viewType == R.layout.sticker_item_list) {
                StickerItemListBinding itemListBinding
                        = (StickerItemListBinding) customViewHolder.getBinding();
                itemListBinding.setSticker((StickerModel) object);
            }


        }
    }
}
