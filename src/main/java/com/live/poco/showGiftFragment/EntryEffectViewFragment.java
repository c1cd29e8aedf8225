/*
 * Plays one SVGA entry effect for an entry record given as a string array, whose third element
 * names the animation file. When the view is created it looks for that file in the app's private
 * "gifts" directory. It decodes the file from disk when it is there and from a fixed remote base
 * path otherwise, and a failed local decode falls back to the remote path. A decoded animation
 * plays in the bound SVGAImageView, and when playback finishes the view is hidden and
 * finishFragment reports the same array to the EntryScreenListener host and removes the fragment.
 * A failed remote decode goes straight to finishFragment, and missing entry data removes the
 * fragment before anything loads.
 */
package com.live.poco.showGiftFragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.live.poco.R;
import com.live.poco.databinding.FragmentEntryEffectViewBinding;
import com.live.poco.interfaces.EntryScreenListener;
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

public class EntryEffectViewFragment extends Fragment {
    private static final String TAG = "EntryEffectViewFragment";
    private FragmentEntryEffectViewBinding fragmentEntryEffectViewBinding;
    private GiftScreenListener giftScreenListener;
    private SVGAImageView mGiftAnimSIV;
    /**
     * Entry record set through setEntryData before the view is created; only index 2 is read, as
     * the file name, the cache key and the URL suffix, so the array needs at least three elements.
     */
    private String[] entryData;
    private EntryScreenListener entryScreenListener;
    /**
     * Set to a new parser in onCreateView, then replaced by the shared parser each time a decode
     * starts.
     */
    private SVGAParser mSVGAParse;

    private void playGiftAnimationAsset(File giftFile) {

        FileInputStream fis = null;
        try {
            mSVGAParse = SVGAParser.Companion.shareParser();
            fis = new FileInputStream(giftFile);
            // entryData[2] serves as the cache key, and the true flag asks the parser to close the
            // input stream once decoding is done.
            mSVGAParse.decodeFromInputStream(fis, entryData[2], new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity mSVGAVideoEntity) {
                    fragmentEntryEffectViewBinding.SVGAImageView.setVisibility(View.VISIBLE);
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    // The dynamic entity is empty, so no images or texts are swapped and the
                    // animation plays as authored.
                    SVGADrawable drawable = new SVGADrawable(mSVGAVideoEntity, dynamicEntity);
                    fragmentEntryEffectViewBinding.SVGAImageView.setImageDrawable(drawable);
                    fragmentEntryEffectViewBinding.SVGAImageView.startAnimation();
                    new StringBuilder().append("SVGA --> onComplete Path = ").append(entryData[2]);
                }

                @Override
                public void onError() {
                    new StringBuilder().append("SVGA --> onError prompt_gift_parse_fail ").append(entryData[2]);
                    // A local file that exists but fails to parse is tried again from the remote
                    // path under the same name.
                    playGiftAnimationUrl();
                }
            }, true, null, null);
        } catch (FileNotFoundException e) {
            // Only the stack trace is printed here; no remote fallback and no removal follow.
            e.printStackTrace();
        }

    }

    private void playGiftAnimationUrl() {

        try {
            mSVGAParse = SVGAParser.Companion.shareParser();
            // The file name is appended unchanged to the fixed base path.
            URL url = new URL("https://images.media-cdn.example/entry_effect/" + entryData[2]);
            mSVGAParse.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity mSVGAVideoEntity) {
                    fragmentEntryEffectViewBinding.SVGAImageView.setVisibility(View.VISIBLE);
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    SVGADrawable drawable = new SVGADrawable(mSVGAVideoEntity, dynamicEntity);
                    fragmentEntryEffectViewBinding.SVGAImageView.setImageDrawable(drawable);
                    fragmentEntryEffectViewBinding.SVGAImageView.startAnimation();
                    new StringBuilder().append("SVGA --> onComplete Path = https://images.media-cdn.example/entry_effect/").append(entryData[2]);
                }

                @Override
                public void onError() {
                    new StringBuilder().append("SVGA --> onError prompt_gift_parse_fail ").append(entryData[2]);
                    // A download or parse failure ends the fragment right away, without playing
                    // anything.
                    finishFragment();
                }
            }, null);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    public void finishFragment() {
        try {
            // The host is told first, with the same array; if it does not implement
            // EntryScreenListener, the listener is null, the exception is caught below, and the
            // removal is skipped as well.
            entryScreenListener.onEntryScreenDestroyed(entryData);
            getActivity().getSupportFragmentManager().beginTransaction().remove(EntryEffectViewFragment.this).commitNowAllowingStateLoss();
        } catch (Exception e) {
            new StringBuilder().append("SVGA --> finishFragment").append(e.getMessage());

        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof EntryScreenListener) {
            entryScreenListener = (EntryScreenListener) context;
        }

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentEntryEffectViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_entry_effect_view, container, false);
        // With no entry data the fragment removes itself, but onCreateView must still return a
        // view, so the inflated root is returned.
        if (entryData == null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            return fragmentEntryEffectViewBinding.getRoot();
        }

        // The shared parser gets this context before any decode starts; the sound manager is also
        // initialised so effects with audio can play.
        setupSVGAParser();
        SVGALogger.INSTANCE.setLogEnabled(true);
        SVGASoundManager.INSTANCE.init();
        mSVGAParse = new SVGAParser(getActivity());
        // getDir creates the private directory when it is missing, so only the file inside it
        // needs an existence check.
        File gifts = new ContextWrapper(getContext()).getDir("gifts", Context.MODE_PRIVATE);
        final File giftFile = new File(gifts, entryData[2]);

        if (!giftFile.exists()) {
            playGiftAnimationUrl();
        } else {
            playGiftAnimationAsset(giftFile);
        }

        // When playback finishes, the view is hidden and the fragment removes itself; the pause,
        // repeat and step callbacks do nothing.
        fragmentEntryEffectViewBinding.SVGAImageView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                fragmentEntryEffectViewBinding.SVGAImageView.setVisibility(View.GONE);
                finishFragment();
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

        return fragmentEntryEffectViewBinding.getRoot();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        entryScreenListener = null;
    }


    private void finishTime() {

        new Handler().postDelayed(() -> finishFragment(), 7000);

    }


    public static EntryEffectViewFragment newInstance() {
        EntryEffectViewFragment fragment = new EntryEffectViewFragment();
        return fragment;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Must be called before the view is created, because onCreateView reads the array to pick the
     * file to play.
     */
    public void setEntryData(String[] entryData) {

        this.entryData = entryData;

    }

    /**
     * getContext is null when the fragment is not attached, so this only makes sense from
     * onCreateView or later.
     */
    public void setupSVGAParser() {
        SVGAParser.Companion.shareParser().init(getContext());
    }


}
