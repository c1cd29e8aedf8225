/*
 * Lets the user gift a coin package to a friend. Pressing search with a friend ID calls
 * getCoinGiftInfo, whose answer fills receiverId, the receiver's name and packageLists. Tapping a
 * package comes back through giftByPackageID, which sends the gift to that receiverId.
 * packageLists is the same list the adapter was given, so it is cleared and refilled in place,
 * then the adapter is notified. Both requests run on the io scheduler, deliver on the main thread
 * and are held in compositeDisposable, which onDestroy disposes so later results are dropped.
 */
package com.live.poco.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.CoinTransferAdapter;
import com.live.poco.apiV2.apiClients.RetrofitPayementClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.interfaces.SingleClickListener;
import com.live.poco.model.coinTransfer.PackageList;
import com.live.poco.utils.Utils;
import com.live.poco.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Opened from the wallet's gift-coin button: finds a friend by ID, lists the coin packages that
 * can be gifted and sends the chosen one.
 */
public class TransferCoinActivity extends BaseNavigableActivity implements CoinTransferAdapter.GiftToFriendInterface {
    private CompositeDisposable compositeDisposable;
    private ServiceInterfaceAPI serviceInterfaceAPI;
    private EditText friendIdEdt;
    private TextView receiverNameTxt;
    private RecyclerView coinPackageRecycler;
    /**
     * Final and shared with the adapter, so it must be changed in place and never replaced.
     */
    private final List<PackageList> packageLists = new ArrayList<>();
    /**
     * Null until a lookup succeeds, and set back to null by a failed one; giftByPackageID does
     * nothing while it is null.
     */
    private Integer receiverId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_coin);
        Toolbar toolbar = findViewById(R.id.transferToolbar);
        Utils.setToolbar(toolbar, getString(R.string.gift_coin_int), true, this, false);
        friendIdEdt = findViewById(R.id.friendIdEdt);
        receiverNameTxt = findViewById(R.id.receiverNameTxt);
        coinPackageRecycler = findViewById(R.id.coinPackageRecycler);
        coinPackageRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter takes this activity as its GiftToFriendInterface.
        coinPackageRecycler.setAdapter(new CoinTransferAdapter(this, packageLists));
        compositeDisposable = new CompositeDisposable();
        serviceInterfaceAPI = RetrofitPayementClient.getClient(this).create(ServiceInterfaceAPI.class);
        findViewById(R.id.searchFriendBtn).setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // Trimmed so that a blank or whitespace-only entry sends no request.
                String friendId = friendIdEdt.getText().toString().trim();
                if (!TextUtils.isEmpty(friendId)) {
                    getCoinGiftInfo(friendId);
                }
            }
        });
    }

    /**
     * Looks the friend up by ID and shows the packages the user can gift to them.
     */
    private void getCoinGiftInfo(String friendId) {
        compositeDisposable.add(serviceInterfaceAPI.getCoinGiftInfo(App.preference().getUserId(), friendId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Cleared before the status check, so a failed lookup also empties the
                    // packages shown for an earlier friend.
                    packageLists.clear();
                    // Boolean.TRUE.equals treats a null status as failure instead of unboxing it.
                    if (Boolean.TRUE.equals(response.getStatus())) {
                        receiverId = response.getReceiverId();
                        receiverNameTxt.setText(response.getReceiverName());
                        // A successful answer without a package list leaves the list empty.
                        if (response.getPackageList() != null) {
                            packageLists.addAll(response.getPackageList());
                        }
                    } else {
                        receiverId = null;
                        receiverNameTxt.setText(null);
                        ViewUtils.toastDarkFailedWithMessage(TransferCoinActivity.this, getApplicationContext(), String.valueOf(response.getStatusMessage()));
                    }
                    // A full refresh, since the list may have shrunk, grown or been replaced
                    // entirely.
                    coinPackageRecycler.getAdapter().notifyDataSetChanged();
                }, throwable -> ViewUtils.toastNoInternet(TransferCoinActivity.this, getApplicationContext())));
    }

    @Override
    public void giftByPackageID(int packageID, int packagePrice, long noOfCoins) {
        // With no friend resolved, or after a failed lookup, the tap is ignored without any
        // message.
        if (receiverId == null) {
            return;
        }
        compositeDisposable.add(serviceInterfaceAPI.giftToFriend(App.preference().getUserId(), packageID, receiverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isStatus()) {
                        // The sender's balance after the gift becomes the cached balance, and the
                        // wallet turns back to its coins page.
                        App.preference().setCoins(response.getSenderCoin());
                        ViewUtils.toastSuccessWithMessage(TransferCoinActivity.this, getApplicationContext(), String.valueOf(response.getStatusMessage()));
                        WalletInterfaceClass.getInstance().trigger();
                    } else {
                        ViewUtils.toastDarkFailedWithMessage(TransferCoinActivity.this, getApplicationContext(), String.valueOf(response.getStatusMessage()));
                    }
                }, throwable -> ViewUtils.toastNoInternet(TransferCoinActivity.this, getApplicationContext())));
    }

    @Override
    public void onDestroy() {
        // Checked for null because onDestroy can run without onCreate having assigned the
        // disposable.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }
}
