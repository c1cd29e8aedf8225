/*
 * Shows a profile screen: a collapsing header with picture, name, ID, level, gender, diamond and
 * social counts, above a RecyclerView of menu rows that open other screens. onCreateView builds
 * the Views holder, moves the header below the status bar, registers a picture-update listener
 * with App.preference() and fills the menu list. Each onResume fills the header from one of two
 * sources: ProfileInfoApi fetches the profile over RxJava and caches it in App.preference(), and
 * once that cache flag is set, updateUI renders the cached copy instead. Pull-to-refresh calls
 * ProfileInfoApi directly. Requests are held in a CompositeDisposable that onDestroy disposes.
 */
package com.live.poco.fragments;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.activity.CheckInActivity;
import com.live.poco.activity.EditProfileActivity;
import com.live.poco.activity.HomeActivity;
import com.live.poco.activity.ProfileViewActivity;
import com.live.poco.activity.SettingActivity;
import com.live.poco.adapter.ProfileFragmentListAdapter;
import com.live.poco.api.ApiChangePass;
import com.live.poco.api.abstracts.ApiBase;
import com.live.poco.api.abstracts.ApiCallback;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.profile.ProfileDetails;
import com.live.poco.apiV2.models.profile.ProfileDetailsResponse;
import com.live.poco.fragments.store.StoreActivity;
import com.live.poco.interfaces.CastType;
import com.live.poco.interfaces.ProfilePicListener;
import com.live.poco.interfaces.SingleClickListener;
import com.live.poco.model.ProfileFragListModel;
import com.live.poco.ui.CompatEditText;
import com.live.poco.ui.CompatImageView;
import com.live.poco.ui.CompatTextView;
import com.live.poco.ui.bottomnav.BottomNavigationView;
import com.live.poco.userlevel.UserLevelActivity;
import com.live.poco.utils.AppBarStateChangeListener;
import com.live.poco.utils.GetProfileItemList;
import com.live.poco.utils.Utils;
import com.live.poco.view.chatView.friendList.FriendListFragment;
import com.live.poco.view.myBag.MyBagFragment;
import com.live.poco.view.reward.RewardFragment;
import com.live.poco.view.withdrawPayment.WithdrawFragment;
import com.live.poco.wallet.WalletTabsFragment;
import com.pnikosis.materialishprogress.ProgressWheel;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONObject;

/**
 * Lifecycle order matters here. onCreateView must build views before any method that touches
 * views, profileFragRV or profileFrameIV, and it creates compositeDisposable before onResume can
 * call ProfileInfoApi.
 */
public class ProfileFrag extends Fragment {
    /**
     * Filled either by a factory method or, in onCreateView, from the arguments Bundle. They are
     * passed on to the follower and following list screens.
     */
    String username,member_id;
    String is_user,push_type, object_id;
    /**
     * The broadcast fields below are set only by the second factory method and are not read
     * elsewhere in this class.
     */
    String broadCastId;
    String presenterID;
    String presenterName;
    boolean isAdmin=false;
    String viewsCount;
    CastType castType;
    /**
     * Rows for the menu RecyclerView. setProfileList replaces it with a fresh list on every call,
     * so adapter positions follow the order returned by GetProfileItemList.
     */
    List<ProfileFragListModel> profileFragListModelList = new ArrayList<>();
    ProfileFragmentListAdapter fragmentListAdapter;
    private LinearLayoutManager linearLayoutManager;
    private ServiceInterfaceAPI apiService;
    private static final String TAG = "ProfileInfo";
    private RecyclerView profileFragRV;
    /**
     * Set by updateUI from the cached response body. ProfileInfoApi renders from a local variable
     * of the same name and does not assign this field.
     */
    private ProfileDetails profileData;
    /**
     * Built by setOnClickListener and handed to the adapter, which maps a row position to the
     * action run for that row.
     */
    private ProfileFragmentListAdapter.RecyclerViewClickListener itemClickListener;
    boolean isPrivate,is_blocks;
    /**
     * Holder for every header view. It is created once per onCreateView, and every render method
     * reads from it.
     */
    public Views views;
    /**
     * Collects the profile fetch subscriptions so that onDestroy can cancel any request still in
     * flight.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Empty until a profile response has been rendered. It is then overwritten by ProfileInfoApi
     * or updateUI with the server's follow status.
     */
    String followStatus = "";
    /**
     * Assigned inside the Views constructor, although it is an outer field. It receives the frame
     * or crown image from Utils.setFrameOrCrown.
     */
    private ImageView profileFrameIV;

    /**
     * One listener shared by the header's tappable views. It is created in the Views constructor
     * and dispatches on the clicked view's id.
     */
    SingleClickListener clickListener;

    /**
     * The list fragments last opened from the header. Each header click replaces the matching
     * field with a new instance.
     */
    private FollowingsListFragment followingsListFragment;
    private GroupsFragment groupsFragment;
    private FollowersListFragment followersListFragment;
    private FriendListFragment friendListFragment;

    /**
     * Left empty so the framework can recreate the fragment. State then comes only from the
     * arguments Bundle read in onCreateView.
     */
    public ProfileFrag() {
    }

    /**
     * These values are also kept in the arguments Bundle, so an instance recreated through the
     * no-argument constructor reads them back in onCreateView.
     */
    public static ProfileFrag newInstance(String is_user,String member_id,String username,String push_type,String object_id) {
        ProfileFrag profileFrag = new ProfileFrag();
        profileFrag.is_user = is_user;
        profileFrag.member_id = member_id;
        profileFrag.username = username;
        profileFrag.push_type = push_type;
        profileFrag.object_id = object_id;
        Bundle args = new Bundle();
        args.putString("is_user", is_user);
        args.putString("member_id", member_id);
        args.putString("username", username);
        args.putString("push_type", push_type);
        args.putString("object_id", object_id);
        profileFrag.setArguments(args);
        return profileFrag;
    }
    /**
     * Sets fields directly and attaches no arguments Bundle. onCreateView therefore skips its
     * argument read, and the values written here are the ones in use. is_user is fixed to "other",
     * and push_type and object_id become empty strings.
     */
    public static ProfileFrag newInstance(String member_id,String memberName, @Nonnull String broadCastId,
                                          @Nonnull String presenterID, @Nonnull String presenterName,
                                          boolean isAdmin, @NonNull String viewsCount, CastType castType) {
        ProfileFrag profileFrag = new ProfileFrag();
        profileFrag.is_user = "other";
        profileFrag.member_id = member_id;
        profileFrag.username = memberName;
        profileFrag.push_type = "";
        profileFrag.object_id = "";
        profileFrag.broadCastId = broadCastId;
        profileFrag.presenterID = presenterID;
        profileFrag.presenterName = presenterName;
        profileFrag.isAdmin = isAdmin;
        profileFrag.viewsCount = viewsCount;
        profileFrag.castType = castType;
        return profileFrag;
    }

