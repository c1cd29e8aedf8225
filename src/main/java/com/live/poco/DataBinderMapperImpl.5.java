package com.live.poco;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.live.poco.databinding.FragmentEnemyRankBindingImpl;
import com.live.poco.databinding.FragmentEntryEffectBindingImpl;
import com.live.poco.databinding.FragmentEntryEffectBuyBindingImpl;
import com.live.poco.databinding.FragmentEntryEffectViewBindingImpl;
import com.live.poco.databinding.FragmentExitLiveDialogueBindingImpl;
import com.live.poco.databinding.FragmentExpiredRewardBindingImpl;
import com.live.poco.databinding.FragmentExploreBindingImpl;
import com.live.poco.databinding.FragmentFollowBindingImpl;
import com.live.poco.databinding.FragmentFriendListBindingImpl;
import com.live.poco.databinding.FragmentGameBindingImpl;
import com.live.poco.databinding.FragmentGameWinnerBindingImpl;
import com.live.poco.databinding.FragmentGloabalPKLeaderboardBindingImpl;
import com.live.poco.databinding.FragmentGlobalGiftBindingImpl;
import com.live.poco.databinding.FragmentGlobalPKAllLeaderboardBindingImpl;
import com.live.poco.databinding.FragmentGroupChatHistoryBindingImpl;
import com.live.poco.databinding.FragmentGroupListBindingImpl;
import com.live.poco.databinding.FragmentGroupProfileBindingImpl;
import com.live.poco.databinding.FragmentHistoryBindingImpl;
import com.live.poco.databinding.FragmentHistoryDetailsBindingImpl;
import com.live.poco.databinding.FragmentHomePagerBindingImpl;
import com.live.poco.databinding.FragmentHourlyLeaderboardDialogBindingImpl;
import com.live.poco.databinding.FragmentKeyboardEmojiBindingImpl;
import com.live.poco.databinding.FragmentLanguageSelectBindingImpl;
import com.live.poco.databinding.FragmentLeaderBoardBindingImpl;
import com.live.poco.databinding.FragmentLeaderboardAllBindingImpl;
import com.live.poco.databinding.FragmentLeaderboardMonthlyBindingImpl;
import com.live.poco.databinding.FragmentLeaderboardWeeklyBindingImpl;
import com.live.poco.databinding.FragmentLiveGameBindingImpl;
import com.live.poco.databinding.FragmentLiveGameViewBindingImpl;
import com.live.poco.databinding.FragmentLiveShareBindingImpl;
import com.live.poco.databinding.FragmentLuckyGiftWinnerBindingImpl;
import com.live.poco.databinding.FragmentLuckyIDBindingImpl;
import com.live.poco.databinding.FragmentMultiChatBindingImpl;
import com.live.poco.databinding.FragmentMyBagBindingImpl;
import com.live.poco.databinding.FragmentNotificationBindingImpl;
import com.live.poco.databinding.FragmentNotificationDetailsBindingImpl;
import com.live.poco.databinding.FragmentOneToOneChatHistoryBindingImpl;
import com.live.poco.databinding.FragmentPKBottomDialogBindingImpl;
import com.live.poco.databinding.FragmentPKOnlineHostBindingImpl;
import com.live.poco.databinding.FragmentPKRequestBindingImpl;
import com.live.poco.databinding.FragmentPKleaderboardBindingImpl;
import com.live.poco.databinding.FragmentPaidBindingImpl;
import com.live.poco.databinding.FragmentPendingPaymentBindingImpl;
import com.live.poco.databinding.FragmentProfileViewDialogBindingImpl;
import com.live.poco.databinding.FragmentReadPrivacyBindingImpl;
import com.live.poco.databinding.FragmentRewardBindingImpl;
import com.live.poco.databinding.FragmentRewardDetailsBindingImpl;
import com.live.poco.databinding.FragmentShareDialogBindingImpl;
import com.live.poco.databinding.FragmentSingleChatBindingImpl;
import com.live.poco.databinding.FragmentStickerBindingImpl;

