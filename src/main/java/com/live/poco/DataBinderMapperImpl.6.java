package com.live.poco;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.live.poco.databinding.FragmentUserLevelBindingImpl;
import com.live.poco.databinding.FragmentWithdrawBindingImpl;
import com.live.poco.databinding.FragmentWithdrawDetailsBottomBindingImpl;
import com.live.poco.databinding.FriendListRowItemBindingImpl;
import com.live.poco.databinding.GiftRootBottomMainBindingImpl;
import com.live.poco.databinding.GroupChatHistoryRowBindingImpl;
import com.live.poco.databinding.GroupChatReceiverSideRowBindingImpl;
import com.live.poco.databinding.GroupChatSenderSideRowBindingImpl;
import com.live.poco.databinding.GroupMemberRowBindingImpl;
import com.live.poco.databinding.GroupRenameDialogBindingImpl;
import com.live.poco.databinding.HasanBindingImpl;
import com.live.poco.databinding.HelpSenderImageRowBindingImpl;
import com.live.poco.databinding.HistoryPaidRowItemBindingImpl;
import com.live.poco.databinding.HiveIdBuyFrgBindingImpl;
import com.live.poco.databinding.HomeFragmentMod2BindingImpl;
import com.live.poco.databinding.HostlistPkBindingImpl;
import com.live.poco.databinding.ItemMessageGroupReceivedBindingImpl;
import com.live.poco.databinding.ItemMessageReceivedBindingImpl;
import com.live.poco.databinding.ItemMessageRuleBindingImpl;
import com.live.poco.databinding.ItemMessageSentBindingImpl;
import com.live.poco.databinding.ItemProfileListBindingImpl;
import com.live.poco.databinding.ItemSuggestionListBindingImpl;
import com.live.poco.databinding.ItemTopSuggestListBindingImpl;
import com.live.poco.databinding.LanguageSelectRowItemBindingImpl;
import com.live.poco.databinding.LayoutLiveFeedItemModBindingImpl;
import com.live.poco.databinding.LayoutSpotlightFeedItemBindingImpl;
import com.live.poco.databinding.LottieMenuItemBindingImpl;
import com.live.poco.databinding.MemberListOfGroupRowBindingImpl;
import com.live.poco.databinding.ProfileFragModBindingImpl;
import com.live.poco.databinding.ProgressDialogBindingImpl;
import com.live.poco.databinding.ReceiverHelpImageRowBindingImpl;
import com.live.poco.databinding.ReciverMessageRowItemBindingImpl;
import com.live.poco.databinding.RewardAppbarTabLayoutBindingImpl;
import com.live.poco.databinding.RowAchievementListBindingImpl;
import com.live.poco.databinding.RowAgoraPurchaseCoinItemBindingImpl;
import com.live.poco.databinding.RowBannerBindingImpl;
import com.live.poco.databinding.RowCallEndBindingImpl;
import com.live.poco.databinding.RowCallRequestStatusItemBindingImpl;
import com.live.poco.databinding.RowCallResponseBindingImpl;
import com.live.poco.databinding.RowCallResponseStatusItemBindingImpl;
import com.live.poco.databinding.RowCallrequestBindingImpl;
import com.live.poco.databinding.RowConvertCoinBindingImpl;
import com.live.poco.databinding.RowCrownMybagItemBindingImpl;
import com.live.poco.databinding.RowEntryEffectBindingImpl;
import com.live.poco.databinding.RowEntryEffectListBindingImpl;
import com.live.poco.databinding.RowEntryEffectMybagItemBindingImpl;
import com.live.poco.databinding.RowFollowersItemListBindingImpl;
import com.live.poco.databinding.RowFriendNewItemBindingImpl;
import com.live.poco.databinding.RowGameItemListBindingImpl;
import com.live.poco.databinding.RowGroupCreateAddTagItemBindingImpl;

