package com.live.poco;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.text.Layout;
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

    /**
     * Whether the dialog's window, laid out as a phone's window manager sizes it (Screens.window), shows each of the views
     * (a text, or every text under a group, such as android.R.id.content) within the window, its text whole (no word
     * broken across lines, no line cut off) on a background of its own or of a view under it, not on a transparent window.
     * Text is measured only under native graphics (@GraphicsMode(NATIVE)).
     */
    public static boolean readable(Dialog dialog, int... ids) {
        Rect frame = Screens.window(dialog);
        View decor = dialog.getWindow().getDecorView();
        for (int id : ids) {
            View view = decor.findViewById(id);
            if (view == null || !whole(decor, frame, view)) return false;
        }
        return true;
    }

    private static boolean whole(View decor, Rect frame, View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && !whole(decor, frame, child)) return false;
            }
            return true;
        }
        if (!(view instanceof TextView) || ((TextView) view).getText().length() == 0) return true;
        TextView shown = (TextView) view;
        if (!shown.isShown() || shown.getWidth() == 0 || shown.getLayout() == null) return false;
        int left = 0, top = 0;
        boolean backed = false;
        for (View v = shown; v != null; v = v == decor ? null : (View) v.getParent()) {
            left += v.getLeft();
            top += v.getTop();
            backed |= backs(v.getBackground());
        }
        if (!backed || left < 0 || top < 0 || left + shown.getWidth() > frame.width() || top + shown.getHeight() > frame.height()) return false;
        Layout text = shown.getLayout();
        if (text.getHeight() > shown.getHeight() - shown.getTotalPaddingTop() - shown.getTotalPaddingBottom()) return false;
        int inner = shown.getWidth() - shown.getTotalPaddingLeft() - shown.getTotalPaddingRight();
        for (String word : text.getText().toString().split("\\s+")) {
            if (shown.getPaint().measureText(word) > inner) return false;
        }
        return true;
    }

    /** Whether a background paints: a colour that is not transparent, a ripple over a shape (a button's), any other drawable. */
    private static boolean backs(Drawable bg) {
        if (bg instanceof ColorDrawable) return ((ColorDrawable) bg).getAlpha() > 0;
        if (bg instanceof RippleDrawable) {
            RippleDrawable ripple = (RippleDrawable) bg;
            for (int i = 0; i < ripple.getNumberOfLayers(); i++) {
                if (ripple.getId(i) != android.R.id.mask && backs(ripple.getDrawable(i))) return true;
            }
            return false;
        }
        return bg != null;
    }
}