    /**
     * Restores the identity fields from arguments, builds the views and configures the window.
     * Order matters: views must exist before statusBarHeightMeasurement and setProfileList,
     * because both read views or profileFragRV.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When arguments exist, they override any fields a factory method set, so the Bundle is
        // the single source after recreation.
        if (getArguments() != null) {
            is_user = getArguments().getString("is_user");
            member_id = getArguments().getString("member_id");
            username = getArguments().getString("username");
            push_type = getArguments().getString("push_type");
            object_id = getArguments().getString("object_id");
        }
        views = new Views(inflater.inflate(R.layout.profile_frag_mod,container,false));
        // Passes false as the dark-mode flag. Any margin error inside it is swallowed, so a failed
        // layout cast leaves the default margins.
        statusBarHeightMeasurement(requireActivity().getWindow(),false);
        // Looks up the fragment currently in the main menu container. If that is a ProfileFrag,
        // the status bar is hidden again with the flag set to true; any other fragment there gets
        // the system UI shown; an empty container gets neither call.
        Fragment fragment = requireActivity().getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer);
        // The bottom bar is forced visible on every view creation. The Views constructor does the
        // same again.
        BottomNavigationView bottomNavigationView = getActivity().findViewById(R.id.bottomBar);
        bottomNavigationView.setVisibility(View.VISIBLE);
        if (fragment != null) {
            if (fragment instanceof ProfileFrag){
                Utils.hideStatusBar(requireActivity().getWindow(),true);
            }else {
                Utils.showSystemUI(requireActivity().getWindow());
            }
        }
        // Registers this fragment's listener with the shared preference object, so a picture
        // change made elsewhere can update imguser while this view is alive.
        App.preference().setProfilePicListener(profilePicListener);
        // A new container per view creation, ready before onResume may start a fetch into it.
        compositeDisposable = new CompositeDisposable();
        // Builds the menu adapter now, so the list shows before onResume rebuilds it.
        setProfileList();
        return views.root;
    }

    /**
     * Disposing cancels any pending profile fetch, so its callbacks do not run against a destroyed
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Closes the soft keyboard with the root view's window token before the fragment leaves the
     * foreground.
     */
    @Override
    public void onPause() {
        Utils.hideKeyboard(views.root);
        super.onPause();
    }

