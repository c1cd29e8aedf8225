/*
 * Plays a gift's Lottie animation for one pass over the host screen and then removes itself. The
 * host creates it with newInstance and must call setSocketGift before the view is made.
 * onCreateView picks the source: init parses a file under the external-storage gifts folder named
 * by getGiftPathName, and otherwise showGift() loads the gift's getImageUrl(). Each playback path
 * sets looping on but closes the fragment on the first repeat, end or cancel. Closing notifies the
 * host through GiftScreenListener, but only if the host implemented it when the fragment was
 * attached.
 */
package com.live.poco.showGiftFragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.live.poco.R;
import com.live.poco.gift.SocketGift;
import com.live.poco.interfaces.GiftScreenListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class GfitLottieFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set in onAttach only when the host implements GiftScreenListener, and cleared in onDetach;
     * finishFragment calls it before removing the fragment.
     */
    private GiftScreenListener giftScreenListener;
    private LottieAnimationView animationView;
    private String path;
    private String lottiePath;
    /**
     * Supplied by setSocketGift. onCreateView reads getGiftPathName and getImageUrl from it, and
     * finishFragment hands it back to the listener.
     */
    private SocketGift socketGift;

    /**
     * Notifies the host with code 0 and the current gift, then removes this fragment at once with
     * commitNow. Any exception, such as a null listener or no activity, is swallowed, and because
     * the notification runs first, a throw there also skips the removal.
     */
    private void finishFragment() {
        try {
            giftScreenListener.onGiftScreenDestroyed(0, socketGift);
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitNow();
        } catch (Exception ignored) {
        }
    }

    /**
     * Same playback and one-pass rule as showGift(), except the animation is set from the given
     * string instead of the gift's URL.
     */
    private void showGift(String path) {
        Uri pathUri = Uri.fromFile(new File(path));
        animationView.setAnimation(path);
        // A looping animation does not reach its end by itself, so the onAnimationRepeat handler
        // below is what stops the gift after its first pass.
        animationView.loop(true);
        animationView.playAnimation();
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                finishFragment();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                finishFragment();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                finishFragment();
            }
        });
    }

    public GfitLottieFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof GiftScreenListener) {
            giftScreenListener = (GiftScreenListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gfit_lottie, container, false);
        animationView = view.findViewById(R.id.animation_view);
        // Without a gift there is nothing to play, so the fragment queues its own removal and
        // returns the bare view; the host is not notified on this path.
        if (socketGift == null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            return view;
        }
        try {

            // Example: a getGiftPathName of "rose" gives the path "<external storage>/gifts/rose".
            path = Environment.getExternalStorageDirectory() + "/gifts/" + socketGift.getGiftPathName();
            File imagePath = new File(path);
            // mkdir creates the folder when it is absent. Only a file at this path is played from
            // storage; the folder alone is not an animation, and then the gift is streamed from
            // getImageUrl().
            imagePath.mkdir();
            lottiePath = imagePath.getAbsolutePath();

            if (imagePath.isFile()) {
                init(lottiePath);
            } else {
                showGift();

            }
        } catch (Exception e) {
            // Any exception here is dropped. The view is still returned, with no animation
            // started.
            e.getMessage();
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
     * Streams the gift from getImageUrl() into the same view; used when no file exists at the
     * storage path.
     */
    private void showGift() {
        animationView.setAnimationFromUrl(socketGift.getImageUrl());
        animationView.loop(true);
        animationView.playAnimation();
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                finishFragment();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                finishFragment();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                finishFragment();
            }
        });

    }

    /**
     * Throws FileNotFoundException if the file cannot be opened; onCreateView's catch then drops
     * it and nothing plays.
     */
    private void init(String path) throws FileNotFoundException {
        // The composition is read from the file at this path and plays on the fragment's own
        // animationView, with the same one-pass rule as showGift.
        LottieComposition.Factory.fromInputStream(new FileInputStream(path), new OnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                animationView.setComposition(composition);
                animationView.loop(true);
                animationView.playAnimation();
                animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        finishFragment();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        finishFragment();
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                        finishFragment();
                    }
                });

            }
        });
    }

    /**
     * Returns an instance with no gift, so setSocketGift must follow before the view is created,
     * or onCreateView removes the fragment.
     */
    public static GfitLottieFragment newInstance() {
        return new GfitLottieFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The gift is held only in a plain field and not in the fragment's arguments, so it is gone if
     * the system recreates the fragment with the empty constructor.
     */
    public void setSocketGift(SocketGift socketGift) {
        this.socketGift = socketGift;
    }
}
