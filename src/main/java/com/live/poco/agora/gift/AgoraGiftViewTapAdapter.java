/*
 * Supplies one pager page per gift category. Each page is an AgoraFragBottomGiftRoot built from
 * that category plus the presenter, broadcast and PK ids, listener, level and cast type given to
 * the constructor. Page count and titles both come from giftCategoryList, so that list decides the
 * tabs and must not be null.
 */
package com.live.poco.agora.gift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.live.poco.apiV2.models.gift.GiftCategoryList;
import com.live.poco.apiV2.models.gift.GiftResult;
import com.live.poco.interfaces.CastType;
import com.live.poco.interfaces.GiftLayoutListener;

import java.util.List;

public class AgoraGiftViewTapAdapter extends FragmentPagerAdapter {
    private List<String> titleList;
    List<GiftCategoryList> giftCategoryList;
    String presenterId,broadcastId,pkId;
    private GiftLayoutListener giftLayoutListener;
    private int level;
    private String type = "";
    private GiftResult giftResultList;
    List<String> selectedUserList;
     int giftCountToSend =0;
    CastType castType ;
    private boolean isAgora;

     /**
      * behavior goes straight to FragmentPagerAdapter. The category list is kept by reference, so
      * changing it changes getCount, and the pager only sees that after notifyDataSetChanged.
      */
     public AgoraGiftViewTapAdapter(@NonNull FragmentManager fm, int behavior, List<String> titleList,
                                    List<GiftCategoryList> giftCategoryList,String presenterId,
                                    String broadcastId, GiftLayoutListener giftLayoutListener,
                                    int level, String pkId,
                                    CastType castType) {
        super(fm, behavior);
        this.titleList = titleList;
        this.giftCategoryList = giftCategoryList;
        this.presenterId = presenterId ;
        this.broadcastId = broadcastId;
        this.giftLayoutListener = giftLayoutListener;
        this.level = level;
        this.pkId = pkId;
        this.castType=castType;

    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager calls this only when it holds no fragment for the position.
        // FragmentPagerAdapter then reuses that fragment, so a changed category at the same
        // position does not rebuild the page.
        return getDailyLeaderBoardFragment(giftCategoryList.get(position),presenterId,broadcastId,giftLayoutListener,level,pkId,castType);
    }

    @Override
    public int getCount() {
        return giftCategoryList.size();
    }

    /**
     * Builds one category's page through AgoraFragBottomGiftRoot.newInstance; its parameters
     * shadow the fields and take their values from getItem.
     */
    private Fragment getDailyLeaderBoardFragment(GiftCategoryList giftCategoryList,String presenterId,
                                                 String broadcastId,GiftLayoutListener giftLayoutListener,
                                                 int level,String pkId,
                                                 CastType castType) {
        return AgoraFragBottomGiftRoot.newInstance(giftCategoryList,presenterId,broadcastId,giftLayoutListener,level,pkId,castType);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return giftCategoryList.get(position).getCategoryName();
    }
}