/**
 * Maps layout ids and their root-view tags to binding classes for the layouts listed here. Each
 * successful lookup constructs a new binding around the given view, passing the component through
 * unchanged.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This method covers internal ids 101 through 150 only. Any other id falls through to the null
   * at the end, so a caller has to read null as "not mapped here", not as a bad tag. For an id in
   * range, the tag must equal one exact string, or the call throws instead of returning null. For
   * example, id 118 with tag "layout/fragment_history_0" yields a FragmentHistoryBindingImpl. Id
   * 118 with "layout/fragment_history_details_0" throws, even though that tag is the right one for
   * id 119.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids rise with the alphabetical order of the layout names, from fragment_enemy_rank at 101 to
    // fragment_sticker at 150. When editing a case, keep its id, its tag literal, its error text
    // and its binding class pointing at the same layout.
    switch(internalId) {
      case 101: {
        // The literal sits on the left of equals, so a null tag compares false and reaches the
        // throw with "Received: null" rather than a NullPointerException. The tag is typed Object,
        // so a tag that is not a String never matches either. The same holds for every case below.
        if ("layout/fragment_enemy_rank_0".equals(tag)) {
          return new FragmentEnemyRankBindingImpl(component, view);
        }
        // Throwing here, rather than falling through to null, stops a view tagged for some other
        // layout from being wrapped in this binding class. The message carries the received tag so
        // the mismatch shows up in the exception.
        throw new IllegalArgumentException("The tag for fragment_enemy_rank is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_entry_effect_0".equals(tag)) {
          return new FragmentEntryEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entry_effect is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_entry_effect_buy_0".equals(tag)) {
          return new FragmentEntryEffectBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entry_effect_buy is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_entry_effect_view_0".equals(tag)) {
          return new FragmentEntryEffectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entry_effect_view is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_exit_live_dialogue_0".equals(tag)) {
          return new FragmentExitLiveDialogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exit_live_dialogue is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_expired_reward_0".equals(tag)) {
          return new FragmentExpiredRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expired_reward is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new FragmentExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_follow_0".equals(tag)) {
          return new FragmentFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_friend_list_0".equals(tag)) {
          return new FragmentFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_list is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_game_0".equals(tag)) {
          return new FragmentGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_game_winner_0".equals(tag)) {
          return new FragmentGameWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_winner is invalid. Received: " + tag);
      }
      case 112: {
        // Matching is exact and case-sensitive, so this literal must stay spelled as the layout's
        // tag is, "gloabal" and "p_k" included. Changing only this string would make every lookup
        // for id 112 throw.
        if ("layout/fragment_gloabal_p_k_leaderboard_0".equals(tag)) {
          return new FragmentGloabalPKLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gloabal_p_k_leaderboard is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_global_gift_0".equals(tag)) {
          return new FragmentGlobalGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_global_gift is invalid. Received: " + tag);
      }
      case 114: {
        // This tag and the one for id 112 differ in more than one place ("global" against
        // "gloabal", and the extra "all"). They map to two different binding classes, so the two
        // cases must not be merged or swapped.
        if ("layout/fragment_global_p_k_all_leaderboard_0".equals(tag)) {
          return new FragmentGlobalPKAllLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_global_p_k_all_leaderboard is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_group_chat_history_0".equals(tag)) {
          return new FragmentGroupChatHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_chat_history is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_group_list_0".equals(tag)) {
          return new FragmentGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_list is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_group_profile_0".equals(tag)) {
          return new FragmentGroupProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_profile is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_history_details_0".equals(tag)) {
          return new FragmentHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_details is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_home_pager_0".equals(tag)) {
          return new FragmentHomePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_pager is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_hourly_leaderboard_dialog_0".equals(tag)) {
          return new FragmentHourlyLeaderboardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hourly_leaderboard_dialog is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_keyboard_emoji_0".equals(tag)) {
          return new FragmentKeyboardEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_keyboard_emoji is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_language_select_0".equals(tag)) {
          return new FragmentLanguageSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_select is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_leader_board_0".equals(tag)) {
          return new FragmentLeaderBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leader_board is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_leaderboard_all_0".equals(tag)) {
          return new FragmentLeaderboardAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leaderboard_all is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_leaderboard_monthly_0".equals(tag)) {
          return new FragmentLeaderboardMonthlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leaderboard_monthly is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_leaderboard_weekly_0".equals(tag)) {
          return new FragmentLeaderboardWeeklyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leaderboard_weekly is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_live_game_0".equals(tag)) {
          return new FragmentLiveGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_game is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_live_game_view_0".equals(tag)) {
          return new FragmentLiveGameViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_game_view is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_live_share_0".equals(tag)) {
          return new FragmentLiveShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_share is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_lucky_gift_winner_0".equals(tag)) {
          return new FragmentLuckyGiftWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lucky_gift_winner is invalid. Received: " + tag);
      }
      case 132: {
        // "lucky_i_d" is compared exactly as written. The binding class name
        // FragmentLuckyIDBindingImpl does not share that spelling, so the tag cannot be derived
        // from the class name.
        if ("layout/fragment_lucky_i_d_0".equals(tag)) {
          return new FragmentLuckyIDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lucky_i_d is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_multi_chat_0".equals(tag)) {
          return new FragmentMultiChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_chat is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_my_bag_0".equals(tag)) {
          return new FragmentMyBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bag is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_notification_details_0".equals(tag)) {
          return new FragmentNotificationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_details is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_one_to_one_chat_history_0".equals(tag)) {
          return new FragmentOneToOneChatHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_to_one_chat_history is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_p_k_bottom_dialog_0".equals(tag)) {
          return new FragmentPKBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_p_k_bottom_dialog is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_p_k_online_host_0".equals(tag)) {
          return new FragmentPKOnlineHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_p_k_online_host is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_p_k_request_0".equals(tag)) {
          return new FragmentPKRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_p_k_request is invalid. Received: " + tag);
      }
      case 141: {
        // "p_kleaderboard" has no underscore after the k, unlike the other p_k names here. The tag
        // is compared exactly as written. FragmentPKleaderboardBindingImpl is a separate class
        // from the two global PK leaderboard bindings above.
        if ("layout/fragment_p_kleaderboard_0".equals(tag)) {
          return new FragmentPKleaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_p_kleaderboard is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_paid_0".equals(tag)) {
          return new FragmentPaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paid is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_pending_payment_0".equals(tag)) {
          return new FragmentPendingPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending_payment is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_profile_view_dialog_0".equals(tag)) {
          return new FragmentProfileViewDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_view_dialog is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_read_privacy_0".equals(tag)) {
          return new FragmentReadPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read_privacy is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_reward_0".equals(tag)) {
          return new FragmentRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_reward_details_0".equals(tag)) {
          return new FragmentRewardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_details is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_share_dialog_0".equals(tag)) {
          return new FragmentShareDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_dialog is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_single_chat_0".equals(tag)) {
          return new FragmentSingleChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_chat is invalid. Received: " + tag);
      }
      // This is the highest id this method handles. An id past 150 reaches the null below, not an
      // exception.
      case 150: {
        if ("layout/fragment_sticker_0".equals(tag)) {
          return new FragmentStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker is invalid. Received: " + tag);
      }
    }
    // Only ids outside 101 through 150 get here, because every case inside the switch either
    // returns a binding or throws. Null therefore means "id not handled by this method", never
    // "tag rejected".
    return null;
  }

}
