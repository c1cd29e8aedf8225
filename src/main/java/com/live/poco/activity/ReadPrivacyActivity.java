/*
 * Shows a web page given by the "URL" intent extra under the title from the "TITLE" extra. The
 * WebView stays invisible behind a loading indicator until the first page finishes. Mail links are
 * handed to another app, and every other link loads in place. The back key and the up button step
 * back through web history before finishing, and closeAction takes a View so it can act as a click
 * handler that closes the screen.
 */
package com.live.poco.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.live.poco.R;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.wang.avi.AVLoadingIndicatorView;

public class ReadPrivacyActivity extends BaseNavigableActivity {

    private WebView webview;
    /**
     * Holds "show" until the first page finishes and "hide" afterwards, so only the initial load
     * hides the WebView.
     */
    String ShowOrHideWebViewInitialUse = "show";
    private AVLoadingIndicatorView progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.HomeActivityTheme);
        setContentView(R.layout.activity_read_privacy);

        TextView title = findViewById(R.id.titleTV);

        Intent intent = getIntent();
        String URL = intent.getStringExtra("URL");
        String TITLE = intent.getStringExtra("TITLE");

        title.setText(TITLE);

        progressBar = findViewById(R.id.webViewProgresbar);
        webview = (WebView) findViewById(R.id.webView);

        progressBar.show();

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.setWebViewClient(new CustomWebViewClient());
        webview.loadUrl(URL);
    }
    public void closeAction(View view){
       finish();
    }

    public class CustomWebViewClient extends WebViewClient {

        private CustomWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The check matches "mailto:" anywhere in the URL, not only as a prefix. Such links go
            // to an outside app through ACTION_VIEW.
            if (url.contains("mailto:")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // If no app can handle the link, the error is only logged. Returning true
                    // still stops the WebView from loading the link itself.
                    e.printStackTrace();
                }
                return true;
            } else {
                view.loadUrl(url);
                return true;
            }
        }

        @Override
        public void onPageStarted(WebView webview, String url, Bitmap favicon) {
            if (ShowOrHideWebViewInitialUse.equals("show")) {
                webview.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Switching the flag keeps the WebView visible during all later navigations.
            ShowOrHideWebViewInitialUse = "hide";
            progressBar.hide();

            view.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on key-down: it steps back in web history when possible, otherwise it
        // finishes.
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
