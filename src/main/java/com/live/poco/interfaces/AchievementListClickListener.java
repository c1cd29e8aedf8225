/*
 * Callback that receives the data item of a clicked achievement list row.
 */
package com.live.poco.interfaces;

public interface AchievementListClickListener<T>{
    void onListItemClick(T data);
    
}
