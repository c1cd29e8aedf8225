package com.live.poco;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.live.poco.databinding.AppbarTabPkRankLayoutBindingImpl;
import com.live.poco.databinding.BackgroundStickerItemListBindingImpl;
import com.live.poco.databinding.BlocklistFrgBindingImpl;
import com.live.poco.databinding.BroadcastActivityBottomcontainerBindingImpl;
import com.live.poco.databinding.BroadcastActivityGiftcontainerBindingImpl;
import com.live.poco.databinding.BroadcastActivitySendtextBindingImpl;
import com.live.poco.databinding.BroadcastActivityTopcontainerBindingImpl;
import com.live.poco.databinding.ChatCallRequestRowBindingImpl;
import com.live.poco.databinding.ChatCallRequestSentRowBindingImpl;
import com.live.poco.databinding.ChatCallResponseBindingImpl;
import com.live.poco.databinding.ChatHelpSenderSideRowBindingImpl;
import com.live.poco.databinding.ChatHistoryRowItemBindingImpl;
import com.live.poco.databinding.ChatHistoryRowItemTestBindingImpl;
import com.live.poco.databinding.ChatListBindingImpl;
import com.live.poco.databinding.ChatListRowItemBindingImpl;
import com.live.poco.databinding.ChatReceiverSideRowBindingImpl;
import com.live.poco.databinding.ChatSenderSideRowBindingImpl;
import com.live.poco.databinding.CountriesHotItemRowBindingImpl;
import com.live.poco.databinding.CountriesItemRowBindingImpl;
import com.live.poco.databinding.CreatedGroupRowBindingImpl;
import com.live.poco.databinding.CustomProgressIndicatorBindingImpl;
import com.live.poco.databinding.CustomSingleCardItemBindingImpl;
import com.live.poco.databinding.DialogNoInternetBindingImpl;
import com.live.poco.databinding.EmojiItemListBindingImpl;
import com.live.poco.databinding.ExploreToolbarBindingImpl;
import com.live.poco.databinding.FragmentARFiltersBindingImpl;
import com.live.poco.databinding.FragmentAddFriendGroupBindingImpl;
import com.live.poco.databinding.FragmentAddGroupMemberBindingImpl;
import com.live.poco.databinding.FragmentAllyRankBindingImpl;
import com.live.poco.databinding.FragmentArBottomSheetDialogBindingImpl;
import com.live.poco.databinding.FragmentArEffectBottomBindingImpl;
import com.live.poco.databinding.FragmentArStyleBindingImpl;
import com.live.poco.databinding.FragmentBackpackBottomBindingImpl;
import com.live.poco.databinding.FragmentBankDetailsBottomBindingImpl;
import com.live.poco.databinding.FragmentBroadCasterLevelBindingImpl;
import com.live.poco.databinding.FragmentBroadcastDetailBindingImpl;
import com.live.poco.databinding.FragmentBulletMessageBindingImpl;
import com.live.poco.databinding.FragmentChannelJoinBindingImpl;
import com.live.poco.databinding.FragmentChatHistoryBindingImpl;
import com.live.poco.databinding.FragmentChatHistoryTestBindingImpl;
import com.live.poco.databinding.FragmentCloseLiveActionBindingImpl;
import com.live.poco.databinding.FragmentCloseLiveForceBindingImpl;
import com.live.poco.databinding.FragmentCommonDialogBindingImpl;
import com.live.poco.databinding.FragmentCountryFeedBindingImpl;
import com.live.poco.databinding.FragmentCountryListViewBindingImpl;
import com.live.poco.databinding.FragmentCreateGroupBindingImpl;
import com.live.poco.databinding.FragmentCrownBindingImpl;
import com.live.poco.databinding.FragmentCurrentRewardBindingImpl;
import com.live.poco.databinding.FragmentDeleteAccountBindingImpl;
import com.live.poco.databinding.FragmentDialogLiveMessageHistoryBindingImpl;

