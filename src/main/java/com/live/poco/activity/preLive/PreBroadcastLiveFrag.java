/*
 * Pre-broadcast fragment for a single-host video cast. It shares its layout and start-button
 * wiring with the audio variant. onCreate keeps a reference to the host when it is a
 * PreBroadcastActivity. A tap on the start button then hands castType and the tapped view to the
 * host's onClickStartLive. Without that host the reference is null and the tap only disables the
 * button.
 */
package com.live.poco.activity.preLive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.live.poco.R;
import com.live.poco.interfaces.CastType;

public class PreBroadcastLiveFrag extends Fragment {
    private static final String TAG = "PreBroadcastLiveFrag";
    PreBroadcastActivity activity;
    public Views views;
    private boolean btnClick = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cast only when the host really is a PreBroadcastActivity; otherwise activity remains
        // null.
        if (requireActivity() instanceof PreBroadcastActivity) {
            activity = (PreBroadcastActivity) requireActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        views = new Views(inflater.inflate(R.layout.pre_broadcast_live_frag, container, false));
        // Setting the flag back to true here lets init attach a listener for each new view,
        // including after a configuration change.
        btnClick = true;
        views.init();
        return views.root;
    }

    public static PreBroadcastLiveFrag newInstance() {
        return new PreBroadcastLiveFrag();
    }

    CastType castType = CastType.singleVideo;
    public CastType getCastType() {
        // A null field is treated as single video.
        return castType == null ? CastType.singleVideo : castType;
    }

    public class Views {
        public final View root;
        public final AppCompatButton layoutStartLive;

        public Views(View root) {
            this.root = root;
            layoutStartLive = (AppCompatButton) root.findViewById(R.id.layoutStartLive);
        }

        public void init() {
            if (btnClick){
                layoutStartLive.setOnClickListener(view->{
                    btnClick = false;
                    // The button is disabled first so repeated taps cannot reach onClickStartLive
                    // more than once for this view.
                    layoutStartLive.setEnabled(false);
                    if (activity != null) {
                        activity.onClickStartLive(castType, view);
                    }
                });
            }
        }
    }
}
