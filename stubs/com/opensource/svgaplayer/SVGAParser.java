package com.opensource.svgaplayer;

// Stand-in for SVGAPlayer's parser (a renderer, not served): it reads the given stream or asset (an unreadable
// or empty one is an error) or takes the URL as the source, and reports the entity on the main thread.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    public static final Companion Companion = new Companion();
    private static SVGAParser shared;

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;

    public SVGAParser(Context context) {
        init(context);
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        InputStream input = null;
        try {
            input = context == null ? null : context.getAssets().open(name);
        } catch (IOException ignored) {
        }
        if (input == null) {
            main.post(callback::onError);
        } else {
            decodeFromInputStream(input, name, callback, true, playCallback, null);
        }
    }

    public void decodeFromInputStream(InputStream input, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream, PlayCallback playCallback, String alias) {
        // Only counts the bytes in this stub, whereas SVGAPlayer decodes the stream into an
        // animation and reports malformed data as an error.
        long read = 0;
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                read += n;
            }
            if (closeInputStream) {
                input.close();
            }
        } catch (IOException e) {
            read = 0;
        }
        if (read > 0) {
            main.post(() -> callback.onComplete(new SVGAVideoEntity(cacheKey)));
        } else {
            main.post(callback::onError);
        }
    }

    /**
     * Never fetches the URL in this stub, unlike SVGAPlayer, which downloads and parses the file
     * before completing.
     */
    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        main.post(() -> callback.onComplete(new SVGAVideoEntity(url.toString())));
    }

    public void parse(InputStream input, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        decodeFromInputStream(input, cacheKey, callback, closeInputStream, null, null);
    }

    public void parse(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback, null);
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
    }

    public static final class Companion {
        private Companion() {
        }

        public synchronized SVGAParser shareParser() {
            if (shared == null) {
                shared = new SVGAParser(null);
            }
            return shared;
        }
    }
}
