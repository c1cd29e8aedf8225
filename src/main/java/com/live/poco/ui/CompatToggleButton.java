/*
 * A toggle button that applies a font from the app's assets, named by an XML attribute. Loaded
 * typefaces are cached in a static map shared by all CompatToggleButton instances, so a font that
 * loads once is reused by later buttons. The asset file name is built with getFontExtension. A
 * failed load is logged and the default typeface stays.
 */
package com.live.poco.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ToggleButton;

import com.live.poco.R;

import java.util.HashMap;
import java.util.Map;

public class CompatToggleButton extends ToggleButton {
    public static final String TAG = "CompatToggleButton";
    /**
     * Created lazily in init; entries are added only after a successful load, so failures are
     * retried by later instances.
     */
    private static Map<String, Typeface> mTypefaces;

    public CompatToggleButton(Context context) {
        super(context);
        init(null);
    }

    public CompatToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CompatToggleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private Typeface typeface = null;

    private void init(AttributeSet attrs) {
        if (mTypefaces == null) {
            mTypefaces = new HashMap<>();
        }
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CompatToggleButton);
            if (a != null) {
                // The first attribute of the CompatToggleButton styleable. It is null when absent,
                // which skips loading.
                String typefaceName = a.getString(0);
                if (typefaceName != null) {
                    boolean isInMap = mTypefaces.containsKey(typefaceName);
                    if (isInMap) {
                        typeface = mTypefaces.get(typefaceName);
                    } else {
                        try {
                            // For example, a value of Roboto loads the asset Roboto.ttf, while
                            // Roboto.otf is used exactly as given.
                            typeface = Typeface.createFromAsset(getContext().getAssets(), typefaceName +
                                    getFontExtension(typefaceName));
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
                a.recycle();
            }
        }
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    /**
     * Returns ".ttf" when the name has no dot after its first character, and otherwise an empty
     * string so the name is used unchanged. "Lato" and ".hidden" (dot at index 0) both get ".ttf",
     * and "Lato.otf" gets nothing. A null name throws NullPointerException.
     */
    public static String getFontExtension(String typefaceName) {
        int lasIndexOfDot = typefaceName.lastIndexOf('.');
        if (lasIndexOfDot <= 0) {
            // No extension in the name, assume a TrueType font
            return ".ttf";
        }
        return "";
    }
}
