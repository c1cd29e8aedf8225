/*
 * Runs a web game in a WebView using the GameList passed in the "GameInfo" extra. The host name,
 * host picture and background image are shown with Glide, and the game URL is loaded with a
 * JavaScript bridge named "Android". The stop button, the back button and the page's CloseGame and
 * GameExit calls all open one confirmation dialog, which finishes the activity on the positive
 * button. GameCoinRecharge opens the top-up dialog on top of the game.
 */
package com.live.poco.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.data.models.game.GameList;
import com.live.poco.databinding.ActivityPlayGameBinding;
import com.live.poco.fragments.TopUpDialogFragment;
import com.live.poco.utils.Utils;

public class PlayGameActivity extends BaseNavigableActivity {

    private ActivityPlayGameBinding activityPlayGameBinding;
    private FragmentManager supportFragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityPlayGameBinding = DataBindingUtil.setContentView(this, R.layout.activity_play_game);
        supportFragmentManager = getSupportFragmentManager();

        // Without a "GameInfo" extra, initUi never runs, so the layout shows no host details and
        // no game.
        GameList gameList = (GameList) getIntent().getSerializableExtra("GameInfo");

        if (gameList != null) {
            initUi(gameList);

        }
    }

    private void initUi(GameList items) {
        activityPlayGameBinding.txtPresenter.setText(items.getHostName());


        // A failure while starting an image load is only logged; the rest of the screen still sets
        // up.
        try {
            Glide.with(this)
                    .load(items.getHostPic())
                    .placeholder(R.drawable.defaultplaceholder)
                    .error(R.drawable.defaultplaceholder)
                    .into(activityPlayGameBinding.imgAuthorPic);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            Glide.with(this)
                    .load(items.getBackgroundImage())
                    .placeholder(R.drawable.defaultplaceholder)
                    .error(R.drawable.defaultplaceholder)
                    .into(activityPlayGameBinding.liveBg);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        activityPlayGameBinding.btnStop.setOnClickListener(view -> closeDialogue());

        onGameLoaderPage(items.getGameUrl());
        activityPlayGameBinding.onlineGameContainerFrameLayout.setVisibility(View.VISIBLE);

    }

    private void onGameLoaderPage(String gameURL) {
        String UserToken = App.preference().getOldAccessToken();
        String UserID = App.preference().getUserId();
        activityPlayGameBinding.onlineGameWebView.getSettings().setJavaScriptEnabled(true);
        activityPlayGameBinding.onlineGameWebView.getSettings().setDomStorageEnabled(true);
        activityPlayGameBinding.onlineGameWebView.getSettings().setLoadWithOverviewMode(true);
        activityPlayGameBinding.onlineGameWebView.getSettings().setUseWideViewPort(true);
        activityPlayGameBinding.onlineGameWebView.setWebViewClient(new CustomWebViewClient());
        activityPlayGameBinding.onlineGameWebView.setWebChromeClient(new MyWebChromeClient(this));
        activityPlayGameBinding.onlineGameWebView.addJavascriptInterface(new JavaScriptInterface(this), "Android");
        activityPlayGameBinding.onlineGameWebView.setHorizontalScrollBarEnabled(false);
        activityPlayGameBinding.onlineGameWebView.loadUrl(gameURL);
        activityPlayGameBinding.onlineGameWebView.setVisibility(View.VISIBLE);
        // The progress bar is hidden as soon as loading starts, without waiting for the page to
        // finish.
        activityPlayGameBinding.progresbar.setVisibility(View.INVISIBLE);
    }

    private void closeDialogue() {
        // The positive button finishes the activity and dismisses the dialog; the negative button
        // only dismisses it and the game keeps running.
        Utils.showCommonLiveDialogFragment(getString(R.string.warning), getString(R.string.gameExitWarning), getString(R.string.str_logout_yes), getString(R.string.str_logout_no), this, (dialog, which) -> {

            switch (which) {

                case Dialog.BUTTON_POSITIVE:
                    try {
                        finish();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    finish();
                    dialog.dismiss();
                    break;
                case Dialog.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not leave at once; it asks for confirmation through the same dialog as the
        // stop button.
        closeDialogue();
    }

    public final class CustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView webview, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Reveals the horizontal progress bar each time a page finishes loading.
            activityPlayGameBinding.horizontalProgressbar.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
        }
    }

    public final class JavaScriptInterface {
        private Context mContext;

        public JavaScriptInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void GameCoinRecharge() {
            // JavaScript bridge methods are called on a WebView thread rather than the UI thread,
            // so showing the dialog is posted to the UI thread.
            runOnUiThread(() -> {
                TopUpDialogFragment newFragmentInstance = TopUpDialogFragment.newInstance();
                newFragmentInstance.show(supportFragmentManager, "topUpFragment");
            });
        }

        @JavascriptInterface
        public void CloseGame() {
            closeDialogue();
        }

        @JavascriptInterface
        public void GameExit() {
            closeDialogue();
        }

        @JavascriptInterface
        public void updateUserCoinInfo() {
        }

    }

    /**
     * Adds no overrides, so the WebView gets default chrome behaviour; it only keeps the context
     * passed in.
     */
    public static final class MyWebChromeClient extends WebChromeClient {

        Context context;

        public MyWebChromeClient(Context context) {
            this.context = context;
        }
    }

}
