package com.live.poco;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds one table, from a layout resource ID to a small positive index, for the data binding
 * mapper this class extends. The table is static and filled once when the class is initialised, so
 * every instance shares it. The language runs a static initialiser exactly once and completes it
 * before any thread can use the class, so no reader ever sees the table half filled.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity of 236 equals the number of entries put below, so the backing arrays are sized
   * once and never grow during the static block. It is only a starting size: one more entry still
   * fits, at the cost of an array copy. SparseIntArray keeps its keys sorted itself, so a lookup
   * is a binary search whatever order the puts are written in. The field is private and this class
   * writes to it only in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(236);

  // Maps layout resource IDs to their internal layout indices.
  static {
    // Indices begin at 1, not 0. SparseIntArray.get(int) returns 0 for a key it does not hold, so
    // keeping 0 out of the range lets a caller tell an unknown layout from the first one without a
    // separate containsKey check. Each following line adds exactly 1, giving a dense run from 1 to
    // 236 with no gaps or repeats. The numbers say nothing about the numeric value of the resource
    // IDs used as keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_add_to_wallet, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_all_effect, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_app_monitoring, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_apply_live_permission, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_audio_broadcaster, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_audio_viewer, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_broadcast_end, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_broadcast_over_view, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_broadcaster, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_chat, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_check_in, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_coin_convert, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_coin_convert_history, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_connection_list, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_country_boardcast_list, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_entry_preview, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_group_chat, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_group_chat_details, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_help_center, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_help_center_details, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_help_center_new, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_home_search, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_leader_board, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_live_notification_page, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_live_viewer, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_login_main, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_multi_broadcaster, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_multi_viewer, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_own_profile, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_pack_list, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_play_game, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_private_broadcaster, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_private_live_viewer, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_setting, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_single_chat, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_single_photo_view, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_socket_play_game, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_system_notification, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_u_i_test, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_user_level, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.activity_welcom_intro, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.agora_audio_call, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.agora_audio_guest, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.agora_audio_viewer_call, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.agora_call_view, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.agora_live_menu_fragment, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.agora_multi_host_call, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.agora_payment_fragment, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.agora_presenter_call_view, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.agora_simple_call_view, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.appbar_tab_pk_rank_layout, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.background_sticker_item_list, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.blocklist_frg, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.broadcast_activity_bottomcontainer, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.broadcast_activity_giftcontainer, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.broadcast_activity_sendtext, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.broadcast_activity_topcontainer, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.chat_call_request_row, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.chat_call_request_sent_row, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.chat_call_response, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.chat_help_sender_side_row, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.chat_history_row_item, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.chat_history_row_item_test, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.chat_list, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.chat_list_row_item, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.chat_receiver_side_row, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.chat_sender_side_row, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.countries_hot_item_row, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.countries_item_row, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.created_group_row, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.custom_progress_indicator, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.custom_single_card_item, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.dialog_no_internet, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.emoji_item_list, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.explore_toolbar, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_a_r_filters, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_add_friend_group, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_add_group_member, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_ally_rank, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_ar_bottom_sheet_dialog, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_ar_effect_bottom, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_ar_style, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_backpack_bottom, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_bank_details_bottom, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_broad_caster_level, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_broadcast_detail, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_bullet_message, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_channel_join, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_chat_history, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_chat_history_test, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_close_live_action, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_close_live_force, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_common_dialog, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_country_feed, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_country_list_view, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_create_group, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_crown, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_current_reward, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_delete_account, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_dialog_live_message_history, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_enemy_rank, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_entry_effect, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_entry_effect_buy, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_entry_effect_view, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_exit_live_dialogue, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_expired_reward, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_explore, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_follow, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_friend_list, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_game, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_game_winner, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_gloabal_p_k_leaderboard, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_global_gift, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_global_p_k_all_leaderboard, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_group_chat_history, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_group_list, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_group_profile, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_history, 118);
    // The lines are sorted by layout name in plain character order, where an underscore sorts
    // before any letter, and the numbers follow that order. Putting a new layout in its sorted
    // place therefore moves every index after it up by one. For example, a name falling between
    // fragment_live_share (130) and fragment_lucky_gift_winner (131) would take 131 and push the
    // last entry to 237. Anything that relies on a given number has to change with it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_history_details, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_home_pager, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_hourly_leaderboard_dialog, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_keyboard_emoji, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_language_select, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_leader_board, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_leaderboard_all, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_leaderboard_monthly, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_leaderboard_weekly, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_live_game, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_live_game_view, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_live_share, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_lucky_gift_winner, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_lucky_i_d, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_multi_chat, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_my_bag, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_notification, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_notification_details, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_one_to_one_chat_history, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_p_k_bottom_dialog, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_p_k_online_host, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_p_k_request, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_p_kleaderboard, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_paid, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_pending_payment, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_profile_view_dialog, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_read_privacy, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_reward, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_reward_details, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_share_dialog, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_single_chat, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_sticker, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_user_level, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_withdraw, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.fragment_withdraw_details_bottom, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.friend_list_row_item, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.gift_root_bottom_main, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.group_chat_history_row, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.group_chat_receiver_side_row, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.group_chat_sender_side_row, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.group_member_row, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.group_rename_dialog, 160);
    // If the same layout ID were put twice, SparseIntArray.put would keep only the later index and
    // silently drop the earlier one, leaving a number in 1..236 that no key maps to. Each layout
    // name must appear on exactly one line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.hasan, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.help_sender_image_row, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.history_paid_row_item, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.hive_id_buy_frg, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.home_fragment_mod2, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.hostlist_pk, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.item_message_group_received, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.item_message_received, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.item_message_rule, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.item_message_sent, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.item_profile_list, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.item_suggestion_list, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.item_top_suggest_list, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.language_select_row_item, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.layout_live_feed_item_mod, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.layout_spotlight_feed_item, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.lottie_menu_item, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.member_list_of_group_row, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.profile_frag_mod, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.progress_dialog_, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.receiver_help_image_row, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.reciver_message_row_item, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.reward_appbar_tab_layout, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_achievement_list, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_agora_purchase_coin_item, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_banner, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_call_end, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_call_request_status_item, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_call_response, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_call_response_status_item, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_callrequest, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_convert_coin, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_crown_mybag_item, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_entry_effect, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_entry_effect_list, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_entry_effect_mybag_item, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_followers_item_list, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_friend_new_item, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_game_item_list, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_group_create_add_tag_item, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_group_selected_member_item, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_help_center, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_item_current_voucher, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_item_expired_voucher, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_join_entry_list, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_level_crow_list, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_live_data_list, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_live_game_item, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_live_message_history_item, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_lucky_hive, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_new_leaderboard_list, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_new_leaderboard_position, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_notification_item, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_notification_official_event_item, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_pk_all_leaderboard_item, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_pk_leaderborad_rank_item, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_pk_online, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_pk_top_three_leaderboard_item, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_rewards_terms_list, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_string_list, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.row_unfollowchat, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.select_person_item_layout, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.spotlight_all_list_item, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.spotlight_banner_list_item, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.spotlight_country_list_item, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.spotlight_top_three, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.sticker_item_list, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.toolbar_chat, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.toolbar_left_title, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.toolbar_new, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.toolbarchatimage, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.ui_check, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.ui_test, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.wallet_new_item, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.white_toolbar, 235);
    // Last entry. Its index, 236, equals both the entry count and the capacity passed to the
    // constructor. Adding a layout means raising all three together so they keep matching and the
    // run stays dense.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.poco.R.layout.withdraw_history_pending_row_item, 236);
  }
}
