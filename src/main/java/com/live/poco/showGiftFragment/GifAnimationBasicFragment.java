/*
 * Shows a gift as an image or GIF with Glide, then removes itself after a fixed delay, notifying
 * the host through GiftScreenListener. onCreateView checks the app-private gifts directory for a
 * file named by getGiftPathName. If the file exists, loadGift shows it; if not, showGift fetches
 * getImageUrl(). Both loads use an error placeholder. A failed load closes the fragment at once,
 * while a successful one starts finishTime's seven-second timer. setSocketGift must be called
 * before the view is created, or the fragment removes itself without showing anything.
 */
package com.live.poco.showGiftFragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.live.poco.gift.SocketGift;
import com.live.poco.interfaces.GiftScreenListener;

import java.io.File;

public class GifAnimationBasicFragment extends Fragment {

    private SocketGift socketGift;
    private ImageView imageAnimation;
    private GiftScreenListener giftScreenListener;
    private String path;


    /**
     * Loads the remote gift into imageAnimation. Both listener methods return false, so Glide
     * still places the loaded drawable or the error placeholder into the target itself.
     */
    private void showGift() {
        Glide.with(requireActivity())
                .load(socketGift.getImageUrl())
                .apply(new RequestOptions()
                .error(com.live.poco.R.drawable.defaultplaceholder_thumb))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable final GlideException e, final Object model,
                                                final Target<Drawable> target,
                                                final boolean isFirstResource) {

                        // A failed load ends the gift at once instead of waiting for the timer.
                        finishFragment();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The display time counts from the moment the drawable is ready, not from
                        // when the fragment was created.
                        finishTime();

                        return false;
                    }


                })
                .into(new DrawableImageViewTarget(imageAnimation));
    }

    /**
     * Uses commitNowAllowingStateLoss, so the delayed close can still remove the fragment after
     * the activity has saved its state. Any exception, including a missing activity or listener,
     * is swallowed, and a throw in the notification also skips the removal.
     */
    public void finishFragment() {
        try {
            giftScreenListener.onGiftScreenDestroyed(0, socketGift);

            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
        } catch (Exception ignored) {
        }

    }

    public GifAnimationBasicFragment() {
        // Required empty public constructor
    }

    /**
     * Loads a locally stored gift through a file Uri built from its path, with the same
     * placeholder and close rules as showGift.
     */
    public void loadGift(File giftPath) {
        Uri pathUri = Uri.fromFile(new File(giftPath.toString()));
        Glide.with(requireActivity())
                .load(pathUri)
                .apply(new RequestOptions()
                .error(com.live.poco.R.drawable.defaultplaceholder_thumb))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {

                        finishFragment();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        finishTime();
                        return false;
                    }
                })

                .into(new DrawableImageViewTarget(imageAnimation));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof GiftScreenListener) {
            giftScreenListener = (GiftScreenListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(com.live.poco.R.layout.fragment_gif_animation_basic, container, false);
        // Without a gift there is nothing to show, so the fragment queues its own removal and
        // returns the bare view without notifying the host.
        if (socketGift == null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            return view;
        }
        imageAnimation = view.findViewById(com.live.poco.R.id.giftImage);

        ContextWrapper cw = new ContextWrapper(getContext());
        File directory = cw.getDir("gifts", Context.MODE_PRIVATE);
        // Example: with a getGiftPathName of "star", the file checked is "star" inside the
        // directory returned by getDir("gifts").
        File giftPath = new File(directory, socketGift.getGiftPathName());

        if (!giftPath.exists()) {
            showGift();
        } else {
            loadGift(giftPath);
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the host reference taken in onAttach.
        giftScreenListener = null;

    }

    /**
     * Posts finishFragment to run 7000 ms later on the Looper of the calling thread, which is the
     * main thread for Glide's callbacks. Nothing removes this callback, so it always runs;
     * finishFragment's catch absorbs the case where the fragment or listener is already gone.
     */
    private void finishTime() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishFragment();
            }
        }, 7000);

    }

    /**
     * Returns an instance with no gift, so setSocketGift must follow before the view is created.
     */
    public static GifAnimationBasicFragment newInstance() {
        return new GifAnimationBasicFragment();
    }

    public void setSocketGift(SocketGift socketGift) {
        // The gift is held only in a plain field, not in the arguments, so it is gone if the
        // system recreates the fragment.
        this.socketGift = socketGift;

    }
}
