/*
 * Shows the wallet tools screen with a gift-coin button and keeps the stored coin balance current.
 * onCreate starts an RxJava request for the user's latest coin total and saves it to
 * App.preference() on success. It also registers this fragment as the WalletInterfaceClass
 * callback, so onTrigger can move the parent's ViewPager back to its first page. The button opens
 * TransferCoinActivity only when the stored balance is above zero, and onDestroy disposes the
 * pending request.
 */
package com.live.poco.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.coin.LatestCoinResponse;
import com.live.poco.interfaces.SingleClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class ToolsWalletFragment extends Fragment implements WalletInterfaceClass.WalletCallback {
    private AppCompatButton giftCoin;
    private View view;
    private ViewPager viewPager;
    /**
     * Collects the coin request's subscription so that onDestroy can cancel it.
     */
    private CompositeDisposable compositeDisposable;
    private ServiceInterfaceAPI apiService;

    private void apiCallCoinList() {
        // The request runs on the io scheduler, and its result is delivered on the main thread.
        compositeDisposable.add(apiService.getLatestCoin(App.preference().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<LatestCoinResponse>() {

                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull LatestCoinResponse loginResponse) {
                        try {
                            // Only a true status updates the balance; otherwise the stored coin
                            // count keeps its earlier value.
                            if (loginResponse.getStatus()) {
                                App.preference().setCoins(loginResponse.getTotalcoin());
                            } else {
                                new StringBuilder().append("onError: ").append(loginResponse.getStatus());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        e.getMessage();
                        new StringBuilder().append("onError: ").append(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before apiCallCoinList, which adds its subscription to this container.
        compositeDisposable = new CompositeDisposable();
        apiService = RetrofitRxAPIClient.getClient(requireActivity()).create(ServiceInterfaceAPI.class);
        apiCallCoinList();
        // The pager is looked up in the parent fragment's view, and requireView throws if that
        // view does not exist yet. With no parent fragment, viewPager stays null.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            viewPager = parentFragment.requireView().findViewById(R.id.viewPager);
        }
        // Registers this instance with the singleton so that onTrigger receives wallet events.
        WalletInterfaceClass.getInstance().setMainCallBackListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_tools_wallet, container, false);
        giftCoin = view.findViewById(R.id.giftCoinBtn);
        giftCoin.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // Reads the stored balance, which still holds the earlier value until the coin
                // request succeeds.
                if (App.preference().getCoins() > 0) {
                    Intent intent = new Intent(getActivity(), TransferCoinActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.no_coin_msg), Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Disposing cancels a coin request that is still in flight, so its callbacks do not run
        // after the fragment is destroyed.
        if (this.compositeDisposable!= null){
            this.compositeDisposable.dispose();
        }

    }

    public ToolsWalletFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);
    }

    public static ToolsWalletFragment newInstance() {
        return new ToolsWalletFragment();
    }

    @Override
    public void onTrigger() {
        // Switches the parent's pager to its first page.
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
