package com.tormeria.beauty.adapter;

// Stand-in for the tormeria beauty SDK's pickers (not served): a row of effects, each its icon over its name;
// a tap marks the one chosen and hands it to the listener.

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tormeria.beauty.interfaces.OnItemClickListener;
import com.tormeria.beautylibrary.bean.MHCommonBean;

import java.util.List;

public class MhEffectAdapter<T extends MHCommonBean> extends RecyclerView.Adapter<MhEffectAdapter.Holder> {
    private final Context context;
    private final List<T> items;
    private OnItemClickListener<T> listener;

    public MhEffectAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        ImageView icon = new ImageView(context);
        item.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(context);
        name.setTextColor(Color.WHITE);
        item.addView(name);
        return new Holder(item, icon, name);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        T bean = items.get(position);
        holder.icon.setImageResource(bean.getImgSrc());
        if (bean.getTextId() != 0) {
            holder.name.setText(bean.getTextId());
        } else {
            holder.name.setText(bean.getName());
        }
        holder.itemView.setBackgroundColor(bean.isChecked() ? 0x66FFFFFF : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            for (T other : items) {
                other.setChecked(other == items.get(at));
            }
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemClick(items.get(at), at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(LinearLayout itemView, ImageView icon, TextView name) {
            super(itemView);
            this.icon = icon;
            this.name = name;
        }
    }
}
