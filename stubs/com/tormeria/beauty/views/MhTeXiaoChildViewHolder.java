package com.tormeria.beauty.views;

// Stand-in for the tormeria beauty SDK (not served): one picker row of the beauty panel, a RecyclerView added
// to the panel and filled by the subclass's init.

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MhTeXiaoChildViewHolder {
    protected final Context context;
    protected final View view;

    public MhTeXiaoChildViewHolder(Context context, ViewGroup parentView) {
        this.context = context;
        this.view = new RecyclerView(context);
        parentView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        init();
    }

    public abstract void init();
}
