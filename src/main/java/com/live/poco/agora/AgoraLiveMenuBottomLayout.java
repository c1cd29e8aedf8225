/*
 * Shows a bottom-sheet menu of live-stream controls: sound, camera, beauty, sticker and share.
 * Each tap reports a key string and a boolean to the LiveMenuClickListener taken from the host in
 * onAttach, then dismisses the sheet. newInstance writes the flags to fields and also to the
 * arguments bundle, and onCreate reads them back from the bundle, so they survive recreation. The
 * sound flag picks the icon and the sticker flag reveals the sticker entry. As in the guest
 * dialog, the window is non-focusable while it is built and undimmed.
 */
package com.live.poco.agora;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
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
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.live.poco.R;
import com.live.poco.databinding.AgoraLiveMenuFragmentBinding;
import com.live.poco.interfaces.LiveMenuClickListener;
import com.live.poco.interfaces.SingleClickListener;

public class AgoraLiveMenuBottomLayout extends BottomSheetDialogFragment {


    private boolean isCameraFront =false;
    private boolean isSound = false;

    private int isGameButtonOn = 0;

    private boolean stickerLay = false;
    /**
     * This stays null when the host context does not implement LiveMenuClickListener.
     */
    private LiveMenuClickListener menuClickListener;

    private SingleClickListener clickListener;

    private AgoraLiveMenuFragmentBinding binding;

    private void init(){

        // One shared listener for all five entries, routing by view id. Ids not in the switch do
        // nothing.
        clickListener = new SingleClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void performClick(View v) {
                switch (v.getId()) {
                    case R.id.soundLayout:
                        // Sends the opposite of the current state: with isSound true, the listener
                        // gets false. The camera case works the same way, while beauty, sticker
                        // and share always send true.
                        menuClickListener.onItemClicked("sound",!isSound);
                        requireDialog().dismiss();
                        break;
                    case R.id.cameraLayout:
                        menuClickListener.onItemClicked("camera",!isCameraFront);
                        requireDialog().dismiss();
                        break;
                    case R.id.beautyLayout:
                        menuClickListener.onItemClicked("beauty",true);
                        requireDialog().dismiss();
                        break;
                    case R.id.stickerlayout:
                        menuClickListener.onItemClicked("sticker",true);
                        requireDialog().dismiss();
                        break;
                    case R.id.shareLayout:
                        menuClickListener.onItemClicked("share",true);
                        requireDialog().dismiss();
                        break;

                }
            }
        };

        binding.cameraLayout.setOnClickListener(clickListener);
        binding.stickerlayout.setOnClickListener(clickListener);
        binding.shareLayout.setOnClickListener(clickListener);
        binding.soundLayout.setOnClickListener(clickListener);
        binding.beautyLayout.setOnClickListener(clickListener);
    }


    /**
     * The flags go both into fields and into the arguments. onCreate later overwrites the fields
     * from the arguments, using the field values only as defaults.
     */
    public static AgoraLiveMenuBottomLayout newInstance(Boolean isCameraFront, Boolean isSound, Boolean stickerlayout) {
        AgoraLiveMenuBottomLayout liveMenuBottomLayout = new AgoraLiveMenuBottomLayout();
        liveMenuBottomLayout.isCameraFront = isCameraFront;
        liveMenuBottomLayout.isSound = isSound;
        liveMenuBottomLayout.stickerLay = stickerlayout;
        Bundle args = new Bundle();
        args.putBoolean("isCameraFront", isCameraFront);
        args.putBoolean("isSound", isSound);
        args.putBoolean("stickerLay", stickerlayout);
        liveMenuBottomLayout.setArguments(args);
        return liveMenuBottomLayout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Clears the background of the container holding the sheet view, so only the layout's
            // own background shows. Any failure, such as a missing view, is printed and ignored.
            View parent = (View)requireView().getParent();
            parent.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof LiveMenuClickListener) {
            menuClickListener = (LiveMenuClickListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
        // Arguments are present after both a fresh newInstance and a recreation, so the flags come
        // back from here in either case.
        Bundle args = getArguments();
        if (args != null) {
            isCameraFront = args.getBoolean("isCameraFront", isCameraFront);
            isSound = args.getBoolean("isSound", isSound);
            stickerLay = args.getBoolean("stickerLay", stickerLay);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            requireDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE ,WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            requireDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.agora_live_menu_fragment, container, false);

        // A true isSound shows the sound-off icon, and false shows the sound-on icon.
        if(isSound){
            binding.soundIcon.setImageResource(R.drawable.ic_agora_sound_off_new);
        }else {
            binding.soundIcon.setImageResource(R.drawable.ic_agora_sound_on_new);
        }

        // The sticker entry is only ever made visible here. When the flag is false, it keeps
        // whatever visibility the layout gives it.
        if(stickerLay){
            binding.stickerlayout.setVisibility(View.VISIBLE);
        }


        // init must run after inflation because it attaches listeners to the binding's views.
        init();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the listener stops this fragment from keeping a reference to the host.
        menuClickListener = null;
    }

    @Override
    public void onResume() {
        try {
            // Clearing FLAG_NOT_FOCUSABLE lets the window take focus once the sheet is shown.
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
            dialog.getWindow().setDimAmount(0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View contentView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
    }


}
