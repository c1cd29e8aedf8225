package com.tormeria.beauty.adapter;

// Stand-in for the tormeria beauty SDK (not served): the special-effects picker.

import android.content.Context;

import com.tormeria.beauty.bean.TeXiaoSpecialBean;

import java.util.List;

public class MhTeXiaoSpecialAdapter extends MhEffectAdapter<TeXiaoSpecialBean> {
    public MhTeXiaoSpecialAdapter(Context context, List<TeXiaoSpecialBean> items) {
        super(context, items);
    }
}
