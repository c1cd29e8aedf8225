/*
 * Wraps a seat row whose root is itself the only named view, so bind casts the given view once and
 * passes that one object as both rootView and layoutSeat.
 */
package com.live.poco.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The view binding of R.layout.layout_join_seat, the seat row the audio host's screen includes
 * twice.
 */
public final class LayoutJoinSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSeat;

  private LayoutJoinSeatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutSeat) {
    this.rootView = rootView;
    this.layoutSeat = layoutSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJoinSeatBinding bind(@NonNull View rootView) {
    // A ClassCastException is thrown if the view passed is not a LinearLayout.
    LinearLayout layoutSeat = (LinearLayout) rootView;
    return new LayoutJoinSeatBinding(layoutSeat, layoutSeat);
  }
}
