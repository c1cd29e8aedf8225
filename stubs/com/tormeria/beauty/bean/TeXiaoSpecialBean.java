package com.tormeria.beauty.bean;

// Stand-in for the tormeria beauty SDK (not served): a special effect.

import com.tormeria.beautylibrary.bean.MHCommonBean;

public class TeXiaoSpecialBean extends MHCommonBean {
    public TeXiaoSpecialBean(int id, int textId, int imgSrc, boolean checked, String name) {
        super(id, textId, imgSrc, checked, name);
    }

    public TeXiaoSpecialBean(int id, int textId, int imgSrc, String name) {
        this(id, textId, imgSrc, false, name);
    }
}
