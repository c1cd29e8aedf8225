/*
 * Plays a gift's SVGA animation and then removes itself, notifying the host through
 * GiftScreenListener. onCreate prepares the shared SVGA parser, logging and the sound manager.
 * onCreateView then looks for a file named by getGiftPathName in the app-private gifts directory.
 * An existing file goes to playGiftAnimationAsset, which falls back to playGiftAnimationUrl if
 * parsing fails; with no file, the URL path runs directly. Both paths show the result on one
 * SVGAImageView, whose callback closes the fragment when playback finishes, and a failed URL
 * decode closes it at once.
 */
package com.live.poco.showGiftFragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.live.poco.R;
import com.live.poco.gift.SocketGift;
import com.live.poco.interfaces.GiftScreenListener;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGASoundManager;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.log.SVGALogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;

public class GfitSVGAFragment extends Fragment {

    private static final String TAG = "GfitSVGAFragment";
    private SocketGift socketGift;
    /**
     * Captured in onCreate and passed to the parser built in onCreateView.
     */
    private FragmentActivity fragmentActivity;
    private SVGAImageView mGiftAnimSIV;
    private SVGAParser mSVGAParse;
    private GiftScreenListener giftScreenListener;
    private String path;
    File dir;


    /**
     * Decodes a locally stored gift with the shared parser and shows it. If the file cannot be
     * opened, the exception is only printed, so nothing plays and the fragment stays.
     */
    private void playGiftAnimationAsset(final File giftPath) {
        try {
            mSVGAParse = SVGAParser.Companion.shareParser();
            FileInputStream input = new FileInputStream(giftPath);
            // giftPathName is the parser's cache key. true asks the parser to close the stream.
            mSVGAParse.decodeFromInputStream(input, socketGift.getGiftPathName(), new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(@NonNull SVGAVideoEntity mSVGAVideoEntity) {
                    // The view becomes visible only once a decoded entity exists. SVGADrawable
                    // pairs it with an empty dynamic entity, so the animation plays with nothing
                    // replaced.
                    mGiftAnimSIV.setVisibility(View.VISIBLE);
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    SVGADrawable drawable = new SVGADrawable(mSVGAVideoEntity, dynamicEntity);
                    mGiftAnimSIV.setImageDrawable(drawable);
                    mGiftAnimSIV.startAnimation();
                }

                @Override
                public void onError() {
                    // Local file could not be parsed, fall back to the remote URL
                    playGiftAnimationUrl();
                }
            }, true, null, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Downloads and decodes the gift from getImageUrl() with the shared parser. A malformed URL is
     * only printed, so nothing plays and this method does not close the fragment.
     */
    private void playGiftAnimationUrl() {
        try {
            mSVGAParse = SVGAParser.Companion.shareParser();
            mSVGAParse.decodeFromURL(new URL(socketGift.getImageUrl()), new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(SVGAVideoEntity mSVGAVideoEntity) {
                    mGiftAnimSIV.setVisibility(View.VISIBLE);
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    SVGADrawable drawable = new SVGADrawable(mSVGAVideoEntity, dynamicEntity);
                    mGiftAnimSIV.setImageDrawable(drawable);
                    mGiftAnimSIV.startAnimation();
                }

                @Override
                public void onError() {
                    // When the download or parse fails there is nothing left to try, so the
                    // fragment closes at once and the host is notified.
                    finishFragment();
                }
            }, null);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

    }

    /**
     * Notifies the host with code 0 and the gift, then removes the fragment at once with
     * commitNow. Any exception is swallowed, and a throw in the notification also skips the
     * removal.
     */
    public void finishFragment() {
        try {
            giftScreenListener.onGiftScreenDestroyed(0, socketGift);
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitNow();
        } catch (Exception ignored) {
        }

    }

    public GfitSVGAFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof GiftScreenListener) {
            giftScreenListener = (GiftScreenListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentActivity = getActivity();
        // The shared parser gets its context here, before either play method calls shareParser()
        // to decode.
        setupSVGAParser();
        SVGALogger.INSTANCE.setLogEnabled(true);
        SVGASoundManager.INSTANCE.init();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gfit_svga, container, false);
        if (socketGift == null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            return view;
        }

        mSVGAParse = new SVGAParser(fragmentActivity);
        mGiftAnimSIV = view.findViewById(R.id.SVGAImageView);
        ContextWrapper cw = new ContextWrapper(getContext());
        // getDir returns the app-private directory for the name "gifts" and creates it if absent,
        // so giftPath can be checked even on first use.
        File directory = cw.getDir("gifts", Context.MODE_PRIVATE);
        File giftPath = new File(directory, socketGift.getGiftPathName());

        // Example: a gift that was never stored locally has no file here and plays from its URL. A
        // stored file that fails to parse still reaches the URL path through onError.
        if (!giftPath.exists()) {
            playGiftAnimationUrl();
        } else {
            playGiftAnimationAsset(giftPath);
        }

        // Set on the view rather than inside a decode path, so it applies whichever source ends up
        // playing; only onFinished acts, by closing the fragment.
        mGiftAnimSIV.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {

                finishFragment();
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }


        });
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the host reference before the finishFragment call below.
        giftScreenListener = null;
        finishFragment();
    }

    /**
     * Returns an instance with no gift, so setSocketGift must follow before the view is created.
     */
    public static GfitSVGAFragment newInstance() {
        return new GfitSVGAFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setSocketGift(SocketGift socketGift) {
        // Must be called before onCreateView, which removes the fragment when no gift is set.
        this.socketGift = socketGift;
    }

    public void setupSVGAParser() {
        // Initialises the library-wide shared parser with this fragment's context. It is called
        // from onCreate, when the fragment is attached and getContext() is non-null.
        SVGAParser.Companion.shareParser().init(getContext());
    }
}
