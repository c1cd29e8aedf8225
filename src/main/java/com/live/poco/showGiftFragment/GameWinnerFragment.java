/*
 * Shows a scrolling game winner banner and keeps it up while more winners are queued. The caller
 * sets the first winner with setGameWinnerData and may append more with setGameWinnerNext.
 * onViewCreated renders the first message and starts a three-second countdown. Near the end of
 * each countdown, if the queue has entries, GiftTimer starts a fresh countdown and slides the next
 * winner in on whichever of two text views is free, then clears the other one a second later. When
 * a countdown runs out with an empty queue, onFinish removes the fragment.
 */
package com.live.poco.showGiftFragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.live.poco.R;
import com.live.poco.agora.gift.GameWinnerScreenListener;
import com.live.poco.agora.models.GameWinner;
import com.live.poco.databinding.FragmentGameWinnerBinding;

import java.util.ArrayList;

public class GameWinnerFragment extends Fragment {

    private FragmentGameWinnerBinding fragmentGlobalGiftBinding;
    private GameWinner gameWinner;
    private GameWinnerScreenListener gameWainnerScreenListener;
    /**
     * Winners waiting to be shown, in arrival order; setGameWinnerNext appends, and
     * GiftTimer.onTick takes from the front.
     */
    private final ArrayList<GameWinner> gameWinnerNext = new ArrayList<>();
    /**
     * Replaced with a new GiftTimer each time a queued winner is shown, so cancel must always go
     * to the current field value.
     */
    CountDownTimer gameWinnerTimer;
    /**
     * Set to false in onDestroy; once false, onTick ignores every tick.
     */
    Boolean isRunning = true;

    public GameWinnerFragment() {

    }


    /**
     * The host listener is not told here; any exception, such as requireActivity throwing after
     * detach, is only printed.
     */
    public void finishFragment() { // delete current fragment
        try {
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_right_fast, R.anim.slide_out_left)
                    .remove(GameWinnerFragment.this).commitNowAllowingStateLoss();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof GameWinnerScreenListener) {
            gameWainnerScreenListener = (GameWinnerScreenListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentGlobalGiftBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_winner, container, false);


        // 3000 ms in total with a tick every 100 ms; it is created here but started only in
        // onViewCreated, after the first message is set.
        gameWinnerTimer = new GiftTimer(3000, 100);

        return fragmentGlobalGiftBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Stops onTick from touching views after destroy, and the timer, so onFinish does not
        // call finishFragment later.
        isRunning = false;
        if (gameWinnerTimer != null) gameWinnerTimer.cancel();
        super.onDestroy();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        gameWainnerScreenListener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Without a winner the fragment removes itself, and the timer is never started.
        if (gameWinner == null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            return;
        }

        try {
            String text;
            // Winnings of "0" give the short form user plus game; otherwise user U, game G and
            // winnings "50" give "U Participates in G Win 50 pocos". Any exception in this block
            // is printed and the timer is not started.
            if(gameWinner.getWiningHives().equals("0")) {
                text = gameWinner.getUserName() + " " + gameWinner.getGameName();

            } else {
                text = gameWinner.getUserName() +
                        " Participates in " + gameWinner.getGameName() + " Win " + gameWinner.getWiningHives() + " pocos";

            }
            fragmentGlobalGiftBinding.giftMessageTv.setText(Html.fromHtml(text));
            // A TextView marquee scrolls only while selected, so this starts the scrolling.
            fragmentGlobalGiftBinding.giftMessageTv.setSelected(true);
            gameWinnerTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private String htmlTextColorChange(String text, String colorId) {
        return "<font color=" + colorId + ">" + text + "</font>";
    }

    public static GameWinnerFragment newInstance() {
        GameWinnerFragment fragment = new GameWinnerFragment();
        return fragment;
    }

    /**
     * Lets the caller see how many winners are still waiting.
     */
    public int gameWinnerNextSize() {
        return gameWinnerNext.size();
    }

    public void setGameWinnerData(GameWinner joinGroupData) {
        gameWinner = joinGroupData;
    }

    /**
     * Duplicates are kept, and each added winner is shown once, in the order added.
     */
    public void setGameWinnerNext(GameWinner gameWinner) {
        gameWinnerNext.add(gameWinner);
    }

    public class GiftTimer extends CountDownTimer {
        public GiftTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            if (isRunning) {
                // Integer division makes the check pass only in the last 400 ms: 350 ms left gives
                // 350/200 = 1 and swaps, while 450 left gives 2 and waits. The swap therefore
                // happens before onFinish can remove the fragment, and since the new timer starts
                // from 3000, at most one queued winner is taken per countdown.
                if ((int) (l / 200) <= 1 && gameWinnerNext.size() > 0) {
                    // The old timer is cancelled first so that its onFinish cannot remove the
                    // fragment.
                    gameWinnerTimer.cancel();
                    gameWinnerTimer = new GiftTimer(3000, 100);
                    gameWinnerTimer.start();
                    gameWinner = gameWinnerNext.get(0);
                    gameWinnerNext.remove(0);
                    // The two views take turns: a non-empty giftMessageTv still holds the current
                    // message, so the new text goes to giftMessageTv2 and the old view is cleared
                    // later, which sends the next swap down the other branch.
                    if (!fragmentGlobalGiftBinding.giftMessageTv.getText().toString().isEmpty()) {
                        Animation slideRightFastOut = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_right_fast);
                        fragmentGlobalGiftBinding.giftMessageTv.startAnimation(slideRightFastOut);
                        String text;
                        if(gameWinner.getWiningHives().equals("0")) {
                            new StringBuilder().append("coin").append(gameWinner.getWiningHives());
                            text =  gameWinner.getUserName() + " " + gameWinner.getGameName();

                        } else {
                            text = gameWinner.getUserName() +
                                    " Participates in " + gameWinner.getGameName() + " Win " + gameWinner.getWiningHives() + " pocos";

                        }
                        fragmentGlobalGiftBinding.giftMessageTv2.setText(Html.fromHtml(text));
                        fragmentGlobalGiftBinding.giftMessageTv2.setSelected(true);
                        Animation slideRightFastIn = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right_fast);
                        fragmentGlobalGiftBinding.giftMessageTv2.startAnimation(slideRightFastIn);
                        // Clearing after 1000 ms gives the slide-out time to play; the empty text
                        // is what picks the view for the next swap.
                        new Handler().postDelayed(() -> fragmentGlobalGiftBinding.giftMessageTv.setText(""), 1000);
                    } else {
                        Animation slideRightFastOut = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_right_fast);
                        fragmentGlobalGiftBinding.giftMessageTv2.startAnimation(slideRightFastOut);
                        String text;
                        if(gameWinner.getWiningHives().equals("0")) {
                            text = gameWinner.getUserName() + " " + gameWinner.getGameName();

                        } else {
                            text = gameWinner.getUserName() +
                                    " Participates in " + gameWinner.getGameName() + " Win " + gameWinner.getWiningHives() + " pocos";

                        }
                        fragmentGlobalGiftBinding.giftMessageTv.setText(Html.fromHtml(text));
                        fragmentGlobalGiftBinding.giftMessageTv.setSelected(true);
                        Animation slideRightFastIn = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right_fast);
                        fragmentGlobalGiftBinding.giftMessageTv.startAnimation(slideRightFastIn);
                        new Handler().postDelayed(() -> fragmentGlobalGiftBinding.giftMessageTv2.setText(""), 1000);
                    }

                }
            }
        }

        @Override
        public void onFinish() {
            // Reached only when a countdown ends without a winner taken from the queue during its
            // last 400 ms.
            finishFragment();
        }
    }


}
