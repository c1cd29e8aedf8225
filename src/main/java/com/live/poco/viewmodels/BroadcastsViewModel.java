/*
 * Fetches broadcast details for one channel from BroadcastDetailRepo on an IO thread and publishes
 * the response and a loading flag through LiveData on the main thread. Each subscription is
 * registered with the base class through addDisposable, and failures go to its throwError.
 */
package com.live.poco.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.live.poco.basearchcomponents.BaseAsyncTaskViewModel;
import com.live.poco.data.models.BroadcastDetailResponse;
import com.live.poco.data.repos.BroadcastDetailRepo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BroadcastsViewModel extends BaseAsyncTaskViewModel {

    public MutableLiveData<BroadcastDetailResponse> broadcastDetailResponseLiveData = new MutableLiveData<>();
    /**
     * Stays null until getData runs, and every getData call replaces it with a new instance, so
     * observers must attach to it after the call.
     */
    public MutableLiveData<Boolean> showProgress;

    public BroadcastsViewModel() {
    }

    private void onSuccess(BroadcastDetailResponse broadcastDetailResponse) {
        broadcastDetailResponseLiveData.setValue(broadcastDetailResponse);
        showProgress.setValue(false);
    }

    public void getData(String channelId) {
        showProgress = new MutableLiveData<>(false);
        addDisposable(BroadcastDetailRepo.getBroadcastDetail(
                channelId

        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Runs on subscription, before any response arrives; onSuccess sets it back to
                    // false.
                    showProgress.setValue(true);
                })
                .subscribe(broadcastDetailResponse -> onSuccess(broadcastDetailResponse),
                        throwable -> throwError(throwable))
        );
    }
}
