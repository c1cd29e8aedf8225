/*
 * Test helpers shared by the live-screen tests. shown walks a fragment manager and its added
 * children depth first; until polls shown until the fragment has a view or a showing dialog; row
 * scrolls a RecyclerView one position at a time to find a row by its user-name text.
 */
package com.live.poco.agora.activities;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.Coins;
import com.live.poco.R;
import com.live.poco.Screens;

/** The sheets and lists a host's live screen puts up: waits for a shown fragment, finds a list row by the user's name. */
final class Sheets {

    private Sheets() {
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        // Manager order decides the result: a fragment of the wanted type matches even if it is
        // not added, but children are searched only under added fragments. The result is null when
        // nothing matches.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return (T) f;
            if (f.isAdded()) {
                T inner = shown(f.getChildFragmentManager(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    static <T extends Fragment> T until(FragmentActivity a, Class<T> type) {
        Object[] found = new Object[1];
        // A fragment counts as up once it has a view, or, for a DialogFragment, once its dialog
        // exists and is showing; otherwise the search repeats on the next poll, for up to 10000
        // ms.
        Screens.until(() -> (found[0] = shown(a.getSupportFragmentManager(), type)) != null && (((Fragment) found[0]).getView() != null
                || found[0] instanceof DialogFragment && ((DialogFragment) found[0]).getDialog() != null && ((DialogFragment) found[0]).getDialog().isShowing()), 10000);
        // found[0] is null if no poll matched, and type.cast passes null through unchanged.
        return type.cast(found[0]);
    }

    /** The row showing the name, scrolled to in a list longer than the screen. */
    static View row(RecyclerView rows, String name) {
        // The p == 0 clause makes the first pass run even without an adapter, checking whatever
        // children are already laid out.
        for (int p = 0; p == 0 || rows.getAdapter() != null && p < rows.getAdapter().getItemCount(); p++) {
            rows.scrollToPosition(p);
            Coins.layout(rows);
            for (int i = 0; i < rows.getChildCount(); i++) {
                // Every row must contain a txtUserName view; a row without one throws a
                // NullPointerException here.
                TextView text = rows.getChildAt(i).findViewById(R.id.txtUserName);
                if (name.equals(text.getText().toString())) return rows.getChildAt(i);
            }
        }
        // Null once every position has been scrolled to without a row whose name equals the
        // argument.
        return null;
    }
}
