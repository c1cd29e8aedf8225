/*
 * Full-screen dialog that shows the terms page in a WebView. The WebView stays hidden during the
 * first page load and becomes visible when loading finishes, at which point the progress bar is
 * hidden. Agree stores a marker in the "Prefs" shared preferences and dismisses, and close only
 * dismisses. Links inside the page load in the same WebView, except mailto links, which go to an
 * external app. A host implementing TermsInterface is captured on attach.
 */
package com.live.poco.fragments;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.live.poco.R;
import com.live.poco.databinding.FragmentReadPrivacyBinding;
import com.live.poco.interfaces.TermsInterface;

import java.util.Objects;

public class ReadPrivacyFragment extends DialogFragment {
    private FragmentReadPrivacyBinding fragmentReadPrivacyBinding;
    /**
     * Stays "show" until the first page finishes loading. After that it is "hide", so later
     * navigations keep the WebView visible.
     */
    String ShowOrHideWebViewInitialUse = "show";
    /**
     * Set only when the host implements TermsInterface, and null otherwise.
     */
    private TermsInterface termsInterface;
    private FragmentActivity fragmentActivity;
    private SharedPreferences sharedPreferences;

    public static ReadPrivacyFragment newInstance() {
        return new ReadPrivacyFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);


        if (context instanceof TermsInterface) {
            this.termsInterface = (TermsInterface) context;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached for the shared preferences call in the agree handler.
        fragmentActivity = getActivity();
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog is null if the fragment is not shown as a dialog, so requireNonNull would
        // throw. Outside taps do not close the dialog.
        Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(false);
        fragmentReadPrivacyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_read_privacy, container, false);

        // Configure the web view and its client
        fragmentReadPrivacyBinding.webview.getSettings().setJavaScriptEnabled(true);
        fragmentReadPrivacyBinding.webview.getSettings().setDomStorageEnabled(true);
        // Together with the wide viewport, this zooms the page out to fit the screen width.
        fragmentReadPrivacyBinding.webview.getSettings().setLoadWithOverviewMode(true);
        fragmentReadPrivacyBinding.webview.getSettings().setUseWideViewPort(true);
        // The custom client controls visibility during loading and how links are handled.
        fragmentReadPrivacyBinding.webview.setWebViewClient(new CustomWebViewClient());
        fragmentReadPrivacyBinding.webview.loadUrl("https://cdn.example/public/terms");
        fragmentReadPrivacyBinding.closeBtn.setOnClickListener(v -> dismissDialog());
        fragmentReadPrivacyBinding.agreeBtn.setOnClickListener(v -> {
            // Private preference file "Prefs". The key and the value are the same string.
            sharedPreferences = fragmentActivity.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("checkIsFirstTime", "checkIsFirstTime");
            editor.apply();
            editor.commit();

            dismissDialog();

        });
        return fragmentReadPrivacyBinding.getRoot();
    }

    @Override
    public int getTheme() {
        // DialogFragment builds its dialog with this theme.
        return R.style.full_screen_dialog;
    }

    /**
     * If there is no dialog, the exception is only logged.
     */
    private void dismissDialog() {
        try {
            requireDialog().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public class CustomWebViewClient extends WebViewClient {
        private CustomWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Marks the first load as done, so onPageStarted no longer hides the view.
            ShowOrHideWebViewInitialUse = "hide";
            fragmentReadPrivacyBinding.activityWebViewProgresbar.hide();
            view.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView webview, String url, Bitmap favicon) {
            // Hides the view only until the first page finishes, which avoids showing a partly
            // drawn page.
            if (ShowOrHideWebViewInitialUse.equals("show")) {
                webview.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Returning true always keeps the decision here. mailto links go to an external app via
         * ACTION_VIEW; if no app handles them, the tap does nothing. Every other URL is loaded
         * in this same WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // This is a contains check, so any URL with "mailto:" anywhere in it is sent out.
            if (url.contains("mailto:")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
            view.loadUrl(url);
            return true;
        }
    }

}
