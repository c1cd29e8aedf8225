/*
 * Shows a web page with a loading indicator and a JavaScript bridge exposed to the page as
 * "Android". onCreate reads the URL and TITLE extras, configures the WebView and loads the page,
 * keeping the view hidden until the first page finishes. The back key and the toolbar up button
 * step back through the WebView history before closing the screen. Bridge calls are moved to the
 * UI thread, and they act only while the current page has the same host and scheme as the starting
 * URL.
 */
package com.live.poco.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.live.poco.R;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.utils.Utils;
import com.wang.avi.AVLoadingIndicatorView;

public class WebViewActivity extends BaseNavigableActivity {
    private static final String TAG = "PaymentActivity";
    /**
     * Holds "show" until the first onPageFinished and "hide" after it. onPageStarted hides the
     * view only while the value is "show", so later navigations stay visible.
     */
    String ShowOrHideWebViewInitialUse="show";
    private WebView webview;
    private String url="";
    private String title="";
    private AVLoadingIndicatorView progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        Intent intent=getIntent();
        url=intent.getStringExtra("URL");
        title=intent.getStringExtra("TITLE");
        Toolbar toolbar = findViewById(R.id.activityWebViewToolbar);
        Utils.setToolbar(toolbar, title, true, this, false);

        webview = findViewById(R.id.webView);
        progressBar = findViewById(R.id.activityWebViewProgresbar);
        progressBar.show();
        webview.getSettings().setDomStorageEnabled(true);

        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setJavaScriptEnabled (true);
        // Exposes the bridge object to page scripts as window.Android; scripts can call only the
        // methods marked @JavascriptInterface.
        webview.addJavascriptInterface(new WebViewJavaScriptInterface(), "Android");
        webview.setWebViewClient(new CustomWebViewClient());
        webview.loadUrl(url);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Handles the back key itself: it goes back in the WebView history if there is any, and
        // finishes otherwise. Returning true stops the default back handling from also running.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK))
        {
            if (webview.canGoBack())
            {
                webview.goBack();
            }
            else
            {
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Compares the host, ignoring case, and the scheme of the current page with those of the
     * starting URL; path and port are not compared. The same host with a different path passes,
     * but an http page where the start was https fails. If either address is null or the starting
     * URL has no host, the result is false.
     */
    private boolean isPageFromStartOrigin(String pageUrl) {
        if (pageUrl == null || url == null) {
            return false;
        }
        Uri start = Uri.parse(url);
        Uri page = Uri.parse(pageUrl);
        return start.getHost() != null
                && start.getHost().equalsIgnoreCase(page.getHost())
                && start.getScheme() != null
                && start.getScheme().equalsIgnoreCase(page.getScheme());
    }

    @Override
    public boolean onSupportNavigateUp() {
        try {
            // Follows the same history rule as the back key. Any exception is logged and the
            // method still returns true.
            if (webview.canGoBack()) {
                webview.goBack();
            }
            else
            {
                finish();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return true;
    }

    public class CustomWebViewClient extends WebViewClient {

        private CustomWebViewClient() {
        }

        /**
         * Loads every navigation in this WebView and returns true, so no link is handed to another
         * app, whatever its scheme.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String src) {
            view.loadUrl(src); //load the url in this webview
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if(ShowOrHideWebViewInitialUse.equals("show"))
            {
                //hide the webview until the first page has finished
                view.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            //turn off progress here
            //show or display the webview here again
            ShowOrHideWebViewInitialUse = "hide";
            // Hides the loading indicator after each page finishes and makes the view visible
            // again, undoing the hiding done for the first page.
            progressBar.hide();
            view.setVisibility(View.VISIBLE);

            super.onPageFinished(view, url);

        }
    }

    @SuppressLint("JavascriptInterface")
    public class WebViewJavaScriptInterface {
        @JavascriptInterface
        public void onClose() {
            runOnUiThread(() -> {
                if (!isPageFromStartOrigin(webview.getUrl())) {
                    return;
                }
                finish();
            });
        }
        @JavascriptInterface
        public void onProfileTrigger(String user_id, Boolean is_block) {
            runOnUiThread(() -> {
                if (!isPageFromStartOrigin(webview.getUrl())) {
                    return;
                }
                if (Boolean.TRUE.equals(is_block)) {
                    Utils.showToast(R.string.block_user_msg_in_live);
                } else {
                    Intent intent = new Intent(
                            WebViewActivity.this,
                            ProfileViewActivity.class
                    );

                    intent.putExtra("ProfileKey", user_id);
                    startActivity(intent);
                }
            });
        }
    }
}
