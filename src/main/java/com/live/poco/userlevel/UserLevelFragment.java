/*
 * Shows the signed-in user's level page: profile picture previews with fixed frames, level and
 * experience figures, and links to effect lists. onCreateView builds the binding, a
 * CompositeDisposable and the Retrofit service. It then calls initUi for the static parts and
 * loadData to fetch level info by the stored user id. The response, delivered on the main thread,
 * fills the texts, the effect bindings and the progress bar, while a progress overlay covers the
 * request. onClick opens AllEffectActivity with a type chosen by the tapped view, and onDestroy
 * disposes any pending request.
 */
package com.live.poco.userlevel;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.databinding.FragmentUserLevelBinding;
import com.live.poco.userlevel.models.Result;
import com.live.poco.userlevel.models.UserLevelResponse;
import com.live.poco.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class UserLevelFragment extends Fragment implements View.OnClickListener {

    private FragmentUserLevelBinding fragmentUserLevelBinding;
    /**
     * Holds the level request's subscription; it is created in onCreateView and disposed in
     * onDestroy.
     */
    private CompositeDisposable compositeDisposable;
    private ServiceInterfaceAPI apiService;

    public UserLevelFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Needs fragmentUserLevelBinding, so it runs only after inflation in onCreateView; Glide
     * failures are caught and printed so the rest of the setup still runs.
     */
    private void initUi() {
        try {
            Glide.with(requireContext()).load(App.preference().getProfileImage()).placeholder(R.drawable.ic_avatar).error(R.drawable.ic_avatar).into(fragmentUserLevelBinding.imguser);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragmentUserLevelBinding.profileFrameIV1.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.level_frame_2));
        fragmentUserLevelBinding.profileFrameIV2.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.level_frame_4));
        fragmentUserLevelBinding.profileFrameIV3.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.level_frame_6));
        fragmentUserLevelBinding.entryEffectMore.setOnClickListener(this);
        fragmentUserLevelBinding.joinEntryEffectMore.setOnClickListener(this);
        fragmentUserLevelBinding.entryLayout.setOnClickListener(this);
        fragmentUserLevelBinding.joinEntryLayout.setOnClickListener(this);
        fragmentUserLevelBinding.levelCrownMore.setOnClickListener(this);
        fragmentUserLevelBinding.profileDecorationLayout.setOnClickListener(this);

        App.preference().getLevel();
        setUpUserImage();
    }

    private void loadData() {
        String userId = App.preference().getUserId();
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // the callbacks may touch views. doOnSubscribe fires on the subscribing thread, here the
        // main thread inside onCreateView, and shows the overlay before the call starts.
        compositeDisposable.add(apiService.getUserLevelInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((d) -> fragmentUserLevelBinding.progressLay.setVisibility(View.VISIBLE))
                .subscribeWith(new DisposableSingleObserver<UserLevelResponse>() {
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        fragmentUserLevelBinding.progressLay.setVisibility(View.GONE);
                        StringBuilder sb = new StringBuilder();
                        sb.append("onError: ").append(e.getMessage());
                        Log.e("UserLevelFragment", sb.toString(), e);
                    }

                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull UserLevelResponse userLevelResponse) {
                        fragmentUserLevelBinding.progressLay.setVisibility(View.GONE);
                        // With a false status the overlay is hidden and nothing else changes.
                        if (userLevelResponse.getStatus()) {
                            // Any exception is caught, such as a null experience value when
                            // intValue is called; views set before the throw keep their new values
                            // and later ones stay unchanged.
                            try {
                                String userLevelText = "Level " + userLevelResponse.getLevel();
                                String currentLevelText = "Lv: " + userLevelResponse.getLevel();
                                String nextLevelText = "Lv: " + userLevelResponse.getNextLevel();
                                String formattedAmount = Utils.getFormattedAmount(userLevelResponse.getCurrentExp().intValue());
                                String nextAmount = Utils.getFormattedAmount(userLevelResponse.getNextExp().intValue());
                                fragmentUserLevelBinding.userLevel.setText(userLevelText);
                                fragmentUserLevelBinding.startLevelText.setText(currentLevelText);
                                fragmentUserLevelBinding.nextLevelText.setText(nextLevelText);
                                fragmentUserLevelBinding.myXpText.setText("My Exp :  " + formattedAmount + "   |   " + "To the next level :  " + nextAmount);
                                Result result = userLevelResponse.getResult();
                                // Without a result object, the two entry-effect bindings keep
                                // their current values.
                                if (result != null) {
                                    fragmentUserLevelBinding.setEntryEffect(result.getEntryEffect());
                                    fragmentUserLevelBinding.setJoinEntryEffect(result.getJoinChanel());
                                }
                                // The bar spans current plus next experience, so current 300 and
                                // next 700 give a max of 1000 and progress of 300, a bar 30% full.
                                int totalProgress = userLevelResponse.getCurrentExp().intValue() + userLevelResponse.getNextExp().intValue();
                                fragmentUserLevelBinding.levelProgressBar.setMax(totalProgress);
                                fragmentUserLevelBinding.levelProgressBar.setProgress(userLevelResponse.getCurrentExp().intValue());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                    }
                }));

    }

    /**
     * Loads the same profile image into three previews, each in its own try so that one failing
     * load does not skip the others; requireContext throws if the fragment is detached.
     */
    private void setUpUserImage() {
        try {
            Glide.with(requireContext()).load(App.preference().getProfileImage()).placeholder(R.drawable.ic_avatar).error(R.drawable.ic_avatar).into(fragmentUserLevelBinding.imguser1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Glide.with(requireContext()).load(App.preference().getProfileImage()).placeholder(R.drawable.ic_avatar).error(R.drawable.ic_avatar).into(fragmentUserLevelBinding.imguser2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Glide.with(requireContext()).load(App.preference().getProfileImage()).placeholder(R.drawable.ic_avatar).error(R.drawable.ic_avatar).into(fragmentUserLevelBinding.imguser3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        // Join-entry views pass 1, entry views pass 0, and crown and decoration views pass 3; any
        // other id does nothing.
        int id = view.getId();
        if (id == R.id.join_entry_effect_more || id == R.id.join_entry_layout) {
            AllEffectActivity.newInstance(getContext(), 1);
        } else if (id == R.id.entry_effect_more || id == R.id.entry_layout) {
            AllEffectActivity.newInstance(getContext(), 0);
        } else if (id == R.id.levelCrownMore || id == R.id.profile_decoration_layout) {
            AllEffectActivity.newInstance(getContext(), 3);
        }
    }

    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentUserLevelBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_level, container, false);
        // Created before loadData runs, since loadData adds its request to this disposable and
        // calls apiService.
        compositeDisposable = new CompositeDisposable();
        apiService = RetrofitRxAPIClient.getClient(getContext()).create(ServiceInterfaceAPI.class);
        initUi();
        loadData();
        return fragmentUserLevelBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is null when onCreateView never ran; disposing stops a pending request from calling
        // back into the binding.
        if (compositeDisposable != null)
            compositeDisposable.dispose();
    }

    /**
     * Returns a fresh fragment with no arguments, the same as the constructor.
     */
    public static UserLevelFragment newInstance() {
        return new UserLevelFragment();
    }
}
