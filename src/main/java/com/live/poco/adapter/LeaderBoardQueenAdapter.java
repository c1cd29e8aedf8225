/*
 * Feeds a leaderboard RecyclerView with two row types: adapter position 0 becomes a podium header
 * built from the top-three list, and each later position becomes a ranked row built from the full
 * list at that same index. The row count comes from the full list alone, so the header takes the
 * slot of that list's first entry and appears only when the full list is non-empty. Coin labels
 * start in the form given by Utils.formatToKD and switch to the raw value on tap. The podium slots
 * keep their toggle state in adapter fields shared by every bind. Binding runs inside a try block
 * whose catch does nothing, so an exception stops the rest of that bind and the holder keeps
 * whatever it showed before.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.live.poco.R;
import com.live.poco.apiV2.models.leaderBoard.AllList;
import com.live.poco.apiV2.models.leaderBoard.Top3;
import com.live.poco.utils.Utils;

import java.util.List;

public class LeaderBoardQueenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; only
     * position 0 maps to ROW_TOP.
     */
    private static final int ROW_TOP = 0;
    private static final int ROW_BOTTOM_LIST = 1;

    /**
     * Full ranking; its size is the item count, and positions 1 and up read their row from it by
     * adapter index.
     */
    private List<AllList> allListsLeaderBoardLists;
    /**
     * Podium entries read by index 0, 1 and 2 only; entries past the third are never shown.
     */
    private List<Top3> top3LeaderBoardLists;
    private int width;

    // Tapping a coin label toggles between the full and the abbreviated value
    private boolean position1Tap = false, position2Tap = false, position3Tap = false, position4Tap = false;
    /**
     * Context used for every Glide image load during binding.
     */
    Context context;

    /**
     * Keeps the given list references as they are, so both must be non-null: getItemCount and
     * binding call size on them directly.
     */
    public LeaderBoardQueenAdapter(List<AllList> allListsLeaderBoardLists,
                                   List<Top3> top3LeaderBoardLists, Context context) {
        this.allListsLeaderBoardLists = allListsLeaderBoardLists;
        this.top3LeaderBoardLists = top3LeaderBoardLists;
        this.context = context;
    }

    /**
     * Picks the branch by holder class rather than by view type; the header branch also requires
     * position 0, which getItemViewType already pairs with TopPositionViewHolder. Click listeners
     * are set again on each bind, so they capture the entries and views of the current binding.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        try {
            // Fetched for both branches although only list rows use it; for position 0 the header
            // ignores it. An empty full list never reaches here, because getItemCount then returns
            // 0.
            AllList leaderBoardListAll = allListsLeaderBoardLists.get(position);

            if (holder instanceof TopPositionViewHolder && position == 0) {
                TopPositionViewHolder myViewHolder = (TopPositionViewHolder) holder;
                // With no podium entries the whole header collapses; the second and third slot
                // visibility is left as it was.
                if (top3LeaderBoardLists.size() == 0) {
                    myViewHolder.topLayout.setVisibility(View.GONE);
                    myViewHolder.bottomLayout.setVisibility(View.GONE);
                } else {
                    myViewHolder.topLayout.setVisibility(View.VISIBLE);
                    myViewHolder.bottomLayout.setVisibility(View.VISIBLE);

                    // Slots are filled in order; with one entry only the first is bound, and the
                    // two checks below hide the other slots.
                    if (top3LeaderBoardLists.size() >= 1) {
                        Top3 position1 = top3LeaderBoardLists.get(0);
                        myViewHolder.leaderBoardActivity1stPositionNameTV.setText(position1.getFirstName() + " " + position1.getLastName());
                        // The winner's avatar uses the avatar placeholder and no crop, unlike the
                        // two other slots.
                        Glide.with(context)
                                .load(position1.getProfilePic())
                                .placeholder(R.drawable.ic_avatar)
                                .error(R.drawable.ic_avatar)

                                .into(myViewHolder.leaderBoardActivity1stPositionIV);

                        // Each bind writes the formatted form without reading position1Tap; if the
                        // flag is still true from an earlier tap, the next tap takes the else
                        // branch and writes the formatted form again, and only the tap after that
                        // shows the raw value.
                        myViewHolder.leaderBoardActivity1stPositionCoinTV.setText(Utils.formatToKD(position1.getGiftcoin().longValue()));

                        // The tap flags belong to the adapter, not to a holder, so the toggle
                        // state outlives rebinding. For list rows, each tap starts from the text
                        // that the tapped row currently shows.
                        myViewHolder.leaderBoardActivity1stPositionCoinTV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if (!position1Tap) {
                                    // Raw form is the boxed coin value's text plus a trailing
                                    // space, e.g. 12500 becomes "12500 ".
                                    myViewHolder.leaderBoardActivity1stPositionCoinTV.setText(position1.getGiftcoin() + " ");
                                    position1Tap = true;
                                } else {
                                    myViewHolder.leaderBoardActivity1stPositionCoinTV.setText(Utils.formatToKD(position1.getGiftcoin().longValue()));
                                    position1Tap = false;
                                }
                            }

                        });
                    }


                    // Second place is bound the same way as first, but its image is center-cropped
                    // and uses the default placeholder.
                    if (top3LeaderBoardLists.size() >= 2) {
                        Top3 position2 = top3LeaderBoardLists.get(1);
                        myViewHolder.leaderBoardActivity2ndPositionNameTV.setText(position2.getFirstName() + " " + position2.getLastName());
                        myViewHolder.leaderBoardActivity2ndPositionCoinTV.setText(Utils.formatToKD(position2.getGiftcoin().longValue()));
                        myViewHolder.leaderBoardActivity2ndPositionCoinTV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!position2Tap) {
                                    myViewHolder.leaderBoardActivity2ndPositionCoinTV.setText(position2.getGiftcoin() + " ");
                                    position2Tap = true;
                                } else {
                                    myViewHolder.leaderBoardActivity2ndPositionCoinTV.setText(Utils.formatToKD(position2.getGiftcoin().longValue()));
                                    position2Tap = false;
                                }
                            }
                        });
                        Glide.with(context)
                                .load(position2.getProfilePic())
                                .placeholder(R.drawable.defaultplaceholder)
                                .error(R.drawable.defaultplaceholder)
                                .centerCrop()
                                .into(myViewHolder.leaderBoardActivity2ndPositionIV);
                        // The second slot is made visible only here. With fewer than two entries,
                        // it is hidden.
                        myViewHolder.secondContainer.setVisibility(View.VISIBLE);
                        myViewHolder.secondLabelContainer.setVisibility(View.VISIBLE);


                    } else {
                        myViewHolder.secondContainer.setVisibility(View.GONE);
                        myViewHolder.secondLabelContainer.setVisibility(View.GONE);
                    }
                    // Third place follows the second-place pattern: it is bound and shown only
                    // when at least three entries exist, otherwise both of its containers are
                    // hidden.
                    if (top3LeaderBoardLists.size() >= 3) {
                        Top3 position3 = top3LeaderBoardLists.get(2);
                        myViewHolder.leaderBoardActivity3rdPositionNameTV.setText(position3.getFirstName() + " " + position3.getLastName());

                        myViewHolder.leaderBoardActivity3rdPositionCoinTV.setText(Utils.formatToKD(position3.getGiftcoin().longValue()));
                        myViewHolder.leaderBoardActivity3rdPositionCoinTV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!position3Tap) {
                                    myViewHolder.leaderBoardActivity3rdPositionCoinTV.setText(position3.getGiftcoin() + " ");
                                    position3Tap = true;
                                } else {
                                    myViewHolder.leaderBoardActivity3rdPositionCoinTV.setText(Utils.formatToKD(position3.getGiftcoin().longValue()));
                                    position3Tap = false;
                                }
                            }
                        });
                        Glide.with(context)
                                .load(position3.getProfilePic())
                                .placeholder(R.drawable.defaultplaceholder)
                                .error(R.drawable.defaultplaceholder)
                                .centerCrop()
                                .into(myViewHolder.leaderBoardActivity3rdPositionIV);
                        myViewHolder.thirdContainer.setVisibility(View.VISIBLE);
                        myViewHolder.thirdLabelContainer.setVisibility(View.VISIBLE);
                    } else {
                        myViewHolder.thirdContainer.setVisibility(View.GONE);
                        myViewHolder.thirdLabelContainer.setVisibility(View.GONE);
                    }
                }

            } else if (holder instanceof ListPositionViewHolder) {
                // List rows show the rank stored in the entry, not the adapter index; appending an
                // empty string turns that rank into text.
                ListPositionViewHolder myViewHolder = (ListPositionViewHolder) holder;
                myViewHolder.leaderBoardActivityPositionTV.setText(leaderBoardListAll.getPosition() + "");
                myViewHolder.leaderBoardActivityNameTV.setText(leaderBoardListAll.getFirstName() + " " + leaderBoardListAll.getLastName());
                myViewHolder.leaderBoardActivityCoinTV.setText(Utils.formatToKD(leaderBoardListAll.getGiftcoin().longValue()));

                myViewHolder.leaderBoardActivityCoinTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Chooses the branch from the text now shown. With the formatted label,
                        // the comparison against e.g. "12500 " fails and the raw value is shown;
                        // the next tap matches and restores the formatted form. A bind always
                        // starts the row in the formatted form.
                        if (!myViewHolder.leaderBoardActivityCoinTV.getText().toString().equals(leaderBoardListAll.getGiftcoin() + " ")) {
                            myViewHolder.leaderBoardActivityCoinTV.setText(leaderBoardListAll.getGiftcoin() + " ");
                            position4Tap = true;
                        } else {
                            myViewHolder.leaderBoardActivityCoinTV.setText(Utils.formatToKD(leaderBoardListAll.getGiftcoin().longValue()));
                            position4Tap = false;
                        }
                    }
                });
                // Row avatars load without a crop and use the default placeholder both while
                // loading and on error.
                Glide.with(context)
                        .load(leaderBoardListAll.getProfilePic())
                        .placeholder(R.drawable.defaultplaceholder)
                        .error(R.drawable.defaultplaceholder)
                        .into(myViewHolder.leaderBoardActivityProfileImage);
            }
        } catch (Exception e) {

        }


    }

    /**
     * ROW_TOP inflates the podium layout; the default branch serves ROW_BOTTOM_LIST and any other
     * code.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case ROW_TOP:
                return new TopPositionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_new_leaderboard_position, parent, false));

            default:
                return new ListPositionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_new_leaderboard_list, parent, false));
        }
    }

    /**
     * Counts the full list only: n entries give the header plus n - 1 ranked rows, and an empty
     * full list shows nothing even when podium entries exist.
     */
    @Override
    public int getItemCount() {
        return allListsLeaderBoardLists.size();
    }

    /**
     * Holds the header's views, looked up once when the holder is created so that binding only
     * sets content and visibility.
     */
    public class TopPositionViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout topLayout;
        private final LinearLayout bottomLayout;

        private final ImageView leaderBoardActivity2ndPositionIV;
        private final ImageView leaderBoardActivity1stPositionIV;
        private final ImageView leaderBoardActivity3rdPositionIV;
        private final TextView leaderBoardActivity2ndPositionNameTV;
        private final TextView leaderBoardActivity1stPositionNameTV;
        private final TextView leaderBoardActivity3rdPositionNameTV;
        private final TextView leaderBoardActivity2ndPositionCoinTV;
        private final TextView leaderBoardActivity1stPositionCoinTV;
        private final TextView leaderBoardActivity3rdPositionCoinTV;
        private final FrameLayout secondContainer;
        private final LinearLayout secondLabelContainer;
        private final FrameLayout thirdContainer;
        private final LinearLayout thirdLabelContainer;

        public TopPositionViewHolder(View itemView) {
            super(itemView);

            topLayout = itemView.findViewById(R.id.leaderBoardActivityTopViewLinearLayout);
            bottomLayout = itemView.findViewById(R.id.leaderBoardActivityBottomViewLinearLayout);

            secondContainer = itemView.findViewById(R.id.rowLeaderboradSecondContainer);
            thirdContainer = itemView.findViewById(R.id.rowLeaderboradThirdContainer);
            secondLabelContainer = itemView.findViewById(R.id.rowLeaderboradSecondLabelLinear);
            thirdLabelContainer = itemView.findViewById(R.id.rowLeaderboradThirdLabelLinear);

            leaderBoardActivity1stPositionIV = itemView.findViewById(R.id.leaderBoardActivity1stPositionIV);
            leaderBoardActivity2ndPositionIV = itemView.findViewById(R.id.leaderBoardActivity2ndPositionIV);
            leaderBoardActivity3rdPositionIV = itemView.findViewById(R.id.leaderBoardActivity3rdPositionIV);
            leaderBoardActivity2ndPositionNameTV = itemView.findViewById(R.id.leaderBoardActivity2ndPositionNameTV);
            leaderBoardActivity1stPositionNameTV = itemView.findViewById(R.id.leaderBoardActivity1stPositionNameTV);
            leaderBoardActivity3rdPositionNameTV = itemView.findViewById(R.id.leaderBoardActivity3rdPositionNameTV);
            leaderBoardActivity2ndPositionCoinTV = itemView.findViewById(R.id.leaderBoardActivity2ndPositionCoinTV);
            leaderBoardActivity1stPositionCoinTV = itemView.findViewById(R.id.leaderBoardActivity1stPositionCoinTV);
            leaderBoardActivity3rdPositionCoinTV = itemView.findViewById(R.id.leaderBoardActivity3rdPositionCoinTV);

        }
    }

    /**
     * Holds one ranked row's rank, name, coin label and avatar views, looked up once per holder.
     */
    public class ListPositionViewHolder extends RecyclerView.ViewHolder {
        private TextView leaderBoardActivityPositionTV, leaderBoardActivityNameTV, leaderBoardActivityCoinTV;
        private ImageView leaderBoardActivityProfileImage;
        private LinearLayout rootLayout;

        public ListPositionViewHolder(View itemView) {
            super(itemView);
            leaderBoardActivityPositionTV = itemView.findViewById(R.id.leaderBoardActivityPositionTV);
            leaderBoardActivityNameTV = itemView.findViewById(R.id.leaderBoardActivityNameTV);
            leaderBoardActivityCoinTV = itemView.findViewById(R.id.leaderBoardActivityCoinTV);
            leaderBoardActivityProfileImage = itemView.findViewById(R.id.leaderBoardActivityProfileImage);
            rootLayout = itemView.findViewById(R.id.rootLayout);
            rootLayout = itemView.findViewById(R.id.leader_item_layout);

        }
    }


    /**
     * Delegates to positionToItemType, so the type depends only on the adapter position and not on
     * the data.
     */
    @Override
    public int getItemViewType(int position) {
        return positionToItemType(position);
    }

    /**
     * Position 0 maps to ROW_TOP and every other position to ROW_BOTTOM_LIST.
     */
    private int positionToItemType(int position) {
        switch (position) {
            case 0:
                return ROW_TOP;
            default:
                return ROW_BOTTOM_LIST;
        }
    }
}
