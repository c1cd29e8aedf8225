/*
 * Shows a bottom-sheet dialog that lists the viewers of one broadcast. `setupDialog` inflates the
 * layout and stretches the sheet to the full display height. It then binds the views, reads the
 * broadcast id from the arguments and requests page `page_no`. The response handler checks that
 * status is "true" and hands the body to `parseBroadCastParticipantsResponse`. That method appends
 * one bean per result to `participantsList`, the list the adapter shows, and then updates the
 * total-viewers label and the empty-state text. A sheet callback closes the dialog once the sheet
 * is swiped to hidden.
 */
package com.live.poco.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.adapter.BroadCastUserListAdapter;
import com.live.poco.api.ApiBroadCastParticipants;
import com.live.poco.api.abstracts.ApiCallback;
import com.live.poco.model.BroadCastParticipantsBean;
import com.live.poco.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BroadCastUsersFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Page number, sent as a string with the participants request; `checkShowNoData` only changes
     * the empty-state text while this is 1.
     */
    int page_no=1;
    String type,status,broadCastID;
    TextView noViewerTxt,totalViewer;
    RecyclerView listBroadCastParticipants;
    LinearLayoutManager linearLayoutManager;
    RelativeLayout progress_lay;
    /**
     * Shared with the adapter built in `initView`; parsing appends to this same list, so new rows
     * appear after the adapter is notified.
     */
    ArrayList<BroadCastParticipantsBean> participantsList = new ArrayList<>();
    BroadCastUserListAdapter broadCastUserListAdapter;
    /**
     * Dismisses the dialog fragment once the sheet reaches the hidden state, so swiping the sheet
     * away also closes the dialog; slide offsets are ignored.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {

            if (newState == BottomSheetBehavior.STATE_HIDDEN) {

                dismiss();
            }
        }


        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    /**
     * Errors show a retry toast and progress events are ignored. A null or empty body, or a status
     * other than "true" (compared case-insensitively), is dropped without feedback. Otherwise the
     * whole body goes to `parseBroadCastParticipantsResponse`, which parses it again. JSON
     * failures are only printed.
     */
    private void  ApiGetParticipants(String pageno) {
        ApiBroadCastParticipants apiBroadCastParticipants = new ApiBroadCastParticipants(broadCastID,pageno);
        apiBroadCastParticipants.makeCall(new ApiCallback() {
            @Override
            public void onApiError(Exception exception) {
                Utils.showToast(Utils.getStringRes(R.string.str_toast_please_try_again));
            }

            @Override
            public void onApiProgress(boolean started) {

            }

            @Override
            public void onApiResponse(String responseBody) {
                if(responseBody!=null && !responseBody.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody);
                        String status = jsonObject.getString("status");
                        if (status.equalsIgnoreCase("true")) {
                           parseBroadCastParticipantsResponse(responseBody);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * The three values are kept in fields. The broadcast id also goes into the arguments bundle,
     * so a fragment the system recreates still requests its broadcast's viewers.
     */
    public static BroadCastUsersFragment newInstance(String type, String status,String broadCastId) {
        BroadCastUsersFragment fragment = new BroadCastUsersFragment();
        Bundle args = new Bundle();
        args.putString("broadCastId", broadCastId);
        fragment.setArguments(args);
        fragment.broadCastID=broadCastId;
        fragment.type=type;
        fragment.status=status;
        return fragment;
    }

    /**
     * On page 1, a count of exactly "0" shows the no-viewer text and any other string hides it.
     * The label is always rewritten as the resource string followed directly by the count, so "12"
     * is appended with no separator. `requireActivity` throws if the fragment is detached.
     */
    public  void checkShowNoData(String total_count){
        if(page_no==1){
            if(total_count.equalsIgnoreCase("0")){
                noViewerTxt.setVisibility(View.VISIBLE);
            }else {
                noViewerTxt.setVisibility(View.GONE);
            }
        }

        totalViewer.setText(this.requireActivity().getResources().getString(R.string.str_val_total_viewers)+total_count);
    }


    public void initTypeFaces() {
        totalViewer.setTypeface(App.fonts().getPoppinsRegular());
        noViewerTxt.setTypeface(App.fonts().getPoppinsRegular());
    }
    /**
     * Must run before any response arrives, because parsing and `checkShowNoData` use the adapter
     * and the text views created here.
     */
    public void initView(View view) {
        broadCastUserListAdapter=new BroadCastUserListAdapter(getActivity(),participantsList);
        totalViewer=view.findViewById(R.id.totalViewer);
        noViewerTxt = view.findViewById(R.id.noViewerTxt);
        listBroadCastParticipants=view.findViewById(R.id.listBroadCastParticipants);
        linearLayoutManager=new LinearLayoutManager(getActivity());
        progress_lay=view.findViewById(R.id.progress_lay);
        listBroadCastParticipants.setLayoutManager(linearLayoutManager);
        listBroadCastParticipants.setAdapter(broadCastUserListAdapter);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BottomSheetBehavior.from(view).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void parseBroadCastParticipantsResponse(String response){
        try{
            JSONObject jsonObject = new JSONObject(response);
            String totalCount = jsonObject.getString("total_count");
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("true")) {
                 JSONArray jsonArray=jsonObject.getJSONArray("result");

                for (int i=0;i<jsonArray.length();i++){
                    JSONObject jsonObject1=jsonArray.getJSONObject(i);
                    BroadCastParticipantsBean broadCastParticipantsBean = new BroadCastParticipantsBean();
                    broadCastParticipantsBean.setUserID(jsonObject1.has("userID") ? jsonObject1.getString("userID") : null);
                    broadCastParticipantsBean.setUser_pic(jsonObject1.has("user_pic") ? jsonObject1.getString("user_pic") : null);
                    broadCastParticipantsBean.setUserName(jsonObject1.has("userName") ? jsonObject1.getString("userName") : null);
                    broadCastParticipantsBean.setUser_country(jsonObject1.has("user_country") ? jsonObject1.getString("user_country") : null);
                    broadCastParticipantsBean.setCreated_at(jsonObject1.has("created_at") ? jsonObject1.getString("created_at") : null);
                    participantsList.add(broadCastParticipantsBean);
                }
                // Notified once after the whole loop, so the list redraws a single time per page.
                broadCastUserListAdapter.notifyDataSetChanged();
            }else{
                Utils.showToast(getString(R.string.str_toast_please_try_again));
            }

            checkShowNoData(totalCount);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }


    /**
     * Order matters here. Content must be set before `view.getParent()` is read, because the
     * parent is the sheet container whose layout params carry the `BottomSheetBehavior`. The
     * request goes last, because its response handler touches the adapter and views that
     * `initView` creates.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(getContext(), R.layout.broadcast_participants, null);
        dialog.setContentView(view);

        ((View)view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent)); // solve the white corner
        // Set the bottom sheet height
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            //使bottomsheet滑动隐藏的另一种方法
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }

        View parent = (View) view.getParent();
        parent.setFitsSystemWindows(true);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(parent);
        view.measure(0, 0);
        final DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Full display height in pixels, for example 2000 on a 2000-pixel-tall display. It is used
        // as both the peek height and the container height, so even the collapsed sheet shows all
        // of its content.
        int height = metrics.heightPixels;
        bottomSheetBehavior.setPeekHeight(height);
        //使bottomsheet滑动隐藏的另一种方法
        if (params.getBehavior() instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) params.getBehavior()).
                    setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
        params.height = height;
        parent.setLayoutParams(params);
        initView(view);
        initTypeFaces();
        // `requireArguments` throws if the fragment was built without the bundle that
        // `newInstance` supplies.
        broadCastID = requireArguments().getString("broadCastId");
        ApiGetParticipants(String.valueOf(page_no));
    }




}