/**
 * Turns a layout ID and the root view's tag into the matching binding class for layouts 151 to
 * 200. The ID picks a case, and the tag must then name that same layout, so a binding is only
 * built when both agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout IDs 151 to 200 to their generated bindings, checking each view tag first.
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Every case either returns or throws, so none falls through into the next. An ID with no
        // case here drops to the null return at the end. Each number is tied to one layout name.
        // Renumbering a case without moving its tag string makes that ID's tag check fail and
        // throw.
        switch(layoutId) {
                case  151: {
                    // The literal is the receiver of equals, so a null tag takes the throw path
                    // below instead of raising a NullPointerException. The match is exact.
                    // "layout/fragment_user_level_0" is the layout name with the "layout/" prefix
                    // and "_0" suffix. Any other string is rejected, even one that differs only in
                    // case or suffix.
                    if ("layout/fragment_user_level_0".equals(tag)) {
                        return new FragmentUserLevelBindingImpl(component, view);
                    }
                    // A known ID with a missing or foreign tag is treated as a caller error, not
                    // as a miss. String concatenation turns a null tag into "Received: null" in
                    // the message, so the message itself shows whether the tag was absent or just
                    // wrong.
                    throw new IllegalArgumentException("The tag for fragment_user_level is invalid. Received: " + tag);
                }
                case  152: {
                    if ("layout/fragment_withdraw_0".equals(tag)) {
                        return new FragmentWithdrawBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
                }
                case  153: {
                    if ("layout/fragment_withdraw_details_bottom_0".equals(tag)) {
                        return new FragmentWithdrawDetailsBottomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_withdraw_details_bottom is invalid. Received: " + tag);
                }
                case  154: {
                    if ("layout/friend_list_row_item_0".equals(tag)) {
                        return new FriendListRowItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for friend_list_row_item is invalid. Received: " + tag);
                }
                case  155: {
                    if ("layout/gift_root_bottom_main_0".equals(tag)) {
                        return new GiftRootBottomMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gift_root_bottom_main is invalid. Received: " + tag);
                }
                case  156: {
                    if ("layout/group_chat_history_row_0".equals(tag)) {
                        return new GroupChatHistoryRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for group_chat_history_row is invalid. Received: " + tag);
                }
                case  157: {
                    if ("layout/group_chat_receiver_side_row_0".equals(tag)) {
                        return new GroupChatReceiverSideRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for group_chat_receiver_side_row is invalid. Received: " + tag);
                }
                case  158: {
                    if ("layout/group_chat_sender_side_row_0".equals(tag)) {
                        return new GroupChatSenderSideRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for group_chat_sender_side_row is invalid. Received: " + tag);
                }
                case  159: {
                    if ("layout/group_member_row_0".equals(tag)) {
                        return new GroupMemberRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for group_member_row is invalid. Received: " + tag);
                }
                case  160: {
                    if ("layout/group_rename_dialog_0".equals(tag)) {
                        return new GroupRenameDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for group_rename_dialog is invalid. Received: " + tag);
                }
                case  161: {
                    // The tag, the message and the class name all follow the layout name hasan
                    // exactly as it stands.
                    if ("layout/hasan_0".equals(tag)) {
                        return new HasanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for hasan is invalid. Received: " + tag);
                }
                case  162: {
                    if ("layout/help_sender_image_row_0".equals(tag)) {
                        return new HelpSenderImageRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for help_sender_image_row is invalid. Received: " + tag);
                }
                case  163: {
                    if ("layout/history_paid_row_item_0".equals(tag)) {
                        return new HistoryPaidRowItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for history_paid_row_item is invalid. Received: " + tag);
                }
                case  164: {
                    if ("layout/hive_id_buy_frg_0".equals(tag)) {
                        return new HiveIdBuyFrgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for hive_id_buy_frg is invalid. Received: " + tag);
                }
                case  165: {
                    // The digit in "mod2" belongs to the layout name. Only the trailing "_0" is
                    // the suffix, so the tag is "layout/home_fragment_mod2_0".
                    if ("layout/home_fragment_mod2_0".equals(tag)) {
                        return new HomeFragmentMod2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_fragment_mod2 is invalid. Received: " + tag);
                }
                case  166: {
                    if ("layout/hostlist_pk_0".equals(tag)) {
                        return new HostlistPkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for hostlist_pk is invalid. Received: " + tag);
                }
                case  167: {
                    if ("layout/item_message_group_received_0".equals(tag)) {
                        return new ItemMessageGroupReceivedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_group_received is invalid. Received: " + tag);
                }
                case  168: {
                    if ("layout/item_message_received_0".equals(tag)) {
                        return new ItemMessageReceivedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_received is invalid. Received: " + tag);
                }
                case  169: {
                    if ("layout/item_message_rule_0".equals(tag)) {
                        return new ItemMessageRuleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_rule is invalid. Received: " + tag);
                }
                case  170: {
                    if ("layout/item_message_sent_0".equals(tag)) {
                        return new ItemMessageSentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_sent is invalid. Received: " + tag);
                }
                case  171: {
                    if ("layout/item_profile_list_0".equals(tag)) {
                        return new ItemProfileListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_profile_list is invalid. Received: " + tag);
                }
                case  172: {
                    if ("layout/item_suggestion_list_0".equals(tag)) {
                        return new ItemSuggestionListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_suggestion_list is invalid. Received: " + tag);
                }
                case  173: {
                    if ("layout/item_top_suggest_list_0".equals(tag)) {
                        return new ItemTopSuggestListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_top_suggest_list is invalid. Received: " + tag);
                }
                case  174: {
                    if ("layout/language_select_row_item_0".equals(tag)) {
                        return new LanguageSelectRowItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for language_select_row_item is invalid. Received: " + tag);
                }
                case  175: {
                    // The "layout/" prefix is added even though this layout name itself starts
                    // with "layout_". That gives "layout/layout_live_feed_item_mod_0", with the
                    // word repeated.
                    if ("layout/layout_live_feed_item_mod_0".equals(tag)) {
                        return new LayoutLiveFeedItemModBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_live_feed_item_mod is invalid. Received: " + tag);
                }
                case  176: {
                    if ("layout/layout_spotlight_feed_item_0".equals(tag)) {
                        return new LayoutSpotlightFeedItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_spotlight_feed_item is invalid. Received: " + tag);
                }
                case  177: {
                    if ("layout/lottie_menu_item_0".equals(tag)) {
                        return new LottieMenuItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lottie_menu_item is invalid. Received: " + tag);
                }
                case  178: {
                    if ("layout/member_list_of_group_row_0".equals(tag)) {
                        return new MemberListOfGroupRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for member_list_of_group_row is invalid. Received: " + tag);
                }
                case  179: {
                    if ("layout/profile_frag_mod_0".equals(tag)) {
                        return new ProfileFragModBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_frag_mod is invalid. Received: " + tag);
                }
                case  180: {
                    // The layout name here ends in an underscore, so adding the suffix gives a
                    // double underscore: "progress_dialog_" plus "_0" makes "progress_dialog__0".
                    // The error message uses the bare name "progress_dialog_", so the two strings
                    // differ only by that suffix. The extra underscore must stay in the tag or
                    // every view for this ID throws.
                    if ("layout/progress_dialog__0".equals(tag)) {
                        return new ProgressDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for progress_dialog_ is invalid. Received: " + tag);
                }
                case  181: {
                    if ("layout/receiver_help_image_row_0".equals(tag)) {
                        return new ReceiverHelpImageRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for receiver_help_image_row is invalid. Received: " + tag);
                }
                case  182: {
                    // The tag keeps the spelling "reciver" exactly as the layout name has it. It
                    // is unrelated to case 181's receiver_help_image_row. Changing the spelling in
                    // one place without the other makes this ID throw on every call.
                    if ("layout/reciver_message_row_item_0".equals(tag)) {
                        return new ReciverMessageRowItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reciver_message_row_item is invalid. Received: " + tag);
                }
                case  183: {
                    if ("layout/reward_appbar_tab_layout_0".equals(tag)) {
                        return new RewardAppbarTabLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reward_appbar_tab_layout is invalid. Received: " + tag);
                }
                case  184: {
                    if ("layout/row_achievement_list_0".equals(tag)) {
                        return new RowAchievementListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_achievement_list is invalid. Received: " + tag);
                }
                case  185: {
                    if ("layout/row_agora_purchase_coin_item_0".equals(tag)) {
                        return new RowAgoraPurchaseCoinItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_agora_purchase_coin_item is invalid. Received: " + tag);
                }
                case  186: {
                    if ("layout/row_banner_0".equals(tag)) {
                        return new RowBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_banner is invalid. Received: " + tag);
                }
                case  187: {
                    if ("layout/row_call_end_0".equals(tag)) {
                        return new RowCallEndBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_call_end is invalid. Received: " + tag);
                }
                case  188: {
                    if ("layout/row_call_request_status_item_0".equals(tag)) {
                        return new RowCallRequestStatusItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_call_request_status_item is invalid. Received: " + tag);
                }
                case  189: {
                    if ("layout/row_call_response_0".equals(tag)) {
                        return new RowCallResponseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_call_response is invalid. Received: " + tag);
                }
                case  190: {
                    if ("layout/row_call_response_status_item_0".equals(tag)) {
                        return new RowCallResponseStatusItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_call_response_status_item is invalid. Received: " + tag);
                }
                case  191: {
                    // row_callrequest and case 188's row_call_request_status_item are separate
                    // layouts with separate tags. The exact equals check stops a view from one
                    // binding as the other despite the similar names.
                    if ("layout/row_callrequest_0".equals(tag)) {
                        return new RowCallrequestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_callrequest is invalid. Received: " + tag);
                }
                case  192: {
                    if ("layout/row_convert_coin_0".equals(tag)) {
                        return new RowConvertCoinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_convert_coin is invalid. Received: " + tag);
                }
                case  193: {
                    if ("layout/row_crown_mybag_item_0".equals(tag)) {
                        return new RowCrownMybagItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_crown_mybag_item is invalid. Received: " + tag);
                }
                case  194: {
                    // Cases 194, 195 and 196 share the row_entry_effect prefix. Because equals
                    // compares the whole string, "layout/row_entry_effect_list_0" never satisfies
                    // this case. Each view binds only to the class of its own ID.
                    if ("layout/row_entry_effect_0".equals(tag)) {
                        return new RowEntryEffectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_entry_effect is invalid. Received: " + tag);
                }
                case  195: {
                    if ("layout/row_entry_effect_list_0".equals(tag)) {
                        return new RowEntryEffectListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_entry_effect_list is invalid. Received: " + tag);
                }
                case  196: {
                    if ("layout/row_entry_effect_mybag_item_0".equals(tag)) {
                        return new RowEntryEffectMybagItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_entry_effect_mybag_item is invalid. Received: " + tag);
                }
                case  197: {
                    if ("layout/row_followers_item_list_0".equals(tag)) {
                        return new RowFollowersItemListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_followers_item_list is invalid. Received: " + tag);
                }
                case  198: {
                    if ("layout/row_friend_new_item_0".equals(tag)) {
                        return new RowFriendNewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_friend_new_item is invalid. Received: " + tag);
                }
                case  199: {
                    if ("layout/row_game_item_list_0".equals(tag)) {
                        return new RowGameItemListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_game_item_list is invalid. Received: " + tag);
                }
                // This is the last ID handled here. IDs of 201 and above, like those of 150 and
                // below, reach the null return.
                case  200: {
                    if ("layout/row_group_create_add_tag_item_0".equals(tag)) {
                        return new RowGroupCreateAddTagItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_group_create_add_tag_item is invalid. Received: " + tag);
                }
        }
        // Null means the ID has no case in this range, and that is kept apart from a bad tag: a
        // bad tag on a known ID throws instead. Code that uses the result has to handle null
        // before touching the binding.
        return null;
    }

}
