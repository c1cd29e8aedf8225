/*
 * Shows a temporary banner announcing that one user sent a gift to a presenter. The caller stores
 * a SocketGift with setGlobalGiftData before the fragment is added. onViewCreated then fills in
 * the sender's level badge, the message, the name and the avatar, and starts the looping
 * animation. Events from the animation's listener go through finishTime, which calls
 * finishFragment 9 seconds later. finishFragment tells the host activity which gift's screen
 * closed, if the host implements GlobalGiftScreenListener, and then removes the fragment.
 */
package com.live.poco.showGiftFragment;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.live.poco.R;
import com.live.poco.agora.gift.GlobalGiftScreenListener;
import com.live.poco.databinding.FragmentGlobalGiftBinding;
import com.live.poco.gift.SocketGift;
import com.live.poco.utils.Utils;

public class GlobalGiftFragment extends Fragment {
    public GlobalGiftFragment() {
        // Required empty public constructor
    }
    /**
     * Set in onAttach only when the host context implements the listener interface, and cleared in
     * onDetach; for any other host it stays null.
     */
    private GlobalGiftScreenListener globalGiftScreenListener;
    private SocketGift socketGift;
    private FragmentGlobalGiftBinding fragmentGlobalGiftBinding;
    private Animation textAnimation;

    /**
     * Must be called before the view is created, because onViewCreated removes the fragment at
     * once when no gift has been set.
     */
    public void setGlobalGiftData(SocketGift socketGift) {
        this.socketGift = socketGift;
    }

    /**
     * The listener is notified before the removal, which uses slide animations.
     * commitNowAllowingStateLoss removes the fragment synchronously even after the activity has
     * saved its state. Any exception is caught and ignored, for instance from a null listener or
     * from a null activity once the fragment is detached; if it comes from the listener call, the
     * removal is skipped.
     */
    private void finishFragment() {
        try {
            globalGiftScreenListener.onGlobalGiftScreenDestroyed(socketGift);
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                    .remove(this)
                    .commitNowAllowingStateLoss();
        }catch (Exception e){
        }
    }

    private void showGlobalGift() {
        // Looping keeps the animation on screen, so the 9-second timer, not the animation's
        // length, decides when the banner leaves.
        fragmentGlobalGiftBinding.globalGiftAnimation.setAnimation(R.raw.globalgift);
        fragmentGlobalGiftBinding.globalGiftAnimation.loop(true);
        fragmentGlobalGiftBinding.globalGiftAnimation.playAnimation();
        fragmentGlobalGiftBinding.globalGiftAnimation.addAnimatorListener(new Animator.AnimatorListener() {
                                                                              @Override
                                                                              public void onAnimationStart(Animator animation) {
                                                                              }

                                                                              @Override
                                                                              public void onAnimationEnd(Animator animation) {
                                                                                  finishTime();
                                                                              }

                                                                              @Override
                                                                              public void onAnimationCancel(Animator animation) {
                                                                                  finishTime();
                                                                              }

                                                                              @Override
                                                                              public void onAnimationRepeat(Animator animation) {
                                                                                  // With looping on, this fires after every cycle;
                                                                                  // each repeat posts its own delayed finish, just as
                                                                                  // end and cancel do.
                                                                                  finishTime();
                                                                              }
                                                                          }
        );
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof GlobalGiftScreenListener) {
            globalGiftScreenListener = (GlobalGiftScreenListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentGlobalGiftBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_global_gift, container, false);
        return fragmentGlobalGiftBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        globalGiftScreenListener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // With no gift there is nothing to show, so the fragment removes itself with an ordinary
        // commit and skips all view setup.
        if (socketGift == null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            return;
        }
        try {
            showGlobalGift();
            // Example: sender "X", presenter "Y", gift "Rose" and R.string.sent as "sent" give "X
            // sent to Y Rose".
            String msg = socketGift.getSenderUserName() + " " + getString(R.string.sent) + " to " + socketGift.getPresenterName() + " " + socketGift.getName();
            int level = socketGift.getLevel();
            // The level picks both the badge background and the badge image through Utils, and is
            // also shown as plain text.
            fragmentGlobalGiftBinding.userContainerLevel.setBackground(Utils.getLevelBackground(getActivity(), level));
            fragmentGlobalGiftBinding.userLevelBg.setImageDrawable(Utils.getLevelImage(getActivity(), level));
            fragmentGlobalGiftBinding.userLevelTV.setText(String.valueOf(level));

            fragmentGlobalGiftBinding.giftMessageTv.setText(msg);
            // A marquee-style TextView only scrolls while it is selected, so selecting it lets a
            // long message move.
            fragmentGlobalGiftBinding.giftMessageTv.setSelected(true);

            fragmentGlobalGiftBinding.senderName.setText(socketGift.getSenderUserName());
            // Glide loads the image URL from the gift into the sender's image view, and shows the
            // same drawable while loading and on failure.
            Glide.with(getActivity()).load(socketGift.getImageUrl())
                    .placeholder(R.drawable.hive_ben)
                    .error(R.drawable.hive_ben)
                    .into(fragmentGlobalGiftBinding.senderProImage);
        }catch (Exception e){
        }
    }
    private void finishTime() {
        // The Handler is bound to the looper of the thread that calls finishTime, and it runs
        // finishFragment there after 9000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishFragment();
            }
        }, 9000);
    }

    /**
     * Returns a bare instance; the gift must still be supplied through setGlobalGiftData before
     * the view is created.
     */
    public static GlobalGiftFragment newInstance() {
        return new GlobalGiftFragment();
    }
}
