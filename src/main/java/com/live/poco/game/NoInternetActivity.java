/*
 * Shows the no-connection layout, and a tap on its retry button launches the splash screen
 * activity again.
 */
package com.live.poco.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.live.poco.R;
import com.live.poco.activity.SplashActivity;

public class NoInternetActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);


        // The retry button has the layout id button3; the cast only narrows the view to Button for
        // the listener.
        Button btnTry = (Button)findViewById(R.id.button3);
        btnTry.setOnClickListener(view -> {
            Intent i = new Intent(NoInternetActivity.this, SplashActivity.class);
            startActivity(i);
        });
    }
}
