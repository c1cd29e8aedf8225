/*
 * Builds a horizontal list of ten HaHaBean entries, ids 0 to 9, and runs it through
 * MHSDK.getFunctionItems. The returned items are shown in a RecyclerView through MhHaHaAdapter,
 * with this holder as the click listener. A tap sets slot 3 of the beauty manager's face-use flags
 * and then passes the bean id to MhDataManager.setHaHa.
 */
package com.tormeria.beauty.views;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormeria.beauty.R;
import com.tormeria.beauty.adapter.MhHaHaAdapter;
import com.tormeria.beauty.bean.HaHaBean;
import com.tormeria.beauty.interfaces.OnItemClickListener;
import com.tormeria.beauty.utils.MhDataManager;
import com.tormeria.beautylibrary.MHSDK;
import com.tormeria.beautylibrary.bean.MHCommonBean;
import com.tormeria.beautylibrary.manager.MHBeautyManager;

import java.util.ArrayList;
import java.util.List;

public class MhTeXiaoHaHaViewHolder extends MhTeXiaoChildViewHolder implements OnItemClickListener<HaHaBean> {

    public MhTeXiaoHaHaViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        //查找美颜数据
        List<MHCommonBean> baseTypes = new ArrayList<>();
        // Id 0 is the only entry built with the extra true argument, and it has no string
        // resource; onItemClick treats this id as switching the flag off.
        baseTypes.add(new HaHaBean(0, 0, R.mipmap.ic_mh_none,true,"无"));
        baseTypes.add(new HaHaBean(1, R.string.beauty_mh_haha_waixingren, R.mipmap.ic_haha_waixingren,"外星人"));
        baseTypes.add(new HaHaBean(2, R.string.beauty_mh_haha_li, R.mipmap.ic_haha_li,"梨梨脸"));
        baseTypes.add(new HaHaBean(3, R.string.beauty_mh_haha_shou, R.mipmap.ic_haha_shou,"瘦瘦脸"));
        baseTypes.add(new HaHaBean(4, R.string.beauty_mh_haha_jingxiang, R.mipmap.ic_haha_jingxiang,"镜像脸"));
        baseTypes.add(new HaHaBean(5, R.string.beauty_mh_haha_pianduan, R.mipmap.ic_haha_pianduan,"片段脸"));
        baseTypes.add(new HaHaBean(6, R.string.beauty_mh_haha_daoying, R.mipmap.ic_haha_daoying,"水面倒影"));
        baseTypes.add(new HaHaBean(7, R.string.beauty_mh_haha_xuanzhuan, R.mipmap.ic_haha_xuanzhuan,"螺旋镜面"));
        baseTypes.add(new HaHaBean(8, R.string.beauty_mh_haha_yuyan, R.mipmap.ic_haha_yuyan,"鱼眼相机"));
        baseTypes.add(new HaHaBean(9, R.string.beauty_mh_haha_zuoyou, R.mipmap.ic_haha_zuoyou,"左右镜像"));
        //过滤
        baseTypes = MHSDK.getFunctionItems(baseTypes,
                "特效", "哈哈镜");
        // Each returned element is cast back to HaHaBean, so getFunctionItems must return only
        // HaHaBean instances; any other element throws ClassCastException.
        List<HaHaBean> beanList = new ArrayList<>();
        for (int i = 0; i < baseTypes.size(); i++) {
            beanList.add((HaHaBean) baseTypes.get(i));
        }

        RecyclerView recyclerView = ((RecyclerView) view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        MhHaHaAdapter adapter = new MhHaHaAdapter(context, beanList);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(HaHaBean bean, int position) {
        // This single-element holder keeps the flag: id 0 leaves it at 0, and any other id, such
        // as 5, sets it to 1.
        int[] faces = new int[]{0,};

        if(bean.getId()!=0){
            faces[0]=1;
        }

        //美颜的哈哈镜
        MHBeautyManager mhBeautyManager =  MhDataManager.getInstance().getMHBeautyManager();
        if(mhBeautyManager!=null){

            int [] useFaces =  mhBeautyManager.getUseFaces();

            // Only index 3 of the array from getUseFaces is overwritten before the array goes back
            // to setUseFaces. With no manager this step is skipped, but setHaHa below still runs.
            useFaces[3] =  faces[0];

            mhBeautyManager.setUseFaces(useFaces);
        }

        //哈哈镜
        MhDataManager.getInstance().setHaHa(bean.getId(), true);
    }
}
