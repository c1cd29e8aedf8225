/*
 * Shows a bottom-sheet profile card for one participant of a live broadcast, built by newInstance
 * from the participant bean, the viewer's role, the broadcast id, the online and mute flags, the
 * host id and an optional block record. onCreateView hides controls by role and for the viewer's
 * own profile, starts the profile fetch, and init fills placeholder values. When the fetch
 * succeeds, its handler fills the card and stores the block flags that the later click handlers
 * read. Follow, block and unblock all go through the apiFollowUnFollow endpoint and report results
 * to listener objects that the caller sets through chainable setters before showing the sheet.
 * Every network subscription is held in one CompositeDisposable, which onDestroy disposes.
 */
package com.live.poco.agora;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.activity.ProfileViewActivity;
import com.live.poco.activity.WebViewActivity;
import com.live.poco.adapter.ProAchievmentAdapter;
import com.live.poco.agora.models.BlockUserModel;
import com.live.poco.apiV2.apiClients.RetrofitClientWithoutCache;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.followblock.FollowUnFollowResponse;
import com.live.poco.apiV2.models.profile.ProfileDetails;
import com.live.poco.apiV2.models.profile.ProfileDetailsResponse;
import com.live.poco.data.models.CastRole;
import com.live.poco.databinding.FragmentProfileViewDialogBinding;
import com.live.poco.fragments.ReportFragment;
import com.live.poco.interfaces.AchievementListClickListener;
import com.live.poco.interfaces.AdminAction;
import com.live.poco.interfaces.FragmentToFragmentTrigger;
import com.live.poco.interfaces.GuestViewAction;
import com.live.poco.interfaces.ProfileViewAction;
import com.live.poco.interfaces.ProfileViewFollowUnfolollowCallback;
import com.live.poco.interfaces.SingleClickListener;
import com.live.poco.interfaces.ViewerAction;
import com.live.poco.model.BroadCastParticipantsBean;
import com.live.poco.model.Profile;
import com.live.poco.model.profileView.ProfileAchievement;
import com.live.poco.utils.Utils;
import com.live.poco.view.chatView.helper.FirebaseUserController;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGASoundManager;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.log.SVGALogger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Takes achievement list clicks and FragmentToFragmentTrigger main callbacks. onCreate registers
 * this instance with the trigger, so onTrigger can start a block or unblock confirmation from
 * outside this class.
 */
public class AgoraProfileViewDialogFragment extends BottomSheetDialogFragment implements AchievementListClickListener<Profile.ProfileAchievementLive>, FragmentToFragmentTrigger.MainCallback {
    private static final String TAG = "ProfileViewDFragment";

    private SVGAImageView sVGAImageViewLoader;
    private SVGAParser mSVGAParse;

    /**
     * Created only when the fetched profile has at least one achievement. Otherwise it stays null
     * and the recycler view keeps no adapter, so the no-achievement view is not hidden.
     */
    private ProAchievmentAdapter achievementListAdapter;

    /**
     * Both services are built in onCreateView. This one serves the follow, block and unblock
     * calls, while apiRxServiceWithoutCache serves only the profile fetch, so none of these calls
     * may run before the view is created.
     */
    ServiceInterfaceAPI apiRxService;
    ServiceInterfaceAPI apiRxServiceWithoutCache;

    /**
     * Created in onCreateView, or lazily by the follow and block helpers if absent. Disposing it
     * in onDestroy cancels pending requests, so their handlers stop touching a view that is gone.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Inflated in onCreateView. Nearly every setter writes through it inside a try/catch, so a
     * call made before inflation only prints a stack trace instead of crashing.
     */
    private FragmentProfileViewDialogBinding binding;
    /**
     * Participant passed to newInstance. It supplies memberId and the picture shown before the
     * full profile arrives, so it must not be null.
     */
    BroadCastParticipantsBean item;
    /**
     * Listener fields start as null and are set through the chainable setters at the end of the
     * class. Most call sites null-check them, but the mute and kick buttons in
     * profileMenuListForAdmin call adminAction directly, so that menu requires adminAction to be
     * set.
     */
    ProfileViewAction profileViewAction = null;
    GuestViewAction guestViewAction = null;
    ProfileViewFollowUnfolollowCallback profileViewFollowUnfolollowCallback = null;
    AdminAction adminAction = null;
    ViewerAction viewerAction = null;

    /**
     * Stays null until a successful profile fetch. onChatClick, and setGender when given a
     * non-empty value, read it, so both depend on the fetch having completed.
     */
    private ProfileDetails profile = null;

    /**
     * Defaults to viewer. It decides whether the flag button opens the manage menu (admin,
     * privateHost) or the report dialog, and whether the guest and chat buttons appear.
     */
    private CastRole role = CastRole.viewer;
    /**
     * User id of the profile being shown. It is compared with App.preference().getUserId() to
     * detect when viewers open their own card, which hides follow, flag and chat.
     */
    private String memberId = "";
    /**
     * Only forwarded to ReportFragment.newInstance when the report dialog opens.
     */
    private String broadCastId;
    /**
     * Copied from the fetched profile together with blockByMe, and both stay false until then.
     * While isBlocked is true, blockByMe selects between the already_blocked toast and the
     * block_user_msg_in_live toast, and it decides whether unblocking is offered.
     */
    private boolean isBlocked = false;
    private boolean blockByMe = false;
    /**
     * Set by the chat tap and cleared in the Firebase callback once the user node exists, so one
     * tap hands off to the chat listener only once.
     */
    private boolean isMesssageBtnClick = false;
    private String userIdCheck = "";
    private String hostId = "0";
    /**
     * Boxed flag that onCreateView unboxes, so newInstance must receive a non-null value. When it
     * is false, the flag and block layout is hidden.
     */
    private Boolean isOnline;
    /**
     * Current mute state of the member. It picks the Mute or Unmute label and which admin callback
     * the toggle calls, and the toggle flips it locally after each tap.
     */
    private boolean isCheckMute = false;