    /**
     * Refreshes on every return to the screen. The network is used until a fetch has succeeded
     * once; after that the cached body is rendered. Any exception, such as one thrown while
     * rendering an incomplete cached body, is printed and the resume goes on without an update.
     */
    @Override
    public void onResume() {
        super.onResume();
        try{
            if(!App.preference().getProfileApiCall()) {
                ProfileInfoApi();
            }else{
                updateUI();
            }
            // Rebuilds the menu adapter on every resume, so the row list is reloaded from
            // GetProfileItemList each time.
            setProfileList();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows a full-screen change-password dialog and validates its three fields before sending
     * ApiChangePass. The dialog stays open after a successful change, with its fields cleared.
     */
    private void ChangePassDialog(){
        // A translucent no-title theme, so the dialog layout covers the screen over the fragment.
        Dialog dialog=new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.changepass_dialog);
        dialog.show();

        RelativeLayout progress_lay=dialog.findViewById(R.id.progress_lay);

        CompatImageView backView = (CompatImageView) dialog.findViewById(R.id.pass_popup_back);
        CompatEditText old_password=(CompatEditText) dialog.findViewById(R.id.old_password);
        CompatEditText new_password=(CompatEditText) dialog.findViewById(R.id.new_password);
        CompatEditText cnfrm_password=(CompatEditText) dialog.findViewById(R.id.cnfrm_password);
        CompatTextView submitView = (CompatTextView) dialog.findViewById(R.id.submit_txt);

        // Back dismisses the dialog and closes the keyboard. No request is sent.
        backView.setOnClickListener(view -> {
            dialog.dismiss();
            Utils.hideKeyboard(backView);
        });
        // Checks the fields in a fixed order and stops at the first failure with its own toast.
        // The order is: old empty, new empty, new shorter than 6, confirm empty, then mismatch.
        submitView.setOnClickListener(view -> {

            // Hides the keyboard before validation, so the toasts below are not covered by it.
            if(view!=null){
                ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
            }


            if(old_password.getText().toString().isEmpty()){
                Utils.showToast(getString(R.string.str_toast_enter_old_password));
                return;
            }else if(new_password.getText().toString().isEmpty()){
                Utils.showToast(getString(R.string.str_toast_enter_new_password));
                return;
            }else if(new_password.getText().toString().length()<6){
                Utils.showToast(getString(R.string.str_toast_minimum_pass));
                return;
            }else if(cnfrm_password.getText().toString().isEmpty()){
                Utils.showToast(getString(R.string.str_toast_enter_confirm_password));
                return;
            }else if(new_password.getText().toString().compareToIgnoreCase(cnfrm_password.getText().toString())!=0){
                Utils.showToast(getString(R.string.str_toast_did_not_match));
                return;
            }else{

                // Reached only when every check passes. Field texts are read again here instead of
                // being reused from the checks.
                ApiBase apiChangePass=new ApiChangePass(old_password.getText().toString(),new_password.getText().toString());
                // The callback below drives the dialog's own progress layout and reports the
                // result with toasts.
                apiChangePass.makeCall(new ApiCallback() {
                    @Override
                    public void onApiError(Exception exception) {

                        // Any transport error gives the same generic retry toast, and the fields
                        // keep their input.
                        Utils.showToast(getString(R.string.str_toast_please_try_again));

                    }

                    @Override
                    public void onApiResponse(String response) {
                        String status_message;
                        // A null or empty body does nothing: no toast, and the fields are left
                        // filled.
                        if(response==null || response.equals("")){

                        }else{
                            try{
                                JSONObject j=new JSONObject(response);
                                // A missing "status" key counts as failure, so a body without it
                                // shows status_message, or an empty toast when that key is missing
                                // too.
                                boolean status=false;
                                if(j.has("status")){
                                    status=j.getBoolean("status");
                                }
                                status_message="";
                                if(j.has("status_message")){
                                    status_message=j.getString("status_message");
                                }
                                if(status){
                                    Utils.showToast(getString(R.string.str_toast_pass_changed));
                                    String access_token="";
                                    if(j.has("access_token")){
                                        access_token=j.getString("access_token");
                                    }
                                    // Stores the token from the reply, or an empty string if the
                                    // reply has none. Later requests read the token from the same
                                    // preference.
                                    App.preference().setAccessToken(access_token);
                                    // Clearing the three fields after success keeps the dialog
                                    // open and ready for another change.
                                    old_password.setText("");
                                    new_password.setText("");
                                    cnfrm_password.setText("");
                                }else{
                                    Utils.showToast(status_message);
                                }
                            }catch(Exception e){
                                e.printStackTrace();
                            }


                        }
                    }

                    // Toggles the dialog's progress overlay from the request's own start and end
                    // signals.
                    @Override
                    public void onApiProgress(boolean isProgress) {
                        if(isProgress) {
                            progress_lay.setVisibility(View.VISIBLE);
                        } else {
                            progress_lay.setVisibility(View.GONE);
                        }
                    }
                });

            }
        });
    }

    /**
     * Fetches the profile for member_id as seen by the stored user id, caches it, and renders the
     * header. It is called from onResume before the cache flag is set, and from pull-to-refresh
     * every time.
     */
    private void ProfileInfoApi() {
        // The Retrofit service is created again on each call, from the client for the current
        // context.
        apiService = RetrofitRxAPIClient.getClient(getContext()).create(ServiceInterfaceAPI.class);
        // The request runs on the io scheduler and delivers on the main thread, so the view
        // updates below happen on the UI thread. Adding it to compositeDisposable lets onDestroy
        // cancel it.
        compositeDisposable.add(
                apiService.getProfileInfo(App.preference().getUserId(), member_id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<ProfileDetailsResponse>() {
                            // On failure, a toast is shown and the refresh spinner stopped. The
                            // cache flag is not touched, so the next onResume tries the network
                            // again.
                            @Override
                            public void onError(@NonNull Throwable e) {
                                Utils.showToast(getString(R.string.str_toast_please_try_again));
                                views.swipeRefreshLayout.setRefreshing(false);
                            }

                            @Override
                            public void onSuccess(@NonNull ProfileDetailsResponse profileDetailsResponse) {
                                // Only a true status renders. A false status goes to the else
                                // branch with the server's message.
                                if (profileDetailsResponse.getStatus()) {
                                    try {
                                        ProfileDetails profileData = profileDetailsResponse.getDetails();
                                        // The flag and cached body are written before any field is
                                        // read. If rendering later throws, the cache is still set,
                                        // and later resumes use updateUI.
                                        App.preference().setProfileApiCall(true);
                                        App.preference().setProfileResponseBody(profileData);
                                        String f_name = "", l_name = "", username = "",
                                                email = "", profilePic = "", profilePicThumb = "";
                                        String videoCount = "", follwerCount = "", followingCount = "",
                                                friendCount = "";
                                        int levelLocal = 0;
                                        // Each string getter is checked with isEmpty, so a null
                                        // from any of them throws here. The outer catch then
                                        // prints it and skips the rest of the rendering, including
                                        // stopping the spinner.
                                        if (!profileData.getFirstName().isEmpty()) {
                                            f_name = profileData.getFirstName();
                                        }
                                        if (!profileData.getLastName().isEmpty()) {
                                            l_name = profileData.getLastName();
                                        }
                                        if (!profileData.getUsername().isEmpty()) {
                                            username = profileData.getUsername();
                                        }
                                        if (!profileData.getEmail().isEmpty()) {
                                            email = profileData.getEmail();
                                        }
                                        if (!profileData.getProfilePic().isEmpty()) {
                                            profilePic = profileData.getProfilePic();
                                        }
                                        if (!profileData.getProfilePicThumb().isEmpty()) {
                                            profilePicThumb = profileData.getProfilePicThumb();
                                        }
                                        if (!profileData.getBroadcastCount().isEmpty()) {
                                            videoCount = profileData.getBroadcastCount();
                                        }
                                        if (!profileData.getFollowerCount().isEmpty()) {
                                            follwerCount = profileData.getFollowerCount();
                                        }
                                        if (!profileData.getFollowingCount().isEmpty()) {
                                            followingCount = profileData.getFollowingCount();
                                        }
                                        if (!profileData.getFriendCount().isEmpty()) {
                                            friendCount = profileData.getFriendCount();
                                        }

                                        String gender_ = "";
                                        if (profileData.getGender() != null) {
                                            gender_ = profileData.getGender();
                                        }
                                        // Only an integer value of 1 marks the profile private.
                                        // Null or any other number leaves it public.
                                        boolean isprivate = false;
                                        if (profileData.getIsPrivate() != null) {
                                            int is_private = profileData.getIsPrivate();
                                            if (is_private == 1) {
                                                isprivate = true;
                                            } else {
                                                isprivate = false;
                                            }
                                        }
                                        boolean isblocks = false;
                                        isblocks = profileData.getIsBlock();

                                        boolean isFoll = false;
                                        isFoll = profileData.getIsFollow();

                                        String followStatus = "";
                                        if (!profileData.getFollowStatus().isEmpty()) {
                                            followStatus = profileData.getFollowStatus();
                                        }

                                        // Nullable integer fields fall back to 0. For example, a
                                        // null level renders as level 0 and is stored as 0.
                                        int giftCoin = 0;
                                        if (profileData.getGiftCoin() != null) {
                                            giftCoin = profileData.getGiftCoin();
                                        }
                                        int livePermission = 0;
                                        if (profileData.getLivePermission() != null) {
                                            livePermission = profileData.getLivePermission();
                                        }

                                        if (profileData.getLevel() != null) {
                                            levelLocal = profileData.getLevel();
                                        }
                                        int diamonds = 0;
                                        if (profileData.getDimonds() != null) {
                                            diamonds = profileData.getDimonds();
                                        }
                                        // The level and picture URLs are saved in preferences for
                                        // use outside this screen. The thumbnail is stored but not
                                        // shown here.
                                        App.preference().setLevel(levelLocal);
                                        App.preference().setProfileImage(profilePic);
                                        App.preference().setProfileImageThumb(profilePicThumb);

                                        // The live-permission icon is only ever made visible here.
                                        // A later response with permission 0 does not hide it
                                        // again.
                                        if (livePermission == 1) {
                                            views.livePermisionStatusIcon.setVisibility(View.VISIBLE);
                                        }
                                        // Ties pull-to-refresh to the header state. Refresh is
                                        // enabled only when fully expanded. Collapsed shows a
                                        // white toolbar, and idle hides the toolbar. Each
                                        // successful render adds one more listener of this kind to
                                        // appBarLayout.
                                        views.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                                            @Override
                                            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                                                if (state.equals(State.COLLAPSED)) {
                                                    views.toolbar.setVisibility(View.VISIBLE);
                                                    views.toolbar.setBackgroundResource(R.color.clr_white);
                                                    views.swipeRefreshLayout.setEnabled(false);
                                                } else if (state.equals(State.EXPANDED)) {
                                                    views.swipeRefreshLayout.setEnabled(true);
                                                } else if (state.equals(State.IDLE)) {
                                                    views.toolbar.setVisibility(View.GONE);
                                                    views.swipeRefreshLayout.setEnabled(false);
                                                }
                                            }
                                        });

                                        // setGenderUI changes the view only for empty, "null",
                                        // "male" or "female". Any other value leaves the gender
                                        // badge as it was.
                                        setGenderUI(gender_);
                                        ProfileFrag.this.followStatus = followStatus;

                                        String hiveId = "";
                                        if (!profileData.getHiveId().isEmpty()) {
                                            hiveId = profileData.getHiveId();
                                        }
                                        // The ID is shown with an "ID: " prefix. The copy handler
                                        // strips that prefix by splitting on whitespace.
                                        views.idTextViewVal.setText("ID: " + hiveId);
                                        // Reads the shown text at click time rather than capturing
                                        // hiveId, so it copies whatever ID is on screen then.
                                        views.idTextViewValCopy.setOnClickListener(new SingleClickListener() {
                                            @Override
                                            public void performClick(View v) {
                                                String myId = views.idTextViewVal.getText().toString();
                                                if (!myId.isEmpty()) {
                                                    setClipboard(getContext(), myId);
                                                }
                                            }
                                        });

                                        // Concatenation turns the integer into text. For example,
                                        // 0 diamonds shows "0".
                                        views.daimonText.setText(diamonds + "");

                                        String crown = "";

                                        // Frame or crown errors are swallowed, so a bad crown
                                        // value leaves profileFrameIV unchanged and does not stop
                                        // the rest of the header.
                                        try {
                                            if (!profileData.getCrownImage().isEmpty()) {
                                                crown = profileData.getCrownImage();
                                            }
                                            Utils.setFrameOrCrown(getActivity(), crown, levelLocal, profileFrameIV);
                                        } catch (Exception e) {
                                        }

                                        // The same picture is loaded into the large image and the
                                        // round toolbar image. Either outcome hides the progress
                                        // wheel, and returning false lets Glide still set the
                                        // result or fallback into the view.
                                        Glide.with(requireActivity())
                                                .load(profilePic)
                                                .placeholder(R.drawable.defaultplaceholder)
                                                .listener(new RequestListener<Drawable>() {
                                                    @Override
                                                    public boolean onLoadFailed(@Nullable final GlideException e,
                                                            final Object model,
                                                            final Target<Drawable> target,
                                                            final boolean isFirstResource) {
                                                        views.img_progress_wheel_layout.setVisibility(View.GONE);
                                                        return false;
                                                    }

                                                    @Override
                                                    public boolean onResourceReady(final Drawable resource,
                                                            final Object model,
                                                            final Target<Drawable> target,
                                                            final DataSource dataSource,
                                                            final boolean isFirstResource) {
                                                        views.img_progress_wheel_layout.setVisibility(View.GONE);
                                                        return false;
                                                    }
                                                })
                                                .into(views.imguser);

                                        Glide.with(requireActivity())
                                                .load(profilePic)
                                                .placeholder(R.drawable.defaultplaceholder)
                                                .listener(new RequestListener<Drawable>() {
                                                    @Override
                                                    public boolean onLoadFailed(@Nullable final GlideException e,
                                                            final Object model,
                                                            final Target<Drawable> target,
                                                            final boolean isFirstResource) {
                                                        views.img_progress_wheel_layout.setVisibility(View.GONE);
                                                        return false;
                                                    }

                                                    @Override
                                                    public boolean onResourceReady(final Drawable resource,
                                                            final Object model,
                                                            final Target<Drawable> target,
                                                            final DataSource dataSource,
                                                            final boolean isFirstResource) {
                                                        views.img_progress_wheel_layout.setVisibility(View.GONE);
                                                        return false;
                                                    }
                                                })
                                                .into(views.imguserT);


                                        // Joined with one space even when a part is empty. For
                                        // example, first "Ana" with an empty last name gives "Ana
                                        // ", and both empty give " ".
                                        String displayName = f_name + " " + l_name;

                                        views.profileFragmentUserName.setText(Utils.subStringName(displayName, 15));
                                        views.profileFragmentUserNameT.setText(Utils.subStringName(displayName, 15));
                                        views.follower_cnt.setText(follwerCount);
                                        views.following_cnt.setText(followingCount);
                                        views.friendCount.setText(friendCount);

                                        // Blocked and private flags are stored on the fragment for
                                        // the current render. Nothing in this class reads them
                                        // after that.
                                        is_blocks = isblocks;
                                        isPrivate = isprivate;

                                        // Background, icon and number all come from the same level
                                        // value, so they always show the same level.
                                        views.levelContainer.setBackground(Utils.getLevelBackground(getActivity(), levelLocal));
                                        views.levelImage.setImageDrawable(Utils.getLevelImage(getActivity(), levelLocal));
                                        views.levelTextView.setText(String.valueOf(levelLocal));

                                        // Reached only when rendering finished without an
                                        // exception. Any throw above leaves a refresh spinner
                                        // running.
                                        views.swipeRefreshLayout.setRefreshing(false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    // Failure path: shows the server's message, stops the spinner
                                    // and hides the image progress wheel, since no picture load
                                    // will hide it.
                                    Utils.showToast(profileDetailsResponse.getStatusMessage());
                                    views.swipeRefreshLayout.setRefreshing(false);
                                    Utils.hideView(views.img_progress_wheel_layout);
                                }
                            }
                        }));
    }
    /**
     * The checks are case-sensitive. "male" and "female" set text, icon and background, while an
     * empty string or the literal "null" hides the badge.
     */
    private void setGenderUI(String genderstr) {
        if (genderstr.isEmpty() || genderstr.equals("") || genderstr.equals("null")) {
            views.genderbg.setVisibility(View.GONE);
        } else if (genderstr.equals("male")) {
            views.genderbg.setVisibility(View.VISIBLE);
            views.genderText.setText(R.string.male);
            // The same drawable is used as image, placeholder and error, so the icon shows even
            // before or without a successful load.
            Glide.with(requireActivity()).load(R.drawable.ic_male_icon_select).placeholder(R.drawable.ic_male_icon_select).error(R.drawable.ic_male_icon_select).into(views.genderIcon);
            views.genderbg.setBackground(Utils.getGenderBackground(getActivity(), "male"));
        } else if (genderstr.equals("female")) {
            views.genderbg.setVisibility(View.VISIBLE);
            views.genderText.setText(R.string.female);
            Glide.with(requireActivity()).load(R.drawable.ic_female_icon_select).placeholder(R.drawable.ic_female_icon_select).error(R.drawable.ic_female_icon_select).into(views.genderIcon);
            views.genderbg.setBackground(Utils.getGenderBackground(getActivity(), "female"));
        }
    }

