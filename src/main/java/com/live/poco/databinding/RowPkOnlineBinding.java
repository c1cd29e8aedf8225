/*
 * Gives typed access to the views of one row in an online-user list: a profile image, a user name,
 * an accept button and a separator. The inflate overloads build the row_pk_online layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Its concrete subclass finds the views and passes them to the constructor. With no bindable
 * variables, callers set text, images and click handlers straight on the public fields.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowPkOnlineBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView imgProfile;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatButton txtAccept;
    @NonNull
    public final TextView txtUserName;
    @NonNull
    public final View viewSeparator;

    /**
     * Stores the views that the subclass has mapped; the order of the parameters must match the
     * order of the casts in the subclass constructor.
     */
    public RowPkOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CircleImageView imgProfile, ConstraintLayout root, AppCompatButton txtAccept,
                              TextView txtUserName, View viewSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProfile = imgProfile;
        this.root = root;
        this.txtAccept = txtAccept;
        this.txtUserName = txtUserName;
        this.viewSeparator = viewSeparator;
    }

    /**
     * Uses the default component; a parent given here shapes the row's layout params even when the
     * row is not attached.
     */
    @NonNull
    public static RowPkOnlineBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated row is added to the parent at once.
     */
    @Deprecated
    @NonNull
    public static RowPkOnlineBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<RowPkOnlineBinding>inflateInternal(
                inflater, R.layout.row_pk_online, root, attachToRoot, component);
    }

    /**
     * No parent, so no layout params come from a container until the row is added to one.
     */
    @NonNull
    public static RowPkOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowPkOnlineBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        return ViewDataBinding.<RowPkOnlineBinding>inflateInternal(
                inflater, R.layout.row_pk_online, null, false, component);
    }

    /**
     * Binds an existing view; it must be the root of row_pk_online for the cast further down to
     * hold.
     */
    public static RowPkOnlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for this layout id, cast to the abstract type.
     */
    @Deprecated
    public static RowPkOnlineBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowPkOnlineBinding) bind(component, view, R.layout.row_pk_online);
    }

}
