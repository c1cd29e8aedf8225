package com.live.poco.activity;

import android.content.Intent;

/**
 * The intro banner's web page (extras TITLE and URL), shown like the terms page. The intro screen
 * has finished by then, so leaving the page goes on to the home screen.
 */
public class IntroWebViewActivity extends ReadPrivacyActivity {

    @Override
    public void finish() {
        if (!isFinishing()) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        super.finish();
    }
}
