package com.tormeria.beauty.bean;

// Stand-in for the tormeria beauty SDK (not served): a funhouse-mirror effect.

import com.tormeria.beautylibrary.bean.MHCommonBean;

public class HaHaBean extends MHCommonBean {
    public HaHaBean(int id, int textId, int imgSrc, boolean checked, String name) {
        super(id, textId, imgSrc, checked, name);
    }

    public HaHaBean(int id, int textId, int imgSrc, String name) {
        this(id, textId, imgSrc, false, name);
    }
}
