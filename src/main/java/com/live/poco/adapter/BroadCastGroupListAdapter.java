/*
 * Shows broadcast groups in a RecyclerView with one checkbox each, and after any checkbox click
 * exactly one group has its selected flag set on its GroupsListitem. The group list lives in a
 * static field that each new adapter replaces, so all instances and the dialog callbacks share the
 * latest list. Selecting a group also clears the follower selection held statically by
 * BroadcastFollowersAdapter. A chain of private dialogs leads from a group detail page to a menu,
 * then to rename or delete confirmation, and on to server calls whose success updates the shared
 * list and rebinds the rows.
 */
package com.live.poco.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.api.ApiAddEditGroup;
import com.live.poco.api.ApiGroupDelete;
import com.live.poco.api.abstracts.ApiBase;
import com.live.poco.api.abstracts.ApiCallback;
import com.live.poco.model.GroupsListitem;
import com.live.poco.ui.CompatEditText;
import com.live.poco.ui.CompatImageView;
import com.live.poco.ui.CompatTextView;
import com.live.poco.utils.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

public class BroadCastGroupListAdapter extends RecyclerView.Adapter<BroadCastGroupListAdapter.ViewHolder> {
    /**
     * Static, so it is shared by all instances and by the dialog callbacks below; the constructor
     * overwrites it, and rows, the menu, rename and delete all index into it by position.
     */
    public static ArrayList<GroupsListitem> groupsListitems;
    public  int selectedPosition= -1;
    private static final String TAG = "GroupList";
    Context context;
    boolean onBind;

    /**
     * Stores the caller's list reference in the static field, not a copy, so selection and rename
     * changes made here are seen through the caller's list too.
     */
    public BroadCastGroupListAdapter(Context activity, ArrayList<GroupsListitem> responseGroups) {
        this.context = activity;
        groupsListitems = responseGroups;
    }

