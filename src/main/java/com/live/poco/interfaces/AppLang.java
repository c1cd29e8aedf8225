/*
 * Maps app language codes to enum constants and to display names read from string resources. parse
 * turns a code into a constant, and getFormatted turns a constant into its label.
 */
package com.live.poco.interfaces;

import com.live.poco.R;
import com.live.poco.utils.Utils;

public enum AppLang {
    english("en"),
    indonesia("id"),
    arabic("ar"),
    philippine("phi"),
    french("fr"),
    german("de"),
    turkish("tr"),
    russian("ru"),
    other("");

    /**
     * The language code. It is fixed for every constant except other, which parse overwrites.
     */
    String value;
    AppLang(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Parses a language code; an unknown code returns {@link #other} holding that code
     * instead of null.
     */
    public static AppLang parse(String lang) {
        // Switching on a null string throws NullPointerException, so lang must be non-null.
        switch (lang) {
            case "en":
                return english;
            case "id":
                return indonesia;
            case "ar":
                return arabic;
            case "phi":
                return philippine;
            case "fr":
                return french;
            case "de":
                return german;
            case "tr":
                return turkish;
            case "ru":
                return russian;
            default:
                // The code is written into the single shared other constant. For example, after
                // parse("xx") and then parse("yy"), other.getValue() returns "yy" to both callers.
                other.value = lang;
                return other;
        }
    }

    public static String getFormatted(AppLang lang) {
        switch (lang) {
            case english:
                return Utils.getStringRes(R.string.lang_eng);
            case indonesia:
                return Utils.getStringRes(R.string.lang_indonesia);
            case arabic:
                return Utils.getStringRes(R.string.lang_arabic);
            case philippine:
                return Utils.getStringRes(R.string.philippines);
            case french:
                return Utils.getStringRes(R.string.lang_french);
            case german:
                return Utils.getStringRes(R.string.lang_german);
            case turkish:
                return Utils.getStringRes(R.string.lang_turkish);
            case russian:
                return Utils.getStringRes(R.string.russian);
            // Reached only for other, which has no string resource. The label is this fixed text,
            // not the stored code.
            default:
                return "Un-defined";
        }
    }

    public String getFormatted() {
        return getFormatted(this);
    }
}
