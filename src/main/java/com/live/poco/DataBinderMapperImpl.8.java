package com.live.poco;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data binding mapper for this package. The shown body holds only the lookup table that turns a
 * layout tag string into its generated layout resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
      /**
       * Holds the tag-to-layout-id table as static state. The table is built once, when this
       * nested class is first initialized, and is not rebuilt per lookup.
       */
      public static class InnerLayoutIdLookup {
        /**
         * Keys are tag strings of the form "layout/<name>_0" and values are the boxed R.layout
         * ids. The initial capacity of 236 equals the number of put calls below (the puts run from
         * activity_add_to_wallet through withdraw_history_pending_row_item). java.util.HashMap
         * rounds that capacity up to a 256-slot table. At the default 0.75 load factor that gives
         * a threshold of 192, so the table doubles to 512 once while the static block fills it.
         * The field is package-private and mutable; the shown code writes it only in the static
         * block below. A get for a tag that was never put returns null instead of throwing, so
         * callers must handle a missing layout as null.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(236);

        static {
              // Each key is "layout/" + resource name + "_0". For example, activity_add_to_wallet
              // becomes "layout/activity_add_to_wallet_0". The value is the matching R.layout
              // constant, autoboxed to Integer. Lines are in alphabetical order by resource name
              // only for readability; HashMap lookup ignores insertion order.
              sKeys.put("layout/activity_add_to_wallet_0", com.live.poco.R.layout.activity_add_to_wallet);
              sKeys.put("layout/activity_all_effect_0", com.live.poco.R.layout.activity_all_effect);
              sKeys.put("layout/activity_app_monitoring_0", com.live.poco.R.layout.activity_app_monitoring);
              sKeys.put("layout/activity_apply_live_permission_0", com.live.poco.R.layout.activity_apply_live_permission);
              sKeys.put("layout/activity_audio_broadcaster_0", com.live.poco.R.layout.activity_audio_broadcaster);
              sKeys.put("layout/activity_audio_viewer_0", com.live.poco.R.layout.activity_audio_viewer);
              sKeys.put("layout/activity_broadcast_end_0", com.live.poco.R.layout.activity_broadcast_end);
              sKeys.put("layout/activity_broadcast_over_view_0", com.live.poco.R.layout.activity_broadcast_over_view);
              sKeys.put("layout/activity_broadcaster_0", com.live.poco.R.layout.activity_broadcaster);
              sKeys.put("layout/activity_chat_0", com.live.poco.R.layout.activity_chat);
              sKeys.put("layout/activity_check_in_0", com.live.poco.R.layout.activity_check_in);
              sKeys.put("layout/activity_coin_convert_0", com.live.poco.R.layout.activity_coin_convert);
              sKeys.put("layout/activity_coin_convert_history_0", com.live.poco.R.layout.activity_coin_convert_history);
              sKeys.put("layout/activity_connection_list_0", com.live.poco.R.layout.activity_connection_list);
              sKeys.put("layout/activity_country_boardcast_list_0", com.live.poco.R.layout.activity_country_boardcast_list);
              sKeys.put("layout/activity_entry_preview_0", com.live.poco.R.layout.activity_entry_preview);
              sKeys.put("layout/activity_group_chat_0", com.live.poco.R.layout.activity_group_chat);
              sKeys.put("layout/activity_group_chat_details_0", com.live.poco.R.layout.activity_group_chat_details);
              sKeys.put("layout/activity_help_center_0", com.live.poco.R.layout.activity_help_center);
              sKeys.put("layout/activity_help_center_details_0", com.live.poco.R.layout.activity_help_center_details);
              sKeys.put("layout/activity_help_center_new_0", com.live.poco.R.layout.activity_help_center_new);
              sKeys.put("layout/activity_home_search_0", com.live.poco.R.layout.activity_home_search);
              sKeys.put("layout/activity_leader_board_0", com.live.poco.R.layout.activity_leader_board);
              sKeys.put("layout/activity_live_notification_page_0", com.live.poco.R.layout.activity_live_notification_page);
              sKeys.put("layout/activity_live_viewer_0", com.live.poco.R.layout.activity_live_viewer);
              sKeys.put("layout/activity_login_main_0", com.live.poco.R.layout.activity_login_main);
              sKeys.put("layout/activity_multi_broadcaster_0", com.live.poco.R.layout.activity_multi_broadcaster);
              sKeys.put("layout/activity_multi_viewer_0", com.live.poco.R.layout.activity_multi_viewer);
              sKeys.put("layout/activity_own_profile_0", com.live.poco.R.layout.activity_own_profile);
              sKeys.put("layout/activity_pack_list_0", com.live.poco.R.layout.activity_pack_list);
              sKeys.put("layout/activity_play_game_0", com.live.poco.R.layout.activity_play_game);
              sKeys.put("layout/activity_private_broadcaster_0", com.live.poco.R.layout.activity_private_broadcaster);
              sKeys.put("layout/activity_private_live_viewer_0", com.live.poco.R.layout.activity_private_live_viewer);
              sKeys.put("layout/activity_setting_0", com.live.poco.R.layout.activity_setting);
              sKeys.put("layout/activity_single_chat_0", com.live.poco.R.layout.activity_single_chat);
              sKeys.put("layout/activity_single_photo_view_0", com.live.poco.R.layout.activity_single_photo_view);
              sKeys.put("layout/activity_socket_play_game_0", com.live.poco.R.layout.activity_socket_play_game);
              sKeys.put("layout/activity_system_notification_0", com.live.poco.R.layout.activity_system_notification);
              // The resource name itself contains single-letter segments (u_i). The key copies the
              // name as it stands, so the tag must be "layout/activity_u_i_test_0" exactly. A tag
              // written any other way will not be found.
              sKeys.put("layout/activity_u_i_test_0", com.live.poco.R.layout.activity_u_i_test);
              sKeys.put("layout/activity_user_level_0", com.live.poco.R.layout.activity_user_level);
              sKeys.put("layout/activity_welcom_intro_0", com.live.poco.R.layout.activity_welcom_intro);
              sKeys.put("layout/agora_audio_call_0", com.live.poco.R.layout.agora_audio_call);
              sKeys.put("layout/agora_audio_guest_0", com.live.poco.R.layout.agora_audio_guest);
              sKeys.put("layout/agora_audio_viewer_call_0", com.live.poco.R.layout.agora_audio_viewer_call);
              sKeys.put("layout/agora_call_view_0", com.live.poco.R.layout.agora_call_view);
              sKeys.put("layout/agora_live_menu_fragment_0", com.live.poco.R.layout.agora_live_menu_fragment);
              sKeys.put("layout/agora_multi_host_call_0", com.live.poco.R.layout.agora_multi_host_call);
              sKeys.put("layout/agora_payment_fragment_0", com.live.poco.R.layout.agora_payment_fragment);
              sKeys.put("layout/agora_presenter_call_view_0", com.live.poco.R.layout.agora_presenter_call_view);
              sKeys.put("layout/agora_simple_call_view_0", com.live.poco.R.layout.agora_simple_call_view);
              sKeys.put("layout/appbar_tab_pk_rank_layout_0", com.live.poco.R.layout.appbar_tab_pk_rank_layout);
              sKeys.put("layout/background_sticker_item_list_0", com.live.poco.R.layout.background_sticker_item_list);
              sKeys.put("layout/blocklist_frg_0", com.live.poco.R.layout.blocklist_frg);
              sKeys.put("layout/broadcast_activity_bottomcontainer_0", com.live.poco.R.layout.broadcast_activity_bottomcontainer);
              sKeys.put("layout/broadcast_activity_giftcontainer_0", com.live.poco.R.layout.broadcast_activity_giftcontainer);
              sKeys.put("layout/broadcast_activity_sendtext_0", com.live.poco.R.layout.broadcast_activity_sendtext);
              sKeys.put("layout/broadcast_activity_topcontainer_0", com.live.poco.R.layout.broadcast_activity_topcontainer);
              sKeys.put("layout/chat_call_request_row_0", com.live.poco.R.layout.chat_call_request_row);
              sKeys.put("layout/chat_call_request_sent_row_0", com.live.poco.R.layout.chat_call_request_sent_row);
              sKeys.put("layout/chat_call_response_0", com.live.poco.R.layout.chat_call_response);
              sKeys.put("layout/chat_help_sender_side_row_0", com.live.poco.R.layout.chat_help_sender_side_row);
              sKeys.put("layout/chat_history_row_item_0", com.live.poco.R.layout.chat_history_row_item);
              sKeys.put("layout/chat_history_row_item_test_0", com.live.poco.R.layout.chat_history_row_item_test);
              sKeys.put("layout/chat_list_0", com.live.poco.R.layout.chat_list);
              sKeys.put("layout/chat_list_row_item_0", com.live.poco.R.layout.chat_list_row_item);
              sKeys.put("layout/chat_receiver_side_row_0", com.live.poco.R.layout.chat_receiver_side_row);
              sKeys.put("layout/chat_sender_side_row_0", com.live.poco.R.layout.chat_sender_side_row);
              sKeys.put("layout/countries_hot_item_row_0", com.live.poco.R.layout.countries_hot_item_row);
              sKeys.put("layout/countries_item_row_0", com.live.poco.R.layout.countries_item_row);
              sKeys.put("layout/created_group_row_0", com.live.poco.R.layout.created_group_row);
              sKeys.put("layout/custom_progress_indicator_0", com.live.poco.R.layout.custom_progress_indicator);
              sKeys.put("layout/custom_single_card_item_0", com.live.poco.R.layout.custom_single_card_item);
              sKeys.put("layout/dialog_no_internet_0", com.live.poco.R.layout.dialog_no_internet);
              sKeys.put("layout/emoji_item_list_0", com.live.poco.R.layout.emoji_item_list);
              sKeys.put("layout/explore_toolbar_0", com.live.poco.R.layout.explore_toolbar);
              // As on the line above, the key keeps the single-letter segments of the resource
              // name exactly. The lookup string must be "layout/fragment_a_r_filters_0".
              sKeys.put("layout/fragment_a_r_filters_0", com.live.poco.R.layout.fragment_a_r_filters);
              sKeys.put("layout/fragment_add_friend_group_0", com.live.poco.R.layout.fragment_add_friend_group);
              sKeys.put("layout/fragment_add_group_member_0", com.live.poco.R.layout.fragment_add_group_member);
              sKeys.put("layout/fragment_ally_rank_0", com.live.poco.R.layout.fragment_ally_rank);
              sKeys.put("layout/fragment_ar_bottom_sheet_dialog_0", com.live.poco.R.layout.fragment_ar_bottom_sheet_dialog);
              sKeys.put("layout/fragment_ar_effect_bottom_0", com.live.poco.R.layout.fragment_ar_effect_bottom);
              sKeys.put("layout/fragment_ar_style_0", com.live.poco.R.layout.fragment_ar_style);
              sKeys.put("layout/fragment_backpack_bottom_0", com.live.poco.R.layout.fragment_backpack_bottom);
              sKeys.put("layout/fragment_bank_details_bottom_0", com.live.poco.R.layout.fragment_bank_details_bottom);
              sKeys.put("layout/fragment_broad_caster_level_0", com.live.poco.R.layout.fragment_broad_caster_level);
              sKeys.put("layout/fragment_broadcast_detail_0", com.live.poco.R.layout.fragment_broadcast_detail);
              sKeys.put("layout/fragment_bullet_message_0", com.live.poco.R.layout.fragment_bullet_message);
              sKeys.put("layout/fragment_channel_join_0", com.live.poco.R.layout.fragment_channel_join);
              sKeys.put("layout/fragment_chat_history_0", com.live.poco.R.layout.fragment_chat_history);
              sKeys.put("layout/fragment_chat_history_test_0", com.live.poco.R.layout.fragment_chat_history_test);
              sKeys.put("layout/fragment_close_live_action_0", com.live.poco.R.layout.fragment_close_live_action);
              sKeys.put("layout/fragment_close_live_force_0", com.live.poco.R.layout.fragment_close_live_force);
              sKeys.put("layout/fragment_common_dialog_0", com.live.poco.R.layout.fragment_common_dialog);
              sKeys.put("layout/fragment_country_feed_0", com.live.poco.R.layout.fragment_country_feed);
              sKeys.put("layout/fragment_country_list_view_0", com.live.poco.R.layout.fragment_country_list_view);
              sKeys.put("layout/fragment_create_group_0", com.live.poco.R.layout.fragment_create_group);
              sKeys.put("layout/fragment_crown_0", com.live.poco.R.layout.fragment_crown);
              sKeys.put("layout/fragment_current_reward_0", com.live.poco.R.layout.fragment_current_reward);
              sKeys.put("layout/fragment_delete_account_0", com.live.poco.R.layout.fragment_delete_account);
              sKeys.put("layout/fragment_dialog_live_message_history_0", com.live.poco.R.layout.fragment_dialog_live_message_history);
              sKeys.put("layout/fragment_enemy_rank_0", com.live.poco.R.layout.fragment_enemy_rank);
              sKeys.put("layout/fragment_entry_effect_0", com.live.poco.R.layout.fragment_entry_effect);
              sKeys.put("layout/fragment_entry_effect_buy_0", com.live.poco.R.layout.fragment_entry_effect_buy);
              sKeys.put("layout/fragment_entry_effect_view_0", com.live.poco.R.layout.fragment_entry_effect_view);
              sKeys.put("layout/fragment_exit_live_dialogue_0", com.live.poco.R.layout.fragment_exit_live_dialogue);
              sKeys.put("layout/fragment_expired_reward_0", com.live.poco.R.layout.fragment_expired_reward);
              sKeys.put("layout/fragment_explore_0", com.live.poco.R.layout.fragment_explore);
              sKeys.put("layout/fragment_follow_0", com.live.poco.R.layout.fragment_follow);
              sKeys.put("layout/fragment_friend_list_0", com.live.poco.R.layout.fragment_friend_list);
              sKeys.put("layout/fragment_game_0", com.live.poco.R.layout.fragment_game);
              sKeys.put("layout/fragment_game_winner_0", com.live.poco.R.layout.fragment_game_winner);
              sKeys.put("layout/fragment_gloabal_p_k_leaderboard_0", com.live.poco.R.layout.fragment_gloabal_p_k_leaderboard);
              sKeys.put("layout/fragment_global_gift_0", com.live.poco.R.layout.fragment_global_gift);
              sKeys.put("layout/fragment_global_p_k_all_leaderboard_0", com.live.poco.R.layout.fragment_global_p_k_all_leaderboard);
              sKeys.put("layout/fragment_group_chat_history_0", com.live.poco.R.layout.fragment_group_chat_history);
              sKeys.put("layout/fragment_group_list_0", com.live.poco.R.layout.fragment_group_list);
              sKeys.put("layout/fragment_group_profile_0", com.live.poco.R.layout.fragment_group_profile);
              sKeys.put("layout/fragment_history_0", com.live.poco.R.layout.fragment_history);
              sKeys.put("layout/fragment_history_details_0", com.live.poco.R.layout.fragment_history_details);
              sKeys.put("layout/fragment_home_pager_0", com.live.poco.R.layout.fragment_home_pager);
              sKeys.put("layout/fragment_hourly_leaderboard_dialog_0", com.live.poco.R.layout.fragment_hourly_leaderboard_dialog);
              sKeys.put("layout/fragment_keyboard_emoji_0", com.live.poco.R.layout.fragment_keyboard_emoji);
              sKeys.put("layout/fragment_language_select_0", com.live.poco.R.layout.fragment_language_select);
              sKeys.put("layout/fragment_leader_board_0", com.live.poco.R.layout.fragment_leader_board);
              sKeys.put("layout/fragment_leaderboard_all_0", com.live.poco.R.layout.fragment_leaderboard_all);
              sKeys.put("layout/fragment_leaderboard_monthly_0", com.live.poco.R.layout.fragment_leaderboard_monthly);
              sKeys.put("layout/fragment_leaderboard_weekly_0", com.live.poco.R.layout.fragment_leaderboard_weekly);
              sKeys.put("layout/fragment_live_game_0", com.live.poco.R.layout.fragment_live_game);
              sKeys.put("layout/fragment_live_game_view_0", com.live.poco.R.layout.fragment_live_game_view);
              sKeys.put("layout/fragment_live_share_0", com.live.poco.R.layout.fragment_live_share);
              sKeys.put("layout/fragment_lucky_gift_winner_0", com.live.poco.R.layout.fragment_lucky_gift_winner);
              sKeys.put("layout/fragment_lucky_i_d_0", com.live.poco.R.layout.fragment_lucky_i_d);
              sKeys.put("layout/fragment_multi_chat_0", com.live.poco.R.layout.fragment_multi_chat);
              sKeys.put("layout/fragment_my_bag_0", com.live.poco.R.layout.fragment_my_bag);
              sKeys.put("layout/fragment_notification_0", com.live.poco.R.layout.fragment_notification);
              sKeys.put("layout/fragment_notification_details_0", com.live.poco.R.layout.fragment_notification_details);
              sKeys.put("layout/fragment_one_to_one_chat_history_0", com.live.poco.R.layout.fragment_one_to_one_chat_history);
              sKeys.put("layout/fragment_p_k_bottom_dialog_0", com.live.poco.R.layout.fragment_p_k_bottom_dialog);
              sKeys.put("layout/fragment_p_k_online_host_0", com.live.poco.R.layout.fragment_p_k_online_host);
              sKeys.put("layout/fragment_p_k_request_0", com.live.poco.R.layout.fragment_p_k_request);
              // The key follows the resource name fragment_p_kleaderboard character for character.
              // The sibling layouts use "p_k_" but this one does not. A tag built on the "p_k_"
              // pattern will not match this entry.
              sKeys.put("layout/fragment_p_kleaderboard_0", com.live.poco.R.layout.fragment_p_kleaderboard);
              sKeys.put("layout/fragment_paid_0", com.live.poco.R.layout.fragment_paid);
              sKeys.put("layout/fragment_pending_payment_0", com.live.poco.R.layout.fragment_pending_payment);
              sKeys.put("layout/fragment_profile_view_dialog_0", com.live.poco.R.layout.fragment_profile_view_dialog);
              sKeys.put("layout/fragment_read_privacy_0", com.live.poco.R.layout.fragment_read_privacy);
              sKeys.put("layout/fragment_reward_0", com.live.poco.R.layout.fragment_reward);
              sKeys.put("layout/fragment_reward_details_0", com.live.poco.R.layout.fragment_reward_details);
              sKeys.put("layout/fragment_share_dialog_0", com.live.poco.R.layout.fragment_share_dialog);
              sKeys.put("layout/fragment_single_chat_0", com.live.poco.R.layout.fragment_single_chat);
              sKeys.put("layout/fragment_sticker_0", com.live.poco.R.layout.fragment_sticker);
              sKeys.put("layout/fragment_user_level_0", com.live.poco.R.layout.fragment_user_level);
              sKeys.put("layout/fragment_withdraw_0", com.live.poco.R.layout.fragment_withdraw);
              sKeys.put("layout/fragment_withdraw_details_bottom_0", com.live.poco.R.layout.fragment_withdraw_details_bottom);
              sKeys.put("layout/friend_list_row_item_0", com.live.poco.R.layout.friend_list_row_item);
              sKeys.put("layout/gift_root_bottom_main_0", com.live.poco.R.layout.gift_root_bottom_main);
              sKeys.put("layout/group_chat_history_row_0", com.live.poco.R.layout.group_chat_history_row);
              sKeys.put("layout/group_chat_receiver_side_row_0", com.live.poco.R.layout.group_chat_receiver_side_row);
              sKeys.put("layout/group_chat_sender_side_row_0", com.live.poco.R.layout.group_chat_sender_side_row);
              sKeys.put("layout/group_member_row_0", com.live.poco.R.layout.group_member_row);
              sKeys.put("layout/group_rename_dialog_0", com.live.poco.R.layout.group_rename_dialog);
              // This key is not built from the name of the resource it maps to. A lookup for this
              // layout id must use the key string exactly as written here, not one derived from
              // the resource name. If the resource is renamed, this key does not change with it.
              sKeys.put("layout/sample_person_0", com.live.poco.R.layout.hasan);
              sKeys.put("layout/help_sender_image_row_0", com.live.poco.R.layout.help_sender_image_row);
              sKeys.put("layout/history_paid_row_item_0", com.live.poco.R.layout.history_paid_row_item);
              sKeys.put("layout/hive_id_buy_frg_0", com.live.poco.R.layout.hive_id_buy_frg);
              sKeys.put("layout/home_fragment_mod2_0", com.live.poco.R.layout.home_fragment_mod2);
              sKeys.put("layout/hostlist_pk_0", com.live.poco.R.layout.hostlist_pk);
              sKeys.put("layout/item_message_group_received_0", com.live.poco.R.layout.item_message_group_received);
              sKeys.put("layout/item_message_received_0", com.live.poco.R.layout.item_message_received);
              sKeys.put("layout/item_message_rule_0", com.live.poco.R.layout.item_message_rule);
              sKeys.put("layout/item_message_sent_0", com.live.poco.R.layout.item_message_sent);
              sKeys.put("layout/item_profile_list_0", com.live.poco.R.layout.item_profile_list);
              sKeys.put("layout/item_suggestion_list_0", com.live.poco.R.layout.item_suggestion_list);
              sKeys.put("layout/item_top_suggest_list_0", com.live.poco.R.layout.item_top_suggest_list);
              sKeys.put("layout/language_select_row_item_0", com.live.poco.R.layout.language_select_row_item);
              sKeys.put("layout/layout_live_feed_item_mod_0", com.live.poco.R.layout.layout_live_feed_item_mod);
              sKeys.put("layout/layout_spotlight_feed_item_0", com.live.poco.R.layout.layout_spotlight_feed_item);
              sKeys.put("layout/lottie_menu_item_0", com.live.poco.R.layout.lottie_menu_item);
              sKeys.put("layout/member_list_of_group_row_0", com.live.poco.R.layout.member_list_of_group_row);
              sKeys.put("layout/profile_frag_mod_0", com.live.poco.R.layout.profile_frag_mod);
              // The resource name already ends in an underscore. Appending "_0" therefore yields a
              // double underscore in the key: "layout/progress_dialog__0". Both underscores must
              // be present for the lookup to match.
              sKeys.put("layout/progress_dialog__0", com.live.poco.R.layout.progress_dialog_);
              sKeys.put("layout/receiver_help_image_row_0", com.live.poco.R.layout.receiver_help_image_row);
              sKeys.put("layout/reciver_message_row_item_0", com.live.poco.R.layout.reciver_message_row_item);
              sKeys.put("layout/reward_appbar_tab_layout_0", com.live.poco.R.layout.reward_appbar_tab_layout);
              sKeys.put("layout/row_achievement_list_0", com.live.poco.R.layout.row_achievement_list);
              sKeys.put("layout/row_agora_purchase_coin_item_0", com.live.poco.R.layout.row_agora_purchase_coin_item);
              sKeys.put("layout/row_banner_0", com.live.poco.R.layout.row_banner);
              sKeys.put("layout/row_call_end_0", com.live.poco.R.layout.row_call_end);
              sKeys.put("layout/row_call_request_status_item_0", com.live.poco.R.layout.row_call_request_status_item);
              sKeys.put("layout/row_call_response_0", com.live.poco.R.layout.row_call_response);
              sKeys.put("layout/row_call_response_status_item_0", com.live.poco.R.layout.row_call_response_status_item);
              sKeys.put("layout/row_callrequest_0", com.live.poco.R.layout.row_callrequest);
              sKeys.put("layout/row_convert_coin_0", com.live.poco.R.layout.row_convert_coin);
              sKeys.put("layout/row_crown_mybag_item_0", com.live.poco.R.layout.row_crown_mybag_item);
              sKeys.put("layout/row_entry_effect_0", com.live.poco.R.layout.row_entry_effect);
              sKeys.put("layout/row_entry_effect_list_0", com.live.poco.R.layout.row_entry_effect_list);
              sKeys.put("layout/row_entry_effect_mybag_item_0", com.live.poco.R.layout.row_entry_effect_mybag_item);
              sKeys.put("layout/row_followers_item_list_0", com.live.poco.R.layout.row_followers_item_list);
              sKeys.put("layout/row_friend_new_item_0", com.live.poco.R.layout.row_friend_new_item);
              sKeys.put("layout/row_game_item_list_0", com.live.poco.R.layout.row_game_item_list);
              sKeys.put("layout/row_group_create_add_tag_item_0", com.live.poco.R.layout.row_group_create_add_tag_item);
              sKeys.put("layout/row_group_selected_member_item_0", com.live.poco.R.layout.row_group_selected_member_item);
              sKeys.put("layout/row_help_center_0", com.live.poco.R.layout.row_help_center);
              sKeys.put("layout/row_item_current_voucher_0", com.live.poco.R.layout.row_item_current_voucher);
              sKeys.put("layout/row_item_expired_voucher_0", com.live.poco.R.layout.row_item_expired_voucher);
              sKeys.put("layout/row_join_entry_list_0", com.live.poco.R.layout.row_join_entry_list);
              sKeys.put("layout/row_level_crow_list_0", com.live.poco.R.layout.row_level_crow_list);
              sKeys.put("layout/row_live_data_list_0", com.live.poco.R.layout.row_live_data_list);
              sKeys.put("layout/row_live_game_item_0", com.live.poco.R.layout.row_live_game_item);
              sKeys.put("layout/row_live_message_history_item_0", com.live.poco.R.layout.row_live_message_history_item);
              sKeys.put("layout/row_lucky_hive_0", com.live.poco.R.layout.row_lucky_hive);
              sKeys.put("layout/row_new_leaderboard_list_0", com.live.poco.R.layout.row_new_leaderboard_list);
              sKeys.put("layout/row_new_leaderboard_position_0", com.live.poco.R.layout.row_new_leaderboard_position);
              sKeys.put("layout/row_notification_item_0", com.live.poco.R.layout.row_notification_item);
              sKeys.put("layout/row_notification_official_event_item_0", com.live.poco.R.layout.row_notification_official_event_item);
              sKeys.put("layout/row_pk_all_leaderboard_item_0", com.live.poco.R.layout.row_pk_all_leaderboard_item);
              sKeys.put("layout/row_pk_leaderborad_rank_item_0", com.live.poco.R.layout.row_pk_leaderborad_rank_item);
              sKeys.put("layout/row_pk_online_0", com.live.poco.R.layout.row_pk_online);
              sKeys.put("layout/row_pk_top_three_leaderboard_item_0", com.live.poco.R.layout.row_pk_top_three_leaderboard_item);
              sKeys.put("layout/row_rewards_terms_list_0", com.live.poco.R.layout.row_rewards_terms_list);
              sKeys.put("layout/row_string_list_0", com.live.poco.R.layout.row_string_list);
              sKeys.put("layout/row_unfollowchat_0", com.live.poco.R.layout.row_unfollowchat);
              sKeys.put("layout/select_person_item_layout_0", com.live.poco.R.layout.select_person_item_layout);
              sKeys.put("layout/spotlight_all_list_item_0", com.live.poco.R.layout.spotlight_all_list_item);
              sKeys.put("layout/spotlight_banner_list_item_0", com.live.poco.R.layout.spotlight_banner_list_item);
              sKeys.put("layout/spotlight_country_list_item_0", com.live.poco.R.layout.spotlight_country_list_item);
              sKeys.put("layout/spotlight_top_three_0", com.live.poco.R.layout.spotlight_top_three);
              sKeys.put("layout/sticker_item_list_0", com.live.poco.R.layout.sticker_item_list);
              sKeys.put("layout/toolbar_chat_0", com.live.poco.R.layout.toolbar_chat);
              sKeys.put("layout/toolbar_left_title_0", com.live.poco.R.layout.toolbar_left_title);
              sKeys.put("layout/toolbar_new_0", com.live.poco.R.layout.toolbar_new);
              sKeys.put("layout/toolbarchatimage_0", com.live.poco.R.layout.toolbarchatimage);
              sKeys.put("layout/ui_check_0", com.live.poco.R.layout.ui_check);
              sKeys.put("layout/ui_test_0", com.live.poco.R.layout.ui_test);
              sKeys.put("layout/wallet_new_item_0", com.live.poco.R.layout.wallet_new_item);
              sKeys.put("layout/white_toolbar_0", com.live.poco.R.layout.white_toolbar);
              // This is the 236th entry, which matches the initial capacity given for sKeys. When
              // adding or removing layouts, keep the "layout/<name>_0" key pattern. Any tag
              // without a matching put here resolves to null in this map.
              sKeys.put("layout/withdraw_history_pending_row_item_0", com.live.poco.R.layout.withdraw_history_pending_row_item);
        }
    }
}
