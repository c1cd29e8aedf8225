/*
 * Presents a transparent, undimmed dialog about one broadcast participant, with a close button and
 * a flag-or-block icon. newInstance stores the participant, their user id, the viewer's cast role
 * and the broadcast id, and onCreateView uses the user id and role to choose the icon. The window
 * is created unfocusable and full-screen, and onResume clears the unfocusable flag, so focus is
 * blocked only while the view is being built. The setter methods return the fragment itself, so
 * callers can chain them after newInstance.
 */
package com.live.poco.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.ProAchievmentAdapter;
import com.live.poco.api.apiService.ServiceInterface;
import com.live.poco.data.models.CastRole;
import com.live.poco.interfaces.AdminAction;
import com.live.poco.interfaces.GuestViewAction;
import com.live.poco.interfaces.ProfileViewAction;
import com.live.poco.interfaces.ProfileViewFollowUnfolollowCallback;
import com.live.poco.model.BroadCastParticipantsBean;
import com.live.poco.model.Profile;
import com.live.poco.networkutils.NetUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class GuardianDialogFragment extends DialogFragment {


    private static final String TAG = "ProfileViewDFragment";
    BroadCastParticipantsBean item;
    ProfileViewAction profileViewAction = null;
    GuestViewAction guestViewAction = null;
    ProfileViewFollowUnfolollowCallback profileViewFollowUnfolollowCallback = null;
    AdminAction adminAction = null;
    private Profile profile = null;
    private TextView name, id;
    private CircleImageView profImage;
    private ImageView levelImage;
    private TextView levelTextView;
    private AppCompatButton follow;
    private ImageButton flagBlock;
    private FragmentActivity fragmentActivity;
    private View progress_lay;
    /**
     * Defaults to viewer when no role is supplied through newInstance.
     */
    private CastRole role = CastRole.viewer;
    private String broadCastId;
    /**
     * Starts as an empty string rather than null, so the equals call in onCreateView never
     * dereferences null.
     */
    private String memberId = "";
    private AppCompatButton profileViewChat;
    private ImageButton closeBtn;
    private LinearLayout allActionLinearLayout;
    private boolean isBlocked = false;
    private LinearLayout containerAchievement;
    private RecyclerView recyclerView;
    private ProAchievmentAdapter achievementListAdapter;
    private ImageView frameImageView, profileCheckUserImage;
    private ConstraintLayout levelContainer;
    private TextView profileUserNameTV;
    private TextView profileIdTVLabel;
    private ServiceInterface service;
    private String userIdCheck = "";
    private AppCompatButton btnGuestLive;
    private TextView txtLikesCount, txtFollowerCount, txtBroadcastCount;

    public static GuardianDialogFragment newInstance(BroadCastParticipantsBean item, CastRole role,
                                                     String broadcastId) {
        GuardianDialogFragment dialog = new GuardianDialogFragment();
        dialog.item = item;
        // item must be non-null, because its user id is read here.
        dialog.memberId = item.getUserID();
        dialog.role = role;
        dialog.broadCastId = broadcastId;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentActivity = getActivity();
        // Builds the service once per fragment instance from the Retrofit object held by NetUtils.
        service = NetUtils.getInstance().getRetrofit().create(ServiceInterface.class);
    }

    @Override
    public View onCreateView(LayoutInflater
                                     inflater, ViewGroup container, Bundle savedInstanceState) {

        // Any failure in window styling, such as a null dialog, is ignored so that inflation still
        // proceeds.
        try {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // This flag is set before the view exists, and onResume removes it again.
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                             WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // Hides the status bar. Immersive sticky lets system bars that are swiped into view
            // hide again by themselves.
            getDialog().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            getDialog().setCanceledOnTouchOutside(true);
        } catch (Exception e) {
        }
        View rootView = inflater.inflate(R.layout.fragment_guardian_dialog,
                                        container, false);
        flagBlock = rootView.findViewById(R.id.flagBlock);
        closeBtn = rootView.findViewById(R.id.closeBtn);


        // Only an admin viewing their own entry gets the icon hidden, and in that case the
        // white-tinted flag drawable is set but not shown. Every other case shows the block icon
        // tinted red. For example, a viewer looking at their own entry still sees the red block
        // icon.
        if (memberId.equals(App.preference().getUserId()) && role == CastRole.admin) {
            flagBlock.setVisibility(View.GONE);
            flagBlock.setImageDrawable(getResources().getDrawable(R.drawable.flag_icon));
            flagBlock.setColorFilter(
                    getContext().getResources().getColor(R.color.clr_white),
                    PorterDuff.Mode.SRC_IN);
        } else {
            flagBlock.setVisibility(View.VISIBLE);
            flagBlock.setImageDrawable(getResources().getDrawable(R.drawable.block_icon));
            flagBlock.setColorFilter(
                    getContext().getResources().getColor(R.color.red),
                    PorterDuff.Mode.SRC_IN);
        }
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });
        return rootView;
    }


    @Override
    public void onResume() {
        try {
            // The flag is cleared before super.onResume, so the dialog can take focus and input
            // once it is on screen.
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception ignored) {
        }
        super.onResume();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull final Dialog dialog, final int style) {
        super.setupDialog(dialog, style);
        try {
            // A zero dim amount keeps the content behind the dialog from being darkened.
            dialog.getWindow().setDimAmount(0);
        } catch (Exception e) {
        }

    }

    private void dismissDialog() {
        try {
            // Dismisses through getDialog, and the catch ignores the case where there is no
            // dialog.
            getDialog().dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * This setter only stores the callback and returns this, so calls can be chained.
     */
    public GuardianDialogFragment setAdminAction(AdminAction adminAction) {
        this.adminAction = adminAction;
        return this;
    }

    public GuardianDialogFragment setGuestViewAction(GuestViewAction guestViewAction) {
        this.guestViewAction = guestViewAction;
        return this;
    }

    public GuardianDialogFragment setProfileViewAction(ProfileViewAction profileViewAction) {
        this.profileViewAction = profileViewAction;
        return this;
    }

}
