/*
 * Builds the fixed menu shown on the profile screen: ten entries, each pairing a string resource
 * for its label with a drawable resource for its icon. Each call returns a new list of new
 * entries, so a caller may change its copy without affecting other callers.
 */
package com.live.poco.utils;

import com.live.poco.R;
import com.live.poco.model.ProfileFragListModel;

import java.util.ArrayList;
import java.util.List;

public class GetProfileItemList {
    /**
     * List order sets display order and differs from creation order. The blacklist entry is added
     * before settings, making settings the last of the ten.
     */
    public static List<ProfileFragListModel> getProfileItem(){
        List<ProfileFragListModel> list = new ArrayList<>();
        list.clear();
        ProfileFragListModel profile = new ProfileFragListModel(R.string.profile_title, R.drawable.ic_public_profile);
        ProfileFragListModel myData = new ProfileFragListModel(R.string.my_data, R.drawable.ic_broadcast_icon);
        ProfileFragListModel withdraw = new ProfileFragListModel(R.string.withdraw, R.drawable.ic_payment_withdraw_icon);
        ProfileFragListModel dailyTask = new ProfileFragListModel(R.string.daily_task, R.drawable.ic_daily_task);
        ProfileFragListModel store = new ProfileFragListModel(R.string.store, R.drawable.ic_store_icon96);
        ProfileFragListModel myBag = new ProfileFragListModel(R.string.my_Bag, R.drawable.ic_my_bag);
        ProfileFragListModel rewards = new ProfileFragListModel(R.string.Reward, R.drawable.ic_rewards_icon);
        ProfileFragListModel followRequest = new ProfileFragListModel(R.string.str_user_setting_follow_request, R.drawable.ic_follow_request_icon);
        ProfileFragListModel settingsNew = new ProfileFragListModel(R.string.str_user_setting_settings, R.drawable.ic_settings_icon);
        ProfileFragListModel blackListNew = new ProfileFragListModel(R.string.str_user_setting_blocked, R.drawable.ic_blacklist_icon);

        list.add(profile);
        list.add(myData);
        list.add(withdraw);
        list.add(dailyTask);
        list.add(store);
        list.add(myBag);
        list.add(rewards);
        list.add(followRequest);
        list.add(blackListNew);
        list.add(settingsNew);

        return list;
    }
}
