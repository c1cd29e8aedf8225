/*
 * Wraps an inflated seat grid for multi-guest video: one admin seat and up to eight guest seats,
 * each a RelativeLayout container. A caller builds it with fromCastType, adds its root to a parent
 * with attachToRoot, then places stream surfaces into seats and tags each seat with a string key.
 * A seat counts as free while it has no children. The tag is how flushRoomByTag and
 * flushRoomByTag1 later find a seat to empty. Seats missing from the chosen layout stay null, and
 * the scans that test for null skip them.
 */
package com.live.poco.agora;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.live.poco.R;
import com.live.poco.interfaces.CastType;
import com.live.poco.ui.SquareLinearLayout;

/**
 * A helper class for manage streams in agora multi-interact live mode.
 */
public class AgoraMultiSeatView {

    /**
     * Root of the inflated layout; the constructor's cast throws ClassCastException if the given
     * view is not a SquareLinearLayout.
     */
    public SquareLinearLayout root;
    public RelativeLayout layoutAdmin;
    /**
     * A guest field is null when the inflated layout has no view with that id, because
     * findViewById returns null for a missing id.
     */
    public final RelativeLayout layoutGuest1;
    public final RelativeLayout layoutGuest2;
    public final RelativeLayout layoutGuest3;
    public final RelativeLayout layoutGuest4;
    public final RelativeLayout layoutGuest5;
    public final RelativeLayout layoutGuest6;
    public final RelativeLayout layoutGuest7;
    public final RelativeLayout layoutGuest8;

    public AgoraMultiSeatView(final View view) {
        root = (SquareLinearLayout) view;
        layoutAdmin = root.findViewById(R.id.layoutAdmin);
        layoutGuest1 = root.findViewById(R.id.layoutGuest1);
        layoutGuest2 = root.findViewById(R.id.layoutGuest2);
        layoutGuest3 = root.findViewById(R.id.layoutGuest3);
        layoutGuest4 = root.findViewById(R.id.layoutGuest4);
        layoutGuest5 = root.findViewById(R.id.layoutGuest5);
        layoutGuest6 = root.findViewById(R.id.layoutGuest6);
        layoutGuest7 = root.findViewById(R.id.layoutGuest7);
        layoutGuest8 = root.findViewById(R.id.layoutGuest8);
    }

