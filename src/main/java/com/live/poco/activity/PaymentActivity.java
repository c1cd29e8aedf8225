/*
 * Shows a payment page in a WebView. The URL is built from the "paymentUrl" intent extra plus the
 * user id, access token and "packageId" extra. A loading indicator covers the first load, during
 * which the WebView is kept invisible. The page can close the screen through a JavaScript bridge
 * named "Android". The back key and the up button first step back through the WebView's history
 * and finish only when there is none.
 */
package com.live.poco.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.utils.Utils;
import com.wang.avi.AVLoadingIndicatorView;

public class PaymentActivity extends BaseNavigableActivity {

    private WebView webview;
    private AVLoadingIndicatorView progressBar;
    /**
     * Holds "show" until the first page finishes and "hide" afterwards, so only the first load
     * hides the WebView.
     */
    String ShowOrHideWebViewInitialUse = "show";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.HomeActivityTheme);
        setContentView(R.layout.activity_payment);

        Intent i = getIntent();
        String package_id = i.getStringExtra("packageId");
        String Payment_Url = i.getStringExtra("paymentUrl");

        final Toolbar toolbar = findViewById(R.id.activityPaymentToolbar);
        final String title = getString(R.string.payment);
        Utils.setToolbar(toolbar, title, true, this, false);

        // The parameters are appended directly, so the payment URL extra must already end with a
        // query separator such as "?" or "&". A missing extra turns into the text "null" at the
        // front of the URL.
        String URL = Payment_Url + "user_id=" + App.preference().getUserId()
                + "&access_token=" + App.preference().getOldAccessToken()
                + "&package_id=" + package_id;

        webview = (WebView) findViewById(R.id.webView);

        progressBar = findViewById(R.id.activityPaymentProgresbar);
        progressBar.show();

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.setWebViewClient(new CustomWebViewClient());
        // Scripts in the page reach JavaScriptInterface as the global object "Android".
        webview.addJavascriptInterface(new JavaScriptInterface(this), "Android");
        webview.loadUrl(URL);
    }

    public class CustomWebViewClient extends WebViewClient {

        private CustomWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded inside this same WebView instead of being handed to another
            // app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView webview, String url, Bitmap favicon) {
            if (ShowOrHideWebViewInitialUse.equals("show")) {
                webview.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // After the first page finishes, later navigations no longer hide the WebView.
            ShowOrHideWebViewInitialUse = "hide";
            progressBar.hide();

            view.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
        }
    }

    public class JavaScriptInterface {
        Context mContext;

        /**
         * Instantiate the interface and set the context
         */
        public JavaScriptInterface(Context c) {
            mContext = c;
        }

        /**
         * Called from the web page to close the payment screen
         */
        @JavascriptInterface
        public void showToast() {
            // A script call to this method closes the payment activity.
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on key-down and always consumed: it goes back in web history if
        // possible, otherwise it finishes.
        if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webview.canGoBack()) {
                        webview.goBack();
                    } else {
                        finish();
                    }
                    return true;

            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onSupportNavigateUp() {
        try {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }
}
