/*
 * Renders a live-stream chat feed in a RecyclerView with four row kinds: a rules row, action
 * notices, gift messages and ordinary comments. Position 0 is always the rules row. Every other
 * row's kind comes from its ViewerChatBean in getItemViewType, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder builds an HTML string for each row, converts it to a
 * SpannableString and indents its first line so the text flows past the level badge. It measures
 * the badge views with getViewWidth to size that indent. Tapping a comment or gift row sends the
 * sender's user id to the ItemSelectListener.
 */
package com.live.poco.agora.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.live.poco.R;
import com.live.poco.agora.rtm.RTMUtil;
import com.live.poco.interfaces.ItemSelectListener;
import com.live.poco.interfaces.SingleClickListener;
import com.live.poco.model.BroadCastParticipantsBean;
import com.live.poco.model.ViewerChatBean;
import com.live.poco.utils.MyLeadingMarginSpan2;
import com.live.poco.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AgoraViewerChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder; the two methods must agree
     * on them.
     */
    private static final int ROW_RULE = 0;
    private static final int ROW_DEFAULT = 1;
    private static final int ROW_GIFT = 2;
    private static final int ACTION_ROW = 4;
    /**
     * Backing list for the adapter, read by position in getItemViewType and onBindViewHolder and
     * appended to by addData.
     */
    private List<ViewerChatBean> viewerChatBeans;
    private AppCompatActivity appCompatActivity;
    private Context mContext;
    private ItemSelectListener<BroadCastParticipantsBean> itemSelectListener;
    /**
     * Name and comment colors for the current comment row. onBindViewHolder reassigns both on
     * every comment bind before it uses them, so a value from one row never carries over to the
     * next.
     */
    String nameColor = "#ffffff";
    String commentColor = "#FFD04A";

    String msg;
    private int width;

    /**
     * The activity is used to resolve level and reward-tag drawables through Utils, and mContext
     * resolves the entered-live string.
     */
    public AgoraViewerChatAdapter(AppCompatActivity appCompatActivity, ItemSelectListener<BroadCastParticipantsBean> itemSelectListener, Context mContext) {
        this.appCompatActivity = appCompatActivity;
        this.itemSelectListener = itemSelectListener;
        this.mContext = mContext;
        viewerChatBeans = new ArrayList<>();
    }

    // Measures the view's wrap-content width, bounded by the screen width.
    public static int getViewWidth(View view) {
        // Measures the view against the screen width as an AT_MOST limit, with an unspecified
        // height. This gives a usable width even when the view has not been laid out yet, such as
        // during bind.
        WindowManager windowManager = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    /**
     * Appends one message and refreshes the whole list rather than notifying a single insert.
     */
    public void addData(ViewerChatBean viewerChatBean) {
        this.viewerChatBeans.add(viewerChatBean);
        notifyDataSetChanged();
    }

    private int finalHeight;
    private int finalWidth;

    @Override
    public int getItemViewType(int position) {
        // The first position is the rules row whatever its bean contains. After that, a comment id
        // of "1" (matched case-insensitively) wins over the gift flag, so a gift bean with that id
        // still shows as an action row.
        if (position == 0) return ROW_RULE;
        else
            if (viewerChatBeans.get(position).getCommentId().equalsIgnoreCase("1")) return ACTION_ROW;
            else if (viewerChatBeans.get(position).isGiftMessage()) return ROW_GIFT;
            else return ROW_DEFAULT;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
                                 @SuppressLint("RecyclerView") final int position) {
        // Any exception during bind is printed and swallowed, so a bad bean leaves that row only
        // partly bound instead of crashing the list. An action row with malformed JSON is one
        // example.
        try {
            ViewerChatBean datas = viewerChatBeans.get(position);
            if (holder instanceof ViewHolderComment) {
                ViewHolderComment mViewHolder = (ViewHolderComment) holder;
                int level = datas.getLevel();
                mViewHolder.levelLayout.setBackground(Utils.getLevelBackground(appCompatActivity, level));
                mViewHolder.leveltxt.setText(String.valueOf(level));
                mViewHolder.levelImage.setBackground(Utils.getLevelImage(appCompatActivity, level));
                mViewHolder.dailyWeeklyTagImage.setBackground(Utils.getDailyWeeklyTag(appCompatActivity, datas.getRewardTag()));
                String entered_live = mContext.getString(R.string.entered_live);
                // A comment equal to the localized entered-live text gets its own color pair
                // whatever the level. Other comments pick a color pair by level band. For example,
                // level 20 falls in 16–50. Levels below 1 or above 500 take the final else.
                if (datas.getComment().trim().equals(entered_live)) {
                    nameColor = "#D5D5D5";
                    commentColor = "#00FFD8";
                } else
                    if (level >= 1 && level <= 15) {
                        nameColor = "#D5D5D5";
                        commentColor = "#FFFFFF";
                    } else if (level >= 16 && level <= 50) {
                        nameColor = "#FF90AA";
                        commentColor = "#FFFFFF";
                    } else if (level >= 51 && level <= 75) {
                        nameColor = "#EB6100";
                        commentColor = "#FFFFFF";
                    } else if (level >= 76 && level <= 100) {
                        nameColor = "#D1403E";
                        commentColor = "#FFFFFF";
                    } else if (level >= 101 && level <= 125) {
                        nameColor = "#FF2BA0";
                        commentColor = "#FFFFFF";
                    } else if (level >= 126 && level <= 150) {
                        nameColor = "#AD2CF4";
                        commentColor = "#FFFFFF";
                    } else if (level >= 151 && level <= 200) {
                        nameColor = "#D81AF4";
                        commentColor = "#FFFFFF";
                    } else if (level >= 201 && level <= 250) {
                        nameColor = "#418EFF";
                        commentColor = "#FFFFFF";
                    } else if (level >= 251 && level <= 275) {
                        nameColor = "#3734E4";
                        commentColor = "#FFFFFF";
                    } else if (level >= 276 && level <= 300) {
                        nameColor = "#B261FF";
                        commentColor = "#FFFFFF";
                    } else if (level >= 301 && level <= 350) {
                        nameColor = "#6600C0";
                        commentColor = "#FFFFFF";
                    } else if (level >= 351 && level <= 400) {
                        nameColor = "#F90241";
                        commentColor = "#FFFFFF";
                    } else if (level >= 401 && level <= 450) {
                        nameColor = "#FFCF0E";
                        commentColor = "#FFFFFF";
                    } else if (level >= 451 && level <= 500) {
                        nameColor = "#FF9500";
                        commentColor = "#FFFFFF";
                    } else {
                        nameColor = "#D5D5D5";
                        commentColor = "#FFFFFF";
                    }

                // The level of the bean, the row holder's level icon and the reward-tag view
                // together decide the first-line indent inside setMultiTextWithImage2.
                setMultiTextWithImage2(datas, mViewHolder.lvlTagImage, mViewHolder.txtTitle, mViewHolder.levelLayout,
                        mViewHolder.dailyWeeklyTagImage,
                        getColoredSpanned((datas.getUsername() + " : "), datas.getComment(), nameColor, commentColor),
                        mViewHolder.rootChat, mViewHolder.shimmerFrameLayout);

                // The listener captures the position passed to this bind call. It reports only a
                // bean carrying the sender's user id, not the whole chat message.
                mViewHolder.rootView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void performClick(View v) {
                        BroadCastParticipantsBean participantsModel = new BroadCastParticipantsBean();
                        participantsModel.setUserID(datas.getUserId());
                        itemSelectListener.onItemSelected(participantsModel, position);

                    }
                });
            } else if (holder instanceof ViewHolderGift) {

                ViewHolderGift mViewHolder = (ViewHolderGift) holder;
                int level = datas.getLevel();
                mViewHolder.levelLayout.setBackground(Utils.getLevelBackground(appCompatActivity, level));
                mViewHolder.leveltxt.setText(String.valueOf(level));
                mViewHolder.levelImage.setBackground(Utils.getLevelImage(appCompatActivity, level));
                mViewHolder.dailyWeeklyTagImage.setBackground(Utils.getDailyWeeklyTag(appCompatActivity, datas.getRewardTag()));

                // Gift rows use a fixed color pair and pass no shimmer. setMultiTextWithImage2
                // leaves the shimmer alone on its gift branch.
                setMultiTextWithImage2(datas, mViewHolder.lvlTagImage, mViewHolder.txtTitle, mViewHolder.levelLayout,
                        mViewHolder.dailyWeeklyTagImage,
                        getColoredSpanned((datas.getUsername() + " : "), datas.getComment(), "#D5D5D5", "#FFD500"),
                        mViewHolder.rootLinear, null);

                mViewHolder.rootView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void performClick(View v) {
                        BroadCastParticipantsBean participantsModel = new BroadCastParticipantsBean();
                        participantsModel.setUserID(datas.getUserId());
                        itemSelectListener.onItemSelected(participantsModel, position);

                    }
                });
            } else if (holder instanceof ViewHolderAction) {
                ViewHolderAction viewHolderAction = (ViewHolderAction) holder;
                // The comment text of an action row is itself JSON. RTMUtil extracts the inner
                // action object, and a missing "userName", "msg" or "guestName" key makes
                // getString throw, which the outer catch absorbs.
                JSONObject actionMessage = RTMUtil.INSTANCE.getActionMessage(new JSONObject(datas.getComment()));
                if (actionMessage != null) {

                    // The markup follows the same layout as getColoredSpanned: a leading "a" in
                    // its own font tag, then the bold user name, then the message followed by the
                    // guest name. Every value taken from the JSON is HTML-encoded first.
                    String msg = "<font opacity:.0><strong>" + "a" + "</strong></font>" + "<font color=#00FFD8><strong>" +
                            htmlText(actionMessage.getString("userName")) + "</strong></font>" +
                            " <font color=#FFFFFF><span>" + htmlText(actionMessage.getString("msg")) + " " + htmlText(actionMessage.getString("guestName")) + "</span></font>";
                    SpannableString spannable = new SpannableString(Html.fromHtml(msg));
                    // The indent is zero because action rows have no level badge to flow around.
                    spannable.setSpan(new MyLeadingMarginSpan2(1, 0), 0, spannable.length(), 0);
                    viewHolderAction.txtTitle.setText(spannable);
                }
            } else if (holder instanceof ViewHolderRules) {
                ViewHolderRules viewHolderRules = (ViewHolderRules) holder;
                viewHolderRules.txtRules.setText(datas.getComment());

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than rules, action or gift, including ROW_DEFAULT, falls through to the
        // comment layout.
        if (viewType == ROW_RULE) {
            return new ViewHolderRules(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.viewer_chat_rules_item, parent, false));
        } else if (viewType == ACTION_ROW) {
            return new ViewHolderAction(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.viewer_chat_action_item, parent, false));
        } if (viewType == ROW_GIFT) {
            return new ViewHolderGift(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.viewer_chat_gift_item, parent, false));
        }
        else {
            return new ViewHolderComment(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.viewer_chat_repeat_item, parent, false));
        }

    }

    /**
     * Same background, shimmer and indent logic as setMultiTextWithImage2, but it takes the level
     * and flags as separate arguments. It has no reward-tag indent. isPrivate and isGift are
     * Boolean objects unboxed here, so a null throws into the catch.
     */
    public void setMultiTextWithImage(ImageView lvlTagImage, TextView txtTitle, ConstraintLayout levelLayout,
                                      LinearLayout dailyWeeklyTagImage, String msg, int level, Boolean isPrivate,
                                      RelativeLayout rootBackground, Boolean isGift, ShimmerFrameLayout shimmer) {
        try {
            if (isPrivate) {
                rootBackground.setBackground(ContextCompat.getDrawable(rootBackground.getContext(), R.drawable.private_msg_row_bg));
                shimmer.showShimmer(true);
                shimmer.startShimmer();
            } else if (isGift) {

                // Gift background by level band. Levels under 31 and 86–100 get the plain comment
                // background.
                if (level >= 31 && level <= 50) {
                    rootBackground.setBackground(ContextCompat.getDrawable(rootBackground.getContext(), R.drawable.chat_gift));
                } else if (level >= 51 && level <= 85) {
                    rootBackground.setBackground(ContextCompat.getDrawable(rootBackground.getContext(), R.drawable.chat_gift_lvl2));
                } else if (level >= 101 && level <= 500) {
                    rootBackground.setBackground(ContextCompat.getDrawable(rootBackground.getContext(), R.drawable.chat_gift_lvl3));
                } else {
                    rootBackground.setBackground(ContextCompat.getDrawable(rootBackground.getContext(), R.drawable.chat_comment));
                }
                shimmer.hideShimmer();
                shimmer.stopShimmer();
            } else {
                rootBackground.setBackground(ContextCompat.getDrawable(rootBackground.getContext(), R.drawable.chat_comment));
                shimmer.hideShimmer();
                shimmer.stopShimmer();
            }
            lvlTagImage.setImageDrawable(Utils.getLevelTagImage(appCompatActivity, level));
            // First line is indented so the text starts after the level badge.
            int left_margin;
            // From level 16 up, the indent is the level-tag icon's intrinsic width plus the
            // measured badge width. Below 16, it is the badge width plus 5. Ten is then subtracted
            // in both cases. For example, a 60 px badge at level 10 gives 60 + 5 − 10 = 55.
            if (level >= 16) {
                left_margin = lvlTagImage.getDrawable().getIntrinsicWidth() + AgoraViewerChatAdapter.getViewWidth(levelLayout);

            } else {
                left_margin = AgoraViewerChatAdapter.getViewWidth(levelLayout) + 5;
            }
            left_margin = left_margin - 10;
            Spanned result = Html.fromHtml(msg);
            SpannableString spannable = new SpannableString(result);
            // MyLeadingMarginSpan2 is given 1 and the computed margin over the whole text,
            // matching the one-line indent described above.
            spannable.setSpan(new MyLeadingMarginSpan2(1, left_margin), 0, spannable.length(), 0);
            txtTitle.setText(spannable);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Styles one comment or gift row from its bean: row background, shimmer state, level-tag icon,
     * and a first-line indent so the HTML text starts beside the badges. Exceptions are printed
     * and swallowed.
     */
    public void setMultiTextWithImage2(ViewerChatBean datas, ImageView lvlTagImage, TextView txtTitle, ConstraintLayout levelLayout,
                                       LinearLayout dailyWeeklyTagImage, String msg, RelativeLayout rootBackground, ShimmerFrameLayout shimmer) {
        try {
            // A private message gets the private background and a running shimmer. A shimmer
            // argument is needed on this path.
            if (datas.isPrivateMessage()) {
                rootBackground.setBackground(ContextCompat.getDrawable(rootBackground.getContext(), R.drawable.private_msg_row_bg));
                shimmer.showShimmer(true);
                shimmer.startShimmer();
            } else if (datas.isGiftMessage()) {

                // The gift branch sets only the background and never touches the shimmer, so a
                // null shimmer is accepted here. The level bands match setMultiTextWithImage.
                if (datas.getLevel() >= 31 && datas.getLevel() <= 50) {
                    rootBackground.setBackground(ContextCompat.getDrawable(rootBackground.getContext(), R.drawable.chat_gift));
                } else if (datas.getLevel() >= 51 && datas.getLevel() <= 85) {
                    rootBackground.setBackground(ContextCompat.getDrawable(rootBackground.getContext(), R.drawable.chat_gift_lvl2));
                } else if (datas.getLevel() >= 101 && datas.getLevel() <= 500) {
                    rootBackground.setBackground(ContextCompat.getDrawable(rootBackground.getContext(), R.drawable.chat_gift_lvl3));
                } else {
                    rootBackground.setBackground(ContextCompat.getDrawable(rootBackground.getContext(), R.drawable.chat_comment));
                }
            } else {
                rootBackground.setBackground(ContextCompat.getDrawable(rootBackground.getContext(), R.drawable.chat_comment));
                shimmer.hideShimmer();
                shimmer.stopShimmer();
            }
            lvlTagImage.setImageDrawable(Utils.getLevelTagImage(appCompatActivity, datas.getLevel()));

            // Extra indent for the daily/weekly reward tag, if any.
            int tab = 0;
            // The reward-tag width joins the indent only when the tag string is non-null and
            // non-empty.
            if (!(datas.getRewardTag() == null || datas.getRewardTag().length() <= 0)) {
                tab = AgoraViewerChatAdapter.getViewWidth(dailyWeeklyTagImage);
            }

            // Example: level 20 with a 40 px tag icon, a 60 px badge and a 30 px reward tag gives
            // 40 + 60 + 30 − 10 = 120. At level 10 the icon is left out and 5 is added instead.
            int left_margin = datas.getLevel() >= 16 ? lvlTagImage.getDrawable().getIntrinsicWidth() + AgoraViewerChatAdapter.getViewWidth(levelLayout) + tab :
                    AgoraViewerChatAdapter.getViewWidth(levelLayout) + tab + 5;
            left_margin = left_margin - 10;
            Spanned result = Html.fromHtml(msg);
            SpannableString spannable = new SpannableString(result);
            spannable.setSpan(new MyLeadingMarginSpan2(1, left_margin), 0, spannable.length(), 0);
            txtTitle.setText(spannable);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Builds the HTML for a chat line: a leading "a" in its own font tag, then the bold colored
     * name, then the colored comment. Name and comment are HTML-encoded, so markup typed by users
     * shows as text. The color strings are inserted raw.
     */
    private String getColoredSpanned(String text, String comment, String nameColor, String commentColor) {
        return "<font opacity:.0><strong>" + "a" + "</strong></font>" +
                "<font color=" + nameColor + "><strong>" + htmlText(text) + "</strong></font>" +
                " <font color=" + commentColor + "><span>" + htmlText(comment) + "</span></font>";

    }

    private static String htmlText(String value) {
        // String.valueOf turns a null value into the text "null" before encoding.
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Returns the live backing list. Changes made through it are not followed by any notify call.
     */
    public List<ViewerChatBean> getData() {
        return viewerChatBeans;
    }

    @Override
    public int getItemCount() {
        try {
            return viewerChatBeans.size();
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Holds the views of a comment row, looked up once. rootView is the whole item and acts as the
     * click target.
     */
    public class ViewHolderComment extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView txtTitle;
        private final ImageView lvlTagImage;
        private final LinearLayout dailyWeeklyTagImage;
        private final RelativeLayout rootChat;
        private final ConstraintLayout levelLayout;
        private final ImageView levelImage;
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final TextView leveltxt;

        public ViewHolderComment(View v) {
            super(v);
            this.rootView = v;
            this.txtTitle = v.findViewById(R.id.txtTitle);
            this.levelLayout = v.findViewById(R.id.rowChatContainerLevel);
            this.leveltxt = v.findViewById(R.id.rowChatTextViewLevel);
            this.levelImage = v.findViewById(R.id.rowChatImageViewLevel);
            this.rootChat = v.findViewById(R.id.rootChat);
            this.lvlTagImage = v.findViewById(R.id.rowChatLevelIcon);
            this.shimmerFrameLayout = v.findViewById(R.id.shimmer);
            this.dailyWeeklyTagImage = v.findViewById(R.id.dailyWeeklyTagImage);

        }

    }

    /**
     * Same views as the comment holder, minus the shimmer. rootLinear is the view whose background
     * setMultiTextWithImage2 changes.
     */
    public class ViewHolderGift extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView txtTitle;
        private final ImageView lvlTagImage;
        private final LinearLayout dailyWeeklyTagImage;
        private final RelativeLayout rootLinear;
        private final ConstraintLayout levelLayout;
        private final ImageView levelImage;
        private final TextView leveltxt;

        public ViewHolderGift(View v) {
            super(v);
            this.rootView = v;
            this.txtTitle = v.findViewById(R.id.txtTitle);
            this.txtTitle = v.findViewById(R.id.txtTitle);
            this.rootLinear = v.findViewById(R.id.rootLinear);
            this.lvlTagImage = v.findViewById(R.id.rowChatLevelIcon);
            this.levelLayout = v.findViewById(R.id.rowChatContainerLevel);
            this.leveltxt = v.findViewById(R.id.rowChatTextViewLevel);
            this.levelImage = v.findViewById(R.id.rowChatImageViewLevel);
            this.dailyWeeklyTagImage = v.findViewById(R.id.dailyWeeklyTagImage);

        }

    }

    /**
     * An action row needs only its message text view, which it finds under the msgTV id.
     */
    public static class ViewHolderAction extends RecyclerView.ViewHolder {
        private final View rootView;
        private final TextView txtTitle;

        public ViewHolderAction(View v) {
            super(v);
            this.rootView = v;
            this.txtTitle = v.findViewById(R.id.msgTV);
        }
    }

    public class ViewHolderRules extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView txtRules;

        /**
         * Unlike the other holders, rootView here is a child found by the rootView id rather than
         * the inflated item itself.
         */
        public ViewHolderRules(View v) {
            super(v);
            this.rootView = v.findViewById(R.id.rootView);
            this.txtRules = v.findViewById(R.id.txtRules);
        }

    }

}
