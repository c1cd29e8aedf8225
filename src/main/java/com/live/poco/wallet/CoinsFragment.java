/*
 * Shows the user's payment options in a RecyclerView and the wallet coin balance, both fetched
 * from the payment API each time the fragment resumes. onCreateView builds a Views holder. The
 * Views constructor also replaces the CompositeDisposable and creates the Retrofit service, so the
 * request made in onResume needs the view to exist first. Results are copied into paymentLists,
 * the same list instance the HivePaymentAdapter was built with, and the balance is also written
 * into a TextView in the parent fragment's layout. paymentItemClick opens HivesPaymentListActivity
 * with a payment entry's data, and every subscription is disposed in onDestroy.
 */
package com.live.poco.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.apiV2.apiClients.RetrofitPayementClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.data.repos.UserRepo;
import com.live.poco.interfaces.ItemClickListener;
import com.live.poco.interfaces.ItemSelectListener;
import com.live.poco.utils.Utils;
import com.live.poco.wallet.adapter.HivePaymentAdapter;
import com.live.poco.wallet.models.HivesDatum;
import com.live.poco.wallet.models.HivesPaymentResponse;
import com.live.poco.wallet.models.PaymentList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CoinsFragment extends Fragment {
    public Views views;

    public String totalCoin="";

    /**
     * Collects the fragment's Rx subscriptions. Each Views constructor disposes the previous
     * container and replaces it, and onDestroy disposes the current one.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Created in the Views constructor, so it stays null until onCreateView has run.
     */
    private ServiceInterfaceAPI service;
    private HivesPaymentResponse hivesPaymentResponse = new HivesPaymentResponse();

    /**
     * Backing list handed to the adapter. It is refilled in place and never reassigned, because
     * the adapter keeps this same reference.
     */
    ArrayList<PaymentList> paymentLists = new ArrayList<>();
    private static final String TAG = "CoinsFragment";
    /**
     * These keys name the intent extras that paymentItemClick puts on the HivesPaymentListActivity
     * intent.
     */
    public static final String KEY_DATA = "key_data";
    public static final String KEY_PAYMENT_TYPE = "key_payment";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_URL = "key_url";
    public static final String KEY_CURRENCY = "key_currency_symbol";


    ArrayList<Coin> coins;

    /**
     * Starts with an empty coins list and sets no arguments Bundle.
     */
    public static CoinsFragment newInstance() {
        CoinsFragment fragment = new CoinsFragment();
        fragment.coins = new ArrayList<>();
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        this.views = new Views(inflater.inflate(R.layout.wallet_coins_fragment, container, false));
        this.views.init();
        return views.root;
    }

    @Override
    public void onDestroy() {
        // The container is only created once a Views has been built, so it is still null if the
        // view was never created.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Resets load-more and progress before each request. The request's doOnSubscribe then
        // shows progress again, so this order matters.
        views.init();
        apiGetPaymentList();
        super.onResume();
    }


    /**
     * Runs the request on the io scheduler and handles it on the main thread. Progress shows on
     * subscribe and is hidden on success, on a false status and on error.
     */
    private void apiGetPaymentList() {
        Disposable disposable = service.getHivesPaymentList(1, App.preference().getUserId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(__ -> views.progress.setVisibility(View.VISIBLE)).
                subscribe(paymentList -> {
                    // A false status only hides progress and leaves the rows already shown.
                    if (paymentList.getStatus()) {
                        try {
                            views.progress.setVisibility(View.GONE);
                            // The cast needs the response list to be an ArrayList. Any exception
                            // in this block, including the cast, is printed, and progress has
                            // already been hidden one line above.
                            ArrayList<PaymentList> arrayList = (ArrayList<PaymentList>) paymentList.getPaymentList();
                            // Clearing and refilling keeps the instance the adapter holds, so
                            // notifyDataSetChanged sees the new rows.
                            paymentLists.clear();
                            new PaymentList().setIswalletCoinCount(true);
                            paymentLists.addAll(arrayList);
                            // Sets the count before the notify call, so rows rebound by that
                            // notify read the new value.
                            views.coinsAdapter.wallet_coin_count = paymentList.getWalletCoinCount();
                            // The next line needs this fragment to be nested in a parent whose
                            // view exists. Otherwise its NullPointerException lands in the catch
                            // below, after the list is already updated.
                            views.coinsAdapter.notifyDataSetChanged();
                            ((TextView) getParentFragment().getView().findViewById(R.id.txtAvailCoins)).setText("" + paymentList.getWalletCoinCount());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        views.progress.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    // On a network or parsing error the list is left unchanged and a retry toast
                    // is shown.
                    views.progress.setVisibility(View.GONE);
                    Utils.showToast(getString(R.string.str_toast_please_try_again));
                });
        // Registering the subscription lets onDestroy, or a later Views constructor, cancel a
        // request that is still running.
        compositeDisposable.add(disposable);

    }


    /**
     * Stores the user's level in preferences only when the response status is true. Errors are
     * swallowed silently.
     */
    private void getLevel() {
        Disposable d = UserRepo.getUserLevel(App.preference().getUserId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((res) -> {
                    if (res.isStatus()) {
                        App.preference().setLevel(res.getLevel());
                    }
                }, (err) -> {

                });
        compositeDisposable.add(d);
    }


    /**
     * Copies data into a new ArrayList because putParcelableArrayListExtra takes an ArrayList.
     * Only payType 0 or 1 starts the activity; any other value does nothing.
     */
    public void paymentItemClick(int payType, List<HivesDatum> data, int pos, String title, String url, String currency) {
        try {
            ArrayList<HivesDatum> hivesDatumArrayList = new ArrayList<>();
            hivesDatumArrayList.clear();
            hivesDatumArrayList.addAll(data);

            // Both types open the same activity with the same five extras, and payType itself is
            // passed as one of them.
            if (payType == 0) {
                Intent intent = new Intent(getContext(), HivesPaymentListActivity.class);
                intent.putExtra(KEY_TITLE, title);
                intent.putExtra(KEY_PAYMENT_TYPE, payType);
                intent.putExtra(KEY_URL, url);
                intent.putExtra(KEY_CURRENCY, currency);
                intent.putParcelableArrayListExtra(KEY_DATA, hivesDatumArrayList);
                startActivity(intent);
            } else if (payType == 1) {
                Intent intent = new Intent(getContext(), HivesPaymentListActivity.class);
                intent.putExtra(KEY_TITLE, title);
                intent.putExtra(KEY_URL, url);
                intent.putExtra(KEY_PAYMENT_TYPE, payType);
                intent.putExtra(KEY_CURRENCY, currency);
                intent.putParcelableArrayListExtra(KEY_DATA, hivesDatumArrayList);
                startActivity(intent);
            }

        } catch (Exception e) {
            // Any exception while building or starting the intent is printed and the tap has no
            // effect.
            e.printStackTrace();
        }
    }


    /**
     * Holds the layout's views and wires the recycler. Its constructor also resets the fragment's
     * disposable container and service, so it must run before any request.
     */
    public class Views implements ItemSelectListener<Coin>, ItemClickListener<Coin> {
        public final View root;

        public final RecyclerView recycler;
        public final LinearLayoutManager layoutManager;
        HivePaymentAdapter coinsAdapter;
        public final View loadMore;
        public final View progress;
        public final TextView txtNoData;

        public Views(View root) {
            this.root = root;
            // Disposes subscriptions tied to an earlier layout before replacing the container.
            if (compositeDisposable != null) {
                compositeDisposable.dispose();
            }
            compositeDisposable = new CompositeDisposable();
            service = RetrofitPayementClient.getClient(getActivity()).create(ServiceInterfaceAPI.class);
            recycler = root.findViewById(R.id.recycler);
            loadMore = root.findViewById(R.id.loadMore);
            progress = root.findViewById(R.id.progress);
            txtNoData = root.findViewById(R.id.txtNoData);


            layoutManager = new LinearLayoutManager(getActivity());
            recycler.setLayoutManager(layoutManager);
            recycler.setHasFixedSize(true);
            // The adapter receives the shared paymentLists and this fragment.
            recycler.setAdapter(coinsAdapter = new HivePaymentAdapter(paymentLists, getActivity(), CoinsFragment.this));


        }

        public void init() {
            setLoadMoreVisible(false);
            setProgressVisible(false);
            setEmptyVisible(true);
        }

        /**
         * These listener callbacks are required by the interfaces and do nothing here.
         */
        @Override
        public void onItemSelected(Coin coin, int position, Object... data) {
        }

        @Override
        public void onItemClicked(Coin coin, int position, Object... data) {

        }

        public void setLoadMoreVisible(boolean visible) {
            this.loadMore.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        public void setProgressVisible(boolean visible) {
            this.progress.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        public void setEmptyVisible(boolean visible) {

            this.txtNoData.setVisibility(View.GONE);
        }


    }
}
