package com.live.poco;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.live.poco.databinding.RowGroupSelectedMemberItemBindingImpl;
import com.live.poco.databinding.RowHelpCenterBindingImpl;
import com.live.poco.databinding.RowItemCurrentVoucherBindingImpl;
import com.live.poco.databinding.RowItemExpiredVoucherBindingImpl;
import com.live.poco.databinding.RowJoinEntryListBindingImpl;
import com.live.poco.databinding.RowLevelCrowListBindingImpl;
import com.live.poco.databinding.RowLiveDataListBindingImpl;
import com.live.poco.databinding.RowLiveGameItemBindingImpl;
import com.live.poco.databinding.RowLiveMessageHistoryItemBindingImpl;
import com.live.poco.databinding.RowLuckyHiveBindingImpl;
import com.live.poco.databinding.RowNewLeaderboardListBindingImpl;
import com.live.poco.databinding.RowNewLeaderboardPositionBindingImpl;
import com.live.poco.databinding.RowNotificationItemBindingImpl;
import com.live.poco.databinding.RowNotificationOfficialEventItemBindingImpl;
import com.live.poco.databinding.RowPkAllLeaderboardItemBindingImpl;
import com.live.poco.databinding.RowPkLeaderboradRankItemBindingImpl;
import com.live.poco.databinding.RowPkOnlineBindingImpl;
import com.live.poco.databinding.RowPkTopThreeLeaderboardItemBindingImpl;
import com.live.poco.databinding.RowRewardsTermsListBindingImpl;
import com.live.poco.databinding.RowStringListBindingImpl;
import com.live.poco.databinding.RowUnfollowchatBindingImpl;
import com.live.poco.databinding.SelectPersonItemLayoutBindingImpl;
import com.live.poco.databinding.SpotlightAllListItemBindingImpl;
import com.live.poco.databinding.SpotlightBannerListItemBindingImpl;
import com.live.poco.databinding.SpotlightCountryListItemBindingImpl;
import com.live.poco.databinding.SpotlightTopThreeBindingImpl;
import com.live.poco.databinding.StickerItemListBindingImpl;
import com.live.poco.databinding.ToolbarChatBindingImpl;
import com.live.poco.databinding.ToolbarLeftTitleBindingImpl;
import com.live.poco.databinding.ToolbarNewBindingImpl;
import com.live.poco.databinding.ToolbarchatimageBindingImpl;
import com.live.poco.databinding.UiCheckBindingImpl;
import com.live.poco.databinding.UiTestBindingImpl;
import com.live.poco.databinding.WalletNewItemBindingImpl;
import com.live.poco.databinding.WhiteToolbarBindingImpl;
import com.live.poco.databinding.WithdrawHistoryPendingRowItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids must stay unique and positive, because getDataBinder treats 0 as unknown.
   * They must also stay within 201 to 250 to be routed to internalGetViewDataBinding4. An id above
   * 250 would need another group method and another switch case.
   */
  private static final int LAYOUT_ROWGROUPSELECTEDMEMBERITEM = 201;

  private static final int LAYOUT_ROWHELPCENTER = 202;

  private static final int LAYOUT_ROWITEMCURRENTVOUCHER = 203;

  private static final int LAYOUT_ROWITEMEXPIREDVOUCHER = 204;

  private static final int LAYOUT_ROWJOINENTRYLIST = 205;

  private static final int LAYOUT_ROWLEVELCROWLIST = 206;

  private static final int LAYOUT_ROWLIVEDATALIST = 207;

  private static final int LAYOUT_ROWLIVEGAMEITEM = 208;

  private static final int LAYOUT_ROWLIVEMESSAGEHISTORYITEM = 209;

  private static final int LAYOUT_ROWLUCKYHIVE = 210;

  private static final int LAYOUT_ROWNEWLEADERBOARDLIST = 211;

  private static final int LAYOUT_ROWNEWLEADERBOARDPOSITION = 212;

  private static final int LAYOUT_ROWNOTIFICATIONITEM = 213;

  private static final int LAYOUT_ROWNOTIFICATIONOFFICIALEVENTITEM = 214;

  private static final int LAYOUT_ROWPKALLLEADERBOARDITEM = 215;

  private static final int LAYOUT_ROWPKLEADERBORADRANKITEM = 216;

  private static final int LAYOUT_ROWPKONLINE = 217;

  private static final int LAYOUT_ROWPKTOPTHREELEADERBOARDITEM = 218;

  private static final int LAYOUT_ROWREWARDSTERMSLIST = 219;

  private static final int LAYOUT_ROWSTRINGLIST = 220;

  private static final int LAYOUT_ROWUNFOLLOWCHAT = 221;

  private static final int LAYOUT_SELECTPERSONITEMLAYOUT = 222;

  private static final int LAYOUT_SPOTLIGHTALLLISTITEM = 223;

  private static final int LAYOUT_SPOTLIGHTBANNERLISTITEM = 224;

  private static final int LAYOUT_SPOTLIGHTCOUNTRYLISTITEM = 225;

  private static final int LAYOUT_SPOTLIGHTTOPTHREE = 226;

  private static final int LAYOUT_STICKERITEMLIST = 227;

  private static final int LAYOUT_TOOLBARCHAT = 228;

  private static final int LAYOUT_TOOLBARLEFTTITLE = 229;

  private static final int LAYOUT_TOOLBARNEW = 230;

  private static final int LAYOUT_TOOLBARCHATIMAGE = 231;

  private static final int LAYOUT_UICHECK = 232;

  private static final int LAYOUT_UITEST = 233;

  private static final int LAYOUT_WALLETNEWITEM = 234;

  private static final int LAYOUT_WHITETOOLBAR = 235;

  private static final int LAYOUT_WITHDRAWHISTORYPENDINGROWITEM = 236;

  /**
   * Maps a layout resource id to one of the local ids above. A key that is absent reads back as 0.
   * The constructor argument only sets the initial capacity; it is not a size limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(236);

  /**
   * Builds bindings for local ids 201 to 236 only, the fifth group of 50 that getDataBinder routes
   * here. An id in that group with no matching case returns null below.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view,int internalId,Object tag) {
    switch(internalId) {
      case  LAYOUT_ROWGROUPSELECTEDMEMBERITEM: {
        // Each case accepts only the exact tag string for its layout. Calling equals on the
        // literal keeps a null tag from throwing here; it simply fails the match.
        if ("layout/row_group_selected_member_item_0".equals(tag)) {
          return new RowGroupSelectedMemberItemBindingImpl(component, view);
        }
        // A known layout id whose view carries a different tag is treated as a caller error, not a
        // miss. The received tag is included in the message.
        throw new IllegalArgumentException("The tag for row_group_selected_member_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHELPCENTER: {
        if ("layout/row_help_center_0".equals(tag)) {
          return new RowHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_help_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMCURRENTVOUCHER: {
        if ("layout/row_item_current_voucher_0".equals(tag)) {
          return new RowItemCurrentVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_current_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMEXPIREDVOUCHER: {
        if ("layout/row_item_expired_voucher_0".equals(tag)) {
          return new RowItemExpiredVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_expired_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWJOINENTRYLIST: {
        if ("layout/row_join_entry_list_0".equals(tag)) {
          return new RowJoinEntryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_join_entry_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLEVELCROWLIST: {
        if ("layout/row_level_crow_list_0".equals(tag)) {
          return new RowLevelCrowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_level_crow_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLIVEDATALIST: {
        if ("layout/row_live_data_list_0".equals(tag)) {
          return new RowLiveDataListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_live_data_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLIVEGAMEITEM: {
        if ("layout/row_live_game_item_0".equals(tag)) {
          return new RowLiveGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_live_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLIVEMESSAGEHISTORYITEM: {
        if ("layout/row_live_message_history_item_0".equals(tag)) {
          return new RowLiveMessageHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_live_message_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLUCKYHIVE: {
        if ("layout/row_lucky_hive_0".equals(tag)) {
          return new RowLuckyHiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_lucky_hive is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNEWLEADERBOARDLIST: {
        if ("layout/row_new_leaderboard_list_0".equals(tag)) {
          return new RowNewLeaderboardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_new_leaderboard_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNEWLEADERBOARDPOSITION: {
        if ("layout/row_new_leaderboard_position_0".equals(tag)) {
          return new RowNewLeaderboardPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_new_leaderboard_position is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTIFICATIONITEM: {
        if ("layout/row_notification_item_0".equals(tag)) {
          return new RowNotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTIFICATIONOFFICIALEVENTITEM: {
        if ("layout/row_notification_official_event_item_0".equals(tag)) {
          return new RowNotificationOfficialEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification_official_event_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPKALLLEADERBOARDITEM: {
        if ("layout/row_pk_all_leaderboard_item_0".equals(tag)) {
          return new RowPkAllLeaderboardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pk_all_leaderboard_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPKLEADERBORADRANKITEM: {
        if ("layout/row_pk_leaderborad_rank_item_0".equals(tag)) {
          return new RowPkLeaderboradRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pk_leaderborad_rank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPKONLINE: {
        if ("layout/row_pk_online_0".equals(tag)) {
          return new RowPkOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pk_online is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPKTOPTHREELEADERBOARDITEM: {
        if ("layout/row_pk_top_three_leaderboard_item_0".equals(tag)) {
          return new RowPkTopThreeLeaderboardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pk_top_three_leaderboard_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREWARDSTERMSLIST: {
        if ("layout/row_rewards_terms_list_0".equals(tag)) {
          return new RowRewardsTermsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_rewards_terms_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTRINGLIST: {
        if ("layout/row_string_list_0".equals(tag)) {
          return new RowStringListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_string_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWUNFOLLOWCHAT: {
        if ("layout/row_unfollowchat_0".equals(tag)) {
          return new RowUnfollowchatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_unfollowchat is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPERSONITEMLAYOUT: {
        if ("layout/select_person_item_layout_0".equals(tag)) {
          return new SelectPersonItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_person_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SPOTLIGHTALLLISTITEM: {
        if ("layout/spotlight_all_list_item_0".equals(tag)) {
          return new SpotlightAllListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spotlight_all_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPOTLIGHTBANNERLISTITEM: {
        if ("layout/spotlight_banner_list_item_0".equals(tag)) {
          return new SpotlightBannerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spotlight_banner_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPOTLIGHTCOUNTRYLISTITEM: {
        if ("layout/spotlight_country_list_item_0".equals(tag)) {
          return new SpotlightCountryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spotlight_country_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPOTLIGHTTOPTHREE: {
        if ("layout/spotlight_top_three_0".equals(tag)) {
          return new SpotlightTopThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spotlight_top_three is invalid. Received: " + tag);
      }
      case  LAYOUT_STICKERITEMLIST: {
        if ("layout/sticker_item_list_0".equals(tag)) {
          return new StickerItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sticker_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCHAT: {
        if ("layout/toolbar_chat_0".equals(tag)) {
          return new ToolbarChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLEFTTITLE: {
        if ("layout/toolbar_left_title_0".equals(tag)) {
          return new ToolbarLeftTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_left_title is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARNEW: {
        if ("layout/toolbar_new_0".equals(tag)) {
          return new ToolbarNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_new is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCHATIMAGE: {
        if ("layout/toolbarchatimage_0".equals(tag)) {
          return new ToolbarchatimageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbarchatimage is invalid. Received: " + tag);
      }
      case  LAYOUT_UICHECK: {
        if ("layout/ui_check_0".equals(tag)) {
          return new UiCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_check is invalid. Received: " + tag);
      }
      case  LAYOUT_UITEST: {
        if ("layout/ui_test_0".equals(tag)) {
          return new UiTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_test is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETNEWITEM: {
        if ("layout/wallet_new_item_0".equals(tag)) {
          return new WalletNewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_new_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WHITETOOLBAR: {
        if ("layout/white_toolbar_0".equals(tag)) {
          return new WhiteToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for white_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_WITHDRAWHISTORYPENDINGROWITEM: {
        if ("layout/withdraw_history_pending_row_item_0".equals(tag)) {
          return new WithdrawHistoryPendingRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_history_pending_row_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids in 201 to 250 that have no case above, for example 237.
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps a tag string to a layout id for getLayoutId. The constructor argument is only an
     * initial capacity hint.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(236);
  }

  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Layouts this module does not know are left to the mapper returned here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any layout id not registered in
    // this module maps to 0. Local ids therefore start above 0, and 0 means the layout belongs to
    // no binding here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id is dispatched. Anything else falls through to return null, leaving
    // the layout to the mappers listed in collectDependencies.
    if(localizedLayoutId > 0) {
      // The tag is checked before dispatch so each internal method can compare it with a fixed
      // string without guarding against null.
      final Object tag = view.getTag();
      // A view with no tag throws here rather than returning null, so a layout known to this
      // module but inflated without its tag fails loudly instead of silently getting no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Each branch covers 50 local ids: (id - 1) / 50 gives 0 for ids 1 to 50, 1 for 51 to
          // 100, and so on. For example, 201 gives 200 / 50 = 4 and 236 gives 235 / 50 = 4. Both
          // land in internalGetViewDataBinding4.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached when the local id is above 250, since no case handles a group number of 5 or
    // more.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same "unknown" value used for a missing key, so callers need only
    // one check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is safe because a missing key is turned into 0 before the conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no NullPointerException or
    // ArrayIndexOutOfBoundsException can come from the index.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload: 0 means the layout is not handled by this
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the remaining views are not read here.
      final Object tag = views[0].getTag();
      // A missing tag on the first view throws, matching the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }
}