    /**
     * Removes the seat's views and clears its tag, so the seat reads as free to the availability
     * scans and no longer matches any tag lookup. Exceptions are printed, not rethrown.
     */
    private void flushSeat(@NonNull ViewGroup seat) {
        try {
            seat.removeAllViews();
            seat.setTag(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the layout by type: groupVideo9Seats gives the nine-seat layout, groupVideo6Seats the
     * six-seat one, and any other type the four-seat one. The view is inflated without a parent,
     * so it is not shown until attachToRoot adds it.
     */
    public static AgoraMultiSeatView fromCastType(@NonNull Context context, @NonNull CastType type) {
        final View view = LayoutInflater.from(context).inflate((type == CastType.groupVideo9Seats) ?
        R.layout.layout_m2m_9seats: (type == CastType.groupVideo6Seats) ?
                R.layout.layout_m2m_6seats: R.layout.layout_m2m_4seats, null);
        return new AgoraMultiSeatView(view);
    }

    /**
     * Scans guests one to eight in order and returns the first seat that exists and has no
     * children, or null when none qualifies. For example, if guest one holds a surface and guest
     * two is empty, guest two is returned.
     */
    public RelativeLayout nextAvailSeat1() {
        RelativeLayout layout = null;
        if (layoutGuest1 != null && layoutGuest1.getChildCount() == 0) {
            layout = layoutGuest1;
        } else if (layoutGuest2 != null && layoutGuest2.getChildCount() == 0) {
            layout = layoutGuest2;
        } else if (layoutGuest3 != null && layoutGuest3.getChildCount() == 0) {
            layout = layoutGuest3;
        } else if (layoutGuest4 != null && layoutGuest4.getChildCount() == 0) {
            layout = layoutGuest4;
        } else if (layoutGuest5 != null && layoutGuest5.getChildCount() == 0) {
            layout = layoutGuest5;
        } else if (layoutGuest6 != null && layoutGuest6.getChildCount() == 0) {
            layout = layoutGuest6;
        } else if (layoutGuest7 != null && layoutGuest7.getChildCount() == 0) {
            layout = layoutGuest7;
        } else if (layoutGuest8 != null && layoutGuest8.getChildCount() == 0) {
            layout = layoutGuest8;
        }
        return layout;
    }

    /**
     * Same first-empty scan, but only over guests one to three, so seats four to eight are never
     * returned here; isSeatAvailable relies on this narrower scan.
     */
    public RelativeLayout nextAvailSeat() {
        RelativeLayout layout = null;
        if (layoutGuest1 != null && layoutGuest1.getChildCount() == 0) {
            layout = layoutGuest1;
        } else if (layoutGuest2 != null && layoutGuest2.getChildCount() == 0) {
            layout = layoutGuest2;
        }  else if (layoutGuest3 != null && layoutGuest3.getChildCount() == 0) {
            layout = layoutGuest3;
        }
        return layout;
    }

    /**
     * Adds the grid centred at full width and content height. Adding a root that already has a
     * parent throws IllegalStateException, which is caught and printed.
     */
    public void attachToRoot(@NonNull ViewGroup parent) {
        try {
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            parent.addView(root, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Add specified surface view to admin's seat
     */
    public void attachToAdminSeat(@NonNull View surface, String tag) {
        // The surface is sized to the admin seat's current width and height, which are 0 before
        // the seat has been laid out. The tag is stored so that flushRoomByTag can find this seat
        // later.
        try {
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    layoutAdmin.getWidth(),
                    layoutAdmin.getHeight());
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            layoutAdmin.addView(surface, params);
            layoutAdmin.setTag(tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like attachToAdminSeat but for the given seat, with the same sizing from the seat's
     * current dimensions. A free seat can come from nextAvailSeat or nextAvailSeat1.
     */
    public void attachToSeat(@NonNull RelativeLayout layout, @NonNull View surface, String tag) {
        try {
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    layout.getWidth(),
                    layout.getHeight());
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            layout.addView(surface, params);
            layout.setTag(tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Remove all stream on screen by specified tag.
     */
    public void flushRoomByTag(@NonNull String tag) {
        // Checks the admin seat and then guests one to three, and flushes the first whose tag
        // equals the given one, ignoring case; guests four to eight are not searched. Tags are
        // cast to String, so a tag of any other type raises ClassCastException, which is caught
        // and printed.
        try {
            RelativeLayout seat = null;
            if (layoutAdmin != null && layoutAdmin.getTag() != null &&
                    ((String)layoutAdmin.getTag()).equalsIgnoreCase(tag)) {
                seat = layoutAdmin;
            } else if (layoutGuest1 != null  && layoutGuest1.getTag() != null &&
                    ((String)layoutGuest1.getTag()).equalsIgnoreCase(tag)) {
                seat = layoutGuest1;
            }  else if (layoutGuest2 != null  && layoutGuest2.getTag() != null &&
                    ((String)layoutGuest2.getTag()).equalsIgnoreCase(tag)) {
                seat = layoutGuest2;
            }  else if (layoutGuest3 != null  && layoutGuest3.getTag() != null &&
                    ((String)layoutGuest3.getTag()).equalsIgnoreCase(tag)) {
                seat = layoutGuest3;
            }
            flushSeat(seat);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Remove all stream on screen by specified tag.
     */
    public void flushRoomByTag1(@NonNull String tag) {
        // Same case-insensitive search across the admin seat and all eight guests, in that order.
        // Only the first match is flushed, so if two seats share a tag, only the earlier one is
        // cleared.
        try {
            RelativeLayout seat = null;
            if (layoutAdmin != null && layoutAdmin.getTag() != null &&
                    ((String)layoutAdmin.getTag()).equalsIgnoreCase(tag)) {
                seat = layoutAdmin;
            } else if (layoutGuest1 != null && layoutGuest1.getTag() != null &&
                    ((String)layoutGuest1.getTag()).equalsIgnoreCase(tag)) {
                seat = layoutGuest1;
            }  else if (layoutGuest2 != null && layoutGuest2.getTag() != null &&
                    ((String)layoutGuest2.getTag()).equalsIgnoreCase(tag)) {
                seat = layoutGuest2;
            }  else if (layoutGuest3 != null && layoutGuest3.getTag() != null &&
                    ((String)layoutGuest3.getTag()).equalsIgnoreCase(tag)) {
                seat = layoutGuest3;
            }  else if (layoutGuest4 != null && layoutGuest4.getTag() != null &&
                    ((String)layoutGuest4.getTag()).equalsIgnoreCase(tag)) {
                seat = layoutGuest4;
            }
            else if (layoutGuest5 != null && layoutGuest5.getTag() != null &&
                    ((String)layoutGuest5.getTag()).equalsIgnoreCase(tag)) {
                seat = layoutGuest5;
            }
            else if (layoutGuest6 != null && layoutGuest6.getTag() != null &&
                    ((String)layoutGuest6.getTag()).equalsIgnoreCase(tag)) {
                seat = layoutGuest6;
            }
            else if (layoutGuest7 != null && layoutGuest7.getTag() != null &&
                    ((String)layoutGuest7.getTag()).equalsIgnoreCase(tag)) {
                seat = layoutGuest7;
            }
            else if (layoutGuest8 != null && layoutGuest8.getTag() != null &&
                    ((String)layoutGuest8.getTag()).equalsIgnoreCase(tag)) {
                seat = layoutGuest8;
            }
            flushSeat(seat);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hiding uses GONE, so the grid also gives up its space in the parent's layout.
     */
    public void setVisibility(boolean visible) {
        try {
            root.setVisibility((visible == true) ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void flushAdminSeat() {
        flushSeat(layoutAdmin);
    }

    /**
     * True while the admin seat holds no views, for example after flushAdminSeat.
     */
    public boolean isAdminSeatAvailable() {
        return (layoutAdmin.getChildCount() == 0);
    }

    /**
     * True only when one of guests one to three is free, because this uses nextAvailSeat.
     */
    public boolean isSeatAvailable() {
        return (nextAvailSeat() != null);
    }

    /**
     * Lists only the admin seat and the first three guest seats.
     */
    @Override
    public String toString() {
        return "MultiSeatView{" +
                "layoutAdmin=" + layoutAdmin +
                ", layoutGuest1=" + layoutGuest1 +
                ", layoutGuest2=" + layoutGuest2 +
                ", layoutGuest3=" + layoutGuest3 +
                '}';
    }
}
