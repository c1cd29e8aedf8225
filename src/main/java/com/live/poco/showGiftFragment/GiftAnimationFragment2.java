/*
 * Displays one incoming gift on a second overlay slot: the sender's avatar, name and message, the
 * gift image, and a counter stepped up by a timer with a Lottie burst and a fade-and-scale pop per
 * gift. setSocketGift has to be called before the view is built. onCreateView then loads the gift
 * image from the local cache or its URL, and the timer starts only once Glide has the image. The
 * timer restarts itself while gifts remain, and onGiftClick may change the target during the run.
 * On completion or image failure, finishFragment returns the remaining count to the host as screen
 * 2 and removes the fragment.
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

public class GiftAnimationFragment2 extends Fragment implements GiftClickClass.GiftClickCallback {

    private static final String TAG = "GiftAnimationFragment";
    private ImageView giftAnimationImageView, gifterImage;
    private TextView senderName,giftCount,giftMessage;
    private SocketGift socketGift;
    private GiftScreenListener giftScreenListener;
    /**
     * Set true only by the Glide success callback; before that, ticks neither count nor restart.
     */
    Boolean isTimmerRunning = false;
    AnimationSet animationSet;
    Animation scaleAnimation;
    /**
     * The currently running GiftTimer. Each restart in onTick replaces it, so finishFragment and
     * onDestroy always cancel the live one.
     */
    CountDownTimer giftTimer;
    /**
     * Counted-so-far versus target; finishFragment reports the difference.
     */
    int currentGiftCount = 0, totalGiftCount = 0;
    /**
     * Added to the first countdown only: 3000 + 1000 = 4000 ms.
     */
    long millisInFuture = 1000;
    private LottieAnimationView animationLottie;




    /**
     * Loads the gift from the cached file at gifstPath and otherwise matches the no-argument
     * showGift.
     */
    private void showGift(String gifstPath){

        Uri uri = Uri.fromFile(new File(gifstPath));
        senderName.setText(socketGift.getSenderUserName());
        giftMessage.setText("sent a " + socketGift.getName());
        giftCount.setText(socketGift.getReceivedCount() + "");




        // Returning false from both callbacks leaves Glide's own handling in place, so the error
        // drawable or the loaded image still appears. Counting begins only on success.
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
     * Gives back the gifts not yet counted: a total of 25 with 20 shown leaves a received count of
     * 5, and nothing left gives 0. The host then learns screen 2 ended, the timer is cancelled and
     * the fragment is removed synchronously even after state saving. Any exception is caught and
     * discarded, and the steps after it do not run.
     */
    public void finishFragment(){
        try {
            int gift = totalGiftCount - currentGiftCount;
            if (gift > 0) {
                socketGift.setReceivedCount(totalGiftCount - currentGiftCount);
            } else {
                socketGift.setReceivedCount(0);
            }
            giftScreenListener.onGiftScreenDestroyed(2,socketGift);
            giftTimer.cancel();
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
        }catch (Exception e){
            e.getMessage();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a host activity that implements GiftScreenListener becomes the listener.
        if (context instanceof GiftScreenListener){
            giftScreenListener = (GiftScreenListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_gift_animation, container, false);
        // With no gift set, the fragment removes itself and returns the empty view.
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

        // Selection is what allows marquee scrolling when the layout requests marquee ellipsizing.
        senderName.setSelected(true);
        giftMessage.setSelected(true);

        giftCount.setTypeface(font3, Typeface.BOLD);


        // Uses GiftClickClass's second registration slot so gift-count updates for this screen
        // reach onGiftClick.
        GiftClickClass.getInstance().giftClickListener2(this);


        // ******************* animation *********************
        final AlphaAnimation animationAlpha = new AlphaAnimation(0.0f, 1.0f);
        // Scales the counter up from zero about its centre while the alpha animation fades it in,
        // and is replayed for every counted gift.
        scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(600);
        scaleAnimation.setStartOffset(0);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(0);
        // false keeps each child animation's own interpolator.
        animationSet = new AnimationSet(false);
        animationSet.addAnimation(animationAlpha);
        animationSet.addAnimation(scaleAnimation);

        // ******************* animation *********************

        giftTimer = new GiftTimer(3000 + millisInFuture, 500);
        // Cached images are looked up in the app-private "gifts" directory under the gift's path
        // name. The timer created above (4000 ms, ticking every 500 ms) waits for the Glide
        // listener to start it.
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
        // Cancels the live timer so no callback runs after destruction.
        if (giftTimer != null) giftTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Reset on detach; only onAttach sets it again.
        this.giftScreenListener = null;
    }

    @Override
    public void onGiftClick(int viewCount) {
        // Overwrites the target with the newest count, which later ticks count toward.
        totalGiftCount = viewCount;
    }

    /**
     * Counts gifts on each tick. onTick replaces it with new 3000 ms timers while gifts remain, so
     * onFinish runs only for a timer that expires unreplaced, meaning no gifts were left during
     * its final two seconds.
     */
    public class GiftTimer extends CountDownTimer {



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
            // At most one gift per tick, and only once the image is showing.
            if (isTimmerRunning) {
                if (currentGiftCount < totalGiftCount) {
                    currentGiftCount++;
                    animationLottie.setVisibility(View.VISIBLE);
                    animationLottie.cancelAnimation();
                    animationLottie.playAnimation();
                    giftCount.setText(currentGiftCount + "");
                    giftCount.startAnimation(animationSet);
                }
            }



            // restart the timer with a shorter tick when many gifts are still pending
            int giftLeft = totalGiftCount - currentGiftCount,seconds = (int)(l / 1000);
            // seconds truncates l / 1000, so the restart check passes below 2000 ms remaining (l =
            // 1800 gives 1). Beyond 40 counted gifts the replacement ticks every 200 ms with a 300
            // ms pop, about 15 gifts per 3 s rather than 6.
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
            // Below that threshold the replacement ticks every 500 ms and the pop returns to 600
            // ms. The cancelled timer never calls onFinish.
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
            // Runs only when the current timer expires without a restart.
            finishFragment();
        }

    }

    /**
     * Must be called before the view is created. The gift's received count becomes the initial
     * target.
     */
    public void setSocketGift(SocketGift socketGift) {
        this.socketGift = socketGift;
        this.totalGiftCount = socketGift.getReceivedCount();
    }

    /**
     * Loads the gift from its image URL when no cached file exists. Success and failure are
     * handled exactly as in showGift(String).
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

    public static GiftAnimationFragment2 newInstance() {
        return new GiftAnimationFragment2();
    }
}