    /**
     * Looks up every header view once from the inflated root and wires the header's click and
     * refresh handlers. Being an inner class, it also assigns outer fields, such as profileFragRV
     * and profileFrameIV.
     */
    public class Views{
        /**
         * The inflated layout root. onCreateView returns it, and onPause uses it for the keyboard
         * window token.
         */
        public final View root;
        ImageView icon_edit;
        ImageView icon_editT;
        ImageView livePermisionStatusIcon;
        ImageView imguser;
        CircleImageView imguserT;
        TextView daimonText;
        RelativeLayout txtLevel;
        RelativeLayout txtWallet;
        LinearLayout levelContainer;
        TextView levelTextView;
        ImageView levelImage;
        LinearLayout genderbg;
        TextView profileFragmentUserName, profileFragmentUserNameT;
        TextView genderText;
        ImageView genderIcon;
        TextView follower_cnt;
        TextView following_cnt;
        TextView friendCount;
        TextView idTextViewVal;
        ImageView idTextViewValCopy;
        RelativeLayout progress_lay;
        Toolbar toolbar;
        AppBarLayout appBarLayout;
        ConstraintLayout profileFragContainerProfile,
                broadcast_linear,followers_linear,
                friendsLay, txtProfile,store_layout,txtdailyTask,update_set,
                follow_req,joined_grp,blocked;
        SwipeRefreshLayout swipeRefreshLayout;
        RelativeLayout following_linear;

