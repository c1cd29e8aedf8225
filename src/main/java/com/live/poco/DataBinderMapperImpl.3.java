package com.live.poco;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.databinding.ActivityAddToWalletBindingImpl;
import com.live.poco.databinding.ActivityAllEffectBindingImpl;
import com.live.poco.databinding.ActivityAppMonitoringBindingImpl;
import com.live.poco.databinding.ActivityApplyLivePermissionBindingImpl;
import com.live.poco.databinding.ActivityAudioBroadcasterBindingImpl;
import com.live.poco.databinding.ActivityAudioViewerBindingImpl;
import com.live.poco.databinding.ActivityBroadcastEndBindingImpl;
import com.live.poco.databinding.ActivityBroadcastOverViewBindingImpl;
import com.live.poco.databinding.ActivityBroadcasterBindingImpl;
import com.live.poco.databinding.ActivityChatBindingImpl;
import com.live.poco.databinding.ActivityCheckInBindingImpl;
import com.live.poco.databinding.ActivityCoinConvertBindingImpl;
import com.live.poco.databinding.ActivityCoinConvertHistoryBindingImpl;
import com.live.poco.databinding.ActivityConnectionListBindingImpl;
import com.live.poco.databinding.ActivityCountryBoardcastListBindingImpl;
import com.live.poco.databinding.ActivityEntryPreviewBindingImpl;
import com.live.poco.databinding.ActivityGroupChatBindingImpl;
import com.live.poco.databinding.ActivityGroupChatDetailsBindingImpl;
import com.live.poco.databinding.ActivityHelpCenterBindingImpl;
import com.live.poco.databinding.ActivityHelpCenterDetailsBindingImpl;
import com.live.poco.databinding.ActivityHelpCenterNewBindingImpl;
import com.live.poco.databinding.ActivityHomeSearchBindingImpl;
import com.live.poco.databinding.ActivityLeaderBoardBindingImpl;
import com.live.poco.databinding.ActivityLiveNotificationPageBindingImpl;
import com.live.poco.databinding.ActivityLiveViewerBindingImpl;
import com.live.poco.databinding.ActivityLoginMainBindingImpl;
import com.live.poco.databinding.ActivityMultiBroadcasterBindingImpl;
import com.live.poco.databinding.ActivityMultiViewerBindingImpl;
import com.live.poco.databinding.ActivityOwnProfileBindingImpl;
import com.live.poco.databinding.ActivityPackListBindingImpl;
import com.live.poco.databinding.ActivityPlayGameBindingImpl;
import com.live.poco.databinding.ActivityPrivateBroadcasterBindingImpl;
import com.live.poco.databinding.ActivityPrivateLiveViewerBindingImpl;
import com.live.poco.databinding.ActivitySettingBindingImpl;
import com.live.poco.databinding.ActivitySingleChatBindingImpl;
import com.live.poco.databinding.ActivitySinglePhotoViewBindingImpl;
import com.live.poco.databinding.ActivitySocketPlayGameBindingImpl;
import com.live.poco.databinding.ActivitySystemNotificationBindingImpl;
import com.live.poco.databinding.ActivityUITestBindingImpl;
import com.live.poco.databinding.ActivityUserLevelBindingImpl;
import com.live.poco.databinding.ActivityWelcomIntroBindingImpl;
import com.live.poco.databinding.AgoraAudioCallBindingImpl;
import com.live.poco.databinding.AgoraAudioGuestBindingImpl;
import com.live.poco.databinding.AgoraAudioViewerCallBindingImpl;
import com.live.poco.databinding.AgoraCallViewBindingImpl;
import com.live.poco.databinding.AgoraLiveMenuFragmentBindingImpl;
import com.live.poco.databinding.AgoraMultiHostCallBindingImpl;
import com.live.poco.databinding.AgoraPaymentFragmentBindingImpl;
import com.live.poco.databinding.AgoraPresenterCallViewBindingImpl;
import com.live.poco.databinding.AgoraSimpleCallViewBindingImpl;

