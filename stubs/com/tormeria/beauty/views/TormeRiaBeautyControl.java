package com.tormeria.beauty.views;

// Stand-in for the tormeria beauty SDK's panel (not served): the special-effect and funhouse-mirror pickers,
// one row each.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TormeRiaBeautyControl extends LinearLayout {
    public TormeRiaBeautyControl(Context context) {
        this(context, null);
    }

    public TormeRiaBeautyControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        new MhTeXiaoSpecialViewHolder(context, this);
        new MhTeXiaoHaHaViewHolder(context, this);
    }
}
