/*
 * Builds the bar in code: each added SpaceItem becomes a cell with an icon, a name and a hidden
 * badge. The cells' views are kept in lists that run parallel to items and share its indexes.
 * selectedIndex decides the colours that refresh paints; refresh runs after adding, tapping,
 * restoring and a fresh start. Item taps pass through onItemTapped, which tells a new selection
 * from a repeat, while the centre button reports straight to the listener.
 */
package com.live.poco.ui.bottomnav;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.live.poco.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's bottom bar: its items, added with addSpaceItem, sit left and right of a
 * centre button. The selected item is drawn in the primary colour; a tap on an item selects it
 * (or reselects it) and tells the listener. An item can show a count badge.
 */
public class BottomNavigationView extends LinearLayout {

    /**
     * Keys of the Bundle that onSaveInstanceState wraps around the parent's state.
     */
    private static final String STATE_SUPER = "super";
    private static final String STATE_SELECTED = "selected";

    private final List<SpaceItem> items = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> names = new ArrayList<>();
    private final List<TextView> badges = new ArrayList<>();
    private SpaceOnClickListener spaceOnClickListener;
    /**
     * Index into items and into the parallel view lists.
     */
    private int selectedIndex = 0;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Starts the bar on its first item, unless the screen is being recreated, in which case the
     * item selected before is restored with the view's state.
     */
    public void initWithSaveInstanceState(Bundle savedInstanceState) {
        // With a saved state, onRestoreInstanceState sets selectedIndex and repaints, so nothing
        // is done here.
        if (savedInstanceState == null) {
            selectedIndex = 0;
            refresh();
        }
    }

    public void addSpaceItem(SpaceItem item) {
        items.add(item);
        // The new item's index is its position in items; addItemView uses it for the tap handler
        // and the centre-button check.
        addItemView(items.size() - 1);
        refresh();
    }

    public void setSpaceOnClickListener(SpaceOnClickListener spaceOnClickListener) {
        this.spaceOnClickListener = spaceOnClickListener;
    }

    public void showBadgeAtIndex(int itemIndex, int badgeText, int badgeColor) {
        // Indexes outside the cells added so far are ignored; badgeText is shown as its decimal
        // digits.
        if (itemIndex < 0 || itemIndex >= badges.size()) {
            return;
        }
        TextView badge = badges.get(itemIndex);
        badge.setText(String.valueOf(badgeText));
        // A new oval on each call gives the badge this call's colour without sharing one drawable
        // between badges.
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(badgeColor);
        badge.setBackground(background);
        badge.setVisibility(VISIBLE);
    }

    public void hideAllBadges() {
        for (TextView badge : badges) {
            badge.setVisibility(GONE);
        }
    }

    /**
     * The views are laid out in the item order, with the centre button inserted once the first
     * half of the four items is in place.
     */
    private void addItemView(int index) {
        // Added before the third item's cell, so with four items the order is item 0, item 1,
        // centre, item 2, item 3; with two or fewer items there is no centre button.
        if (index == 2) {
            addView(centreButton(), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        SpaceItem item = items.get(index);
        Context context = getContext();

        FrameLayout cell = new FrameLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setImageResource(item.getItemIcon());
        // dp converts 24 density-independent pixels to this screen's pixels for the icon's size.
        column.addView(icon, new LayoutParams(dp(24), dp(24)));
        TextView name = new TextView(context);
        name.setText(item.getItemName());
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        name.setGravity(Gravity.CENTER);
        column.addView(name);
        cell.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        TextView badge = new TextView(context);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badge.setTextColor(ContextCompat.getColor(context, R.color.white));
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(16));
        badge.setVisibility(GONE);
        // Anchored at the cell's top centre, then shifted 14 dp to the right of that centre line.
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                dp(16), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        badgeParams.leftMargin = dp(14);
        cell.addView(badge, badgeParams);

        // index is captured per cell, so each cell reports its own position.
        cell.setOnClickListener(v -> onItemTapped(index));
        addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        // Appended in step with items, so icons, names and badges share the item's index.
        icons.add(icon);
        names.add(name);
        badges.add(badge);
    }

    private View centreButton() {
        TextView centre = new TextView(getContext());
        centre.setText("+");
        centre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        centre.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        centre.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        centre.setBackground(background);
        // The centre button changes no selection; it only calls the listener, if one is set.
        centre.setOnClickListener(v -> {
            if (spaceOnClickListener != null) {
                spaceOnClickListener.onCentreButtonClick();
            }
        });
        return centre;
    }

    private void onItemTapped(int index) {
        String name = items.get(index).getItemName();
        // A repeated tap keeps the colours and goes to onItemReselected instead of onItemClick.
        if (index == selectedIndex) {
            if (spaceOnClickListener != null) {
                spaceOnClickListener.onItemReselected(index, name);
            }
            return;
        }
        // The index and colours change before the listener is called, so the listener sees the bar
        // already in its new state.
        selectedIndex = index;
        refresh();
        if (spaceOnClickListener != null) {
            spaceOnClickListener.onItemClick(index, name);
        }
    }

    private void refresh() {
        int selected = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        int unselected = ContextCompat.getColor(getContext(), R.color.gray);
        for (int i = 0; i < icons.size(); i++) {
            // Every icon and name is repainted, so the previous selection loses its colour without
            // being tracked separately.
            int color = i == selectedIndex ? selected : unselected;
            icons.get(i).setColorFilter(color);
            names.get(i).setTextColor(color);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable(STATE_SUPER, super.onSaveInstanceState());
        state.putInt(STATE_SELECTED, selectedIndex);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // The current index is the fallback when the Bundle lacks the key.
            selectedIndex = bundle.getInt(STATE_SELECTED, selectedIndex);
            // The parent gets back its own state, unwrapped from STATE_SUPER.
            super.onRestoreInstanceState(bundle.getParcelable(STATE_SUPER));
            refresh();
            return;
        }
        // Any other Parcelable is handed to the parent as it is.
        super.onRestoreInstanceState(state);
    }
}
