/*
 * Robolectric test that walks every layout key in the generated data binding mapper and inflates
 * each layout through DataBindingUtil under the app theme. By reflection it then checks that every
 * public instance field of the resulting binding, up to ViewDataBinding, is non-null. Failures are
 * collected rather than thrown, so one run reports every broken layout together.
 */
package com.live.poco;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Every layout the mapper names inflates through DataBindingUtil into its binding, with every view field filled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BoundLayoutsTest {

    @Test
    public void everyBoundLayoutFillsItsBinding() {
        // The test runs on a plain Application, which carries no app theme, so the wrapper lets
        // the layouts' theme attributes resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        for (Map.Entry<String, Integer> layout : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
            try {
                // A throwaway FrameLayout parent supplies layout params without the view being
                // attached.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), new FrameLayout(context), false);
                if (binding == null) {
                    failures.add(layout.getKey() + ": no binding");
                    continue;
                }
                // Walks up from the concrete binding class through its superclasses and stops
                // before ViewDataBinding, so that class's own fields are skipped.
                for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                    for (Field field : type.getDeclaredFields()) {
                        if (!Modifier.isPublic(field.getModifiers()) || Modifier.isStatic(field.getModifiers())) continue;
                        if (field.get(binding) == null) failures.add(layout.getKey() + ": " + field.getName() + " is null");
                    }
                }
            } catch (Exception | LinkageError e) {
                failures.add(layout.getKey() + ": " + e);
            }
        }
        // The message starts with the count, for example "2 failures:", followed by one line per
        // failure.
        assertTrue(failures.size() + " failures:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
