package com.tormeria.beauty.interfaces;

// Stand-in for the tormeria beauty SDK (not served): a tap on a picker item.

public interface OnItemClickListener<T> {
    void onItemClick(T bean, int position);
}
