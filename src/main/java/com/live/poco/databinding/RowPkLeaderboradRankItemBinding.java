/*
 * Gives typed access to the views of one leaderboard rank row layout, so callers can reach its
 * rank, profile image, name, level and coin views without looking each one up. Each static inflate
 * overload ends in ViewDataBinding.inflateInternal with the row_pk_leaderborad_rank_item layout
 * id, and each bind overload wraps a view that has already been inflated. The concrete subclass
 * finds the views and hands them to the constructor, which stores them in final fields. The
 * binding declares no variables, so callers fill the views directly through those fields.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come only from the inflate and bind factories, which return the concrete
 * subclass for this layout.
 */
public abstract class RowPkLeaderboradRankItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coinIV;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final CircleImageView leaderBoarProfileImage;
    @NonNull
    public final TextView leaderBoardCoinTV;
    @NonNull
    public final TextView leaderBoardNameTV;
    @NonNull
    public final TextView leaderBoardPositionTV;
    @NonNull
    public final LinearLayout levelBg;
    @NonNull
    public final ImageView levelIcon;
    @NonNull
    public final TextView levelText;
    /**
     * In the concrete subclass this is slot 0 of the mapped views, the inflated top-level view
     * itself, so it is the same view that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final View view;

    /**
     * Receives views that have already been located; the component, root and local field count go
     * to ViewDataBinding, and each view is kept in a final field so it never has to be looked up
     * again.
     */
    public RowPkLeaderboradRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView coinIV, LinearLayout detailsLayout,
                                           CircleImageView leaderBoarProfileImage, TextView leaderBoardCoinTV,
                                           TextView leaderBoardNameTV, TextView leaderBoardPositionTV,
                                           LinearLayout levelBg, ImageView levelIcon, TextView levelText,
                                           ConstraintLayout root, ConstraintLayout topLayout,
                                           View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinIV = coinIV;
        this.detailsLayout = detailsLayout;
        this.leaderBoarProfileImage = leaderBoarProfileImage;
        this.leaderBoardCoinTV = leaderBoardCoinTV;
        this.leaderBoardNameTV = leaderBoardNameTV;
        this.leaderBoardPositionTV = leaderBoardPositionTV;
        this.levelBg = levelBg;
        this.levelIcon = levelIcon;
        this.levelText = levelText;
        this.root = root;
        this.topLayout = topLayout;
        this.view = view;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, the parent is still used to
     * build the row's layout params, which matters for list rows.
     */
    @NonNull
    public static RowPkLeaderboradRankItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout by its resource id; with attachToRoot true, the row is added to the
     * given parent as it is inflated.
     */
    @Deprecated
    @NonNull
    public static RowPkLeaderboradRankItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<RowPkLeaderboradRankItemBinding>inflateInternal(
                inflater, R.layout.row_pk_leaderborad_rank_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the row gets no layout params from any
     * container until someone adds it to one.
     */
    @NonNull
    public static RowPkLeaderboradRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowPkLeaderboradRankItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<RowPkLeaderboradRankItemBinding>inflateInternal(
                inflater, R.layout.row_pk_leaderborad_rank_item, null, false, component);
    }

    /**
     * For a view that was inflated from this layout without data binding, for example a recycled
     * row, so the caller gets a typed handle to it.
     */
    public static RowPkLeaderboradRankItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowPkLeaderboradRankItemBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The cast holds only if the view is the root of row_pk_leaderborad_rank_item; any other
        // layout id yields a different binding type.
        return (RowPkLeaderboradRankItemBinding) bind(component, view, R.layout.row_pk_leaderborad_rank_item);
    }
}
