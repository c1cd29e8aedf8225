package com.live.poco.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Wraps a context so that its resources use the app's chosen language.
 */
public class MyContextWrapper extends ContextWrapper {

    public MyContextWrapper(Context base) {
        super(base);
    }

    /**
     * An empty language keeps the context as it is.
     */
    public static ContextWrapper wrap(Context context, String language) {
        if (language == null || language.isEmpty()) {
            return new MyContextWrapper(context);
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        configuration.setLayoutDirection(locale);
        return new MyContextWrapper(context.createConfigurationContext(configuration));
    }
}
