package com.tormeria.beauty.adapter;

// Stand-in for the tormeria beauty SDK (not served): the funhouse-mirror picker.

import android.content.Context;

import com.tormeria.beauty.bean.HaHaBean;

import java.util.List;

public class MhHaHaAdapter extends MhEffectAdapter<HaHaBean> {
    public MhHaHaAdapter(Context context, List<HaHaBean> items) {
        super(context, items);
    }
}
