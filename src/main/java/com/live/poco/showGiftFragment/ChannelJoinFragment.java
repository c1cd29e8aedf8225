/*
 * Shows a join banner for one participant. The caller hands the participant in through
 * setjoinChannelData before the view exists. onViewCreated then either removes the fragment at
 * once when nothing was set, or calls showJoin to fill the name and level badge and play a looping
 * animation picked by level. Every shown banner ends through finishTime, which waits one second
 * before finishFragment reports the same participant to the host's ChannelJoinListener and removes
 * the fragment. The listener is set only when the host activity implements that interface, and it
 * is cleared on detach.
 */
package com.live.poco.showGiftFragment;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.live.poco.R;
import com.live.poco.agora.gift.ChannelJoinListener;
import com.live.poco.databinding.FragmentChannelJoinBinding;
import com.live.poco.model.BroadCastParticipantsBean;
import com.live.poco.utils.Utils;

public class ChannelJoinFragment extends Fragment {

    private FragmentChannelJoinBinding fragmentChannelJoinBinding;
    private ChannelJoinListener channelJoinListener;
    /**
     * Participant shown by this banner; it is only stored by setjoinChannelData and is passed back
     * unchanged to the listener when the banner ends.
     */
    private BroadCastParticipantsBean broadCastParticipantsBeab;


    public ChannelJoinFragment() {

    }

    /**
     * Fills the name and level badge, then picks an entry animation by level band. Levels below 7
     * or above 500 return before the listener is attached, after scheduling finishTime directly.
     */
    private void showJoin() {
        // A null user name is shown as empty text instead of the word "null".
        fragmentChannelJoinBinding.userNameTV.setText((broadCastParticipantsBeab.getUserName() != null) ? broadCastParticipantsBeab.getUserName() : "");
        int userLevel= broadCastParticipantsBeab.getUserLevel();

        fragmentChannelJoinBinding.userContainerLevel.setBackground(Utils.getLevelBackground(getActivity(), userLevel));
        Drawable drawable = Utils.getLevelImage(getActivity(), userLevel);
        fragmentChannelJoinBinding.userLevelBg.setImageDrawable(drawable);
        fragmentChannelJoinBinding.userLevelTV.setText(String.valueOf(userLevel));
        // Bands are inclusive at both ends and cover 7 to 500 without gaps, so level 60 falls in
        // 51..75 and gets the motorbike animation, and level 7 gets the normal one.
        if(userLevel>=7 && userLevel<=14) {
            fragmentChannelJoinBinding.vipImageImage.setAnimation(R.raw.normal);
        }else if(userLevel>=15 && userLevel<=50) {
            fragmentChannelJoinBinding.vipImageImage.setAnimation(R.raw.horses);
        } else if(userLevel>=51 && userLevel<=75) {
            fragmentChannelJoinBinding.vipImageImage.setAnimation(R.raw.motorbike_75);
        } else if(userLevel>=76 && userLevel<=100) {
            fragmentChannelJoinBinding.vipImageImage.setAnimation(R.raw.hilicopter);
        } else if(userLevel>=101 && userLevel<=125) {
            fragmentChannelJoinBinding.vipImageImage.setAnimation(R.raw.dragon);
        } else if(userLevel>=126 && userLevel<=150) {
            fragmentChannelJoinBinding.vipImageImage.setAnimation(R.raw.bee);
        } else if(userLevel>=151 && userLevel<=200) {
            fragmentChannelJoinBinding.vipImageImage.setAnimation(R.raw.heart_200);
        } else if(userLevel>=201 && userLevel<=250) {
            fragmentChannelJoinBinding.vipImageImage.setAnimation(R.raw.dragon_blue_250);
        }else if(userLevel>=251 && userLevel<=275) {
            fragmentChannelJoinBinding.vipImageImage.setAnimation(R.raw.dragon_gold_275);
        }else if(userLevel>=276 && userLevel<=300) {
            fragmentChannelJoinBinding.vipImageImage.setAnimation(R.raw.car_300);
        }else if(userLevel>=301 && userLevel<=350) {
            fragmentChannelJoinBinding.vipImageImage.setAnimation(R.raw.level_entry_10);
        }else if(userLevel>=351 && userLevel<=400) {
            fragmentChannelJoinBinding.vipImageImage.setAnimation(R.raw.level_entry_11);
        }else if(userLevel>=401 && userLevel<=450) {
            fragmentChannelJoinBinding.vipImageImage.setAnimation(R.raw.level_entry_12);
        }else if(userLevel>=451 && userLevel<=500) {
            fragmentChannelJoinBinding.vipImageImage.setAnimation(R.raw.level_entry_13);
        }else{
            finishTime();
            return;
        }

        // With looping on, the first repeat of the animation calls finishTime, so the banner stays
        // for about one pass of the animation plus the one-second delay; each further repeat
        // before removal posts another finish.
        fragmentChannelJoinBinding.vipImageImage.loop(true);
        fragmentChannelJoinBinding.vipImageImage.playAnimation();
        fragmentChannelJoinBinding.vipImageImage.addAnimatorListener(new Animator.AnimatorListener() {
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
                finishTime();

            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement ChannelJoinListener, the field stays null.
        if (context instanceof ChannelJoinListener) {
            channelJoinListener = (ChannelJoinListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentChannelJoinBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_channel_join, container, false);

        return fragmentChannelJoinBinding.getRoot();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        channelJoinListener = null;
    }


    /**
     * The Handler is bound to the looper of the calling thread, and the lifecycle and animator
     * callbacks run on the main thread, so the removal runs there after 1000 ms; each call posts
     * its own removal.
     */
    private void finishTime() {



        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishFragment();


            }
        }, 1000);



    }

    private void finishFragment() {

        // Any exception, such as a null listener or getActivity returning null after detach, is
        // dropped here; because the listener call comes first, a failure there also skips the
        // removal.
        try {

            channelJoinListener.onChannelJoinScreenDestroyed(broadCastParticipantsBeab);

            // commitNowAllowingStateLoss removes the fragment synchronously and does not throw if
            // the activity has already saved its state.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                    .remove(ChannelJoinFragment.this).commitNowAllowingStateLoss();

        } catch (Exception e) {

        }

    }


    /**
     * Takes no arguments; the participant arrives only through setjoinChannelData, which must be
     * called before the view is created.
     */
    public static ChannelJoinFragment newInstance() {
        ChannelJoinFragment fragment = new ChannelJoinFragment();
        return fragment;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {


        // Without a participant there is nothing to show, so the fragment removes itself with an
        // ordinary asynchronous commit and never calls showJoin or finishTime.
        if (broadCastParticipantsBeab == null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            return;
        }
        showJoin();
    }

    /**
     * Only stores the reference; it has no effect once onViewCreated has already run.
     */
    public void setjoinChannelData(BroadCastParticipantsBean joinGroupData) {


        broadCastParticipantsBeab=joinGroupData;


    }


}
