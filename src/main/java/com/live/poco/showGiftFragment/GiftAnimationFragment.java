/*
 * Shows one received gift as an overlay: the sender's avatar, name and message, the gift image,
 * and a counter that rises by one gift per timer tick with a Lottie burst and a fade-and-scale
 * pop. The host must call setSocketGift before the view is created. onCreateView then picks a
 * locally cached gift image or its URL, and the GiftTimer starts once Glide delivers the image.
 * The timer restarts itself while gifts remain, and onGiftClick can change the target total
 * mid-run. When counting ends or the image fails, finishFragment reports the unshown remainder to
 * the host as screen 1 and removes the fragment.
 */
package com.live.poco.showGiftFragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.live.poco.R;
import com.live.poco.gift.GiftClickClass;
import com.live.poco.gift.SocketGift;
import com.live.poco.interfaces.GiftScreenListener;
import com.live.poco.utils.LoadImage;

import java.io.File;

public class GiftAnimationFragment extends Fragment implements GiftClickClass.GiftClickCallback {
    private static final String TAG = "GiftAnimationFragment";
    private ImageView giftAnimationImageView, gifterImage;
    private TextView senderName,giftCount,giftMessage;
    private SocketGift socketGift;
    private GiftScreenListener giftScreenListener;
    /**
     * Becomes true only when the gift image is ready; until then ticks neither count gifts nor
     * restart the timer.
     */
    Boolean isTimmerRunning = false;
    AnimationSet animationSet;
    Animation scaleAnimation;
    /**
     * Always holds the live GiftTimer: onTick replaces it on each restart, so the cancel calls in
     * finishFragment and onDestroy reach the current one.
     */
    CountDownTimer giftTimer;
    /**
     * currentGiftCount is how many gifts have been counted on screen and totalGiftCount is the
     * target. Their difference is what finishFragment hands back.
     */
    int currentGiftCount = 0, totalGiftCount = 0;
    /**
     * Extra time for the first countdown only, making it 3000 + 1000 = 4000 ms.
     */
    long millisInFuture = 1000;
    private LottieAnimationView animationLottie;
    public GiftAnimationFragment() { }

    public static GiftAnimationFragment newInstance() {
        return new GiftAnimationFragment();
    }



