/*
 * Shows a full-screen update prompt with the version and download size taken from the VERSION and
 * APP_SIZE extras. The update button opens the URL extra with a view intent and then removes the
 * whole task. The close icon only finishes this activity, leaving the rest of the task in place.
 */
package com.live.poco.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.live.poco.R;
import com.live.poco.basecomponents.BaseNavigableActivity;

public class UpdateAppActivity extends BaseNavigableActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_app);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        ImageView closeIV=findViewById(R.id.closeUpdateIV);
        TextView tv_app_size=findViewById(R.id.app_sizeTV);
        TextView tv_version=findViewById(R.id.versionTV);
        // If an extra is missing, the label ends with the text "null", because string
        // concatenation converts a null value that way.
        String version= getIntent().getStringExtra("VERSION");
        String app_size= getIntent().getStringExtra("APP_SIZE");
        tv_version.setText(getString(R.string.app_version)+" : "+version);
        tv_app_size.setText(getString(R.string.download_size)+" : "+app_size);
        AppCompatButton updateApp=findViewById(R.id.updatePlayAppBtn);
        // The address is read from the intent at click time. finishAndRemoveTask ends the whole
        // task, while the close button only finishes this screen.
        updateApp.setOnClickListener(v->{
            String urlFromServer = getIntent().getStringExtra("URL");
            redirectStore(urlFromServer);
            finishAndRemoveTask();
        });

        closeIV.setOnClickListener(v->{
            finish();
        });
    }

    private void redirectStore(String updateUrl) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        // With this flag, whichever app handles the address opens in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
