/*
 * Plays the SVGA effect named by the "key_svga" intent extra and closes when playback finishes or
 * the close button is tapped. onCreate looks for that name in the app's private "gifts" directory.
 * It decodes the local file if one is there and otherwise downloads from the fixed entry-effect
 * URL. Either way, the result is shown and started on the layout's SVGA view. Here a failed decode
 * only shows a toast: there is no fallback from the local file to the remote one, and the activity
 * stays open.
 */
package com.live.poco.showGiftFragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.live.poco.R;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;

import org.jetbrains.annotations.NotNull;

public class SvgaPlayActivity extends BaseNavigableActivity {
    SVGAImageView imageView;
    SVGAParser mSVGAParse;
    SVGAImageView mGiftAnimSIV;
    SVGAImageView animationView = null;
    private String key_svga;

    private void playGiftAnimationAsset(File file) {
        try {
            FileInputStream inputStream = new FileInputStream(file);
            // Parses the local stream with key_svga as its key and, on success, makes the view
            // visible and starts a drawable built with an empty dynamic entity.
            mSVGAParse.parse(inputStream, key_svga, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                    mGiftAnimSIV.setVisibility(View.VISIBLE);
                    SVGADynamicEntity entity = new SVGADynamicEntity();
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, entity);
                    mGiftAnimSIV.setImageDrawable(drawable);
                    mGiftAnimSIV.startAnimation();
                }

                @Override
                public void onError() {
                    // The toast shows this literal text, not a string resource.
                    Toast.makeText(SvgaPlayActivity.this, "prompt_gift_parse_fail", Toast.LENGTH_SHORT).show();
                }
            }, true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void playGiftAnimationUrl() {
        try {
            // The URL is the fixed entry_effect base URL plus key_svga, the same naming the local
            // "gifts" file uses.
            mSVGAParse.parse(new URL("https://images.live-app.example/entry_effect/" + key_svga), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity mSVGAVideoEntity) {
                    mGiftAnimSIV.setVisibility(View.VISIBLE);
                    SVGADynamicEntity entity = new SVGADynamicEntity();
                    SVGADrawable drawable = new SVGADrawable(mSVGAVideoEntity, entity);
                    mGiftAnimSIV.setImageDrawable(drawable);
                    mGiftAnimSIV.startAnimation();
                }

                @Override
                public void onError() {
                    Toast.makeText(SvgaPlayActivity.this, "prompt_gift_parse_fail", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_svga_play);

        imageView = new SVGAImageView(this);
        mSVGAParse = new SVGAParser(this);
        mGiftAnimSIV = findViewById(R.id.SVGAImageView);

        // The extra has to be present, because it names both the local file and the remote path.
        key_svga = getIntent().getStringExtra("key_svga");

        ContextWrapper cw = new ContextWrapper(this);
        File directory = cw.getDir("gifts", Context.MODE_PRIVATE);
        File file = new File(directory, key_svga);

        if (!file.exists()) {
            playGiftAnimationUrl();
        } else {
            playGiftAnimationAsset(file);

        }


        // Only onFinished acts: it closes the activity once the animation completes.
        mGiftAnimSIV.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                finish();
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {
            }
        });

    }

    /**
     * Public, takes a View and returns void, which is the signature Android requires for click
     * handlers declared with android:onClick in a layout.
     */
    public void closeBtn(View view) {
        finish();
    }
}
