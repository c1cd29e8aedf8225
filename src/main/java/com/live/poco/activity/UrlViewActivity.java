/*
 * Shows a web page inside the app. The toolbar title and the page address come from the titleKey
 * and urlKey extras. A plain WebViewClient is installed so that links open in this view rather
 * than in an external browser.
 */
package com.live.poco.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.live.poco.R;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.utils.Utils;

/**
 * Provides opportunity to display WebView.
 */
public class UrlViewActivity extends BaseNavigableActivity {
    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebContent(String urlFromCloud) {
        // JavaScript and the wide viewport settings are applied before loadUrl, so the first page
        // is rendered with them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(urlFromCloud);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate, so it is in place when the window is created.
        setTheme(R.style.HomeActivityTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url_view);

        // These empty defaults are used only when there are no extras. If the bundle exists but
        // lacks a key, getString returns null instead.
        String title = "", url = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("titleKey");
            url = bundle.getString("urlKey");
        }
        Utils.setToolbar((Toolbar) findViewById(R.id.activityUrlViewToolbar), title, true, this, false);
        webView = findViewById(R.id.activityUrlViewWebView);
        loadWebContent(url);
    }
}
