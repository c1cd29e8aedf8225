/*
 * Binds a three-place podium row to a Top3List: each position shows only when the list holds that
 * many entries, and it gets its name, picture and "N Win" text from the matching AllData entry.
 * Setters record what changed as bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings takes and clears those bits, then ORs in derived bits per place, so get(i) is
 * only called for an index the size check allowed. Each position has its own OnClickListener
 * callback, which passes the matching list entry to the click handler that is current at click
 * time.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.live.poco.BR;
import com.live.poco.R;
import com.live.poco.generated.callback.OnClickListener;
import com.live.poco.interfaces.LeaderboardClickListener;
import com.live.poco.remote.data.pkGlobalLeaderboard.AllData;
import com.live.poco.remote.data.pkGlobalLeaderboard.Top3List;
import com.live.poco.utils.BindingUtils;

import java.util.ArrayList;

public class RowPkTopThreeLeaderboardItemBindingImpl extends RowPkTopThreeLeaderboardItemBinding implements com.live.poco.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included bindings, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions get fixed slots 14 to 19 of the bindings array;
        // the private constructor hands the crown and pillar views in these slots to the base
        // class along with the bound views in slots 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leaderBoardActivityCrownPilar2, 14);
        sViewsWithIds.put(R.id.top2Crown, 15);
        sViewsWithIds.put(R.id.leaderBoardActivityCrownPilar1, 16);
        sViewsWithIds.put(R.id.top1Crown, 17);
        sViewsWithIds.put(R.id.leaderBoardActivityCrownPilar3, 18);
        sViewsWithIds.put(R.id.top3Crown, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root and fills a 20-slot array, one slot per view the binding keeps, so
     * every slot number cast below must match the layout mapping.
     */
    public RowPkTopThreeLeaderboardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RowPkTopThreeLeaderboardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked. Each cast picks a view by
        // its slot, and the order must match the base class constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Slot 1 is a LinearLayout that the base class does not expose; it is kept here so its
        // visibility can follow first place.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // mapBindings has already found these views, so their tags are cleared; setRootTag then
        // tags the root with this binding.
        this.mboundView1.setTag(null);
        this.position0.setTag(null);
        this.position1.setTag(null);
        this.position2.setTag(null);
        this.top1CoinTV.setTag(null);
        this.top1IV.setTag(null);
        this.top1NameTV.setTag(null);
        this.top2CoinTV.setTag(null);
        this.top2IV.setTag(null);
        this.top2NameTV.setTag(null);
        this.top3CoinTV.setTag(null);
        this.top3IV.setTag(null);
        this.top3NameTV.setTag(null);
        this.topThreeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // The callback objects are built once, each with the sourceId that
        // _internalCallbackOnClick switches on, and are attached only on a full rebind.
        mCallback4 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings sets every view and attaches the
        // click listeners.
        invalidateAll();
    }

    /**
     * Assigned once in the constructor; executeBindings attaches mCallback3 to position0,
     * mCallback2 to position1 and mCallback4 to position2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Replaces the flags with 0x8 instead of ORing into them; executeBindings treats 0x8 like a
     * new topthree (mask 0x9), and it is the only bit that makes it attach listeners. The all-ones
     * start value of mDirtyFlags is overwritten this way when the constructor calls this method.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while a setter or invalidateAll has left bits that executeBindings has not yet taken.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the generated BR id and returns false for any other id, so the caller knows
     * this layout has no such variable. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.topthree == variableId) {
            setTopthree((com.live.poco.remote.data.pkGlobalLeaderboard.Top3List) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.live.poco.interfaces.LeaderboardClickListener) variable);
        }
        else if (BR.Utils == variableId) {
            setUtils((com.live.poco.utils.Utils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the list, marks bit 0x1 so the next executeBindings recomputes every place, notifies
     * observers of this property and schedules a rebind. Passing null counts as an empty list,
     * which makes all three positions invisible.
     */
    @Override
    public void setTopthree(@Nullable com.live.poco.remote.data.pkGlobalLeaderboard.Top3List Topthree) {
        this.mTopthree = Topthree;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topthree);
        super.requestRebind();
    }

    /**
     * Only stores the value. executeBindings never reads mUtils, so no dirty bit or rebind
     * follows.
     */
    @Override
    public void setUtils(@Nullable com.live.poco.utils.Utils Utils) {
        this.mUtils = Utils;
    }
    /**
     * Marks bit 0x2, but no mask in executeBindings tests it. Clicks read mClickHandler when they
     * happen, so a new handler takes effect on the next click without the listeners being
     * reattached.
     */
    @Override
    public void setClickHandler(@Nullable com.live.poco.interfaces.LeaderboardClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works on a local copy of the flags. It first counts the list and picks per-place bits, then
     * reads only the entries those bits allow. Next it builds the display strings and blanks
     * absent places. Last, it pushes everything to the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A setter that runs during binding
        // then leaves fresh bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; every later step uses this snapshot of the field.
        Top3List topthree = mTopthree;
        ArrayList<AllData> top3ListTopthree = null;
        // Stays 0 when topthree or its list is null, so each place then counts as absent.
        int top3ListSize = 0;
        boolean hasFirst = false;
        boolean hasSecond = false;
        boolean hasThird = false;
        int firstVisibility = 0;
        int secondVisibility = 0;
        int thirdVisibility = 0;
        java.lang.String top1ProfilePic = null;
        boolean top1ProfilePicIsEmpty = false;
        java.lang.String top1Name = null;
        boolean top1NameIsEmpty = false;
        int top1WinCount = 0;
        boolean top1HasWins = false;
        java.lang.String top2ProfilePic = null;
        boolean top2ProfilePicIsEmpty = false;
        java.lang.String top2Name = null;
        boolean top2NameIsEmpty = false;
        int top2WinCount = 0;
        boolean top2HasWins = false;
        java.lang.String top3ProfilePic = null;
        boolean top3ProfilePicIsEmpty = false;
        java.lang.String top3Name = null;
        boolean top3NameIsEmpty = false;
        int top3WinCount = 0;
        boolean top3HasWins = false;
        java.lang.String top1ProfilePicText = null;
        java.lang.String top1NameText = null;
        java.lang.String top1WinText = null;
        java.lang.String top1CoinText = null;
        java.lang.String top2ProfilePicText = null;
        java.lang.String top2NameText = null;
        java.lang.String top2WinText = null;
        java.lang.String top2CoinText = null;
        java.lang.String top3ProfilePicText = null;
        java.lang.String top3NameText = null;
        java.lang.String top3WinText = null;
        java.lang.String top3CoinText = null;

        // Runs when topthree changed (0x1) or on a full rebind (0x8). For example, size 2 gives
        // hasFirst and hasSecond true and hasThird false.
        if ((dirtyFlags & 0x9L) != 0) {

                if (topthree != null) {
                    // read topthree.top3
                    top3ListTopthree = topthree.getTop3();
                }

                if (top3ListTopthree != null) {
                    // read topthree.top3.size()
                    top3ListSize = top3ListTopthree.size();
                }
            // read topthree.top3.size() > 2
            hasThird = (top3ListSize) > (2);
            // read topthree.top3.size() > 1
            hasSecond = (top3ListSize) > (1);
            // read topthree.top3.size() > 0
            hasFirst = (top3ListSize) > (0);
            // For each place, the present branch ORs in the bits that make the reads below fetch
            // that entry's picture, win count and name. The other branch ORs in bits that no read
            // mask tests. With size 2, get(2) is never called, so it cannot throw
            // IndexOutOfBoundsException.
            if((dirtyFlags & 0x9L) != 0) {
                if(hasThird) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x200000000000L;
                } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(hasSecond) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(hasFirst) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                }
            }

                // read topthree.top3.size() > 0 ? View.VISIBLE : View.INVISIBLE
                firstVisibility = ((hasFirst) ? (View.VISIBLE) : (View.INVISIBLE));
                // read topthree.top3.size() > 2 ? View.VISIBLE : View.INVISIBLE
                thirdVisibility = ((hasThird) ? (View.VISIBLE) : (View.INVISIBLE));
                // read topthree.top3.size() > 1 ? View.VISIBLE : View.INVISIBLE
                secondVisibility = ((hasSecond) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        // the bits set above decide which entries of top3 exist and get read
        if ((dirtyFlags & 0x202028202a20L) != 0) {

                // The entry bits can only come from the size checks above, so an entry is read
                // only at an index below the size counted there.
                if (topthree != null) {
                    // read topthree.top3
                    top3ListTopthree = topthree.getTop3();
                }

            // 0x8200800 joins first place's picture, name and win bits, so get(0) runs once and
            // the three reads below share its result.
            if ((dirtyFlags & 0x8200800L) != 0) {
                AllData top3Data0 = null;
                if (top3ListTopthree != null) {
                    // read topthree.top3.get(0)
                    top3Data0 = top3ListTopthree.get(0);
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    if (top3Data0 != null) {
                        // read topthree.top3.get(0).getProfile_pic()
                        top1ProfilePic = top3Data0.getProfile_pic();
                    }
                    // isEmpty is only called on a non-null picture. A null entry or null picture
                    // keeps the flag false, so null passes through to the text.
                    if (top1ProfilePic != null) {
                        // read topthree.top3.get(0).getProfile_pic().isEmpty()
                        top1ProfilePicIsEmpty = top1ProfilePic.isEmpty();
                    }
                    if((dirtyFlags & 0x800L) != 0) {
                        if(top1ProfilePicIsEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
                // A win count of 0 or below counts as no wins. For example, 5 becomes "5 Win"
                // further down, while 0 becomes an empty string.
                if ((dirtyFlags & 0x8000000L) != 0) {
                    if (top3Data0 != null) {
                        // read topthree.top3.get(0).getWin_count()
                        top1WinCount = top3Data0.getWin_count();
                    }
                    // read topthree.top3.get(0).getWin_count() > 0
                    top1HasWins = (top1WinCount) > (0);
                    if((dirtyFlags & 0x8000000L) != 0) {
                        if(top1HasWins) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                }
                // A null username is handled the same way as a null picture: the empty flag stays
                // false and null reaches the name text.
                if ((dirtyFlags & 0x200000L) != 0) {
                    if (top3Data0 != null) {
                        // read topthree.top3.get(0).getUsername()
                        top1Name = top3Data0.getUsername();
                    }
                    if (top1Name != null) {
                        // read topthree.top3.get(0).getUsername().isEmpty()
                        top1NameIsEmpty = top1Name.isEmpty();
                    }
                    if((dirtyFlags & 0x200000L) != 0) {
                        if(top1NameIsEmpty) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                }
            }

            // 0x2000000220 joins second place's win, name and picture bits around a single get(1).
            if ((dirtyFlags & 0x2000000220L) != 0) {
                AllData top3Data1 = null;
                if (top3ListTopthree != null) {
                    // read topthree.top3.get(1)
                    top3Data1 = top3ListTopthree.get(1);
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    if (top3Data1 != null) {
                        // read topthree.top3.get(1).getUsername()
                        top2Name = top3Data1.getUsername();
                    }
                    if (top2Name != null) {
                        // read topthree.top3.get(1).getUsername().isEmpty()
                        top2NameIsEmpty = top2Name.isEmpty();
                    }
                    if((dirtyFlags & 0x200L) != 0) {
                        if(top2NameIsEmpty) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    if (top3Data1 != null) {
                        // read topthree.top3.get(1).getWin_count()
                        top2WinCount = top3Data1.getWin_count();
                    }
                    // read topthree.top3.get(1).getWin_count() > 0
                    top2HasWins = (top2WinCount) > (0);
                    if((dirtyFlags & 0x20L) != 0) {
                        if(top2HasWins) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    if (top3Data1 != null) {
                        // read topthree.top3.get(1).getProfile_pic()
                        top2ProfilePic = top3Data1.getProfile_pic();
                    }
                    if (top2ProfilePic != null) {
                        // read topthree.top3.get(1).getProfile_pic().isEmpty()
                        top2ProfilePicIsEmpty = top2ProfilePic.isEmpty();
                    }
                    if((dirtyFlags & 0x2000000000L) != 0) {
                        if(top2ProfilePicIsEmpty) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }
            }

            // 0x200020002000 joins third place's picture, win and name bits around a single
            // get(2).
            if ((dirtyFlags & 0x200020002000L) != 0) {
                AllData top3Data2 = null;
                if (top3ListTopthree != null) {
                    // read topthree.top3.get(2)
                    top3Data2 = top3ListTopthree.get(2);
                }
                if ((dirtyFlags & 0x200000000000L) != 0) {
                    if (top3Data2 != null) {
                        // read topthree.top3.get(2).getUsername()
                        top3Name = top3Data2.getUsername();
                    }
                    if (top3Name != null) {
                        // read topthree.top3.get(2).getUsername().isEmpty()
                        top3NameIsEmpty = top3Name.isEmpty();
                    }
                    if((dirtyFlags & 0x200000000000L) != 0) {
                        if(top3NameIsEmpty) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x20000000L) != 0) {
                    if (top3Data2 != null) {
                        // read topthree.top3.get(2).getWin_count()
                        top3WinCount = top3Data2.getWin_count();
                    }
                    // read topthree.top3.get(2).getWin_count() > 0
                    top3HasWins = (top3WinCount) > (0);
                    if((dirtyFlags & 0x20000000L) != 0) {
                        if(top3HasWins) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    if (top3Data2 != null) {
                        // read topthree.top3.get(2).getProfile_pic()
                        top3ProfilePic = top3Data2.getProfile_pic();
                    }
                    if (top3ProfilePic != null) {
                        // read topthree.top3.get(2).getProfile_pic().isEmpty()
                        top3ProfilePicIsEmpty = top3ProfilePic.isEmpty();
                    }
                    if((dirtyFlags & 0x2000L) != 0) {
                        if(top3ProfilePicIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
            }
        }

        // The result equals the picture in every case, with null kept as null, because an empty
        // picture is replaced by the equal empty string.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read topthree.top3.get(2).getProfile_pic().isEmpty() ? "" : topthree.top3.get(2).getProfile_pic()
                top3ProfilePicText = ((top3ProfilePicIsEmpty) ? ("") : (top3ProfilePic));
        }
        // Built only when the count is above 0. For example, a count of 12 gives "12 Win".
        if ((dirtyFlags & 0x2000000L) != 0) {
                // read String.valueOf(topthree.top3.get(0).getWin_count()) + " Win"
                top1WinText = java.lang.String.valueOf(top1WinCount) + " Win";
        }
        if ((dirtyFlags & 0x800L) != 0) {
                // read topthree.top3.get(0).getProfile_pic().isEmpty() ? "" : topthree.top3.get(0).getProfile_pic()
                top1ProfilePicText = ((top1ProfilePicIsEmpty) ? ("") : (top1ProfilePic));
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
                // read topthree.top3.get(1).getProfile_pic().isEmpty() ? "" : topthree.top3.get(1).getProfile_pic()
                top2ProfilePicText = ((top2ProfilePicIsEmpty) ? ("") : (top2ProfilePic));
        }
        if ((dirtyFlags & 0x80000000L) != 0) {
                // read String.valueOf(topthree.top3.get(2).getWin_count()) + " Win"
                top3WinText = java.lang.String.valueOf(top3WinCount) + " Win";
        }
        if ((dirtyFlags & 0x200000000000L) != 0) {
                // read topthree.top3.get(2).getUsername().isEmpty() ? "" : topthree.top3.get(2).getUsername()
                top3NameText = ((top3NameIsEmpty) ? ("") : (top3Name));
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                // read topthree.top3.get(0).getUsername().isEmpty() ? "" : topthree.top3.get(0).getUsername()
                top1NameText = ((top1NameIsEmpty) ? ("") : (top1Name));
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // read topthree.top3.get(1).getUsername().isEmpty() ? "" : topthree.top3.get(1).getUsername()
                top2NameText = ((top2NameIsEmpty) ? ("") : (top2Name));
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
                // read String.valueOf(topthree.top3.get(1).getWin_count()) + " Win"
                top2WinText = java.lang.String.valueOf(top2WinCount) + " Win";
        }

        // Blanks the name and picture of each absent place, so a shorter list clears the texts
        // left from an earlier, longer one.
        if ((dirtyFlags & 0x9L) != 0) {
                top2NameText = ((hasSecond) ? (top2NameText) : (""));
                top1ProfilePicText = ((hasFirst) ? (top1ProfilePicText) : (""));
                top3ProfilePicText = ((hasThird) ? (top3ProfilePicText) : (""));
                top1NameText = ((hasFirst) ? (top1NameText) : (""));
                top2ProfilePicText = ((hasSecond) ? (top2ProfilePicText) : (""));
                top3NameText = ((hasThird) ? (top3NameText) : (""));
        }

        // The else branch runs only when first place is absent or nothing changed. In the first
        // case the coin step below turns the null into ""; in the second no view is set.
        if ((dirtyFlags & 0x8000000L) != 0) {
                // read topthree.top3.get(0).getWin_count() > 0 ? String.valueOf(...) + " Win" : ""
                top1WinText = ((top1HasWins) ? (top1WinText) : (""));
        }
        else {
                top1WinText = null;
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
                // read topthree.top3.get(2).getWin_count() > 0 ? String.valueOf(...) + " Win" : ""
                top3WinText = ((top3HasWins) ? (top3WinText) : (""));
        }
        else {
                top3WinText = null;
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read topthree.top3.get(1).getWin_count() > 0 ? String.valueOf(...) + " Win" : ""
                top2WinText = ((top2HasWins) ? (top2WinText) : (""));
        }
        else {
                top2WinText = null;
        }

        // Coin views get the win text of present places and "" for absent ones. For example, a
        // two-entry list gives top3CoinTV an empty string.
        if ((dirtyFlags & 0x9L) != 0) {
                top3CoinText = ((hasThird) ? (top3WinText) : (""));
                top1CoinText = ((hasFirst) ? (top1WinText) : (""));
                top2CoinText = ((hasSecond) ? (top2WinText) : (""));
        }

        // INVISIBLE rather than GONE keeps an absent place's space in the row. mboundView1 and
        // topThreeLayout both follow first place. Names and pictures go through the BindingUtils
        // adapters, and coin texts go through TextViewBindingAdapter.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setVisibility(firstVisibility);
            this.position0.setVisibility(firstVisibility);
            this.position1.setVisibility(secondVisibility);
            this.position2.setVisibility(thirdVisibility);
            TextViewBindingAdapter.setText(this.top1CoinTV, top1CoinText);
            BindingUtils.setLeaderImg(this.top1IV, top1ProfilePicText);
            BindingUtils.subStringName(this.top1NameTV, top1NameText);
            TextViewBindingAdapter.setText(this.top2CoinTV, top2CoinText);
            BindingUtils.setLeaderImg(this.top2IV, top2ProfilePicText);
            BindingUtils.subStringName(this.top2NameTV, top2NameText);
            TextViewBindingAdapter.setText(this.top3CoinTV, top3CoinText);
            BindingUtils.setLeaderImg(this.top3IV, top3ProfilePicText);
            BindingUtils.subStringName(this.top3NameTV, top3NameText);
            this.topThreeLayout.setVisibility(firstVisibility);
        }
        // The callback objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.position0.setOnClickListener(mCallback3);
            this.position1.setOnClickListener(mCallback2);
            this.position2.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    // sourceId 1 belongs to position1, 2 to position0 and 3 to position2
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time. A null handler, topthree or list makes the click do
        // nothing.
        switch(sourceId) {
            case 1: {
                Top3List topthree = mTopthree;
                LeaderboardClickListener clickHandler = mClickHandler;
                if ((clickHandler != null) && (topthree != null)) {
                    ArrayList<AllData> top3ListTopthree = topthree.getTop3();
                    if (top3ListTopthree != null) {
                        clickHandler.onItemClick(top3ListTopthree.get(1));
                    }
                }
                break;
            }
            case 2: {
                Top3List topthree = mTopthree;
                LeaderboardClickListener clickHandler = mClickHandler;
                if ((clickHandler != null) && (topthree != null)) {
                    ArrayList<AllData> top3ListTopthree = topthree.getTop3();
                    if (top3ListTopthree != null) {
                        clickHandler.onItemClick(top3ListTopthree.get(0));
                    }
                }
                break;
            }
            case 3: {
                Top3List topthree = mTopthree;
                LeaderboardClickListener clickHandler = mClickHandler;
                if ((clickHandler != null) && (topthree != null)) {
                    ArrayList<AllData> top3ListTopthree = topthree.getTop3();
                    if (top3ListTopthree != null) {
                        clickHandler.onItemClick(top3ListTopthree.get(2));
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
