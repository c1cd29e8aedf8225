/*
 * Builds a horizontal list of ten TeXiaoSpecialBean entries, ids 0 to 9, and filters it with
 * MHSDK.getFunctionItems using the keys 特效 and 特效. The returned items are shown in a RecyclerView
 * through MhTeXiaoSpecialAdapter. The holder registers itself as the adapter's click listener, so
 * each tap reaches onItemClick, which forwards only the bean's id to MhDataManager.setTeXiao.
 */
package com.tormeria.beauty.views;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormeria.beauty.R;
import com.tormeria.beauty.adapter.MhTeXiaoSpecialAdapter;
import com.tormeria.beauty.bean.TeXiaoSpecialBean;
import com.tormeria.beauty.interfaces.OnItemClickListener;
import com.tormeria.beauty.utils.MhDataManager;
import com.tormeria.beautylibrary.MHSDK;
import com.tormeria.beautylibrary.bean.MHCommonBean;

import java.util.ArrayList;
import java.util.List;

public class MhTeXiaoSpecialViewHolder extends MhTeXiaoChildViewHolder implements OnItemClickListener<TeXiaoSpecialBean> {

    public MhTeXiaoSpecialViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        //查找美颜数据
        List<MHCommonBean> baseTypes = new ArrayList<>();
        // Id 0 is the only entry built with the extra true argument, as in the HaHa list.
        baseTypes.add(new TeXiaoSpecialBean(0, R.string.beauty_mh_filter_no, R.mipmap.ic_tx_no,true,"无"));
        baseTypes.add(new TeXiaoSpecialBean(1, R.string.beauty_mh_texiao_linghun, R.mipmap.ic_tx_linghun,"灵魂出窍"));
        baseTypes.add(new TeXiaoSpecialBean(2, R.string.beauty_mh_texiao_doudong, R.mipmap.ic_tx_doudong,"抖动"));
        baseTypes.add(new TeXiaoSpecialBean(3, R.string.beauty_mh_texiao_shanbai, R.mipmap.ic_tx_shanbai,"闪白"));
        baseTypes.add(new TeXiaoSpecialBean(4, R.string.beauty_mh_texiao_maoci, R.mipmap.ic_tx_maoci,"毛刺"));
        baseTypes.add(new TeXiaoSpecialBean(5, R.string.beauty_mh_texiao_huanjue, R.mipmap.ic_tx_huanjue,"幻觉"));
        baseTypes.add(new TeXiaoSpecialBean(6, R.string.beauty_mh_texiao_msk, R.mipmap.ic_tx_msk,"马赛克1"));
        baseTypes.add(new TeXiaoSpecialBean(7, R.string.beauty_mh_texiao_msk_yuan, R.mipmap.ic_tx_msk_yuan,"马赛克2"));
        baseTypes.add(new TeXiaoSpecialBean(8, R.string.beauty_mh_texiao_msk_san, R.mipmap.ic_tx_msk_san,"马赛克3"));
        baseTypes.add(new TeXiaoSpecialBean(9, R.string.beauty_mh_texiao_msk_liu, R.mipmap.ic_tx_msk_liu,"马赛克4"));
        //过滤
        baseTypes = MHSDK.getFunctionItems(baseTypes,
                "特效", "特效");
        // Each returned element is cast back to TeXiaoSpecialBean, so the filtered list must hold
        // only those beans; anything else throws ClassCastException.
        List<TeXiaoSpecialBean> beanList = new ArrayList<>();
        for (int i = 0; i < baseTypes.size(); i++) {
            beanList.add((TeXiaoSpecialBean) baseTypes.get(i));
        }

        // The view field comes from the parent holder and must be a RecyclerView for this cast to
        // succeed.
        RecyclerView recyclerView = ((RecyclerView) view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        MhTeXiaoSpecialAdapter adapter = new MhTeXiaoSpecialAdapter(context, beanList);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(TeXiaoSpecialBean bean, int position) {
        // Unlike the HaHa holder, this touches no face-use flags and ignores the click position;
        // only the id is passed on.
        MhDataManager.getInstance().setTeXiao(bean.getId());
    }
}
