/*
 * Gives typed access to the views of the top-three leaderboard row: three positions, each with a
 * name, coin count, profile image and crown, plus three pillar layouts and the wrapping layout.
 * Besides the views, it declares three bindable variables, a Top3List, a LeaderboardClickListener
 * and a Utils, which the layout's expressions can read. The setters are abstract, so storing a
 * value in its protected field and scheduling a rebind is left to a concrete subclass; the getters
 * only read those fields back. The factories inflate or bind the row_pk_top_three_leaderboard_item
 * layout through ViewDataBinding.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.interfaces.LeaderboardClickListener;
import com.live.poco.remote.data.pkGlobalLeaderboard.Top3List;
import com.live.poco.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowPkTopThreeLeaderboardItemBinding extends ViewDataBinding {

    /**
     * The three pillar layouts are numbered 1 to 3, like the top1 to top3 views.
     */
    @NonNull
    public final LinearLayout leaderBoardActivityCrownPilar1;
    @NonNull
    public final LinearLayout leaderBoardActivityCrownPilar2;
    @NonNull
    public final LinearLayout leaderBoardActivityCrownPilar3;
    /**
     * The position views carry zero-based suffixes, unlike the one-based top1 to top3 views; this
     * class does not pair them, so check the layout before assuming that position0 holds the top1
     * views.
     */
    @NonNull
    public final RelativeLayout position0;
    @NonNull
    public final RelativeLayout position1;
    @NonNull
    public final RelativeLayout position2;
    @NonNull
    public final TextView top1CoinTV;
    @NonNull
    public final ImageView top1Crown;
    @NonNull
    public final CircleImageView top1IV;
    @NonNull
    public final TextView top1NameTV;
    @NonNull
    public final TextView top2CoinTV;
    @NonNull
    public final ImageView top2Crown;
    @NonNull
    public final CircleImageView top2IV;
    @NonNull
    public final TextView top2NameTV;
    @NonNull
    public final TextView top3CoinTV;
    @NonNull
    public final ImageView top3Crown;
    @NonNull
    public final CircleImageView top3IV;
    @NonNull
    public final TextView top3NameTV;
    @NonNull
    public final RelativeLayout topThreeLayout;
    /**
     * Data for the three entries; it stays null until setTopthree stores a value, so any
     * expression reading it must allow for null.
     */
    @Bindable
    protected Top3List mTopthree;
    /**
     * Listener that the layout can call on clicks; it is null until setClickHandler is called.
     */
    @Bindable
    protected LeaderboardClickListener mClickHandler;

    /**
     * Helper object made available to the layout's expressions; it is null until setUtils is
     * called.
     */
    @Bindable
    protected Utils mUtils;

    /**
     * Stores the 19 mapped views, which the subclass passes in the same order as the parameters.
     */
    public RowPkTopThreeLeaderboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               LinearLayout leaderBoardActivityCrownPilar1, LinearLayout leaderBoardActivityCrownPilar2,
                                               LinearLayout leaderBoardActivityCrownPilar3, RelativeLayout position0,
                                               RelativeLayout position1, RelativeLayout position2, TextView top1CoinTV,
                                               ImageView top1Crown, CircleImageView top1IV, TextView top1NameTV,
                                               TextView top2CoinTV, ImageView top2Crown, CircleImageView top2IV,
                                               TextView top2NameTV, TextView top3CoinTV, ImageView top3Crown,
                                               CircleImageView top3IV, TextView top3NameTV,
                                               RelativeLayout topThreeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leaderBoardActivityCrownPilar1 = leaderBoardActivityCrownPilar1;
        this.leaderBoardActivityCrownPilar2 = leaderBoardActivityCrownPilar2;
        this.leaderBoardActivityCrownPilar3 = leaderBoardActivityCrownPilar3;
        this.position0 = position0;
        this.position1 = position1;
        this.position2 = position2;
        this.top1CoinTV = top1CoinTV;
        this.top1Crown = top1Crown;
        this.top1IV = top1IV;
        this.top1NameTV = top1NameTV;
        this.top2CoinTV = top2CoinTV;
        this.top2Crown = top2Crown;
        this.top2IV = top2IV;
        this.top2NameTV = top2NameTV;
        this.top3CoinTV = top3CoinTV;
        this.top3Crown = top3Crown;
        this.top3IV = top3IV;
        this.top3NameTV = top3NameTV;
        this.topThreeLayout = topThreeLayout;
    }

    /**
     * Uses the default component; a given parent shapes the row's layout params even when
     * attachToRoot is false.
     */
    @NonNull
    public static RowPkTopThreeLeaderboardItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates by the layout's resource id; with attachToRoot true, the row joins the parent at
     * once.
     */
    @Deprecated
    @NonNull
    public static RowPkTopThreeLeaderboardItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<RowPkTopThreeLeaderboardItemBinding>inflateInternal(
                inflater, R.layout.row_pk_top_three_leaderboard_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout params are applied until the row is added to
     * one.
     */
    @NonNull
    public static RowPkTopThreeLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, not attached, through the component given.
     */
    @Deprecated
    @NonNull
    public static RowPkTopThreeLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        return ViewDataBinding.<RowPkTopThreeLeaderboardItemBinding>inflateInternal(
                inflater, R.layout.row_pk_top_three_leaderboard_item, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; it must be the root of this layout.
     */
    public static RowPkTopThreeLeaderboardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for this layout id cast to the abstract type; the variables stay null
     * until they are set.
     */
    @Deprecated
    public static RowPkTopThreeLeaderboardItemBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        return (RowPkTopThreeLeaderboardItemBinding) bind(component, view, R.layout.row_pk_top_three_leaderboard_item);
    }

    /**
     * Accepts null; whatever is stored is what getTopthree returns afterwards.
     */
    public abstract void setTopthree(@Nullable Top3List topthree);

    /**
     * Returns the value stored last, or null if no value has been set yet.
     */
    @Nullable
    public Top3List getTopthree() {
        return mTopthree;
    }

    /**
     * Accepts null, which leaves the layout without a click target.
     */
    public abstract void setClickHandler(@Nullable LeaderboardClickListener clickHandler);

    @Nullable
    public LeaderboardClickListener getClickHandler() {
        return mClickHandler;
    }

    /**
     * Accepts null, like the other setters.
     */
    public abstract void setUtils(@Nullable Utils utils);

    @Nullable
    public Utils getUtils() {
        return mUtils;
    }
}
