/*
 * Builds ViewPager pages for a list of people, each with an avatar, a name and a follow control.
 * Follow state is a string on each LatestPeopleitem: "0" not following, "1" following, "2"
 * requested. Tapping the control sends a follow or unfollow call through one shared
 * ApiFollowUnFollow. When the call succeeds, the response handler moves the item to its next state
 * and updates that page's views directly. Tapping the avatar opens ProfileFrag in the home
 * container, either for the current user or for that person.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.activity.HomeActivity;
import com.live.poco.api.ApiFollowUnFollow;
import com.live.poco.api.abstracts.ApiCallback;
import com.live.poco.fragments.ProfileFrag;
import com.live.poco.model.LatestPeopleitem;
import com.live.poco.ui.CompatImageView;
import com.live.poco.ui.CompatTextView;
import com.live.poco.utils.Preferences;
import com.live.poco.utils.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

public class PeopleImgViewpagerAdapter extends PagerAdapter {


    public static final String TAG = "FollowUnFollow";
    /**
     * Held by reference; the follow status on these items is changed in place by the response
     * handler.
     */
    ArrayList<LatestPeopleitem> latestPeopleitem;
    FragmentManager fragmentManager;
    LayoutInflater inflater;
    Context context;
    /**
     * A single API object serves every page; its type and member id are overwritten before each
     * call.
     */
    ApiFollowUnFollow apiFollowUnFollow = new ApiFollowUnFollow();

    public PeopleImgViewpagerAdapter(Context activity, FragmentManager fragmentManager, ArrayList<LatestPeopleitem> latestPeopleitem) {
        this.context = activity;
        this.latestPeopleitem = latestPeopleitem;
        this.fragmentManager = fragmentManager;
    }

    /**
     * The image and text views of the tapped page are passed in so the response can update them
     * without rebuilding the page.
     */
    private void Follow_UnFollow(ApiFollowUnFollow.Type type, String memberid, final int position, CompatImageView follow_img, CompatTextView follow_txt) {

        apiFollowUnFollow.setType(type);
        apiFollowUnFollow.setMemberid(memberid);

        apiFollowUnFollow.makeCall(new ApiCallback() {
            @Override
            public void onApiProgress(boolean started) {

            }

            @Override
            public void onApiError(Exception error) {

                // On error only a toast is shown; the item's status and views stay as they were.
                Utils.showToast(context.getString(R.string.str_toast_please_try_again));
            }

            @Override
            public void onApiResponse(String response) {

                // A null or empty response is ignored, with no toast and no state change.
                if (response != null && !response.equals("")) {

                    JSONObject jsonObj;
                    try {
                        jsonObj = new JSONObject(response);

                        Utils.showToast(jsonObj.getString("message"));

                        // Success is the status field compared as text to "true", ignoring case.
                        if (jsonObj.getString("status").equalsIgnoreCase("true")) {

                            // Transitions on success: "1" goes to "0". "0" goes to "2" when the
                            // profile is private ("1"), or to "1" when it is public ("0"). For
                            // example, following a public profile sets its status to "1" and shows
                            // the following text.
                            if (latestPeopleitem.get(position).getUser_follow_status().equalsIgnoreCase("1")) {

                                follow_img.setImageResource(R.drawable.ic_follow);
                                follow_txt.setText(context.getResources().getString(R.string.str_val_Follow));
                                latestPeopleitem.get(position).setUser_follow_status("0");

                            } else if (latestPeopleitem.get(position).getUser_follow_status().equalsIgnoreCase("0")) {

                                if (latestPeopleitem.get(position).getIs_private().equalsIgnoreCase("1")) {

                                    follow_img.setImageResource(R.drawable.ic_request);
                                    follow_txt.setText(context.getResources().getString(R.string.str_val_requested));
                                    latestPeopleitem.get(position).setUser_follow_status("2");

                                } else if (latestPeopleitem.get(position).getIs_private().equalsIgnoreCase("0")) {

                                    follow_img.setImageResource(R.drawable.ic_unfollow);
                                    follow_txt.setText(context.getResources().getString(R.string.str_val_following));
                                    latestPeopleitem.get(position).setUser_follow_status("1");
                                }

                            }

                            // PagerAdapter's default getItemPosition keeps existing pages, so the
                            // direct view updates above are what change the screen.
                            notifyDataSetChanged();

                        } else {
                            Utils.showToast(jsonObj.getString("message"));
                        }

                    } catch (Exception e) {

                        // A JSON error is printed, which leaves the views as they were before the
                        // parse.
                        e.printStackTrace();
                    }

                }

            }
        });

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the page is added to the container explicitly below.
        View view = inflater.inflate(R.layout.ppleimg_viewpager_item, container, false);

        CompatImageView img_item = view.findViewById(R.id.img_item);

        LinearLayout follow_linear = view.findViewById(R.id.follow_linear);
        CompatImageView follow_img = view.findViewById(R.id.follow_img);
        CompatTextView follow_txt = view.findViewById(R.id.follow_txt);

        TextView txtName = view.findViewById(R.id.txtName);

        // Despite the variable name, this holds the value from getNameOrUserName.
        String imageUrl = latestPeopleitem.get(position).getNameOrUserName();


        // The exact text "null null" is shown as an empty name.
        txtName.setText(imageUrl.equalsIgnoreCase("null null") ? "" : imageUrl);

        // An empty picture path is passed as null, so Picasso loads nothing and only the avatar
        // placeholder appears.
        App.getPicasso().load(TextUtils.isEmpty(latestPeopleitem.get(position).getProfile_pic()) ? null : latestPeopleitem.get(position).getProfile_pic())
                .fit().centerInside()
                .placeholder(R.drawable.ic_avatar)
                .into(img_item);

        img_item.setOnClickListener(v -> {
            // The user id is compared, ignoring case, with the stored id. A match opens the "own"
            // profile using the stored user name.
            if (latestPeopleitem.get(position).getUser_id().equalsIgnoreCase(Preferences.getInstance(context).getUserId())) {
                ProfileFrag profileFrag = ProfileFrag.newInstance("own", "", App.preference().getUserName(), "", "");
                HomeActivity.loadToMainContainer(fragmentManager, profileFrag);
            } else {
                ProfileFrag profileFrag = ProfileFrag.newInstance("other", latestPeopleitem.get(position).getUser_id(), latestPeopleitem.get(position).getUsername(), "", "");
                HomeActivity.loadToMainContainer(fragmentManager, profileFrag);
            }
        });

        // Sets the initial control from the status. A value other than "0", "1" or "2" leaves the
        // layout's defaults.
        if (latestPeopleitem.get(position).getUser_follow_status().equalsIgnoreCase("2")) {

            follow_img.setImageResource(R.drawable.ic_request);
            follow_txt.setText(context.getResources().getString(R.string.str_val_requested));
        } else if (latestPeopleitem.get(position).getUser_follow_status().equalsIgnoreCase("1")) {

            follow_img.setImageResource(R.drawable.ic_unfollow);
            follow_txt.setText(context.getResources().getString(R.string.str_val_following));

        } else if (latestPeopleitem.get(position).getUser_follow_status().equalsIgnoreCase("0")) {

            follow_img.setImageResource(R.drawable.ic_follow);
            follow_txt.setText(context.getResources().getString(R.string.str_val_Follow));

        }
        // The status is read at tap time, so a change made by an earlier response decides what the
        // next tap does.
        follow_linear.setOnClickListener(v -> {
            // A pending request makes no call; it only shows a toast.
            if (latestPeopleitem.get(position).getUser_follow_status().equalsIgnoreCase("2")) {
                Utils.showToast(context.getString(R.string.str_toast_already_requested));
            } else if (latestPeopleitem.get(position).getUser_follow_status().equalsIgnoreCase("1")) {

                Follow_UnFollow(ApiFollowUnFollow.Type.UnFollow, latestPeopleitem.get(position).getUser_id(), position, follow_img, follow_txt);
            } else if (latestPeopleitem.get(position).getUser_follow_status().equalsIgnoreCase("0")) {

                Follow_UnFollow(ApiFollowUnFollow.Type.Follw, latestPeopleitem.get(position).getUser_id(), position, follow_img, follow_txt);
            }
        });

        // The page view itself serves as the key object, which isViewFromObject matches by
        // identity.
        container.addView(view);
        return view;

    }

    @Override
    public int getCount() {
        return latestPeopleitem.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {

        // The page layout's root must be a RelativeLayout, or this cast throws.
        container.removeView((RelativeLayout) object);
    }

}
