/*
 * An edit text that shows no text action menu. Each constructor calls disableMenu, which turns off
 * long clicks and installs one callback for both the selection and the insertion action modes.
 * That callback refuses to create a mode, and isSuggestionsEnabled returning false also removes
 * suggestion popups.
 */
package com.live.poco.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText without the cut, copy and paste menu, so amounts can only be typed.
 */
public class NoMenuEditText extends AppCompatEditText {

    public NoMenuEditText(Context context) {
        super(context);
        disableMenu();
    }

    public NoMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableMenu();
    }

    public NoMenuEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disableMenu();
    }

    private void disableMenu() {
        setLongClickable(false);
        ActionMode.Callback noMenu = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false cancels the action mode, so no cut, copy or paste bar appears.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        setCustomSelectionActionModeCallback(noMenu);
        // The insertion mode is the one shown at the cursor handle, so paste is blocked there as
        // well.
        setCustomInsertionActionModeCallback(noMenu);
    }

    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }
}
