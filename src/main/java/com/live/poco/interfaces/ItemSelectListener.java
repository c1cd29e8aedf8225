/*
 * Generic selection callback giving the selected item, its position and extra arguments.
 */
package com.live.poco.interfaces;

public interface ItemSelectListener<T> {
    void onItemSelected(T data, int position,Object ...args);
}