/**
 * Maps a numeric layout index plus the view's layout tag to a concrete binding class. Each index
 * is tied to exactly one tag string and one binding class, so all three must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 51 to 100, checking each layout tag first.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the mapped index, not a raw layout resource id. Case numbers must stay unique
    // and contiguous with the other ranges. Adding a layout means adding a case whose tag, name in
    // the message, and binding class all agree.
    switch(internalId) {
      case  51: {
        // The literal is the receiver of equals, so a null tag goes to the throw below instead of
        // causing a NullPointerException. Because tag is an Object, any non-String value also
        // fails the check. The match is exact, including the "layout/" prefix and the "_0" suffix.
        if ("layout/appbar_tab_pk_rank_layout_0".equals(tag)) {
          // A new binding object is built on every call and nothing is cached here. Two calls for
          // the same view yield two separate bindings.
          return new AppbarTabPkRankLayoutBindingImpl(component, view);
        }
        // The message includes the received tag, or "null", so a view inflated from a different
        // layout than its index claims can be traced. No binding is created in that case.
        throw new IllegalArgumentException("The tag for appbar_tab_pk_rank_layout is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/background_sticker_item_list_0".equals(tag)) {
          return new BackgroundStickerItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for background_sticker_item_list is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/blocklist_frg_0".equals(tag)) {
          return new BlocklistFrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blocklist_frg is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/broadcast_activity_bottomcontainer_0".equals(tag)) {
          return new BroadcastActivityBottomcontainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for broadcast_activity_bottomcontainer is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/broadcast_activity_giftcontainer_0".equals(tag)) {
          return new BroadcastActivityGiftcontainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for broadcast_activity_giftcontainer is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/broadcast_activity_sendtext_0".equals(tag)) {
          return new BroadcastActivitySendtextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for broadcast_activity_sendtext is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/broadcast_activity_topcontainer_0".equals(tag)) {
          return new BroadcastActivityTopcontainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for broadcast_activity_topcontainer is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/chat_call_request_row_0".equals(tag)) {
          return new ChatCallRequestRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_call_request_row is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/chat_call_request_sent_row_0".equals(tag)) {
          return new ChatCallRequestSentRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_call_request_sent_row is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/chat_call_response_0".equals(tag)) {
          return new ChatCallResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_call_response is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/chat_help_sender_side_row_0".equals(tag)) {
          return new ChatHelpSenderSideRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_help_sender_side_row is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/chat_history_row_item_0".equals(tag)) {
          return new ChatHistoryRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_history_row_item is invalid. Received: " + tag);
      }
      case  63: {
        // This tag differs from case 62 only by the "_test" suffix. Since the check uses exact
        // equality, a view tagged for one row layout never matches the other's case.
        if ("layout/chat_history_row_item_test_0".equals(tag)) {
          return new ChatHistoryRowItemTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_history_row_item_test is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/chat_list_0".equals(tag)) {
          return new ChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_list is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/chat_list_row_item_0".equals(tag)) {
          return new ChatListRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_list_row_item is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/chat_receiver_side_row_0".equals(tag)) {
          return new ChatReceiverSideRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_receiver_side_row is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/chat_sender_side_row_0".equals(tag)) {
          return new ChatSenderSideRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_sender_side_row is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/countries_hot_item_row_0".equals(tag)) {
          return new CountriesHotItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for countries_hot_item_row is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/countries_item_row_0".equals(tag)) {
          return new CountriesItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for countries_item_row is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/created_group_row_0".equals(tag)) {
          return new CreatedGroupRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for created_group_row is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/custom_progress_indicator_0".equals(tag)) {
          return new CustomProgressIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_progress_indicator is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/custom_single_card_item_0".equals(tag)) {
          return new CustomSingleCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_single_card_item is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/dialog_no_internet_0".equals(tag)) {
          return new DialogNoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_internet is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/emoji_item_list_0".equals(tag)) {
          return new EmojiItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emoji_item_list is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/explore_toolbar_0".equals(tag)) {
          return new ExploreToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_toolbar is invalid. Received: " + tag);
      }
      case  76: {
        // The tag spells the class name's capitals A and R as separate underscore segments. For
        // example, FragmentARFilters maps to "fragment_a_r_filters", so the tag must be kept in
        // this form even though the class name is written differently.
        if ("layout/fragment_a_r_filters_0".equals(tag)) {
          return new FragmentARFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_a_r_filters is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_add_friend_group_0".equals(tag)) {
          return new FragmentAddFriendGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_friend_group is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_add_group_member_0".equals(tag)) {
          return new FragmentAddGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_group_member is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_ally_rank_0".equals(tag)) {
          return new FragmentAllyRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ally_rank is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_ar_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentArBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ar_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_ar_effect_bottom_0".equals(tag)) {
          return new FragmentArEffectBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ar_effect_bottom is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_ar_style_0".equals(tag)) {
          return new FragmentArStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ar_style is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_backpack_bottom_0".equals(tag)) {
          return new FragmentBackpackBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_backpack_bottom is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_bank_details_bottom_0".equals(tag)) {
          return new FragmentBankDetailsBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_details_bottom is invalid. Received: " + tag);
      }
      case  85: {
        // The tag splits "Broad" and "Caster" into separate words to match the class name
        // FragmentBroadCasterLevel. Renaming either side alone breaks the match and makes this
        // case throw.
        if ("layout/fragment_broad_caster_level_0".equals(tag)) {
          return new FragmentBroadCasterLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broad_caster_level is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_broadcast_detail_0".equals(tag)) {
          return new FragmentBroadcastDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broadcast_detail is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_bullet_message_0".equals(tag)) {
          return new FragmentBulletMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bullet_message is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_channel_join_0".equals(tag)) {
          return new FragmentChannelJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_join is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_chat_history_0".equals(tag)) {
          return new FragmentChatHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_history is invalid. Received: " + tag);
      }
      case  90: {
        // This is the test variant of case 89, with its own index and binding class. Removing
        // either layout means removing only its own case, so the other's index is left unchanged.
        if ("layout/fragment_chat_history_test_0".equals(tag)) {
          return new FragmentChatHistoryTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_history_test is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_close_live_action_0".equals(tag)) {
          return new FragmentCloseLiveActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_close_live_action is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_close_live_force_0".equals(tag)) {
          return new FragmentCloseLiveForceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_close_live_force is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_common_dialog_0".equals(tag)) {
          return new FragmentCommonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_dialog is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_country_feed_0".equals(tag)) {
          return new FragmentCountryFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_feed is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_country_list_view_0".equals(tag)) {
          return new FragmentCountryListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_list_view is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_create_group_0".equals(tag)) {
          return new FragmentCreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_group is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_crown_0".equals(tag)) {
          return new FragmentCrownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crown is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_current_reward_0".equals(tag)) {
          return new FragmentCurrentRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_current_reward is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new FragmentDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      case  100: {
        // This is the last index in this method's range. Index 101 and above fall through to the
        // null return unless they are handled elsewhere.
        if ("layout/fragment_dialog_live_message_history_0".equals(tag)) {
          return new FragmentDialogLiveMessageHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_live_message_history is invalid. Received: " + tag);
      }
    }
    // Any index outside 51 to 100 ends up here and returns null instead of throwing. Callers must
    // treat null as "not handled by this range". A known index with the wrong tag throws instead,
    // so the two failure modes differ.
    return null;
  }

}
