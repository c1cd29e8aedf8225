package com.live.poco.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's window for the soft keyboard: when the visible part of the window
 * shrinks by more than a quarter of the screen the keyboard counts as shown, and as hidden when
 * it grows back. The listener hears only changes.
 */
public class KeyBoardTracker {

    private final Activity activity;
    private boolean keyboardShown = false;

    private KeyBoardTracker(Activity activity) {
        this.activity = activity;
    }

    public static KeyBoardTracker newInstance(Activity activity) {
        return new KeyBoardTracker(activity);
    }

    /**
     * Starts tracking through the view's tree; the view only needs to be attached to the window.
     */
    public void track(View view, final KeyBoardListener listener) {
        final View root = activity.getWindow().getDecorView();
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int screenHeight = root.getRootView().getHeight();
                int keyboardHeight = screenHeight - visible.bottom;
                boolean shown = keyboardHeight > screenHeight / 4;
                if (shown == keyboardShown) {
                    return;
                }
                keyboardShown = shown;
                if (shown) {
                    Rect keyboard = new Rect(visible.left, visible.bottom, visible.right, screenHeight);
                    listener.onKeyBoardShown(keyboard, visible);
                } else {
                    listener.onKeyBoardHide(visible);
                }
            }
        });
    }

    public interface KeyBoardListener {
        void onKeyBoardShown(Rect keyBoardRect, Rect resizedRootViewRect);

        void onKeyBoardHide(Rect resizedRootViewRect);
    }
}
