/*
 * Generic callback receiving the data item of a clicked list row.
 */
package com.live.poco.interfaces;

public interface GenericListClickListener<T>{
    void onListItemClick(T data);
}
