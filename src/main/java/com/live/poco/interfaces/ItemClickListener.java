/*
 * Generic item click callback giving the item, its position and extra arguments.
 */
package com.live.poco.interfaces;

public interface ItemClickListener<T>{
    void onItemClicked(T data, int position,Object ...args);
}