    /**
     * Captured in onCreate. It is cast to AppCompatActivity for the confirm dialogs and supplies
     * the fragment manager for the report dialog, so the host activity must be an
     * AppCompatActivity.
     */
    private FragmentActivity fragmentActivity;
    /**
     * Non-null means the member has been kicked. It selects the add-to-stream label over kick-out,
     * and the kick button clears it or replaces it after each action.
     */
    private BlockUserModel blockUserModel;

    /**
     * Assigns fields directly instead of using an arguments Bundle. A fragment that the system
     * recreates therefore starts from the field defaults (viewer role, empty memberId, null item)
     * rather than these values.
     */
    public static AgoraProfileViewDialogFragment newInstance(BroadCastParticipantsBean item, CastRole role, String broadCastId,
                                                             Boolean isOnlineUser, Boolean isMemberMuted,String agoraHost, BlockUserModel isBlockUserModel) {
        AgoraProfileViewDialogFragment fragment = new AgoraProfileViewDialogFragment();
        fragment.item = item;
        // Reads the id from item, so a null item throws here before the fragment is returned.
        fragment.memberId = item.getUserID();
        fragment.role = role;
        fragment.broadCastId = broadCastId;
        fragment.isOnline = isOnlineUser;
        fragment.isCheckMute = isMemberMuted;
        fragment.hostId = agoraHost;
        fragment.blockUserModel=isBlockUserModel;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is created, which is why it happens in
        // onCreate rather than in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
        // requireActivity throws if the fragment is not attached, so this instance must be added
        // through a fragment manager before onCreate runs.
        fragmentActivity = requireActivity();

        SVGALogger.INSTANCE.setLogEnabled(true);
        SVGASoundManager.INSTANCE.init();
        // This parser uses the activity context. playSVGA replaces it with the shared parser.
        mSVGAParse = new SVGAParser(requireActivity());


        // Registers this instance with the shared trigger so that onTrigger calls reach it. After
        // this point, the trigger holds a reference to the fragment.
        FragmentToFragmentTrigger.getInstance().setMainCallBackListener(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window setup is wrapped in try/catch because getWindow can return null. A failure only
        // skips the no-title and flag settings, and the view is still inflated.
        try {
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            // FLAG_NOT_FOCUSABLE keeps the sheet from taking focus while it opens. onResume clears
            // it again, so after that the sheet can take focus and input.
            requireDialog().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            requireDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_view_dialog, container, false);
        //Get API call services
        compositeDisposable = new CompositeDisposable();
        apiRxService = RetrofitRxAPIClient.getClient(getContext()).create(ServiceInterfaceAPI.class);
        apiRxServiceWithoutCache = RetrofitClientWithoutCache.getClient(getContext()).create(ServiceInterfaceAPI.class);
        // Horizontal list for the achievement icons. setHasFixedSize holds because item changes
        // never resize the list itself.
        binding.achievementRecyclerView.setHasFixedSize(true);
        binding.achievementRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // A tap anywhere on the card container opens the achievement list page through
        // showAchievementWebView.
        binding.fragmentDialogProfileContainer.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                showAchievementWebView();
            }
        });
        // Admin and privateHost get the same treatment: the flag label becomes "manage", and
        // tapping it later opens profileMenuListForAdmin. In every role, viewers looking at their
        // own card lose the whole flag and block layout.
        if (role == CastRole.admin) {
            if (memberId.equals(App.preference().getUserId())) {
                binding.profileViewFlagBlockLayout.setVisibility(View.GONE);
            } else {
                binding.reportText.setText(R.string.manage);
                binding.profileViewFlagBlockBtn.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.flag_icon));
            }
        } else if (role == CastRole.privateHost) {
            if (memberId.equals(App.preference().getUserId())) {
                binding.profileViewFlagBlockLayout.setVisibility(View.GONE);
            } else {
                binding.reportText.setText(R.string.manage);
                binding.profileViewFlagBlockBtn.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.flag_icon));
            }
        } else {
            if (memberId.equals(App.preference().getUserId())) {
                binding.profileViewFlagBlockLayout.setVisibility(View.GONE);
            } else {
                // Viewer branch: the label keeps its layout default, and setReportOption later
                // makes the tap open the report dialog.
                binding.profileViewFlagBlockBtn.setVisibility(View.VISIBLE);
                binding.profileViewFlagBlockBtn.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.flag_icon));
            }
        }

        // You cannot follow yourself, so the follow button is hidden for the viewer's own id and
        // shown otherwise, before the fetch sets its real state.
        if (memberId.equals(App.preference().getUserId())) {
            binding.profileViewFollow.setVisibility(View.GONE);

        } else {
            binding.profileViewFollow.setVisibility(View.VISIBLE);
        }
        // profile is null on every fresh instance, so a fetch starts each time the view is
        // created. The request runs asynchronously while init fills the placeholders below.
        if (profile == null && memberId != null) {
            apiCallProfileInfo(memberId);
        }
        // Offline members cannot be managed or reported from this card, whatever role or id branch
        // ran above.
        if (!isOnline) {
            binding.profileViewFlagBlockLayout.setVisibility(View.GONE);
        }
        // The flag is set before onChatClick so that the Firebase callback knows the read came
        // from a user tap.
        binding.profileViewChat.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                isMesssageBtnClick = true;
                onChatClick();
            }
        });
        // init runs after the fetch has started, but its placeholders are written on the main
        // thread before any response can be delivered there, so the fetched values always
        // overwrite them.
        init();
        return binding.getRoot();
    }

    /**
     * Fills the card with neutral placeholders and wires the remaining buttons. Passing "" as
     * userId to setFollowMessageCallController makes the action row visible but leaves the follow
     * button's label and tag unset until the profile arrives. setUiCounts(null, null, null) shows
     * "0" in all three counters.
     */
    private void init() {
        setUiProfilePic(item.getUser_pic());
        setUiUserId("");
        setCountry("");
        setGender("");
        setFollowMessageCallController("",false,false,false,false);
        setUiCounts(null, null, null);
        setUIUserName("");
        binding.profileViewFollow.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // The tag holds the Utils.Type last written by setFollowMessageCallController or
                // by the follow response. That lets one button send Follw, UnFollow or UnBlock
                // depending on the current state.
                Utils.Type tag = (Utils.Type)binding.profileViewFollow.getTag();
                apiCallFollowUnFollow(tag, memberId);
            }
        });

        binding.imguser.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // A blocked relationship stops navigation to the full profile. Only the toast
                // differs, depending on whether the viewer did the blocking.
                if(isBlocked){
                    if(blockByMe){
                        Utils.showToast(getString(R.string.already_blocked));
                    }
                    else {
                        Utils.showToast(getString(R.string.block_user_msg_in_live));
                    }
                    return;
                }
                // Opens the full profile screen with the member id and a live flag, then dismisses
                // this sheet so the two are not stacked.
                Intent intent =new Intent(getActivity(), ProfileViewActivity.class);
                intent.putExtra("ProfileKey",memberId);
                intent.putExtra("isLive",true);
                startActivity(intent);
                dismissDialog();
            }
        });
        binding.profileViewGuest.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // Passes profile as it is, so an invite made before the fetch completes sends
                // null. The guest button is only made visible by callBtnCheck, which runs after
                // the fetch.
                if (guestViewAction != null)
                    guestViewAction.onInviteGuestLive(AgoraProfileViewDialogFragment.this, profile);
            }
        });
    }

    /**
     * Zero dim keeps the broadcast behind the sheet at full brightness. The exception is caught
     * because the dialog window can be null.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        try {
            dialog.getWindow().setDimAmount(0.0f);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the container that holds the profile, follow and block calls.
        if (compositeDisposable != null)
            compositeDisposable.dispose();

    }

    /**
     * Clears the non-focusable flag set in onCreateView before super.onResume, so from the first
     * resume the sheet can take focus and keyboard input.
     */
    @Override
    public void onResume() {
        try {
            requireDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    /**
     * Fetches the member's profile details for the current user and the given member on the io
     * scheduler and delivers them on the main thread. On success it fills every field, stores
     * profile and the block flags, and derives button visibility from them. On error it only hides
     * the progress view, so the placeholders remain.
     */
    private void apiCallProfileInfo(String member_id) {
        compositeDisposable.add(
                apiRxServiceWithoutCache.getProfileInfoDetails(App.preference().getUserId(), member_id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> binding.progressLay.setVisibility(View.VISIBLE))
                        .subscribeWith(new DisposableSingleObserver<ProfileDetailsResponse>() {
                            @Override
                            public void onSuccess(@NonNull ProfileDetailsResponse profileInfoResponse) {
                                try {
                                    // A false status hides the progress view and shows the
                                    // server's status message, leaving profile null.
                                    if (profileInfoResponse.getStatus()) {
                                        binding.progressLay.setVisibility(View.GONE);
                                        try {
                                            profile = profileInfoResponse.getDetails();
                                            try {
                                                // This try block is separate so that a null
                                                // achievement list, or a profile that is null, only
                                                // skips the achievements section. The null check
                                                // below then still handles the rest.
                                                List<ProfileAchievement> achievelist = profile.getAchievement();
                                                if (achievelist.size() > 0) {
                                                    achievementListAdapter = new ProAchievmentAdapter(achievelist, getActivity());
                                                    binding.achievementRecyclerView.setAdapter(achievementListAdapter);
                                                    binding.achievementText.setVisibility(View.VISIBLE);
                                                    binding.noAchievement.setVisibility(View.GONE);
                                                }

                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }
                                            // When details are missing, the counters fall back to
                                            // "0" and the method stops before any field that would
                                            // dereference profile.
                                            if (profile == null) {
                                                setUiName("");
                                                setUiCounts(null, null, null);
                                                return;
                                            }
                                            // The third value, the following count, lands in the
                                            // field that setUiCounts labels as likes.
                                            setUiCounts(profile.getBroadcastCount(), profile.getFollowerCount(), profile.getFollowingCount());
                                            setUiProfilePic(profile.getProfilePicThumb());
                                            setUiUserId(profile.getHiveId());
                                            setCountry(profile.getCountry());
                                            setGender(profile.getGender());
                                            setDimon(profile.getDimonds());
                                            setOfficialTags(profile.getOfficialTag(), profile.getOfficialTagIcon());
                                            setUIUserName(profile.getUsername());
                                            // The listener installed here reads isBlocked and
                                            // blockByMe when it is clicked, so it sees the values
                                            // assigned two lines later. The status argument is
                                            // frozen at the value fetched now.
                                            setReportOption(profile.getIsBlock());
                                            String name = profile.getFirstName() + " " + profile.getLastName();
                                            setUiName(name);
                                            setLevel(profile.getLevel());
                                            setLive_permission(profile.getLivePermission());
                                            // These must be assigned before callBtnCheck,
                                            // setFollowMessageCallController and isFriend below,
                                            // because all three branch on them.
                                            isBlocked = profile.getIsBlock();
                                            blockByMe = profile.getBlockedbyme();
                                            callBtnCheck();
                                            Boolean isRequested = profile.getIsRequested();
                                            setFollowMessageCallController(profile.getUserId().toString(), isBlocked, blockByMe, isRequested, profile.getIsFollow());
                                            // A non-empty reward tag shows the leaderboard badge,
                                            // drawn by Utils.getDailyWeeklyTag. An empty tag
                                            // leaves the badge at its layout default.
                                            if (!profile.getRewardTag().isEmpty()) {
                                                binding.leaderBoardTagBg.setVisibility(View.VISIBLE);
                                                binding.dailyTag.setImageDrawable(Utils.getDailyWeeklyTag(FacebookSdk.getApplicationContext(), profile.getRewardTag()));
                                            }
                                            binding.profileFragmentPocoIdCopy.setVisibility(View.VISIBLE);
                                            binding.profileFragmentPocoIdCopy.setOnClickListener(new SingleClickListener() {
                                                @Override
                                                public void performClick(View v) {
                                                    // The text was written by setUiUserId as "ID :
                                                    // <id>", so it is never empty once set. setClipboard
                                                    // extracts the id part from it.
                                                    String id = binding.pocoId.getText().toString();
                                                    if (!id.isEmpty())
                                                        setClipboard(getContext(), id);
                                                }
                                            });
                                            // Draws the frame or crown around the avatar from the
                                            // crown image and the level.
                                            Utils.setFrameOrCrown(getActivity(), profile.getCrownImage(), profile.getLevel(),
                                                    binding.profileFrameIV);
                                            // Runs last because it needs both role and the freshly
                                            // stored isBlocked to decide whether chat is offered.
                                            isFriend();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        binding.progressLay.setVisibility(View.GONE);
                                        Utils.showToast(profileInfoResponse.getStatusMessage());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                binding.progressLay.setVisibility(View.GONE);
                            }
                        }));
    }


    /*For call the api of Follow/UnFollow from different tags*/
    private void apiCallFollowUnFollow(Utils.Type type, String member_id) {
        // Adds to the container that onDestroy disposes, creating it only if none exists yet.
        if (compositeDisposable == null) compositeDisposable = new CompositeDisposable();
        // Sends the tapped button's type value for the given member. The response's follow, block
        // and request flags then decide the button's new label, background and tag.
        compositeDisposable.add(apiRxService.apiFollowUnFollow(App.preference().getUserId(), member_id, type.getTypeValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<FollowUnFollowResponse>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network failure only shows a retry toast, and the button keeps its old
                        // state and tag.
                        Utils.showToast(getString(R.string.str_toast_please_try_again));
                    }

                    @Override
                    public void onSuccess(@NonNull FollowUnFollowResponse followUnFollowResponse) {
                        try {
                            if (followUnFollowResponse.getStatus()) {
                                try {
                                    // A failed unboxing or a null data object here is caught by
                                    // the inner catch, so neither the toast nor the button update
                                    // happens.
                                    boolean isFollowed = followUnFollowResponse.getData().getUserFollowStatus();
                                    boolean isBlock = followUnFollowResponse.getData().getBlock();
                                    boolean isFollowRequest = followUnFollowResponse.getData().getIs_follow_request();
                                    Utils.showToast(followUnFollowResponse.getData().getMessage());
                                    // An UnBlock request that the server confirms (block false)
                                    // also clears the block in Firebase, informs the admin
                                    // listener and closes the sheet. The button update below still
                                    // runs on the dismissed sheet.
                                    if (!isBlock && type == Utils.Type.UnBlock) {
                                        FirebaseUserController.unBlockUser(member_id);
                                        if (adminAction != null)
                                            adminAction.onUnBlock(AgoraProfileViewDialogFragment.this, member_id);
                                        dismissDialog();
                                    }
                                    binding.profileViewFollow.setVisibility(View.VISIBLE);
                                    // A pending request takes precedence over the follow flag. The
                                    // UnFollow tag makes the next tap withdraw it, and the
                                    // callback receives true just as for a completed follow.
                                    if (isFollowRequest) {
                                        binding.profileViewFollow.setBackgroundResource(R.drawable.bg_follow_btn);
                                        binding.followTxt.setText(R.string.Requested);
                                        binding.followTxt.setTag(Utils.Type.UnFollow);
                                        binding.profileViewFollow.setTag(Utils.Type.UnFollow);
                                        if (profileViewFollowUnfolollowCallback != null)
                                            profileViewFollowUnfolollowCallback.onFollowUnfollow(AgoraProfileViewDialogFragment.this, true);
                                    } else {
                                        // Example: after tapping Follow on an open account, the
                                        // server reports followed true and request false, so the
                                        // button shows Unfollow and the next tap sends UnFollow.
                                        if (isFollowed) {
                                            binding.profileViewFollow.setBackgroundResource(R.drawable.unfollow_btn_bg);
                                            binding.followTxt.setText(getString(R.string.str_broadcast_unfollow));
                                            binding.followTxt.setTag(Utils.Type.UnFollow);
                                            binding.profileViewFollow.setTag(Utils.Type.UnFollow);
                                            if (profileViewFollowUnfolollowCallback != null)
                                                profileViewFollowUnfolollowCallback.onFollowUnfollow(AgoraProfileViewDialogFragment.this, true);
                                        } else {
                                            binding.profileViewFollow.setBackgroundResource(R.drawable.bg_follow_btn);
                                            binding.followTxt.setText(getString(R.string.str_broadcast_follow));
                                            binding.followTxt.setTag(Utils.Type.Follw);
                                            binding.profileViewFollow.setTag(Utils.Type.Follw);
                                            if (profileViewFollowUnfolollowCallback != null)
                                                profileViewFollowUnfolollowCallback.onFollowUnfollow(AgoraProfileViewDialogFragment.this, false);
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));

    }

    /**
     * Sends a block request through the follow endpoint. When the server confirms the block, each
     * listener that is set is told, and each one also triggers a Firebase block, so with both
     * listeners set Firebase is called twice. The sheet closes on confirmation, on an unconfirmed
     * block, on exceptions and on network errors; only a false status leaves it open after the
     * server message.
     */
    private void apiCallBlock(String userID) {
        try {
            if (compositeDisposable == null) compositeDisposable = new CompositeDisposable();
            compositeDisposable.add(apiRxService.apiFollowUnFollow(App.preference().getUserId(), userID, 2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(followUnFollowResponse -> {
                        try {
                            if (followUnFollowResponse.getStatus()) {
                                try {
                                    boolean isBlock = followUnFollowResponse.getData().getBlock();
                                    if (isBlock) {
                                        Utils.showToast(followUnFollowResponse.getData().getMessage());
                                        if (adminAction != null) {
                                            adminAction.onBlock(AgoraProfileViewDialogFragment.this, userID);
                                            FirebaseUserController.BlockUser(userID);
                                        }
                                        if (viewerAction != null) {
                                            viewerAction.onBlock(AgoraProfileViewDialogFragment.this, userID);
                                            FirebaseUserController.BlockUser(userID);
                                        }
                                        dismissDialog();
                                    } else {
                                        Utils.showToast(getString(R.string.str_toast_please_try_again));
                                    }
                                    // Closes the sheet whether or not the block was confirmed, so
                                    // the user never sees a card left in a stale state.
                                    dismissDialog();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Utils.showToast(followUnFollowResponse.getData().getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            dismissDialog();
                        }
                    }, error -> {
                        Utils.showToast(getString(R.string.str_toast_please_try_again));
                        dismissDialog();
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an unblock request through the same endpoint. If the server still reports a block, the
     * listeners receive onBlock; otherwise the admin listener receives onUnBlock. In both
     * branches, every listener that is set triggers a Firebase unblock. A false status does
     * nothing visible, and the sheet stays open.
     */
    private void apiCallUnBlock(String userID) {
        try {
            if (compositeDisposable == null) compositeDisposable = new CompositeDisposable();
            compositeDisposable.add(apiRxService.apiFollowUnFollow(App.preference().getUserId(), userID, 4)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(followUnFollowResponse -> {
                        try {
                            if (followUnFollowResponse.getStatus()) {
                                try {
                                    boolean isBlock = followUnFollowResponse.getData().getBlock();
                                    Utils.showToast(followUnFollowResponse.getData().getMessage());
                                    if (isBlock) {
                                        if (adminAction != null) {
                                            adminAction.onBlock(AgoraProfileViewDialogFragment.this, userID);
                                            FirebaseUserController.unBlockUser(userID);
                                        }
                                        if (viewerAction != null) {
                                            viewerAction.onBlock(AgoraProfileViewDialogFragment.this, userID);
                                            FirebaseUserController.unBlockUser(userID);
                                        }
                                    } else {
                                        if (adminAction != null) {
                                            adminAction.onUnBlock(AgoraProfileViewDialogFragment.this, userID);
                                            FirebaseUserController.unBlockUser(userID);
                                        }
                                        if (viewerAction != null) {
                                            FirebaseUserController.unBlockUser(userID);
                                        }
                                    }
                                    // Reached only after a true status, so the sheet closes
                                    // whichever way the server answered.
                                    dismissDialog();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            dismissDialog();
                        }
                    }, error -> {
                        Utils.showToast(getString(R.string.str_toast_please_try_again));
                        dismissDialog();
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playSVGA() {
        (mSVGAParse = SVGAParser.Companion.shareParser()).decodeFromAssets("crown_test.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity mSVGAVideoEntity) {
                {
                    sVGAImageViewLoader.setVisibility(View.VISIBLE);
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    SVGADrawable drawable = new SVGADrawable(mSVGAVideoEntity, dynamicEntity);
                    sVGAImageViewLoader.setImageDrawable(drawable);
                    sVGAImageViewLoader.startAnimation();
                }
            }

            @Override
            public void onError() {

            }
        }, null);
    }


    /**
     * Builds the manage menu for admins and private hosts, with rows for mute, kick, block and
     * report. checkBlock is the block flag captured when setReportOption was called, and it picks
     * the block row's label.
     */
    @SuppressLint("SetTextI18n")
    private void profileMenuListForAdmin(Boolean checkBlock) {
        BottomSheetDialog popup = new BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme);
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup.setCanceledOnTouchOutside(true);
        Window window = popup.getWindow();
        popup.setContentView(R.layout.agora_profile_action);
        // The layout is set after setContentView, so the window has content when it is stretched
        // to full width and given a transparent background.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.show();
        TextView chatDisableEnable = popup.findViewById(R.id.chatDisableEnable);
        TextView blockUnblock = popup.findViewById(R.id.blockUnblock);
        TextView report = popup.findViewById(R.id.report);
        TextView cancel = popup.findViewById(R.id.cancel);
        TextView kickOut = popup.findViewById(R.id.kickOut);
        View muteView=popup.findViewById(R.id.muteView);
        View kickView=popup.findViewById(R.id.kickView);
        // Private hosts get no mute option, so both the row and its divider are hidden. Kick,
        // block and report stay available.
        if(role.equals(CastRole.privateHost)){
            chatDisableEnable.setVisibility(View.GONE);
            muteView.setVisibility(View.GONE);
        }
        // An existing block record means the member is already kicked, so the same row offers
        // adding them back to the stream.
        if(blockUserModel!=null){
            kickOut.setText(getString(R.string.Add_to_stream));
        }else {
            kickOut.setText(getString(R.string.Kick_out_of_the_stream));
        }

        if (checkBlock) {
            blockUnblock.setText(getString(R.string.Remove_from_Blocked_List));
        } else {
            blockUnblock.setText(getString(R.string.add_to_blocked_list));
        }
        // isCheckMute starts from newInstance and is flipped by the toggle below, so reopening the
        // menu from this sheet shows the opposite action.
        if (!isCheckMute) {
            chatDisableEnable.setText(getString(R.string.Mute));
        } else {
            chatDisableEnable.setText(getString(R.string.Unmute));
        }
        cancel.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                popup.dismiss();
            }
        });
        report.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                showReportDialog();
                popup.dismiss();
            }
        });

        // Calls the admin listener's mute or unmute for memberId, then flips the local flag. The
        // listener must apply the change, because this sheet does not call the server.
        chatDisableEnable.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                if (isCheckMute) {
                    adminAction.onUnMute(AgoraProfileViewDialogFragment.this, memberId);
                    isCheckMute = false;
                    popup.dismiss();
                } else {
                    adminAction.onMute(AgoraProfileViewDialogFragment.this, memberId);
                    isCheckMute = true;
                    popup.dismiss();
                }
            }
        });

        // Toggles between kicking out and adding back, and updates blockUserModel so the next menu
        // opening shows the opposite label. The new record stores memberId with fixed values.
        kickOut.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                if(blockUserModel!=null){
                    //Add to Stream
                    adminAction.onAddStream(AgoraProfileViewDialogFragment.this, memberId);
                    blockUnblock.setText(getString(R.string.Kick_out_of_the_stream));
                    blockUserModel=null;
                    popup.dismiss();
                }else {
                    //Kickout
                    adminAction.onKickOut(AgoraProfileViewDialogFragment.this, memberId);
                    blockUnblock.setText(getString(R.string.Add_to_stream));
                    blockUserModel=new BlockUserModel(memberId,"Host","kickout");
                    popup.dismiss();
                }
            }
        });

        // An existing block can only be undone here when the viewer made it, and that path skips
        // confirmation. A new block first asks through the shared confirm dialog.
        blockUnblock.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                if (isBlocked) {
                    if (blockByMe) {
                        apiCallUnBlock(memberId);
                        popup.dismiss();
                    } else {
                        Utils.showToast(getString(R.string.block_user_msg_in_live));
                    }
                } else {
                    // The positive button starts apiCallBlock and closes the menu and the confirm
                    // dialog. The negative button closes both without a request. Other values are
                    // ignored and leave the dialog open.
                    Utils.showCommonLiveDialogFragment(getString(R.string.str_confirm), getString(R.string.block_confirmation), getString(R.string.str_val_block), getString(R.string.str_report_cancel),
                            (AppCompatActivity) fragmentActivity, (dialogFragment, value) -> {
                                switch (value) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        apiCallBlock(memberId);
                                        popup.dismiss();
                                        dialogFragment.dismiss();
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        popup.dismiss();
                                        dialogFragment.dismiss();
                                        break;
                                    default:
                                        break;
                                }
                            });
                }
            }
        });
    }

    /**
     * Only admins and private hosts may invite the member as a guest, and only while no block
     * exists. Every other role always has the guest button hidden.
     */
    private void callBtnCheck() {
        if (role == CastRole.admin || role == CastRole.privateHost) {
            if(isBlocked) {
                binding.profileViewGuest.setVisibility(View.GONE);
            }else {
                binding.profileViewGuest.setVisibility(View.VISIBLE);
            }
        } else {
            binding.profileViewGuest.setVisibility(View.GONE);
        }
    }

    /**
     * Returns this fragment so that setters can be chained, for example
     * newInstance(...).setAdminAction(a).setViewerAction(v), before the sheet is shown.
     */
    public AgoraProfileViewDialogFragment setAdminAction(AdminAction adminAction) {
        this.adminAction = adminAction;
        return AgoraProfileViewDialogFragment.this;
    }

    /**
     * An empty country hides its row. A null value throws inside the try and is only printed,
     * which leaves the row as it was.
     */
    public void setCountry(String country) {
        try {
            if (!country.isEmpty()) {
                binding.countryContainer.setVisibility(View.VISIBLE);
                binding.location.setText(country);
            } else binding.countryContainer.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the diamond count as plain decimal text, for example 1500 becomes "1500".
     */
    public void setDimon(int coindimons) {
        try {

            String coinDimonsText = String.valueOf(coindimons);
            if (coinDimonsText == null) coinDimonsText = "0";
            binding.coinDimonText.setText(coinDimonsText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the follow button from the relationship in this order: own id hides follow and guest;
     * blocked by me shows Unblock; blocked by the other side hides follow and shows the block
     * message; a pending request shows Requested; otherwise Unfollow or Follow. The Boolean
     * parameters are unboxed, so a null value throws, is caught and leaves the button unchanged.
     */
    public void setFollowMessageCallController(String userId, Boolean isBlock, Boolean blockByme,
                                               Boolean isRequestFollow, Boolean isFollow) {
        try {
            // equalsIgnoreCase is called on the stored id, so a null userId argument returns false
            // here instead of throwing. The isEmpty call below would then throw.
            if (App.preference().getUserId().equalsIgnoreCase(userId)) {
                binding.profileViewFollow.setVisibility(View.GONE);
                binding.profileViewGuest.setVisibility(View.GONE);
                return;
            }
            binding.allActionLinearLayout.setVisibility(View.VISIBLE);
            // An empty userId (the init placeholder) leaves the button's label, tag and visibility
            // untouched, although the action row was already made visible.
            if (!userId.isEmpty()) {
                if (isBlock) {
                    if (blockByme) {
                        binding.profileViewFollow.setVisibility(View.VISIBLE);
                        binding.profileViewFollow.setBackgroundResource(R.drawable.unfollow_btn_bg);
                        binding.followTxt.setText(getString(R.string.str_val_unblock));
                        binding.followTxt.setTag(Utils.Type.UnBlock);
                        binding.profileViewFollow.setTag(Utils.Type.UnBlock);
                    } else {
                        binding.profileViewFollow.setVisibility(View.GONE);
                        binding.blockUserMsg.setVisibility(View.VISIBLE);
                    }
                } else if (isRequestFollow) {
                    binding.profileViewFollow.setVisibility(View.VISIBLE);
                    binding.profileViewFollow.setBackgroundResource(R.drawable.bg_follow_btn);
                    binding.followTxt.setText(R.string.Requested);
                    binding.followTxt.setTag(Utils.Type.UnFollow);
                    binding.profileViewFollow.setTag(Utils.Type.UnFollow);
                } else {
                    if (isFollow) {
                        binding.profileViewFollow.setVisibility(View.VISIBLE);
                        binding.profileViewFollow.setBackgroundResource(R.drawable.unfollow_btn_bg);
                        binding.followTxt.setText(getString(R.string.str_broadcast_unfollow));
                        binding.followTxt.setTag(Utils.Type.UnFollow);
                        binding.profileViewFollow.setTag(Utils.Type.UnFollow);
                    } else {
                        binding.profileViewFollow.setVisibility(View.VISIBLE);
                        binding.profileViewFollow.setBackgroundResource(R.drawable.bg_follow_btn);
                        binding.followTxt.setText(getString(R.string.str_broadcast_follow));
                        binding.followTxt.setTag(Utils.Type.Follw);
                        binding.profileViewFollow.setTag(Utils.Type.Follw);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AgoraProfileViewDialogFragment setGuestViewAction(GuestViewAction guestViewAction) {
        this.guestViewAction = guestViewAction;
        return AgoraProfileViewDialogFragment.this;
    }

    /**
     * The parameter only decides whether the row is shown. The label and icon come from
     * profile.getGender, so this needs a loaded profile whenever the value is non-empty. Values
     * other than "male" or "female" show the row without changing its text or icon.
     */
    public void setGender(String gstatus) {
        try {
            if (!gstatus.isEmpty()) {
                binding.genderbg.setVisibility(View.VISIBLE);
                if (profile.getGender().equals("male")) {
                    binding.genderText.setText(getString(R.string.male));
                    Glide.with(this).load(R.drawable.ic_male_icon_select).placeholder(R.drawable.ic_male_icon_select).error(R.drawable.ic_male_icon_select).into(binding.genderIcon);
                    binding.genderbg.setBackground(Utils.getGenderBackground(FacebookSdk.getApplicationContext(), "male"));
                } else if (profile.getGender().equals("female")) {
                    binding.genderText.setText(getString(R.string.female));
                    Glide.with(this).load(R.drawable.ic_female_icon_select).placeholder(R.drawable.ic_female_icon_select).error(R.drawable.ic_female_icon_select).into(binding.genderIcon);
                    binding.genderbg.setBackground(Utils.getGenderBackground(FacebookSdk.getApplicationContext(), "female"));
                }
            } else binding.genderbg.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The level drives three views: the badge background, the badge image and the number text. For
     * example, level 12 shows "12".
     */
    public void setLevel(int levelVal) {
        try {
            binding.profileViewContainerLevel.setBackground(Utils.getLevelBackground(getActivity(), levelVal));
            binding.profileViewImageViewLevel.setImageDrawable(Utils.getLevelImage(getActivity(), levelVal));
            binding.profileViewTextViewLevel.setText(String.valueOf(levelVal));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A value of 1 shows the verified badge. Any other value leaves it at its current visibility
     * and never hides it.
     */
    public void setLive_permission(int live_permission) {
        try {
            if (live_permission == 1)
                binding.profileCheckUserImage.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty tag hides the official tag row. Otherwise Glide loads the icon from tagsImage into
     * it.
     */
    public void setOfficialTags(String tags, String tagsImage) {
        try {
            if (!tags.isEmpty()) {
                binding.tagContainer.setVisibility(View.VISIBLE);
                binding.tagsTitle.setText(tags);
                Glide.with(this).load(tagsImage).into(binding.tagsIcon);
            } else {
                binding.tagContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUIUserName(String userName) {
        try {
            binding.profileUserNameTV.setText(userName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * null becomes "0" for each counter independently, so init can pass all nulls to clear the
     * card.
     */
    public void setUiCounts(String broadcastCount, String followerCount, String likesCount) {
        try {
            binding.fragmentProfileViewBroadcastVal.setText(broadcastCount == null ? "0" : broadcastCount);
            binding.fragmentProfileViewFollowersVal.setText(followerCount == null ? "0" : followerCount);
            binding.fragmentProfileViewLikesLabelVal.setText(likesCount == null ? "0" : likesCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUiName(String nameVal) {
    }

    /**
     * Loads the avatar with Picasso, fitted and centred inside the view, and shows the default
     * placeholder while loading and on failure.
     */
    public void setUiProfilePic(String picUrl) {
        try {
            App.getPicasso().load(picUrl)
                    .error(R.drawable.defaultplaceholder).placeholder(R.drawable.defaultplaceholder).fit().centerInside().into(binding.imguser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the "ID : " prefix, so an id of 12345 is displayed as "ID : 12345". setClipboard relies
     * on exactly this three-token form.
     */
    public void setUiUserId(String userIdVal) {
        try {
            binding.pocoId.setText("ID : " + userIdVal);
            userIdCheck = userIdVal;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs the flag button listener. Admins and private hosts are stopped with a toast while
     * any block exists; otherwise they open the manage menu with the captured status. Viewers open
     * the report dialog unless the block was made by the other side.
     */
    public void setReportOption(Boolean status) {
        binding.profileViewFlagBlockLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                if (role == CastRole.admin) {
                    if (isBlocked) {
                        if (blockByMe) {
                            Utils.showToast(getString(R.string.already_blocked));
                        } else {
                            Utils.showToast(getString(R.string.block_user_msg_in_live));
                        }
                        return;
                    }
                    profileMenuListForAdmin(status);
                } else if (role == CastRole.privateHost) {
                    if (isBlocked) {
                        if (blockByMe) {
                            Utils.showToast(getString(R.string.already_blocked));
                        } else {
                            Utils.showToast(getString(R.string.block_user_msg_in_live));
                        }
                        return;
                    }
                    profileMenuListForAdmin(status);
                } else {
                    if (isBlocked) {
                        if (blockByMe) {
                            showReportDialog();
                        } else {
                            Utils.showToast(getString(R.string.block_user_msg_in_live));
                        }
                    } else
                        showReportDialog();
                }
            }
        });
    }

    /**
     * Removes this fragment synchronously with commitNow, which throws if called during another
     * transaction or after the state is saved. Such failures are only printed.
     */
    public void finishFragment() {
        try {
            requireActivity().getSupportFragmentManager().beginTransaction().remove(this).commitNow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the member's Firebase user node once. If it exists, the viewer listener gets the
     * member id and picture and the sheet closes. If it is missing, the node is created with name,
     * id and photo, no chat opens for that tap, and a later tap finds the node. profile must
     * already be loaded.
     */
    public void onChatClick() {
        FirebaseDatabase.getInstance().getReference(FirebaseUserController.usersDbName())
                .child(profile.getUserId().toString())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // The flag check makes sure that only a read started by the chat tap leads
                        // to a hand-off and a dismiss.
                        if (snapshot.exists()) {
                            if (isMesssageBtnClick) {
                                isMesssageBtnClick = false;
                                if (viewerAction != null)
                                    viewerAction.onMessageClick(profile.getUserId().toString(), profile.getAuthorPicThumb());
                                dismissDialog();
                            }
                        } else {
                            Map<String, Object> data = new HashMap<>();
                            data.put("name", profile.getUsername());
                            data.put("id", profile.getUserId().toString());
                            data.put("photo", profile.getAuthorPicThumb());
                            FirebaseDatabase.getInstance().getReference(FirebaseUserController.usersDbName())
                                    .child(profile.getUserId().toString())
                                    .updateChildren(data);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

    }

    /**
     * Chat is offered only to a plain viewer, looking at someone else, when no block exists in
     * either direction. Everyone else has the button hidden.
     */
    public void isFriend() {
        if (!memberId.equals(App.preference().getUserId())
                && role != CastRole.admin
                && role != CastRole.privateHost
                && !isBlocked) {
            binding.profileViewChat.setVisibility(View.VISIBLE);
        } else {
            binding.profileViewChat.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the displayed text on whitespace and copies the third token. For example, "ID :
     * 12345" splits into "ID", ":" and "12345", so "12345" goes to the clipboard, followed by a
     * confirmation toast.
     */
    private void setClipboard(Context context, String text) {
        String split[] = text.split("\\s+");
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData
                .newPlainText(getString(R.string.Copied_Text), split[2]);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), getString(R.string.Saved_to_clip_board), Toast.LENGTH_SHORT).show();

    }

    /**
     * Opens the report dialog for this broadcast with the current block flag, using the activity's
     * fragment manager so the dialog can outlive this sheet.
     */
    private void showReportDialog() {
        DialogFragment df = ReportFragment.newInstance(broadCastId, isBlocked);
        df.show(fragmentActivity.getSupportFragmentManager(), df.getTag());
    }

    /**
     * Opens the achievement list in the in-app web view with a fixed title and address. The
     * application context comes from FacebookSdk.
     */
    private void showAchievementWebView() {
        Intent intent = new Intent(FacebookSdk.getApplicationContext(), WebViewActivity.class);
        intent.putExtra("TITLE", getString(R.string.achievement_lists));
        intent.putExtra("URL", "http://portal.example/achievementlist");
        startActivity(intent);
    }

    /**
     * Shows the tapped achievement's text in a toast. Any failure while reading it is only
     * printed.
     */
    @Override
    public void onListItemClick(Profile.ProfileAchievementLive r) {
        String achievementText;
        try {
            achievementText = r.getAchievement();
            Utils.showToast(achievementText, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * check true asks for confirmation to unblock; false asks for confirmation to block. Only the
     * positive button sends a request, using memberId. The TextView argument is not read here.
     */
    @Override
    public void onTrigger(Boolean check, TextView blockuser) {
        if (check) {
            Utils.showCommonLiveDialogFragment(getString(R.string.str_confirm), getString(R.string.unblock_confirmation), getString(R.string.str_val_unblock), getString(R.string.str_report_cancel),
                    (AppCompatActivity) fragmentActivity, (dialogFragment, value) -> {
                        switch (value) {
                            case DialogInterface.BUTTON_POSITIVE:
                                apiCallUnBlock(memberId);
                                dialogFragment.dismiss();
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                dialogFragment.dismiss();
                                break;
                            default:
                                break;
                        }
                    });
        } else {
            Utils.showCommonLiveDialogFragment(getString(R.string.str_confirm), getString(R.string.block_confirmation), getString(R.string.str_val_block), getString(R.string.str_report_cancel),
                    (AppCompatActivity) fragmentActivity, (dialogFragment, value) -> {
                        switch (value) {
                            case DialogInterface.BUTTON_POSITIVE:
                                apiCallBlock(memberId);
                                dialogFragment.dismiss();
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                dialogFragment.dismiss();
                                break;
                            default:
                                break;
                        }
                    });
        }
    }

    /**
     * requireDialog throws when no dialog is attached, for example after the sheet is already
     * gone, so repeated dismiss calls from the response handlers are caught and printed.
     */
    private void dismissDialog() {
        try {
            requireDialog().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chainable setter, like setAdminAction.
     */
    public AgoraProfileViewDialogFragment setProfileViewAction(ProfileViewAction profileViewAction) {
        this.profileViewAction = profileViewAction;
        return this;
    }

    /**
     * Chainable setter for the listener that apiCallFollowUnFollow notifies with true after a
     * follow or request and false after an unfollow.
     */
    public AgoraProfileViewDialogFragment setProfileViewFollowUnfolollowAction(ProfileViewFollowUnfolollowCallback profileViewFollowUnfolollowCallback) {
        this.profileViewFollowUnfolollowCallback = profileViewFollowUnfolollowCallback;
        return this;
    }

    /**
     * Chainable setter for the listener used for chat hand-off, block notices and Firebase block
     * and unblock calls.
     */
    public AgoraProfileViewDialogFragment setViewerAction(ViewerAction viewerAction) {
        this.viewerAction = viewerAction;
        return this;
    }

}
