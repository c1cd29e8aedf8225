/*
 * Lists camera filters, ticks the selected one and drives a shared slider. addData must run before
 * any binding: it stores the list and the current filter index, and it records that model as the
 * selected one. Clicking a row clears the previous selection and ticks the new one. It then moves
 * the slider to a value picked by row position and reports the position and title to
 * CameraControlsListener. Selection is tracked twice: in selectedPosition and selected here, and
 * in each model's selected flag, which decides whether the tick shows.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.live.poco.R;
import com.live.poco.data.models.CamFilterModel;
import com.live.poco.interfaces.CameraControlsListener;

import java.util.List;

public class CamFilterAdapter extends RecyclerView.Adapter<CamFilterAdapter.CamFilterViewHolder> {

    private final CameraControlsListener cameraControlsListener;
    private final Context context;
    private final Slider slider;
    private List<CamFilterModel> camFilterModels;
    /**
     * -1 means nothing is selected, and the click handler clears an old row only when this is 0 or
     * more.
     */
    private int selectedPosition = -1;
    private CamFilterModel selected = null;

    public CamFilterAdapter(Context context, CameraControlsListener cameraControlsListener, Slider slider) {
        this.context = context;
        this.cameraControlsListener = cameraControlsListener;
        this.slider = slider;
    }

    /**
     * currentFilterPos must be a valid index into the list, or get throws before any refresh. The
     * model is stored as selected without setting its flag, so its tick shows only if the model
     * already carries the flag.
     */
    public void addData(List<CamFilterModel> camFilterModels, int currentFilterPos) {
        this.camFilterModels = camFilterModels;
        this.selectedPosition = currentFilterPos;
        this.selected = camFilterModels.get(selectedPosition);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CamFilterViewHolder holder, int position) {
        try {
            // Reads the bind argument, not the holder's adapter position, which can be -1 while
            // adapter updates are pending.
            CamFilterModel current = camFilterModels.get(position);

            holder.filter_title.setText(current.getFilterTitle());
            holder.row_filter_image.setImageDrawable(ContextCompat.getDrawable(context, current.getFilterImage()));

            holder.itemView.setOnClickListener(v -> {
                try {

                    // Clears the old model's flag and rebinds its row so its tick hides; if the
                    // targeted notify throws, a full refresh is used instead.
                    if (selectedPosition >= 0) {
                        if (selected != null) {
                            selected.setSelected(false);
                        }
                        try {
                            notifyItemChanged(selectedPosition);
                        } catch (Exception e) {
                            notifyDataSetChanged();
                        }

                    }
                    // The holder's position is read at click time, not the captured bind position,
                    // so the current index is used after rows move. It is -1 while the row is
                    // being removed, which makes the get below throw and ends in the catch.
                    selectedPosition = holder.getAdapterPosition();
                    current.setSelected(true);
                    selected = current;
                    try {
                        notifyItemChanged(holder.getAdapterPosition());
                    } catch (Exception e) {
                        notifyDataSetChanged();
                    }

                    CamFilterModel camModel = camFilterModels.get(holder.getAdapterPosition());

                    // Row 0 gets half of valueTo, truncated by the cast, so valueTo 5 gives 2. Row
                    // 1 gets the slider minimum, and every other row gets its model's exposure.
                    int val = 0;
                    if (holder.getAdapterPosition() == 0) {
                        val = (int) (slider.getValueTo() / 2);
                    } else if (holder.getAdapterPosition() == 1) {
                        val = (int) slider.getValueFrom();
                    } else {
                        val = camModel.getExposure();
                    }


                    // Anything below valueFrom becomes valueFrom and anything above valueTo becomes
                    // valueTo. This way setValue only ever gets an in-range value.
                    if (val >= slider.getValueFrom() && val <= slider.getValueTo()) {
                        slider.setValue(val);
                    } else {
                        // With a range of -10 to 10, an exposure of 15 sets 10 and an exposure of
                        // -12 sets -10.
                        slider.setValue(val < slider.getValueFrom() ? slider.getValueFrom() : slider.getValueTo());
                    }

                    // The listener is called last, after the selection and the slider have both
                    // been updated.
                    cameraControlsListener.onListItemClick(holder.getAdapterPosition(), camModel.getFilterTitle());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Visibility is set on every bind from the model flag, so a recycled holder never
            // keeps a stale tick.
            holder.rowTickImg.setVisibility(current.isSelected() ? View.VISIBLE : View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public CamFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_camera_filter, parent, false);
        return new CamFilterViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Zero rows until addData supplies a list.
        return camFilterModels == null ? 0 : camFilterModels.size();
    }

    public static class CamFilterViewHolder extends RecyclerView.ViewHolder {
        private final ImageView row_filter_image, rowTickImg;
        private final TextView filter_title;

        public CamFilterViewHolder(View itemView) {
            super(itemView);
            CardView cardImage = itemView.findViewById(R.id.cardImage);
            row_filter_image = itemView.findViewById(R.id.row_filter_image);
            rowTickImg = itemView.findViewById(R.id.checkFilter);
            filter_title = itemView.findViewById(R.id.filter_title);

        }
    }

}
