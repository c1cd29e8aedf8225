/*
 * Keeps a live set of broadcast viewers and shows them as a strip of round avatars, each with an
 * optional frame. Viewers are stored in a map keyed by user id, so adding the same user again
 * replaces the earlier entry. Every add or remove rebuilds the bound list from the map's values
 * and refreshes all rows, so the order follows HashMap iteration rather than arrival.
 * getViewersCount reports the map size, and tapping an avatar passes the viewer and its position
 * to the listener.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.interfaces.ItemSelectListener;
import com.live.poco.model.BroadCastParticipantsBean;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HorizViewersAdapter extends RecyclerView.Adapter<HorizViewersAdapter.ViewHolder> {
    ItemSelectListener<BroadCastParticipantsBean> listener;
    /**
     * The source of truth for the strip; direct edits to this public map appear only after the
     * next addAll, addData or removeData.
     */
    public Map<String, BroadCastParticipantsBean> participantsBeanMap;
    /**
     * A snapshot of the map's values that binding reads by position; only setData changes it.
     */
    private final ArrayList<BroadCastParticipantsBean> data;
    private final Context context;


    public HorizViewersAdapter(ItemSelectListener<BroadCastParticipantsBean> listener, Context context) {
        this.listener = listener;
        this.context = context;
        participantsBeanMap = new HashMap<>();
        data = new ArrayList<>();
    }

    /**
     * Maps a level to a frame: 16–50 to frame 1, 51–75 to frame 2, 76–100 to frame 3, 101–125 to
     * frame 4 and 126–150 to frame 5, so level 80 gets level_frame_3. Any level below 16 or above
     * 150 returns null.
     */
    private Drawable getLevelFrame(int level) {
        if (level >= 16 && level <= 50) {
            return ContextCompat.getDrawable(context, R.drawable.level_frame_1);
        } else if (level >= 51 && level <= 75) {
            return ContextCompat.getDrawable(context, R.drawable.level_frame_2);
        } else if (level >= 76 && level <= 100) {
            return ContextCompat.getDrawable(context, R.drawable.level_frame_3);
        } else if (level >= 101 && level <= 125) {
            return ContextCompat.getDrawable(context, R.drawable.level_frame_4);
        } else if (level >= 126 && level <= 150) {
            return ContextCompat.getDrawable(context, R.drawable.level_frame_5);
        }
        return null;
    }

    /**
     * Clears and refills from the map values, so rows can change places after any add or remove.
     */
    private void setData() {
        data.clear();
        data.addAll(participantsBeanMap.values());
        notifyDataSetChanged();
    }

    public void addAll(List<BroadCastParticipantsBean> broadCastParticipantsBeanList) {
        try {
            // If the loop throws partway, the entries already put stay in the map but the refresh
            // is skipped, so they show only after a later change.
            for (BroadCastParticipantsBean broadCastParticipantsBean : broadCastParticipantsBeanList) {
                participantsBeanMap.put(broadCastParticipantsBean.getUserID(), broadCastParticipantsBean);
            }
            setData();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void addData(BroadCastParticipantsBean broadCastParticipantsBean) {
        try {
            participantsBeanMap.put(broadCastParticipantsBean.getUserID(), broadCastParticipantsBean);
            setData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeData(String userId) {
        try {
            // Removing an id that is not present leaves the map unchanged but still refreshes the
            // list.
            participantsBeanMap.remove(userId);
            setData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bind(data.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.horiz_viewers_repeat_item, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one view type, so all rows share the same holder layout.
        return 1;
    }

    public int getViewersCount() {
        return participantsBeanMap.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView imgPic;
        public final ImageView profilFrame;

        public ViewHolder(View view) {
            super(view);
            imgPic = view.findViewById(R.id.imgPic);
            profilFrame = view.findViewById(R.id.viewFrameIV);
        }

        public void bind(final BroadCastParticipantsBean item, final int position) {
            String levelStatus = "";
            // For a null item the picture and frame are left as they were and only the click
            // listener is set.
            if (item != null) {
                try {
                    // A failed load shows defaultplaceholder in place of the user picture.
                    Picasso.get().load(item.getUser_pic()).error(R.drawable.defaultplaceholder).into(imgPic);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                levelStatus = item.getCrownName();
                int level = item.getUserLevel();

                try {
                    // A crown name takes priority over the level frame, and the literal text
                    // "null" counts as no crown.
                    if (levelStatus != null && !levelStatus.equals("") && !levelStatus.equals("null")) {

                        // Crown frames are looked up as drawables by name
                        profilFrame.setImageResource(context.getResources().getIdentifier(levelStatus, "drawable", context.getPackageName()));

                    } else {

                        try {
                            Drawable drawable = getLevelFrame(level);
                            // When no level frame applies, the frame is cleared, so a recycled
                            // view does not keep the previous viewer's frame.
                            profilFrame.setImageDrawable(drawable);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The listener is replaced on every bind and reports the item and the position
            // captured here.
            itemView.setOnClickListener(v -> {
                if (listener != null)
                    listener.onItemSelected(item, position);
            });
        }
    }
}