        RelativeLayout img_progress_wheel_layout;
        ProgressWheel img_progress_wheel;
        TextView walletTextTV,levelTextTV,followingTextTV,followerTextTV,friendTextTV;
        TextView daimonsTV;

        public Views(View root) {
            this.root=root;
            toolbar= root.findViewById(R.id.toolbar);
            appBarLayout= root.findViewById(R.id.appBarLayout);
            profileFragContainerProfile= root.findViewById(R.id.profileFragContainerProfile);
            profileFragRV= root.findViewById(R.id.profileFragRV);

            icon_edit=root.findViewById(R.id.icon_edit);
            icon_editT=root.findViewById(R.id.icon_editT);
            daimonText=root.findViewById(R.id.daimonText);
            txtLevel=root.findViewById(R.id.txtLevel);
            imguser=root.findViewById(R.id.imguser);
            imguserT=root.findViewById(R.id.imguserT);
            genderbg=root.findViewById(R.id.genderbg);
            genderText=root.findViewById(R.id.genderText);
            genderIcon=root.findViewById(R.id.genderIcon);
            livePermisionStatusIcon=root.findViewById(R.id.livePermisionStatusIcon);
            profileFragmentUserName=root.findViewById(R.id.profileFragmentUserName);
            profileFragmentUserNameT=root.findViewById(R.id.profileFragmentUserNameT);
            follower_cnt=root.findViewById(R.id.follower_cnt);
            following_cnt=root.findViewById(R.id.following_cnt);
            friendCount=root.findViewById(R.id.friendCount);
            progress_lay=root.findViewById(R.id.progress_lay);
            broadcast_linear=root.findViewById(R.id.broadcast_linear);
            followers_linear=root.findViewById(R.id.followers_linear);
            following_linear= root.findViewById(R.id.following_linear);
            friendsLay=root.findViewById(R.id.friendsLay);
            // An outer-class field, assigned here so the render methods can pass it to
            // Utils.setFrameOrCrown.
            profileFrameIV=root.findViewById(R.id.profileFrameIV);

            img_progress_wheel=root.findViewById(R.id.img_progress_wheel);
            img_progress_wheel_layout=root.findViewById(R.id.img_progress_wheel_layout);

            swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
            update_set=root.findViewById(R.id.update_set);
            follow_req=root.findViewById(R.id.follow_req);
            joined_grp=root.findViewById(R.id.joined_grp);
            blocked=root.findViewById(R.id.blocked);

            walletTextTV= root.findViewById(R.id.walletTextTV);
            levelTextTV= root.findViewById(R.id.levelTextTV);
            followingTextTV=root.findViewById(R.id.rowProfileInfoTextViewFollowingLabel);
            followerTextTV= root.findViewById(R.id.rowProfileInfoTextViewFollowersLabel);
            friendTextTV= root.findViewById(R.id.rowProfileInfoTextViewFriendLabel);


            txtWallet=root.findViewById(R.id.txtWallet);
            levelContainer= root.findViewById(R.id.levelBg);
            levelTextView=root.findViewById(R.id.levelText);
            levelImage=root.findViewById(R.id.levelIcon);

            idTextViewVal = root.findViewById(R.id.profileFragmentHiveId);
            idTextViewValCopy = root.findViewById(R.id.profileFragmentHiveIdCopy);

            swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
            // Refresh starts disabled. Only the app bar listener's EXPANDED state enables it, and
            // that listener exists only after the first render.
            swipeRefreshLayout.setEnabled(false);
            // The spinner is stopped right away. The fetch then runs in the background, and its
            // callbacks stop the spinner again.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    swipeRefreshLayout.setRefreshing(false);
                    ProfileInfoApi();
                }
            });
            BottomNavigationView bottomNavigationView = requireActivity().findViewById(R.id.bottomBar);
            bottomNavigationView.setVisibility(View.VISIBLE);

            // Routes header taps by view id. Edit, level and wallet open new screens, while the
            // follower, following and friend views replace the bottom container with a new list
            // fragment.
            clickListener = new SingleClickListener() {
                @Override
                public void performClick(View view) {
                    switch (view.getId()) {
                        case R.id.icon_edit:
                        case R.id.icon_editT: {
                            startActivity(new Intent(requireActivity(), EditProfileActivity.class));
                            break;
                        }
                        case R.id.txtLevel: {
                            startActivity(new Intent(requireActivity(), UserLevelActivity.class));
                            break;
                        }
                        // Passes this screen's identity fields, so the list shows the connections
                        // of the member being viewed.
                        case R.id.followers_linear: {
                            followersListFragment = FollowersListFragment.newInstance(is_user, member_id, username);
                            HomeActivity.replaceToBottomContainer(requireActivity().getSupportFragmentManager(), followersListFragment);
                            break;
                        }
                        case R.id.following_linear: {
                            followingsListFragment = FollowingsListFragment.newInstance(is_user, member_id, username);
                            HomeActivity.replaceToBottomContainer(requireActivity().getSupportFragmentManager(), followingsListFragment);
                            break;
                        }
                        case R.id.friendsLay: {
                            // Unlike the follower and following lists, the friend list gets no
                            // member id, only a false flag.
                            friendListFragment = FriendListFragment.newInstance(false);
                            HomeActivity.replaceToBottomContainer(requireActivity().getSupportFragmentManager(), friendListFragment);
                            break;
                        }
                        // The wallet goes into the main container, while the social lists go into
                        // the bottom container.
                        case R.id.txtWallet: {
                            WalletTabsFragment walletTabsFragment = WalletTabsFragment.newInstance();
                            HomeActivity.replaceToMainContainer(requireActivity().getSupportFragmentManager(), walletTabsFragment);
                            break;
                        }
                        default:
                            break;
                    }
                }
            };
            // Every header view shares one listener instance, so a new tappable view needs both a
            // registration here and a case in the switch above.
            icon_edit.setOnClickListener(clickListener);
            icon_editT.setOnClickListener(clickListener);
            txtLevel.setOnClickListener(clickListener);
            followers_linear.setOnClickListener(clickListener);
            following_linear.setOnClickListener(clickListener);
            friendsLay.setOnClickListener(clickListener);
            txtWallet.setOnClickListener(clickListener);
            levelContainer.setOnClickListener(clickListener);
        }
    }
    /**
     * Copies the part of the shown ID after the prefix and confirms with a toast. For example,
     * "ID: 12345" splits into ["ID:", "12345"] and copies "12345".
     */
    private void setClipboard(Context context, String text) {
        // text has the form "ID: <id>"; the id is the second token
        String[] data = text.split("\\s+");
        // With an empty hive id the text is "ID: ". Splitting it yields only ["ID:"], because
        // trailing empty strings are dropped, so nothing is copied and no toast appears.
        if (data.length < 2) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the second token is copied, so an id that itself contains a space is copied only up
        // to that space.
        ClipData clip = ClipData.newPlainText("Copied Text", data[1]);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), getString(R.string.saved_to_clip_board), Toast.LENGTH_SHORT).show();
    }
    /**
     * Rebuilds the menu rows, layout manager and adapter from scratch. It runs in onCreateView and
     * on every onResume, so each call installs a new adapter on profileFragRV.
     */
    private void setProfileList() {
        // Empties the previous list before the field is pointed at the list freshly returned by
        // GetProfileItemList.
        profileFragListModelList.clear();
        profileFragListModelList = GetProfileItemList.getProfileItem();
        // This must run before the adapter is built, because the adapter is handed
        // itemClickListener as a value. If the adapter were created first, it would get the
        // listener from the previous call, or null on the first call.
        setOnClickListener();
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        profileFragRV.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that adapter content changes will not resize the RecyclerView itself,
        // so it can skip that layout pass.
        profileFragRV.setHasFixedSize(true);
        fragmentListAdapter = new ProfileFragmentListAdapter(profileFragListModelList, requireActivity(), itemClickListener);
        profileFragRV.setAdapter(fragmentListAdapter);
    }
    /**
     * Builds the row click handler. The switch keys on the adapter position, so each number must
     * match the index of its row in GetProfileItemList. Reordering that list moves the actions.
     */
    private void setOnClickListener() {
        // Positions outside 0 to 9 match no case and do nothing.
        itemClickListener = (view, position) -> {
            switch (position) {
                // Opens the profile view for the stored user id, sent as a string extra under
                // "ProfileKey".
                case 0: {
                    Intent intent = new Intent(requireActivity(), ProfileViewActivity.class);
                    intent.putExtra("ProfileKey", String.valueOf(App.preference().getUserId()));
                    startActivity(intent);
                    break;
                }
                case 1: {
                    // A stored live permission of 0 shows the permission request dialog. Any other
                    // value opens the broadcast details in the bottom container.
                    if (App.preference().getLivePermission() == 0) {
                        BroadcastPermissionFragment broadcastPermissionFragment = BroadcastPermissionFragment.newInstance("");
                        broadcastPermissionFragment.show(requireActivity().getSupportFragmentManager(), "BroadcastPermissionFragment");
                    } else {
                        BroadcastDetailFragment broadcastDetailFragment = BroadcastDetailFragment.newInstance();
                        HomeActivity.replaceToBottomContainer(requireActivity().getSupportFragmentManager(), broadcastDetailFragment);
                    }
                    break;
                }
                // Positions 2 and 5 to 8 replace the bottom container with a new fragment instance
                // on each tap.
                case 2: {
                    WithdrawFragment withdrawFragment = new WithdrawFragment();
                    HomeActivity.replaceToBottomContainer(requireActivity().getSupportFragmentManager(), withdrawFragment);
                    break;
                }
                // Positions 3, 4 and 9 start separate activities instead of swapping fragments.
                case 3: {
                    Intent intent = new Intent(requireActivity(), CheckInActivity.class);
                    startActivity(intent);
                    break;
                }
                case 4: {
                    Intent intent = new Intent(requireActivity(), StoreActivity.class);
                    startActivity(intent);
                    break;
                }
                case 5: {
                    MyBagFragment myBagFragment = new MyBagFragment();
                    HomeActivity.replaceToBottomContainer(requireActivity().getSupportFragmentManager(), myBagFragment);
                    break;
                }
                case 6: {
                    RewardFragment rewardFragment = new RewardFragment();
                    HomeActivity.replaceToBottomContainer(requireActivity().getSupportFragmentManager(), rewardFragment);
                    break;
                }
                case 7: {
                    RequestedListFrag requestedListFrag = new RequestedListFrag();
                    HomeActivity.replaceToBottomContainer(requireActivity().getSupportFragmentManager(), requestedListFrag);
                    break;
                }
                case 8: {
                    BlockedListFragment blockedListFragment = new BlockedListFragment();
                    HomeActivity.replaceToBottomContainer(requireActivity().getSupportFragmentManager(), blockedListFragment);
                    break;
                }
                case 9: {
                    Intent intent = new Intent(requireActivity(), SettingActivity.class);
                    startActivity(intent);
                    break;
                }
            }
        };
    }
    /**
     * Renders the header from the body cached by ProfileInfoApi, using the same defaults. It also
     * resets the five label texts. onResume calls it only after a fetch has set the cache flag.
     */
    private void updateUI() {
        String f_name = "", l_name = "", username = "", email = "",
                profilePic = "";
        String videoCount = "", follwerCount = "", followingCount = "",
                friendCount = "";
        int level = 0;
        // If the cache returns null, profileData keeps its previous value. On a fresh instance
        // that value is null, so the next line throws and onResume's catch ends the update.
        if (App.preference().getProfileResponseBody() != null) {
            profileData = App.preference().getProfileResponseBody();
        }
        if (!profileData.getFirstName().isEmpty()) {
            f_name = profileData.getFirstName();
        }
        if (!profileData.getLastName().isEmpty()) {
            l_name = profileData.getLastName();
        }
        if (!profileData.getUsername().isEmpty()) {
            username = profileData.getUsername();
        }
        if (!profileData.getEmail().isEmpty()) {
            email = profileData.getEmail();
        }
        if (!profileData.getProfilePic().isEmpty()) {
            profilePic = profileData.getProfilePic();
        }
        // For the String getters, toString() returns the same text.
        if (!profileData.getBroadcastCount().toString().isEmpty()) {
            videoCount = profileData.getBroadcastCount().toString();
        }
        if (!profileData.getFollowerCount().toString().isEmpty()) {
            follwerCount = profileData.getFollowerCount().toString();
        }
        if (!profileData.getFollowingCount().toString().isEmpty()) {
            followingCount = profileData.getFollowingCount().toString();
        }
        if (!profileData.getFriendCount().toString().isEmpty()) {
            friendCount = profileData.getFriendCount().toString();
        }

        // A null gender becomes an empty string, which setGenderUI treats as hiding the badge.
        String gender_ = "";
        if (profileData.getGender() != null) {
            gender_ = profileData.getGender();
        }
        // A null value leaves the profile public. Only the value 1 makes the profile private.
        boolean isprivate = profileData.getIsPrivate() != null && profileData.getIsPrivate() == 1;

        // isBlock and isFollow are read straight from the cached body, with no null fallback of
        // their own.
        boolean isblocks = profileData.getIsBlock();

        boolean isFollowPermission = profileData.getIsFollow();

        String followStatus = "";
        if (!profileData.getFollowStatus().isEmpty()) {
            followStatus = profileData.getFollowStatus();
        }

        int livePermission = 0;
        if (profileData.getLivePermission() != null) {
            livePermission = profileData.getLivePermission();
        }

        if (profileData.getLevel() != null) {
            level = profileData.getLevel();
        }
        int diamonds = 0;
        if (profileData.getDimonds() != null) {
            diamonds = profileData.getDimonds();
        }
        // The icon update is wrapped so that a view lookup failure here does not stop the rest of
        // the render.
        if (livePermission == 1) {
            try {
                views.livePermisionStatusIcon.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Same header-state rule as in ProfileInfoApi. Each call to updateUI, which runs on every
        // resume after caching, adds another listener.
        views.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state.equals(State.COLLAPSED)) {
                    views.toolbar.setVisibility(View.VISIBLE);
                    views.toolbar.setBackgroundResource(R.color.clr_white);
                    views.swipeRefreshLayout.setEnabled(false);
                } else if (state.equals(State.EXPANDED)) {
                    views.swipeRefreshLayout.setEnabled(true);
                } else if (state.equals(State.IDLE)) {
                    views.toolbar.setVisibility(View.GONE);
                    views.swipeRefreshLayout.setEnabled(false);
                }
            }
        });

        // Runs before the ID and images, so the gender badge reflects the cached value even if a
        // later step throws.
        setGenderUI(gender_);
        this.followStatus = followStatus;

        String hiveId = "";
        if (!profileData.getHiveId().isEmpty()) {
            hiveId = profileData.getHiveId();
        }
        // The ID line keeps the "ID: " prefix that setClipboard's split depends on.
        views.idTextViewVal.setText("ID: " + hiveId.toString());

        views.daimonText.setText(diamonds + "");
        // The copy handler is attached here and when a network fetch renders the profile.
        views.idTextViewValCopy.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                String myId = views.idTextViewVal.getText().toString();
                if (!myId.isEmpty()) {
                    setClipboard(getContext(), myId);
                }
            }
        });
        // A crown failure is swallowed, as in ProfileInfoApi, so the frame may stay unchanged
        // while the rest renders.
        String crown = "";

        try {
            if (!profileData.getCrownImage().isEmpty()) {
                crown = profileData.getCrownImage();
            }
            Utils.setFrameOrCrown(getActivity(), crown, level, profileFrameIV);
        } catch (Exception e) {
        }

        // Loads the cached picture URL into both header images. Each listener hides the wheel on
        // success or failure alike.
        Glide.with(requireActivity())
                .load(profilePic)
                .placeholder(R.drawable.defaultplaceholder)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable final GlideException e,
                            final Object model,
                            final Target<Drawable> target,
                            final boolean isFirstResource) {
                        views.img_progress_wheel_layout.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Drawable resource,
                            final Object model,
                            final Target<Drawable> target,
                            final DataSource dataSource,
                            final boolean isFirstResource) {
                        views.img_progress_wheel_layout.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(views.imguser);

        Glide.with(requireActivity())
                .load(profilePic)
                .placeholder(R.drawable.defaultplaceholder)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable final GlideException e,
                            final Object model,
                            final Target<Drawable> target,
                            final boolean isFirstResource) {
                        views.img_progress_wheel_layout.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Drawable resource,
                            final Object model,
                            final Target<Drawable> target,
                            final DataSource dataSource,
                            final boolean isFirstResource) {
                        views.img_progress_wheel_layout.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(views.imguserT);
        // Truncated to 15 by Utils.subStringName for both the expanded and the toolbar name views.
        String displayName = f_name + " " + l_name;
        views.profileFragmentUserName.setText(Utils.subStringName(displayName, 15));
        views.profileFragmentUserNameT.setText(Utils.subStringName(displayName, 15));
        views.follower_cnt.setText(follwerCount);
        views.following_cnt.setText(followingCount);
        views.friendCount.setText(friendCount);

        is_blocks = isblocks;
        isPrivate = isprivate;

        views.levelContainer.setBackground(Utils.getLevelBackground(getActivity(), level));
        views.levelImage.setImageDrawable(Utils.getLevelImage(getActivity(), level));
        views.levelTextView.setText(String.valueOf(level));

        // Stops any spinner left running, such as one from a refresh that ended on an exception.
        views.swipeRefreshLayout.setRefreshing(false);

        // Label texts are reapplied from string resources on each cached render. The network
        // render does not set them.
        views.walletTextTV.setText(getString(R.string.wallet));
        views.levelTextTV.setText(getString(R.string.level));
        views.followingTextTV.setText(getString(R.string.str_profile_following));
        views.followerTextTV.setText(getString(R.string.str_profile_followers));
        views.friendTextTV.setText(getString(R.string.friends));
    }

    /**
     * ACTION_SENDTO with a bare "mailto:" URI limits the chooser to apps that handle email.
     * Recipient and subject go in as extras. If no app can handle it, the exception is printed and
     * nothing opens.
     */
    public void composeEmail(String addresses, String subject) {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{addresses});
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the platform status bar height in pixels and offsets two header views from it. It
     * must run after views exists, and any failure, such as a cast error, is swallowed and leaves
     * the margins as they are.
     */
    public void statusBarHeightMeasurement(Window window, Boolean isDarkColorMode) {
        try {
            Utils.hideStatusBar(window,isDarkColorMode);
            int statusBarHeight = 0;
            // Reads the platform's own status_bar_height dimension by name. A result of 0 means it
            // was not found, and the height stays 0.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            // When found, 2 pixels are added. For example, a 63 px bar gives 65, which sets the
            // profile block margin to 85 and the toolbar margin to 45.
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId) + 2;
            }

            // The cast assumes both views sit directly in a CollapsingToolbarLayout. Any other
            // parent throws here, and the catch below skips both margin changes.
            CollapsingToolbarLayout.LayoutParams profileLayoutLp =
                    (CollapsingToolbarLayout.LayoutParams) views.profileFragContainerProfile.getLayoutParams();

            // The profile block is pushed 20 px further down than the status bar height. With no
            // height found it is 20.
            profileLayoutLp.setMargins(0, statusBarHeight + 20, 0, 0);
            views.profileFragContainerProfile.setLayoutParams(profileLayoutLp);

            CollapsingToolbarLayout.LayoutParams toolBarLayoutLp =
                    (CollapsingToolbarLayout.LayoutParams) views.toolbar.getLayoutParams();

            // The toolbar sits 20 px less than the status bar height. With no height found this
            // margin becomes -20.
            toolBarLayoutLp.setMargins(0, statusBarHeight - 20, 0, 0);
            views.toolbar.setLayoutParams(toolBarLayoutLp);
        } catch (Exception e) {
        }
    }

    /**
     * Created with the fragment and registered in onCreateView. It reloads only the large image
     * with the new URL and leaves the toolbar thumbnail as it was.
     */
    ProfilePicListener
            profilePicListener = new ProfilePicListener() {
        @Override
        public void onProfilePicUpdated(String url,Object... obj) {
            try{
                // requireActivity throws if the fragment is no longer attached. The empty catch
                // then drops the update without any error.
                Glide.with(requireActivity())
                        .load(url)
                        .placeholder(R.drawable.defaultplaceholder)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable final GlideException e,
                                                        final Object model,
                                                        final Target<Drawable> target,
                                                        final boolean isFirstResource) {
                                views.img_progress_wheel_layout.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(final Drawable resource,
                                                           final Object model,
                                                           final Target<Drawable> target,
                                                           final DataSource dataSource,
                                                           final boolean isFirstResource) {
                                views.img_progress_wheel_layout.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(views.imguser);
            }catch (Exception e){
            }
        }
    };
}
