/*
 * Plays the SVGA entry effect named by entryPath over the current activity and removes itself when
 * playback ends. onCreateView disables the touchable views of the activity's tab layout. It then
 * looks for the file in the app's private "gifts" directory. A local file is decoded from a
 * stream; a missing file, or a local decode that fails, falls back to downloading from a fixed
 * base URL plus entryPath. Each decoded entity is wrapped in a drawable and started. The view's
 * finish callback or a failed download calls finishFragment, which re-enables the tabs and removes
 * the fragment.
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

import com.google.android.material.tabs.TabLayout;
import com.live.poco.R;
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
import java.util.ArrayList;

import timber.log.Timber;

public class SVGAPreviewFragment extends Fragment {

    private static final String TAG = "SVGAPreviewFragment";
    private String entryPath;
    private FragmentActivity fragmentActivity;
    private SVGAParser mSVGAParse;
    private SVGAImageView mGiftAnimSIV;

    TabLayout mTabLayout;
    /**
     * Holds the touchable views of the activity's tab layout so they can be disabled during
     * playback and enabled again in finishFragment; it stays empty until onCreateView fills it.
     */
    ArrayList<View> tabLayoutItem = new ArrayList<>();

    /**
     * Use this factory so that entryPath is set. Instances from the no-argument factory or the
     * constructor have a null path and remove themselves in onCreateView.
     */
    public static SVGAPreviewFragment newInstance(String entryPath) {
        SVGAPreviewFragment f = new SVGAPreviewFragment();
        f.entryPath = entryPath;
        return f;
    }

    private void playGiftAnimationAsset(File file) {
        try {
            mSVGAParse = SVGAParser.Companion.shareParser();
            FileInputStream inputStream = new FileInputStream(file);
            // The shared parser decodes the local file with entryPath as its key. On success the
            // view is shown and played; on failure the remote copy with the same name is tried.
            mSVGAParse.decodeFromInputStream(inputStream, entryPath, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity mSVGAVideoEntity) {
                    mGiftAnimSIV.setVisibility(View.VISIBLE);
                    SVGADynamicEntity entity = new SVGADynamicEntity();
                    SVGADrawable drawable = new SVGADrawable(mSVGAVideoEntity, entity);
                    mGiftAnimSIV.setImageDrawable(drawable);
                    mGiftAnimSIV.startAnimation();
                    Timber.tag(TAG).d("SVGA --> onComplete Path = %s", entryPath);
                }

                @Override
                public void onError() {
                    Timber.tag(TAG).d("SVGA --> onError prompt_gift_parse_fail %s", entryPath);
                    // Fall back to downloading the effect
                    playGiftAnimationUrl();
                }
            }, true, null, null);
        } catch (FileNotFoundException e) {
            // The caller checks that the file exists first, so this branch only runs if opening it
            // still fails; it only prints the trace, and nothing is played.
            e.printStackTrace();
        }
    }

    private void playGiftAnimationUrl() {
        try {
            mSVGAParse = SVGAParser.Companion.shareParser();
            // The request is the fixed entry_effect base URL plus entryPath; for example, an
            // entryPath of "car.svga" fetches that name under the entry_effect folder.
            mSVGAParse.decodeFromURL(new URL("https://images.live-app.example/entry_effect/" + entryPath), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity mSVGAVideoEntity) {
                    mGiftAnimSIV.setVisibility(View.VISIBLE);
                    SVGADynamicEntity entity = new SVGADynamicEntity();
                    SVGADrawable drawable = new SVGADrawable(mSVGAVideoEntity, entity);
                    mGiftAnimSIV.setImageDrawable(drawable);
                    mGiftAnimSIV.startAnimation();
                    Timber.tag(TAG).d("SVGA --> onComplete Path = https://images.live-app.example/entry_effect/" + entryPath);
                }

                @Override
                public void onError() {
                    Timber.tag(TAG).d("SVGA --> onError prompt_gift_parse_fail https://images.live-app.example/entry_effect/" + entryPath);
                    // A failed download ends the effect the same way a normal finish does, so the
                    // tabs are enabled again.
                    finishFragment();
                }
            }, null);

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    public SVGAPreviewFragment() {
        // Required empty public constructor
    }

    /**
     * The tabs are enabled both before the commit and in the catch, so they come back even if the
     * removal throws, for example when requireActivity fails after the fragment is detached.
     * commitNow applies the removal synchronously.
     */
    public void finishFragment() {
        try {
            for (View tabItem : tabLayoutItem) {
                tabItem.setEnabled(true);
            }
            requireActivity().getSupportFragmentManager().beginTransaction().remove(this).commitNow();
        } catch (Exception e) {
            Timber.tag(TAG).d("SVGA --> finishFragment%s", e.getMessage());
            for (View tabItem : tabLayoutItem) {
                tabItem.setEnabled(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captures the activity while the fragment is attached; onCreateView later uses it to
        // create a parser.
        fragmentActivity = requireActivity();
        setupSVGAParser();
        // Turns on the player library's logging and initializes its sound manager before any
        // effect is decoded.
        SVGALogger.INSTANCE.setLogEnabled(true);
        SVGASoundManager.INSTANCE.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_gfit_svga, container, false);
        if (entryPath == null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            return view;
        }
        setupSVGAParser();
        // The host activity must contain a TabLayout with id tab, or this lookup yields null. Its
        // touchables replace the empty list.
        mTabLayout = requireActivity().findViewById(R.id.tab);
        tabLayoutItem = mTabLayout.getTouchables();
        // The play methods overwrite this per-fragment parser with the shared parser before
        // decoding.
        mSVGAParse = new SVGAParser(fragmentActivity);
        mGiftAnimSIV = view.findViewById(R.id.SVGAImageView);
        // Tabs stay disabled while the effect plays
        for (View tabItem : tabLayoutItem) {
            tabItem.setEnabled(false);
        }
        // Effects are looked up by file name in the app's private "gifts" directory.
        ContextWrapper cw = new ContextWrapper(getContext());
        File directory = cw.getDir("gifts", Context.MODE_PRIVATE);
        File file = new File(directory, entryPath);

        if (!file.exists()) {
            playGiftAnimationUrl();
        } else {
            playGiftAnimationAsset(file);
        }

        mGiftAnimSIV.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                Timber.tag(TAG).d("SVGA --> onFinished");
                // The normal exit: the animation completing is what removes the fragment and
                // re-enables the tabs.
                finishFragment();
            }

            @Override
            public void onPause() {
                Timber.tag(TAG).d("SVGA --> onPause");
            }

            @Override
            public void onRepeat() {
                Timber.tag(TAG).d("SVGA --> onRepeat");
            }

            @Override
            public void onStep(int i, double v) {
                Timber.tag(TAG).d("SVGA --> onStep");
            }
        });
        return view;
    }

    /**
     * entryPath stays null, so onCreateView removes this instance right away.
     */
    public static SVGAPreviewFragment newInstance() {
        SVGAPreviewFragment fragment = new SVGAPreviewFragment();
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Initializes the shared parser singleton with a context. It is called from both onCreate and
     * onCreateView, and requireContext means the fragment must be attached.
     */
    public void setupSVGAParser() {
        SVGAParser.Companion.shareParser().init(requireContext());
    }
}
