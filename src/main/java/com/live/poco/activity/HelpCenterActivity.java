/*
 * Shows the signed-in user's submitted help-center feedback as a list, and opens the compose
 * screen from a floating button. onCreate builds the data-bound layout, the Rx API service and a
 * CompositeDisposable, then intView wires the RecyclerView and the button. Every onPostResume
 * calls getFeedbackList, so the list is fetched when the screen first appears and again whenever
 * the user comes back, for example after posting from HelpCenterDetailsActivity. Each request is
 * added to the shared CompositeDisposable, which onDestroy disposes.
 */
package com.live.poco.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.FeedBackAdapter;
import com.live.poco.api.apiService.ServiceInterface;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.data.models.feedback.FeedbackList;
import com.live.poco.databinding.ActivityHelpCenterBinding;
import com.live.poco.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HelpCenterActivity extends BaseNavigableActivity {
    private ActivityHelpCenterBinding activityHelpCenterBinding;
    private FeedBackAdapter adapter;
    private ServiceInterface service;
    private CompositeDisposable compositeDisposable;
    ServiceInterfaceAPI apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView inflates the layout, so the inflated views
        // pick it up.
        setTheme(R.style.HomeActivityTheme);

        activityHelpCenterBinding = DataBindingUtil.setContentView(this, R.layout.activity_help_center);
        apiService = RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI.class);
        // The container must exist before onPostResume runs the first getFeedbackList, which adds
        // its subscription here.
        compositeDisposable = new CompositeDisposable();

        Utils.setToolbar(activityHelpCenterBinding.activityUrlViewToolbar.toolbar,getString(R.string.str_user_setting_help_center),true,this,false);

        intView();

    }

    @Override
    public void onDestroy() {
        // Disposing cancels any feedback request still in flight, so its callbacks do not touch
        // the views of a destroyed activity.
        if (null != compositeDisposable)
            compositeDisposable.dispose();
        super.onDestroy();
    }

    private void intView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Tells the RecyclerView that its own size does not change with the adapter's content.
        activityHelpCenterBinding.recycleViewHelpCentre.setHasFixedSize(true);
        activityHelpCenterBinding.recycleViewHelpCentre.setLayoutManager(mLayoutManager);
        // No result is read back from the compose screen; the list refreshes through onPostResume
        // when the user returns.
        activityHelpCenterBinding.floatingActionButtonHelpCentre.setOnClickListener(v -> {
            startActivity(new Intent(HelpCenterActivity.this, HelpCenterDetailsActivity.class));
        });
    }

    /* -loads the user's feedback entries into the recycler view  */
    public void getFeedbackList() {
        // The request is keyed by the stored user id. Network work runs on the io scheduler, and
        // results come back on the main thread because they change views; the progress overlay
        // appears as soon as the request is subscribed.
        compositeDisposable.add(apiService.getFeedback(App.preference().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    activityHelpCenterBinding.progressLay.setVisibility(View.VISIBLE);
                })
                .subscribe(model -> {
                    if (model.isStatus()) {
                        try {
                            List<FeedbackList> feedbackLists = model.getFeedback();
                            // Each fetch builds a new adapter and replaces the previous one
                            // instead of updating it.
                            adapter = new FeedBackAdapter(feedbackLists, HelpCenterActivity.this);
                            activityHelpCenterBinding.recycleViewHelpCentre.setAdapter(adapter);
                            activityHelpCenterBinding.progressLay.setVisibility(View.GONE);
                            // For example, zero entries keep the empty list and show the no-data
                            // text, while three entries hide it.
                            if (feedbackLists.size() > 0) {
                                activityHelpCenterBinding.listTxtNoData.setVisibility(View.GONE);
                            } else {
                                activityHelpCenterBinding.listTxtNoData.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A response with a false status is shown the same way as an empty list.
                        activityHelpCenterBinding.progressLay.setVisibility(View.GONE);
                        activityHelpCenterBinding.listTxtNoData.setVisibility(View.VISIBLE);
                    }
                },throwable -> {
                    // Network or parsing failures also fall back to the empty state, with no error
                    // message.
                    activityHelpCenterBinding.progressLay.setVisibility(View.GONE);
                    activityHelpCenterBinding.listTxtNoData.setVisibility(View.VISIBLE);
                })
        );
    }

    @Override
    public void onPostResume() {
        // The list is requested before super.onPostResume on every resume, including the first one
        // after onCreate.
        getFeedbackList();
        super.onPostResume();
    }
}
