/*
 * A button that reads a font name from its XML attributes, loads that font from the app's assets
 * and applies it. Loaded typefaces go into a static map shared by every CompatButton. Each font
 * that loads successfully is read from assets once, and later buttons naming it reuse the cached
 * instance. If loading fails, the error is logged and the button keeps its default typeface.
 */
package com.live.poco.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;

import com.live.poco.R;

import java.util.HashMap;
import java.util.Map;

public class CompatButton extends AppCompatButton {
    public static final String TAG = CompatTextView.class.getSimpleName();
    /**
     * Keyed by the attribute value as written, without the added extension. Created lazily on the
     * first init and never cleared.
     */
    private static Map<String, Typeface> mTypefaces;

    public CompatButton(Context context) {
        super(context);
        init(null);
    }

    public CompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CompatButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (mTypefaces == null) {
            mTypefaces = new HashMap<>();
        }
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CompatButton);
            if (a != null) {
                // Index 0 is the first attribute of the CompatButton styleable. It is null when
                // the attribute is absent, and then nothing is loaded.
                String typefaceName = a.getString(0);
                if (typefaceName != null) {
                    boolean isInMap = mTypefaces.containsKey(typefaceName);
                    if (isInMap) {
                        typeface = mTypefaces.get(typefaceName);
                    } else {
                        try {
                            // The asset name is the attribute value plus whatever extension
                            // CompatTextView.getFontExtension returns for it.
                            typeface = Typeface.createFromAsset(getContext().getAssets(), typefaceName +
                                    CompatTextView.getFontExtension(typefaceName));
                            // Only a successful load reaches put, so a missing asset is tried
                            // again by every later button that names it.
                            mTypefaces.put(typefaceName, typeface);
                        } catch (Exception e) {
                            StringBuilder msg = new StringBuilder()
                                    .append("Asset named with \"")
                                    .append(typefaceName)
                                    .append("\" not found");
                            Log.e(TAG, msg.toString(), e);
                        }
                    }

                }
                // Recycled after reading so the framework can reuse the TypedArray; it must not be
                // read after this.
                a.recycle();
            }
        }
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
    Typeface typeface = null;
}
