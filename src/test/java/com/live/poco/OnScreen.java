package com.live.poco;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** What the user sees: looks for a shown text in a view tree. */
public final class OnScreen {

    private OnScreen() {
    }

    /** The first visible TextView under root whose text contains the given text; null when none. */
    public static TextView text(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The child of the list (its row) that shows the text; null when none. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }
}
