/*
 * Shows the signed-in user's broadcaster level, with the avatar from stored preferences and one
 * server request whose response fills the level labels, a progress bar and an experience summary.
 * onCreateView inflates the binding, creates the disposable container and API service, then calls
 * initUi and loadData in that order, because the response callbacks write into the binding. The
 * request is kept in a CompositeDisposable that onDestroy disposes.
 */
package com.live.poco.userlevel;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.databinding.FragmentBroadCasterLevelBinding;
import com.live.poco.userlevel.models.BroadCasterLevelResponse;
import com.live.poco.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link BroadCasterLevelFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BroadCasterLevelFragment extends Fragment {
    /**
     * Created in onCreateView; both init methods and the response callbacks write to it.
     */
    private FragmentBroadCasterLevelBinding broadCasterLevelBinding;
    private ServiceInterfaceAPI apiService;
    private CompositeDisposable compositeDisposable;

    public BroadCasterLevelFragment() {
        // Required empty public constructor
    }

    /**
     * A Glide failure is only logged, and the avatar falls back to ic_avatar.
     */
    private void initUi() {
        try {
            Glide.with(this)
                    .load(App.preference().getProfileImage())
                    .placeholder(R.drawable.ic_avatar)
                    .error(R.drawable.ic_avatar)
                    .into(broadCasterLevelBinding.imguser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadData() {
        String userId = App.preference().getUserId();

        // The progress overlay appears on subscription and is hidden in every callback path.
        compositeDisposable.add(apiService.getUserBroadCasterDetails(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> broadCasterLevelBinding.progressLay.setVisibility(View.VISIBLE))
                .subscribeWith(new DisposableSingleObserver<BroadCasterLevelResponse>() {
                    @Override
                    public void onSuccess(@NonNull BroadCasterLevelResponse broadCasterLevelResponse) {
                        // Hidden before the status check so the spinner stops whether or not the
                        // status is true.
                        broadCasterLevelBinding.progressLay.setVisibility(View.GONE);
                        if (broadCasterLevelResponse.getStatus()) {
                            try {
                                StringBuilder currentLevelBuilder = new StringBuilder();
                                currentLevelBuilder.append("Level ").append(broadCasterLevelResponse.getLevel());

                                StringBuilder startLevelBuilder = new StringBuilder();
                                startLevelBuilder.append("Lv: ").append(broadCasterLevelResponse.getLevel());

                                StringBuilder nextLevelBuilder = new StringBuilder();
                                nextLevelBuilder.append("Lv: ").append(broadCasterLevelResponse.getNextLevel());

                                // The coin values are boxed; a null one throws on unboxing, and
                                // the catch below leaves the labels and progress bar unchanged.
                                String currentCoin = Utils.getFormattedAmount(broadCasterLevelResponse.getCurrentCoin().intValue());
                                String nextCoin = Utils.getFormattedAmount(broadCasterLevelResponse.getNextCoin().intValue());

                                broadCasterLevelBinding.userLevel.setText(currentLevelBuilder.toString());
                                broadCasterLevelBinding.startLevelText.setText(startLevelBuilder.toString());
                                broadCasterLevelBinding.nextLevelText.setText(nextLevelBuilder.toString());

                                // The bar spans current plus remaining coins, e.g. 300 current and
                                // 700 to go gives a max of 1000 with progress 300, a 30% fill.
                                int maxProgress = broadCasterLevelResponse.getCurrentCoin() + broadCasterLevelResponse.getNextCoin();



                                broadCasterLevelBinding.levelProgressBar.setMax(maxProgress);
                                broadCasterLevelBinding.levelProgressBar.setProgress(broadCasterLevelResponse.getCurrentCoin());


                                StringBuilder statsBuilder = new StringBuilder();
                                // Builds the summary from the formatted coin strings, with the
                                // dash resource between the two parts.
                                statsBuilder.append("My Exp ").append(currentCoin).append("   ").append(getString(R.string.dash)).append("   To the next level ").append(nextCoin);
                                broadCasterLevelBinding.myXpText.setText(statsBuilder.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }  else {
                            // A false status is only logged; the views keep their layout defaults.
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("onSuccess: ").append(broadCasterLevelResponse.getStatus());
                            Log.w("BroadCasterLevelFragment", stringBuilder.toString());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors hide the spinner and are logged with their stack trace; nothing
                        // is shown to the user.
                        broadCasterLevelBinding.progressLay.setVisibility(View.GONE);
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("onError: ").append(e.getMessage());
                        Log.e("BroadCasterLevelFragment", stringBuilder.toString(), e);
                    }
                }));
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment. The parameters are not used.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BroadCasterLevelFragment.
     */
    public static BroadCasterLevelFragment newInstance(String param1, String param2) {
        // Attaches an empty arguments Bundle; nothing reads it.
        BroadCasterLevelFragment fragment = new BroadCasterLevelFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        broadCasterLevelBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_broad_caster_level, container, false);

        // Created with each new view, before loadData adds its request to it.
        compositeDisposable = new CompositeDisposable();

        // Needs the fragment's context, so it runs here once the fragment is attached.
        apiService = RetrofitRxAPIClient.getClient(getContext()).create(ServiceInterfaceAPI.class);

        initUi();
        loadData();

        return broadCasterLevelBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels a pending request so its callbacks no longer reach the binding.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