    /**
     * Loads the gift from the cached file at gifstPath and otherwise behaves exactly like the
     * no-argument showGift.
     */
    private void showGift(String gifstPath){
        Uri uri = Uri.fromFile(new File(gifstPath));
        senderName.setText(socketGift.getSenderUserName());
        giftMessage.setText("sent a " + socketGift.getName());
        giftCount.setText(socketGift.getReceivedCount() + "");


        // Both listener methods return false so Glide keeps its own handling: the error drawable
        // on failure, and the image set into the target on success. The counter only starts after
        // the image is ready.
        Glide.with(this)
                .load(uri)
                .error(R.drawable.defaultplaceholder_thumb)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        finishFragment();
                        return false;

                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        isTimmerRunning = true;
                        giftTimer.start();


                        return false;
                    }
                })
                .into(new DrawableImageViewTarget(giftAnimationImageView));
    }

    /**
     * Hands back the gifts not yet shown: with a total of 10 and 6 shown, the gift's received
     * count becomes 4, and if none remain it becomes 0. The host is then told screen 1 ended, the
     * timer is stopped and the fragment is removed at once, even after state is saved. Any
     * exception is caught and printed, and the remaining steps are skipped.
     */
    public void finishFragment(){
        try {
            int gift = totalGiftCount - currentGiftCount;
            if (gift > 0) {
                socketGift.setReceivedCount(totalGiftCount - currentGiftCount);
            } else {
                socketGift.setReceivedCount(0);
            }
            giftScreenListener.onGiftScreenDestroyed(1,socketGift);
            giftTimer.cancel();
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is set only when the host activity implements GiftScreenListener.
        if (context instanceof  GiftScreenListener){
            giftScreenListener = (GiftScreenListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_gift_animation, container, false);
        // Without a gift there is nothing to show, so the fragment removes itself and returns the
        // bare view.
        if (socketGift == null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            return view;
        }

        giftAnimationImageView = view.findViewById(R.id.gift_image);
        senderName = view.findViewById(R.id.user_name);
        giftCount = view.findViewById(R.id.count);
        giftMessage = view.findViewById(R.id.gift_message);
        gifterImage = view.findViewById(R.id.user_image);
        animationLottie = view.findViewById(R.id.animationView);
        animationLottie.setSpeed(1.6f);
        Typeface font1 = ResourcesCompat.getFont(requireContext(),R.font.roboto_medium);

        Typeface font2 = ResourcesCompat.getFont(requireContext(),R.font.roboto_bold);
        Typeface font3 = ResourcesCompat.getFont(requireContext(),R.font.roboto_bolditalic);

        // Selected state lets a TextView marquee-scroll when its layout uses marquee ellipsizing.
        senderName.setSelected(true);
        giftMessage.setSelected(true);

        giftCount.setTypeface(font3, Typeface.BOLD);


        // Registers with the shared GiftClickClass so its gift-count callbacks reach onGiftClick
        // while this screen runs.
        GiftClickClass.getInstance().giftClickListener(this);

         // ******************* animation *********************
        final AlphaAnimation animationAlpha = new AlphaAnimation(0.0f, 1.0f);
        // Grows the counter from nothing to full size about its centre while the alpha animation
        // fades it in. The set is replayed on every counted gift.
        scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(600);
        scaleAnimation.setStartOffset(0);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(0);
        // false lets each child keep its own interpolator rather than share the set's.
        animationSet = new AnimationSet(false);
        animationSet.addAnimation(animationAlpha);
        animationSet.addAnimation(scaleAnimation);

        // ******************* animation *********************

        giftTimer = new GiftTimer(3000 + millisInFuture, 500);
        // Cached gift images live in the app-private "gifts" directory under the gift's path name.
        // The 4000 ms, 500 ms-tick timer built above is not started here, only by the Glide
        // listener.
        ContextWrapper cw = new ContextWrapper(getContext());
        File directory = cw.getDir("gifts", Context.MODE_PRIVATE);
        File mypath=new File(directory, socketGift.getGiftPathName());
        new LoadImage().loadImage(gifterImage, socketGift.getUserImage(),socketGift.getSenderUserName());



        // use the locally stored gift image if present, otherwise load it from its URL
        if (!mypath.exists()) {
            showGift();
        }else {
            showGift(mypath.toString());
        }
        return view;
    }


    @Override
    public void onDestroy() {
        // Stops the live timer so no tick or finishFragment runs after destruction.
        if (giftTimer != null) giftTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach and set again only by onAttach.
        this.giftScreenListener = null;
    }

    @Override
    public void onGiftClick(int viewCount) {
        totalGiftCount = viewCount;
    }

    /**
     * Drives the counter. onTick swaps in fresh 3000 ms timers while gifts remain, so onFinish
     * fires only when a timer runs out without being replaced, which happens once no gifts are
     * left in its last two seconds.
     */
    public class GiftTimer extends CountDownTimer{



        /**
         * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
         *                          until the countdown is done and {@link #onFinish()} is called.
         * @param countDownInterval The interval between {@link #onTick(long)} callbacks.
         */
        public GiftTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // One gift is counted per tick, and only after the image has loaded.
            if (isTimmerRunning){

                if (currentGiftCount < totalGiftCount){

                    currentGiftCount++;
                    animationLottie.setVisibility(View.VISIBLE);
                    animationLottie.cancelAnimation();
                    animationLottie.playAnimation();
                    giftCount.setText(currentGiftCount+"");
                    giftCount.startAnimation(animationSet);

                }
            }

            // restart the timer with a shorter tick when many gifts are still pending
            int giftLeft = totalGiftCount - currentGiftCount,seconds = (int)(l / 1000);
            // seconds is l / 1000 truncated, so a restart triggers once fewer than 2000 ms remain
            // (l = 1500 gives 1). Past 40 counted gifts the new timer ticks every 200 ms with a
            // 300 ms pop, roughly 15 gifts per 3 s instead of 6.
            if (currentGiftCount > 40){
                if (giftLeft > 0 && isTimmerRunning){
                    if (giftTimer!=null){
                        if (seconds <= 1){
                            giftTimer.cancel();
                            giftTimer = new GiftTimer(3000,200);
                            giftTimer.start();
                            scaleAnimation.setDuration(300);
                            return;
                        }
                    }
                }

            }
            // Otherwise a fresh 3000 ms timer with 500 ms ticks and the 600 ms pop continues the
            // count. The cancelled timer never reaches onFinish.
            if (giftLeft > 0 && isTimmerRunning){
                if (giftTimer!=null){
                    if (seconds <= 1){
                        giftTimer.cancel();
                        giftTimer = new GiftTimer(3000,500);
                        giftTimer.start();
                        scaleAnimation.setDuration(600);
                    }
                }
            }
        }

        @Override
        public void onFinish() {
            // Reached only when a timer runs out without being replaced.
            finishFragment();

        }


    }

    /**
     * Must run before the view is created. The gift's received count becomes the starting target
     * total.
     */
    public void setSocketGift(SocketGift socketGift) {
        this.socketGift = socketGift;
        this.totalGiftCount = socketGift.getReceivedCount();
    }

    /**
     * Loads the gift from its image URL when no cached file exists, with the same Glide handling
     * as showGift(String).
     */
    private void showGift(){
        senderName.setText(socketGift.getSenderUserName());
        giftMessage.setText("sent a " + socketGift.getName());
        giftCount.setText(socketGift.getReceivedCount() + "");


        Glide.with(this)
                .load(socketGift.getImageUrl())
                .error(R.drawable.defaultplaceholder_thumb)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        finishFragment();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        isTimmerRunning = true;
                        giftTimer.start();


                        return false;
                    }
                })
                .into(new DrawableImageViewTarget(giftAnimationImageView));
    }
}