/**
 * Turns a root view into its generated binding, using a numeric layout id that is checked against
 * the view's tag. Each successful call constructs a new binding object; nothing here caches or
 * reuses one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an internal layout id and the root view's tag to the matching view data binding
   * implementation; throws if the tag does not belong to that layout.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view,
      int internalId, Object tag) {
    // Each case number is tied to exactly one tag literal and one binding class. Changing the
    // number, the tag or the class without the other two makes valid views fail the tag check or
    // resolve to the wrong binding. The cases run in alphabetical order of layout name, from
    // activity_add_to_wallet as 1 to agora_simple_call_view as 50.
    switch (internalId) {
      case 1: {
        // The tag is matched by calling equals on the literal, so a null tag just fails the test
        // and reaches the throw below instead of causing a NullPointerException. The match must be
        // exact: a tag such as "layout/activity_add_to_wallet_1", or one with a different folder
        // prefix, is rejected even though it names the same layout.
        if ("layout/activity_add_to_wallet_0".equals(tag)) {
          // A fresh binding is built from the given component and view on every call, so two calls
          // for the same view give two distinct objects.
          return new ActivityAddToWalletBindingImpl(component, view);
        }
        // Reaching this line means internalId and the view's tag disagree, for example id 1 with a
        // view tagged "layout/activity_chat_0". Throwing here stops a binding class from being
        // built over a view tree it does not describe. With a null tag the message ends in
        // "Received: null", because string concatenation prints null that way.
        throw new IllegalArgumentException("The tag for activity_add_to_wallet is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_all_effect_0".equals(tag)) {
          return new ActivityAllEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_effect is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_app_monitoring_0".equals(tag)) {
          return new ActivityAppMonitoringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_monitoring is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_apply_live_permission_0".equals(tag)) {
          return new ActivityApplyLivePermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_live_permission is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_audio_broadcaster_0".equals(tag)) {
          return new ActivityAudioBroadcasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_broadcaster is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_audio_viewer_0".equals(tag)) {
          return new ActivityAudioViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_viewer is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_broadcast_end_0".equals(tag)) {
          return new ActivityBroadcastEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broadcast_end is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_broadcast_over_view_0".equals(tag)) {
          return new ActivityBroadcastOverViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broadcast_over_view is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_broadcaster_0".equals(tag)) {
          return new ActivityBroadcasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broadcaster is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_check_in_0".equals(tag)) {
          return new ActivityCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_in is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_coin_convert_0".equals(tag)) {
          return new ActivityCoinConvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_convert is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_coin_convert_history_0".equals(tag)) {
          return new ActivityCoinConvertHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_convert_history is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_connection_list_0".equals(tag)) {
          return new ActivityConnectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connection_list is invalid. Received: " + tag);
      }
      case 15: {
        // The tag must match the layout name letter for letter, including "boardcast". Changing
        // the spelling in only the literal or only the layout makes every view for this screen
        // fail the check.
        if ("layout/activity_country_boardcast_list_0".equals(tag)) {
          return new ActivityCountryBoardcastListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_boardcast_list is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_entry_preview_0".equals(tag)) {
          return new ActivityEntryPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_entry_preview is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_group_chat_0".equals(tag)) {
          return new ActivityGroupChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_group_chat_details_0".equals(tag)) {
          return new ActivityGroupChatDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat_details is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_help_center_0".equals(tag)) {
          return new ActivityHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_help_center_details_0".equals(tag)) {
          return new ActivityHelpCenterDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center_details is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_help_center_new_0".equals(tag)) {
          return new ActivityHelpCenterNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center_new is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_home_search_0".equals(tag)) {
          return new ActivityHomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_leader_board_0".equals(tag)) {
          return new ActivityLeaderBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leader_board is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_live_notification_page_0".equals(tag)) {
          return new ActivityLiveNotificationPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_notification_page is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_live_viewer_0".equals(tag)) {
          return new ActivityLiveViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_viewer is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_login_main_0".equals(tag)) {
          return new ActivityLoginMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_multi_broadcaster_0".equals(tag)) {
          return new ActivityMultiBroadcasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_broadcaster is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_multi_viewer_0".equals(tag)) {
          return new ActivityMultiViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_viewer is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_own_profile_0".equals(tag)) {
          return new ActivityOwnProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_own_profile is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_pack_list_0".equals(tag)) {
          return new ActivityPackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pack_list is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_play_game_0".equals(tag)) {
          return new ActivityPlayGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_game is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_private_broadcaster_0".equals(tag)) {
          return new ActivityPrivateBroadcasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_broadcaster is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_private_live_viewer_0".equals(tag)) {
          return new ActivityPrivateLiveViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_live_viewer is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_single_chat_0".equals(tag)) {
          return new ActivitySingleChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_chat is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_single_photo_view_0".equals(tag)) {
          return new ActivitySinglePhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_photo_view is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_socket_play_game_0".equals(tag)) {
          return new ActivitySocketPlayGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_socket_play_game is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_system_notification_0".equals(tag)) {
          return new ActivitySystemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_notification is invalid. Received: " + tag);
      }
      case 39: {
        // The tag keeps the split spelling "activity_u_i_test", while the class is
        // ActivityUITestBindingImpl. A search for "ui_test" will not find this case, and the tag
        // must keep the split form to match the view.
        if ("layout/activity_u_i_test_0".equals(tag)) {
          return new ActivityUITestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_u_i_test is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_user_level_0".equals(tag)) {
          return new ActivityUserLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_level is invalid. Received: " + tag);
      }
      case 41: {
        // As with the other tags, "welcom" must match the layout name exactly. A change made in
        // only one place sends this screen to the throw below.
        if ("layout/activity_welcom_intro_0".equals(tag)) {
          return new ActivityWelcomIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcom_intro is invalid. Received: " + tag);
      }
      // Cases 42 to 50 cover the agora_ layouts and continue the alphabetical order after the
      // activity_ block. A new layout whose name sorts between existing ones would fall inside
      // this numbering rather than at the end.
      case 42: {
        if ("layout/agora_audio_call_0".equals(tag)) {
          return new AgoraAudioCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agora_audio_call is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/agora_audio_guest_0".equals(tag)) {
          return new AgoraAudioGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agora_audio_guest is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/agora_audio_viewer_call_0".equals(tag)) {
          return new AgoraAudioViewerCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agora_audio_viewer_call is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/agora_call_view_0".equals(tag)) {
          return new AgoraCallViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agora_call_view is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/agora_live_menu_fragment_0".equals(tag)) {
          return new AgoraLiveMenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agora_live_menu_fragment is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/agora_multi_host_call_0".equals(tag)) {
          return new AgoraMultiHostCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agora_multi_host_call is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/agora_payment_fragment_0".equals(tag)) {
          return new AgoraPaymentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agora_payment_fragment is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/agora_presenter_call_view_0".equals(tag)) {
          return new AgoraPresenterCallViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agora_presenter_call_view is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/agora_simple_call_view_0".equals(tag)) {
          return new AgoraSimpleCallViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agora_simple_call_view is invalid. Received: " + tag);
      }
    }
    // Any internalId outside 1 to 50, including 0 and negative values, matches no case and returns
    // null rather than throwing, so callers must handle a null result. Every case above either
    // returns or throws, so a matched id never falls through to this line.
    return null;
  }

}