    /**
     * Looks up the row views once per inflated row so binding does not search the view hierarchy
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout main_rela;
        CompatTextView nametxt;
        CheckBox groupCheckBox;
        public ViewHolder(View itemView) {
            super(itemView);
            main_rela = (RelativeLayout) itemView.findViewById(R.id.main_rela);
            nametxt = (CompatTextView) itemView.findViewById(R.id.name_txt);
            groupCheckBox=(CheckBox) itemView.findViewById(R.id.groupCheckBox);
        }
    }

    @Override
    public BroadCastGroupListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching it, so the row gets the parent's layout
        // params while RecyclerView does the attaching itself.
        View v = LayoutInflater.from(context).inflate(R.layout.broadcast_groups_repeatitem, parent, false);
        BroadCastGroupListAdapter.ViewHolder viewHolder = new BroadCastGroupListAdapter.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final BroadCastGroupListAdapter.ViewHolder holder, final int position) {
        // The name uses the bound position while the checkbox uses getAdapterPosition, which is -1
        // when the holder has no position; the resulting index exception is caught below and
        // leaves the checkbox as it was.
        holder.nametxt.setText(groupsListitems.get(position).getGrp_name());
       try {
            // Sets both states because a recycled holder keeps the checked state of the row it
            // showed before.
            if (groupsListitems.get(holder.getAdapterPosition()).isSelected()){
                holder.groupCheckBox.setChecked(true);
            }else {
                holder.groupCheckBox.setChecked(false);
            }


        }catch (Exception e)
        {
            e.printStackTrace();
        }
        // single selection: clear all groups, select this one and reset the follower selection
        holder.groupCheckBox.setOnClickListener(view -> {

            // Clears the selected flag on every group; what the checkboxes finally show comes from
            // the rebinding triggered below, not from the updates in this loop.
            for (int i=0;i<groupsListitems.size();i++){
                if (groupsListitems.get(i).isSelected()){
                    holder.groupCheckBox.setChecked(true);
                }else {
                    holder.groupCheckBox.setChecked(false);
                }
                groupsListitems.get(i).setSelected(false);
            }
            // Clicking a group that is already selected leaves it selected, since all flags are
            // cleared and this one is set again, so a group cannot be deselected here.
            groupsListitems.get(holder.getAdapterPosition()).setSelected(true);
            // Follower checks belong to the previous group choice, so they are reset; that call
            // does not refresh the followers list on screen.
            BroadcastFollowersAdapter.clearFollowerList();
            // Rebinds every row so each checkbox reflects the single selected flag.
            notifyDataSetChanged();

        });

    }
    @Override
    public int getItemCount() {
        return groupsListitems.size();
    }

    /**
     * Opens a full-screen menu for the group at position in the shared list; grp_popup is the
     * detail dialog and progress_lay its overlay, passed along so a later success can close the
     * page and the request can show progress. Each option dismisses the menu before moving on.
     */
    private void GroupMenu(final int position, final Dialog grp_popup, final RelativeLayout progress_lay)
    {
        final Dialog dialog_grpsmenu = new Dialog(context, R.style.NewDialog);
        dialog_grpsmenu.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_grpsmenu.setContentView(R.layout.group_menu);
        final Window window = dialog_grpsmenu.getWindow();
        // Full-size window with a transparent background so the layout draws its own backdrop over
        // the screen; the other dialogs here use the same setup.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_grpsmenu.show();

        LinearLayout rename_linear=(LinearLayout)dialog_grpsmenu.findViewById(R.id.rename_linear);
        LinearLayout leave_linear=(LinearLayout)dialog_grpsmenu.findViewById(R.id.leave_linear);
        LinearLayout delete_linear=(LinearLayout)dialog_grpsmenu.findViewById(R.id.delete_linear);
        rename_linear.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog_grpsmenu.dismiss();
                // The group id is read at tap time from the shared list at the captured position.
                GroupRename(groupsListitems.get(position).getGrp_id(),grp_popup,position,progress_lay);
            }
        });
        leave_linear.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Leave only closes the menu; no request is made.
                dialog_grpsmenu.dismiss();
            }
        });

        delete_linear.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog_grpsmenu.dismiss();
                DeleteConfirm(groupsListitems.get(position).getGrp_id(),position,grp_popup,progress_lay);
            }
        });
    }

    /**
     * Asks for confirmation; only Yes goes on to the delete request, with the same id and
     * position.
     */
    private void DeleteConfirm(final String grp_id, final int position, final Dialog grp_popup, final RelativeLayout progress_lay)
    {
        final Dialog dialog_confirm = new Dialog(context, R.style.NewDialog);
        dialog_confirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_confirm.setContentView(R.layout.confirm_popup);
        final Window window = dialog_confirm.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        dialog_confirm.show();

        TextView confirm_txt = (CompatTextView) dialog_confirm.findViewById(R.id.confirm_txt);
        Button btn_yes = (Button) dialog_confirm.findViewById(R.id.btn_yes);
        Button btn_no = (Button) dialog_confirm.findViewById(R.id.btn_no);
        confirm_txt.setText(context.getResources().getString(R.string.str_val_delete_confirmation));
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_confirm.dismiss();
                DeleteGroupApiCall(grp_id, position, grp_popup, progress_lay);
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog_confirm.dismiss();
            }
        });

    }

    /**
     * Deletes the group on the server and, when the response status is true, removes the entry at
     * position, rebinds, shows the server message and closes the detail page. position is the
     * index captured when the detail page was opened, so the shared list must not be reordered or
     * shortened before the response arrives.
     */
    private void DeleteGroupApiCall(final String grp_id,final int position, final Dialog grp_popup,final RelativeLayout progress_lay)
    {
        ApiBase api = new ApiGroupDelete(grp_id);
        new StringBuilder().append("deletegrp :").append(api);
        api.makeCall(new ApiCallback()
        {
            @Override
            public void onApiError(Exception e) {
                new StringBuilder().append("deletegrpError: ").append(e.toString());
                // A failed request shows a generic retry toast and keeps the list unchanged.
                Utils.showToast(context.getString(R.string.str_toast_please_try_again));
            }

            @Override
            public void onApiResponse(String response) {
                new StringBuilder().append("deletegrp response=").append(response);
                // A null or empty body, a false status or unparseable JSON leaves everything as it
                // is and shows no message.
                if (response != null && !response.equals("")) {
                    try {
                        JSONObject response_obj = new JSONObject(response);
                        if (response_obj.getBoolean("status")) {
                            groupsListitems.remove(position);
                            notifyDataSetChanged();
                            Utils.showToast(response_obj.getString("message"));
                            grp_popup.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onApiProgress(boolean isStarted) {
                // The request reports its start and end here, so the detail page's progress
                // overlay is visible only while it runs.
                if (isStarted)
                    progress_lay.setVisibility(View.VISIBLE);
                else
                    progress_lay.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Prefills the current name and checks only that the field is not empty; a name made of spaces
     * passes, since isEmpty does not trim. The rename dialog is dismissed before the request is
     * sent.
     */
    private void GroupRename(final String grp_id, final Dialog grp_popup,final int position,final RelativeLayout progress_lay)
    {
        final Dialog dialog_rename = new Dialog(context, R.style.NewDialog);
        dialog_rename.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_rename.setContentView(R.layout.rename_dialog);
        final Window window = dialog_rename.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_rename.show();

        final CompatEditText rename_grp= (CompatEditText) dialog_rename.findViewById(R.id.rename_grp);
        CompatTextView rename_ok=(CompatTextView)dialog_rename.findViewById(R.id.rename_ok);

        rename_grp.setText(groupsListitems.get(position).getGrp_name());
        rename_ok.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(rename_grp.getText().toString().isEmpty())
                {
                    Utils.showToast(context.getString(R.string.str_toast_enter_rename_group));
                }
                else
                {
                    dialog_rename.dismiss();
                    Grp_RenameApiCall(grp_id,rename_grp.getText().toString(),position,progress_lay,grp_popup);
                }
            }
        });

    }

    /**
     * Sends the new name for grp_id and, when the status is true, shows the server message, closes
     * the detail page and writes the name into the shared entry at position so the row shows it
     * without reloading the list. As with delete, a false status or bad JSON changes nothing.
     */
    private void Grp_RenameApiCall(String grp_id, final String grpname, final int position, final RelativeLayout progress_lay,final Dialog grp_popup)
    {
        ApiBase api = new ApiAddEditGroup(grpname,
                ApiAddEditGroup.Type.users, "", grp_id);
        new StringBuilder().append("renameGrp :").append(api);
        api.makeCall(new ApiCallback() {
            @Override
            public void onApiError(Exception e) {
                new StringBuilder().append("renameGrpError: ").append(e.toString());
                Utils.showToast(context.getString(R.string.str_toast_please_try_again));
            }

            @Override
            public void onApiResponse(String response) {
                new StringBuilder().append("renameGrp response=").append(response);
                if (response != null && !response.equals("")) {
                    try {
                        JSONObject response_obj = new JSONObject(response);
                        if (response_obj.getBoolean("status")) {

                            Utils.showToast(response_obj.getString("message"));
                            grp_popup.dismiss();
                            groupsListitems.get(position).setGrp_name(grpname);
                            notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onApiProgress(boolean isStarted) {
                if (isStarted)
                    progress_lay.setVisibility(View.VISIBLE);
                else
                    progress_lay.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the translucent full-screen detail page for the group at position; its back icon
     * closes it and its more icon opens GroupMenu, handing over this dialog and its progress
     * overlay.
     */
    private void GroupDetail(final int position)
    {
        final Dialog dialog_obj = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog_obj.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_obj.setContentView(R.layout.group_detailpage);
        dialog_obj.show();

        CompatImageView grp_popup_back=(CompatImageView)dialog_obj.findViewById(R.id.grp_popup_back);
        CompatImageView grp_more=(CompatImageView)dialog_obj.findViewById(R.id.grp_more);
        CompatTextView add_memb=(CompatTextView) dialog_obj.findViewById(R.id.add_memb);
        final RelativeLayout progress_lay=(RelativeLayout)dialog_obj.findViewById(R.id.progress_lay);


        grp_popup_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog_obj.dismiss();
            }
        });

        grp_more.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                GroupMenu(position,dialog_obj,progress_lay);
            }
        });
        add_memb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
