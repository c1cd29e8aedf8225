/*
 * Builds a people screen with two parts: a swipeable header pager of the latest users, showing the
 * follower count of the current page, and a vertical list of trending users that loads further
 * pages as the user scrolls. onCreateView first builds the Views holder. The holder creates the
 * item lists and adapters, sizes the header and installs the scroll and page listeners. Then one
 * latest-users request and the first trending page are started. Each API callback parses the JSON
 * with one of the two parse methods, appends the items to the list the matching adapter was built
 * from, and refreshes the UI. The paging fields are shared between the scroll listener and the
 * trending callbacks. When the fragment was created for a push notification, onCreateView also
 * swaps the frame to a profile screen.
 */
package com.live.poco.fragments.bottombar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hisham.jazzyviewpagerlib.JazzyViewPager;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.activity.HomeActivity;
import com.live.poco.adapter.PeopleImgViewpagerAdapter;
import com.live.poco.adapter.PeopleListAdapter;
import com.live.poco.api.ApiPeopleList;
import com.live.poco.api.abstracts.ApiCallback;
import com.live.poco.fragments.LiveFeedSearchFrag;
import com.live.poco.fragments.ProfileFrag;
import com.live.poco.model.LatestPeopleitem;
import com.live.poco.model.TrendingPeopleItem;
import com.live.poco.ui.CompatImageView;
import com.live.poco.ui.CompatTextView;
import com.live.poco.utils.ActivityUtils;
import com.live.poco.utils.AspectRatio;
import com.live.poco.utils.PermissionHelper;
import com.live.poco.utils.Utils;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PeopleFragment extends Fragment {

    public static final String TAG = "Peoplefragment";
    /**
     * Host callback, set in onAttach only when the context implements OnHomeAction and cleared in
     * onDetach.
     */
    private OnHomeAction mListener = null;
    /**
     * Created by the Views constructor and filled by LatestUserList. The pager listener indexes it
     * by page position, so it must match the pager adapter's data.
     */
    ArrayList<LatestPeopleitem> latestPeopleitem;
    /**
     * Accumulates every trending page received. It is the list handed to PeopleListAdapter, so
     * appending and then calling notifyDataSetChanged shows the new rows.
     */
    ArrayList<TrendingPeopleItem>peopleitem;
    /**
     * Number of the last trending page requested. The scroll listener increments it before each
     * request, and onApiError rolls it back.
     */
    int pageNo = 1;
    /**
     * Adapter item count recorded when the last page arrived. loading is cleared only once the
     * count grows past this value.
     */
    private int previousTotal = 0;
    /**
     * True while a trending page is outstanding, which stops the scroll listener from asking for
     * another page.
     */
    private boolean loading = true;
    /**
     * How many rows before the end of the list the next page is requested.
     */
    private int visibleThreshold = 1;
    /**
     * Scroll metrics recomputed on every onScrolled call.
     */
    int visibleItemCount, totalItemCount, firstVisibleItem;
    boolean is_Swipe = false;
    /**
     * Push notification details set by newInstance and read once in onCreateView to decide whether
     * to open a profile.
     */
    String push_type,object_id,sender_userid,sender_username;
    PermissionHelper locationPermission = null;
    Dialog permission_dialog;
    /**
     * Holder created in onCreateView. Both API callbacks dereference it.
     */
    private Views views;

    /**
     * Requests the latest-sorted users (page "1") once, appends the parsed users and then builds
     * the header pager. If the result is empty, get(0) throws and the catch swallows it, so the
     * pager gets no adapter and the follower label is not set.
     */
    private void LatestUserList() {
        ApiPeopleList api = new ApiPeopleList("", ApiPeopleList.Sort.Latest,"1");
        api.makeCall(new ApiCallback() {
            @Override
            public void onApiResponse(String response) {
                // A null or empty response changes nothing and shows no toast.
                if (response != null && !response.equals("")) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        ArrayList<LatestPeopleitem> arraylist = GoToParseResponse(obj);
                        for (int i = 0; i < arraylist.size(); i++) {
                            latestPeopleitem.add(arraylist.get(i));
                        }
                        // Sets the label for the first page. onPageSelected keeps it in step when
                        // the user swipes.
                        views.pager_follower_count.setText(latestPeopleitem.get(0).getFollower_count() + " " + Utils.getStringRes(R.string.str_people_followers));
                        // The pager adapter is created only after the list is filled, so it starts
                        // with every parsed user.
                        views.peopleImgViewpagerAdapter = new PeopleImgViewpagerAdapter(getActivity(), getActivity().getSupportFragmentManager(), latestPeopleitem);
                        views.pple_img_viewpager.setAdapter(views.peopleImgViewpagerAdapter);
                        views.indicator.setViewPager(views.pple_img_viewpager);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onApiError(Exception msg) {
                Utils.showToast(getString(R.string.str_toast_please_try_again));

            }

            @Override
            public void onApiProgress(boolean started) {

            }
        });
    }

    /**
     * Fetches one trending page, with the number sent as a string. Results are appended to
     * peopleitem and never replace it, so pages accumulate in request order.
     */
    private void TrendingUserList(final int Intpage, boolean is_Swipe) {
        ApiPeopleList api = new ApiPeopleList("", ApiPeopleList.Sort.Trending,Intpage + "");
        api.makeCall(new ApiCallback() {
            @Override
            public void onApiResponse(String response) {
                if (response != null && !response.equals("")) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        ArrayList<TrendingPeopleItem> arraylist=GotoParseResponse(obj);
                        for (int i = 0; i < arraylist.size(); i++)
                        {
                            peopleitem.add(arraylist.get(i));
                        }
                        // The no-data text depends on the accumulated list, so an empty later page
                        // keeps the earlier rows visible and the text hidden.
                        if (peopleitem.size() == 0) {
                            views.list_txtNoData.setVisibility(View.VISIBLE);
                        } else {
                            views.list_txtNoData.setVisibility(View.GONE);
                        }
                        views.progress_wheel_bottom.setVisibility(View.GONE);
                        // The larger adapter count is what lets the next onScrolled call clear
                        // loading (see the scroll listener).
                        views.peopleListAdapter.notifyDataSetChanged();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onApiError(Exception msg) {
                Utils.showToast(getString(R.string.str_toast_please_try_again));
                views.progress_wheel_bottom.setVisibility(View.GONE);
                // Rolls back only when the failed page is the most recent request and is past page
                // 1. For example, if page 3 fails, pageNo becomes 2 and loading becomes false, so
                // the next qualifying scroll asks for page 3 again. A failed page 1 leaves both
                // unchanged.
                if (Intpage > 1 && Intpage == pageNo) {
                    pageNo = Intpage - 1;
                    loading = false;
                }
            }

            @Override
            public void onApiProgress(boolean started) {
                // The full-screen progress layout is shown only for the first page. Later pages
                // use progress_wheel_bottom, which the scroll listener shows and the response
                // or error hides.
                if( Intpage == 1) {
                    if (started) {
                        views.progress_lay.setVisibility(View.VISIBLE);
                    } else {
                        views.progress_lay.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
    /**
     * View holder and wiring for the screen. Its constructor replaces both item lists with new
     * empty ones, so it must run before either API request; onCreateView keeps that order.
     */
    public class Views implements View.OnClickListener {
        public final View root;
        CompatImageView people_icon, srch_icon;
        RelativeLayout pager_rela;
        CompatTextView list_txtNoData,pager_follower_count;
        PeopleImgViewpagerAdapter peopleImgViewpagerAdapter;
        RecyclerView pple_recycler;
        JazzyViewPager pple_img_viewpager;
        CircleIndicator indicator;
        public RelativeLayout progress_lay;
        PeopleListAdapter peopleListAdapter;
        public LinearLayoutManager linearLayoutManager;
        ProgressWheel progress_wheel_bottom;

        public Views(View view) {
            this.root = view;
            people_icon = view.findViewById(R.id.people_icon);
            srch_icon = view.findViewById(R.id.srch_icon);
            pager_rela= view.findViewById(R.id.pager_rela);
            list_txtNoData = view.findViewById(R.id.list_txtNoData);
            pager_follower_count =  view.findViewById(R.id.pager_follower_count);
            pple_recycler =  view.findViewById(R.id.pple_recycler);
            pple_img_viewpager = view.findViewById(R.id.pple_img_viewpager);
            indicator = view.findViewById(R.id.indicator);
            progress_lay =  view.findViewById(R.id.progress_lay);
            progress_wheel_bottom = view.findViewById(R.id.progress_wheel_bottom);

            pple_img_viewpager.setTransitionEffect(JazzyViewPager.TransitionEffect.ZoomIn);


            // The header box spans the full screen width, with its height taken from a 4:2
            // AspectRatio applied to that width.
            AspectRatio ratio = new AspectRatio(4, 2);
            pager_rela.getLayoutParams().width = Utils.getScreenWidth();
            pager_rela.getLayoutParams().height = ratio.getHeightBy(Utils.getScreenWidth());


            // New lists are created on each construction, so a rebuilt view starts empty instead
            // of showing rows from the previous view.
            latestPeopleitem = new ArrayList<LatestPeopleitem>();
            //for recycler view.................................
            peopleitem = new ArrayList<>();
            // The adapter gets the same peopleitem list that TrendingUserList appends to.
            peopleListAdapter = new PeopleListAdapter(getActivity(), peopleitem, getActivity().getSupportFragmentManager(), "peoplefrag");
            pple_recycler.setAdapter(peopleListAdapter);
            linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            pple_recycler.setLayoutManager(linearLayoutManager);
            pple_recycler.setHasFixedSize(true);
            pple_recycler.smoothScrollToPosition(0);
            pple_recycler.setNestedScrollingEnabled(false);


            people_icon.setOnClickListener(this);
            srch_icon.setOnClickListener(this);

            // Infinite-scroll loader that reads the shared paging fields. loading is set when a
            // page is requested and cleared only when the adapter's count grows.
            pple_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    visibleItemCount = pple_recycler.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    // Clears loading once new rows have arrived. Example: previousTotal is 0 and
                    // page 1 brings 10 rows, so totalItemCount 10 > 0, loading becomes false and
                    // previousTotal becomes 10.
                    if (loading) {
                        if (totalItemCount > previousTotal) {
                            loading = false;
                            previousTotal = totalItemCount;
                        }
                    }
                    // Requests the next page when the rows left below the visible ones are within
                    // the threshold. Example: total 10, visible 6, first visible 3 gives 4 <= 4,
                    // so page 2 is requested. If a page adds no rows, loading stays true and no
                    // later page is requested.
                    if (!loading && (totalItemCount - visibleItemCount)
                            <= (firstVisibleItem + visibleThreshold)) {
                        pageNo = pageNo + 1;
                        is_Swipe = false;
                        TrendingUserList(pageNo, false);
                        // The bottom wheel shows while the page loads. The response or error
                        // handler hides it.
                        progress_wheel_bottom.setVisibility(View.VISIBLE);
                        loading = true;
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }
            });
            pple_img_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // position indexes latestPeopleitem, which the pager adapter was built from,
                    // so each page shows its own user's follower count.
                    pager_follower_count.setText(latestPeopleitem.get(position).getFollower_count() + " " + Utils.getStringRes(R.string.str_people_followers));

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.people_icon:
                    ProfileFrag profileFrag = ProfileFrag.newInstance("own", "",
                            App.preference().getUserName(), "", "");
                    ActivityUtils.replaceFragmentOnActivity(
                            getActivity().getSupportFragmentManager(),
                            profileFrag,
                            R.id.activityPeopleFrame,
                            "");
                    break;
                case R.id.srch_icon:
                    LiveFeedSearchFrag liveFeedSearchFrag = new LiveFeedSearchFrag();
                    HomeActivity.loadToSubContainer(getActivity().getSupportFragmentManager(),liveFeedSearchFrag);
                    ActivityUtils.replaceFragmentOnActivity(
                            getActivity().getSupportFragmentManager(),
                            liveFeedSearchFrag,
                            R.id.activityPeopleFrame,
                            "");
                    break;


            }

        }


    }

    // Creates the fragment with the details of the push notification that opened it
    public static PeopleFragment newInstance(String push_type,String object_id,String sender_userid,String sender_username) {
        PeopleFragment frag = new PeopleFragment();
        // Stored as plain fields, not as arguments. An instance made through the empty constructor
        // keeps push_type null, and the push check in onCreateView then ends in its catch.
        frag.push_type=push_type;
        frag.object_id=object_id;
        frag.sender_userid=sender_userid;
        frag.sender_username=sender_username;
        return frag;
    }

    /**
     * Turns the latest-users response into LatestPeopleitem objects only when "status" is the
     * string "true" in any case; otherwise it returns an empty list. Missing text fields become
     * null, missing counts 0 and missing flags "". A JSONException, such as a non-numeric count,
     * stops the loop and returns the items parsed before it.
     */
    public ArrayList<LatestPeopleitem> GoToParseResponse(JSONObject new_obj) {
        ArrayList<LatestPeopleitem> arraylist = new ArrayList<LatestPeopleitem>();
        boolean status = false;
        try {
            if (new_obj.has("status") && new_obj.getString("status").equalsIgnoreCase("true")) {
                status = true;
            }
            if (status) {
                JSONArray jsonarray = new_obj.getJSONArray("result");

                for (int j = 0; j < jsonarray.length(); j++) {
                    LatestPeopleitem obj = new LatestPeopleitem();

                    JSONObject outer_obj = jsonarray.getJSONObject(j);
                    obj.setUser_id(outer_obj.has("user_id")?outer_obj.getString("user_id"):null);
                    obj.setFirst_name(outer_obj.has("first_name")?outer_obj.getString("first_name"):null);
                    obj.setLast_name(outer_obj.has("last_name")?outer_obj.getString("last_name"):null);
                    obj.setUsername(outer_obj.has("username") ?outer_obj.getString("username"):null);
                    obj.setEmail(outer_obj.has("email") ?outer_obj.getString("email"):null);
                    obj.setState(outer_obj.has("state") ?outer_obj.getString("state"):null);
                    obj.setCountry(outer_obj.has("country") ?outer_obj.getString("country"):null);
                    obj.setProfile_pic(outer_obj.has("profile_pic") ?outer_obj.getString("profile_pic"):null);
                    obj.setFollower_count(outer_obj.has("follower_count")?outer_obj.getInt("follower_count"):0);
                    obj.setFollowing_count(outer_obj.has("following_count")?outer_obj.getInt("following_count"):0);
                    obj.setBroadcast_count(outer_obj.has("broadcast_count")?outer_obj.getInt("broadcast_count"):0);
                    obj.setGroup_count(outer_obj.has("group_count")?outer_obj.getInt("group_count"):0);
                    obj.setRole(outer_obj.has("role") ?outer_obj.getString("role"):"");
                    obj.setIs_private(outer_obj.has("is_private") ?outer_obj.getString("is_private"):"");
                    obj.setIs_notify(outer_obj.has("is_notify") ?outer_obj.getString("is_notify"):"");
                    obj.setAuto_invite(outer_obj.has("is_auto_group_invite") ?outer_obj.getString("is_auto_group_invite"):"");
                    obj.setUser_follow_status(outer_obj.has("user_follow_status") ?outer_obj.getString("user_follow_status"):"");
                    // The about text is always empty for items from this response.
                    obj.setAbt_desc("");
                    arraylist.add(obj);


                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arraylist;
    }
    /**
     * Differs from GoToParseResponse (only the letter case of the name tells them apart) in
     * building TrendingPeopleItem objects. It reads is_block as a boolean that defaults to false
     * and sets neither the auto-invite flag nor the about text. The status rule, the defaults and
     * the early stop on JSONException are the same.
     */
    public ArrayList<TrendingPeopleItem> GotoParseResponse(JSONObject new_obj) {
        ArrayList<TrendingPeopleItem> arraylist = new ArrayList<TrendingPeopleItem>();
        boolean status = false;
        try {
            if (new_obj.has("status") && new_obj.getString("status").equalsIgnoreCase("true")) {
                status = true;
            }
            if (status) {
                JSONArray jsonarray = new_obj.getJSONArray("result");

                for (int j = 0; j < jsonarray.length(); j++) {
                    TrendingPeopleItem obj=new TrendingPeopleItem();
                    JSONObject outer_obj = jsonarray.getJSONObject(j);
                    obj.setUser_id(outer_obj.has("user_id")?outer_obj.getString("user_id"):null);
                    obj.setFirst_name(outer_obj.has("first_name")?outer_obj.getString("first_name"):null);
                    obj.setLast_name(outer_obj.has("last_name")?outer_obj.getString("last_name"):null);
                    obj.setUsername(outer_obj.has("username") ?outer_obj.getString("username"):null);
                    obj.setEmail(outer_obj.has("email") ?outer_obj.getString("email"):null);
                    obj.setState(outer_obj.has("state") ?outer_obj.getString("state"):null);
                    obj.setCountry(outer_obj.has("country") ?outer_obj.getString("country"):null);
                    obj.setProfile_pic(outer_obj.has("profile_pic") ?outer_obj.getString("profile_pic"):null);
                    obj.setFollower_count(outer_obj.has("follower_count")?outer_obj.getInt("follower_count"):0);
                    obj.setFollowing_count(outer_obj.has("following_count")?outer_obj.getInt("following_count"):0);
                    obj.setBroadcast_count(outer_obj.has("broadcast_count")?outer_obj.getInt("broadcast_count"):0);
                    obj.setGroup_count(outer_obj.has("group_count")?outer_obj.getInt("group_count"):0);
                    obj.setRole(outer_obj.has("role") ?outer_obj.getString("role"):"");
                    obj.setIs_private(outer_obj.has("is_private") ?outer_obj.getString("is_private"):"");
                    obj.setIs_notify(outer_obj.has("is_notify") ?outer_obj.getString("is_notify"):"");
                    obj.setIs_block(outer_obj.has("is_block") ? outer_obj.getBoolean("is_block") : false);
                    obj.setUser_follow_status(outer_obj.has("user_follow_status")?outer_obj.getString("user_follow_status"):"");
                    arraylist.add(obj);


                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arraylist;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnHomeAction) {
            mListener = (OnHomeAction) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    // Contract the host Activity may implement to receive home actions from this Fragment
    public interface OnHomeAction {
        void onHomeAction();
    }
    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment. Push
     * fields set by newInstance are not restored this way.
     */
    public PeopleFragment() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The holder must exist first: it creates the lists and views that both requests'
        // callbacks use.
        views= new Views(inflater.inflate(R.layout.people_frag, container, false));
        LatestUserList();
        // Resets the paging state before page 1 is requested, so a view rebuilt from the back
        // stack restarts at page 1 with an empty list.
        pageNo = 1;
        previousTotal = 0;
        loading = true;
        TrendingUserList(1, false);
        try {
            // request_sent (matched case-sensitively) or add_group opens the user's own profile
            // with the push type and object id. follow or request_accept opens the sender's
            // profile. Clearing push_type afterwards makes later onCreateView calls on this
            // instance skip the redirect.
            if (push_type.equals("request_sent") || (push_type.equalsIgnoreCase("add_group")) ){
                ProfileFrag profileFrag = ProfileFrag.newInstance("own", "", App.preference().getUserName(), push_type, object_id);
                ActivityUtils.replaceFragmentOnActivity(getActivity().getSupportFragmentManager(), profileFrag,
                        R.id.activityPeopleFrame, "");
                push_type="";
            } else if(push_type.equalsIgnoreCase("follow") || push_type.equalsIgnoreCase("request_accept")){
                ProfileFrag profileFrag = ProfileFrag.newInstance("other", sender_userid, sender_username, "", "");
                ActivityUtils.replaceFragmentOnActivity(getActivity().getSupportFragmentManager(), profileFrag,
                        R.id.activityPeopleFrame, "");
                push_type="";
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return  views.root;
    }
}
