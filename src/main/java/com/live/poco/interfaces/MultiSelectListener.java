/*
 * Generic multi-select callback giving the selected items, the changed position and extra
 * arguments.
 */
package com.live.poco.interfaces;

import java.util.List;

public interface MultiSelectListener<T>{
    void onItemSelected(List<T> selectedItems, int position, Object ...args);
}
