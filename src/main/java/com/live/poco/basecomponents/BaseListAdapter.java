package com.live.poco.basecomponents;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of items bound row by row through their view holders. Subclasses make the holders; the
 * list is objList, which callers fill or replace and then notify.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder<T>> {

    public List<T> objList;

    public BaseListAdapter(int resourceId, int variableId) {
        this(resourceId, variableId, null);
    }

    /**
     * The row layout, its item variable and the row listener are the subclass's to use when it
     * makes its holders.
     */
    public BaseListAdapter(int resourceId, int variableId, @Nullable ListItemOnClickListener listItemOnClickListener) {
    }

    public void setData(List<T> list) {
        objList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder<T> holder, int position) {
        holder.bind(objList.get(position));
    }

    @Override
    public int getItemCount() {
        return objList == null ? 0 : objList.size();
    }
}
