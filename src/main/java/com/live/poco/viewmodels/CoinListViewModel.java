/*
 * Requests the gift sender list for a channel through a Retrofit service created from the given
 * Context, off the main thread, and posts the response and a loading flag to LiveData on the main
 * thread. The subscription is registered with the base class through addDisposable.
 */
package com.live.poco.viewmodels;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.senderList.GiftCoinResponse;
import com.live.poco.basearchcomponents.BaseAsyncTaskViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CoinListViewModel extends BaseAsyncTaskViewModel {

    public MutableLiveData<GiftCoinResponse> coinResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Starts false; it turns true when the request is subscribed and false again in onSuccess.
     */
    public MutableLiveData<Boolean> showProgress = new MutableLiveData<>(false);

    public CoinListViewModel() {

    }

    private void onSuccess(GiftCoinResponse giftCoinResponse) {
        coinResponseMutableLiveData.setValue(giftCoinResponse);
        showProgress.setValue(false);
    }

    private void throwError(GiftCoinResponse giftCoinResponse) {
        coinResponseMutableLiveData.setValue(giftCoinResponse);
        showProgress.setValue(false);
    }


    public void getData(String channelId, Context context) {
        // The method reference this::throwError resolves to the inherited overload that accepts
        // the Throwable, since the private one here takes only a GiftCoinResponse.
        addDisposable
                (RetrofitRxAPIClient.getClient(context)
                        .create(ServiceInterfaceAPI.class)
                        .getSenderList(
                                channelId,
                                "1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> showProgress.setValue(true))
                        .subscribe((giftCoinResponse) -> onSuccess(giftCoinResponse),
                                this::throwError
                        )
                );
    }
}
