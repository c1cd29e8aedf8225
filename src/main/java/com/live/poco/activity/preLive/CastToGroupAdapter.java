/*
 * Lists broadcast groups with one checkbox each and keeps at most one group selected. Tapping a
 * box clears every group's flag, sets the tapped one, writes its name and id into
 * BroadcastToDialog's static fields, empties userIds and calls
 * CastToFollowerAdapter.clearFollowerList, so a group pick replaces a follower pick.
 * groupsListitems is static and shared with CastToFollowerAdapter, which clears its flags when
 * followers are ticked. A chain of private methods opens a detail popup, then a menu, then a
 * rename or delete-confirmation dialog, each passing the position and popup on. The chain ends in
 * an API call whose callback toggles a progress layout and, on a true "status", edits the list
 * locally.
 */
package com.live.poco.activity.preLive;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.api.ApiAddEditGroup;
import com.live.poco.api.ApiGroupDelete;
import com.live.poco.api.abstracts.ApiCallback;
import com.live.poco.model.GroupsListitem;
import com.live.poco.ui.CompatEditText;
import com.live.poco.ui.CompatImageView;
import com.live.poco.ui.CompatTextView;
import com.live.poco.utils.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

public class CastToGroupAdapter extends RecyclerView.Adapter<CastToGroupAdapter.ViewHolder>{

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout main_rela;
        CompatTextView nametxt;
        CheckBox groupCheckBox;
        public ViewHolder(View v) {
            super(v);
            main_rela = (RelativeLayout)v.findViewById(R.id.main_rela);
            nametxt = (CompatTextView) v.findViewById(R.id.name_txt);
            groupCheckBox = (CheckBox) v.findViewById(R.id.groupCheckBox);

        }
    }
    BroadcastToDialog dialog;
    public int selectedPosition = -1;

    /**
     * Static and null until the constructor assigns it; it then holds the list object of the
     * adapter built last, which CastToFollowerAdapter also reads and edits.
     */
    public static ArrayList<GroupsListitem> groupsListitems;

    public CastToGroupAdapter(BroadcastToDialog dialog, ArrayList<GroupsListitem> groupsListitems) {
        this.dialog = dialog;
        // Stores the caller's list reference in the static field, not a copy.
        this.groupsListitems = groupsListitems;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.broadcast_groups_repeatitem, parent, false);

        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Indexes by holder.getAdapterPosition() rather than the position argument, as the click
        // listener does too.
        holder.nametxt.setText(groupsListitems.get(holder.getAdapterPosition()).getGrp_name());

        // Any exception while reading the flag is printed, and the checkbox keeps whatever state
        // the recycled row had.
        try {
            if (groupsListitems.get(holder.getAdapterPosition()).isSelected()) {
                holder.groupCheckBox.setChecked(true);
            } else {
                holder.groupCheckBox.setChecked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.groupCheckBox.setOnClickListener(v -> {

            // Clears every flag so at most one group stays selected; the checkbox states set
            // inside the loop are overwritten when notifyDataSetChanged rebinds rows from the
            // flags. Tapping groups [A ticked, B, C] at C leaves only C ticked, and tapping an
            // already ticked group keeps it ticked, so this listener cannot clear a selection.
            for(int i=0;i<groupsListitems.size();i++){
                if (groupsListitems.get(i).isSelected()) {
                    holder.groupCheckBox.setChecked(true);
                } else {
                    holder.groupCheckBox.setChecked(false);
                }
                groupsListitems.get(i).setSelected(Boolean.FALSE);
            }
            groupsListitems.get(holder.getAdapterPosition()).setSelected(Boolean.TRUE);

            if (dialog != null) {
                if (dialog.views != null) {
                    // Shows the group name, clears the description and drops any follower ids, so
                    // the dialog now targets this group alone.
                    dialog.views.txtGroupName.setText(groupsListitems.get(holder.getAdapterPosition()).getGrp_name());
                    BroadcastToDialog.GroupName=groupsListitems.get(holder.getAdapterPosition()).getGrp_name();
                    dialog.views.txtGroupDescription.setText("");
                    BroadcastToDialog.group_ids=groupsListitems.get(holder.getAdapterPosition()).getGrp_id();
                    BroadcastToDialog.userIds="";
                }
            }
            // Clears the follower flags; CastToFollowerAdapter prunes its own ticked list on its
            // next checkbox click.
            CastToFollowerAdapter.clearFollowerList();
            notifyDataSetChanged();

        });

    }

    @Override
    public int getItemCount() {
        return groupsListitems.size();
    }



    /**
     * Opens a full-screen translucent popup on the dialog's context; the more button passes the
     * same position and popup on so later steps can dismiss the popup.
     */
    private void GroupDetail(int position) {
        Dialog grp_popup = new Dialog(dialog.getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        grp_popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        grp_popup.setContentView(R.layout.group_detailpage);
        grp_popup.show();
        CompatImageView grp_popup_back = (CompatImageView) grp_popup.findViewById(R.id.grp_popup_back);
        CompatImageView grp_more = (CompatImageView) grp_popup.findViewById(R.id.grp_more);
        CompatTextView add_memb = (CompatTextView) grp_popup.findViewById(R.id.add_memb);
        RelativeLayout progress_lay = (RelativeLayout) grp_popup.findViewById(R.id.progress_lay);

        grp_popup_back.setOnClickListener(v -> grp_popup.dismiss());

        grp_more.setOnClickListener(v -> GroupMenu(position, grp_popup, progress_lay));

        add_memb.setOnClickListener(v -> {


        });
    }

    private void GroupMenu(int position, Dialog grp_popup, RelativeLayout progress_lay) {
        // setLayout(-1, -1) uses MATCH_PARENT for width and height, and the transparent background
        // lets only the layout's own drawing show.
        Dialog grp_menu_popup = new Dialog(dialog.getContext(), R.style.NewDialog);
        grp_menu_popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        grp_menu_popup.setContentView(R.layout.group_menu);
        grp_menu_popup.getWindow().setLayout(-1, -1);
        grp_menu_popup.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        grp_menu_popup.show();

        LinearLayout rename_linear = (LinearLayout) grp_menu_popup.findViewById(R.id.rename_linear);
        LinearLayout leave_linear = (LinearLayout) grp_menu_popup.findViewById(R.id.leave_linear);
        LinearLayout delete_linear = (LinearLayout) grp_menu_popup.findViewById(R.id.delete_linear);


        rename_linear.setOnClickListener(v -> {

            grp_menu_popup.dismiss();
            // The group id is read by position when the option is tapped, and the menu is
            // dismissed before the rename dialog opens.
            GroupRename(groupsListitems.get(position).getGrp_id(),grp_popup, position, progress_lay);
        });


        leave_linear.setOnClickListener(v -> {


            grp_menu_popup.dismiss();
        });

        delete_linear.setOnClickListener(v -> {

            grp_menu_popup.dismiss();
            // Passes the index captured when the detail popup opened, which DeleteGroupApiCall
            // later removes.
            DeleteConfirm(groupsListitems.get(position).getGrp_id(),position,grp_popup, progress_lay);
        });


    }
    private void GroupRename(String grp_id,Dialog grp_popup, int position, RelativeLayout progress_lay) {
        Dialog rename_popup = new Dialog(dialog.getContext(), R.style.NewDialog);
        rename_popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rename_popup.setContentView(R.layout.rename_dialog);
        rename_popup.getWindow().setLayout(-1, -1);
        rename_popup.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        rename_popup.show();

        CompatEditText rename_grp = (CompatEditText) rename_popup.findViewById(R.id.rename_grp);
        CompatTextView rename_ok = (CompatTextView) rename_popup.findViewById(R.id.rename_ok);

        // Prefills the field with the current name so the user edits rather than retypes it.
        rename_grp.setText(groupsListitems.get(position).getGrp_name());

        rename_ok.setOnClickListener(v -> {


            // An empty name keeps the dialog open and sends nothing; a name of only spaces is not
            // empty and is sent.
            if (!String.valueOf(rename_grp.getText()).isEmpty()) {
                rename_popup.dismiss();
                Grp_RenameApiCall(grp_id,String.valueOf(rename_grp.getText()), position, progress_lay, grp_popup);
            }
        });
    }

    private void Grp_RenameApiCall(String grp_id,String grpname, int position, RelativeLayout progress_lay, Dialog grp_popup) {
        ApiAddEditGroup addGroup = new ApiAddEditGroup(grpname, ApiAddEditGroup.Type.users, "",grp_id);
        addGroup.makeCall(new ApiCallback() {
            @Override
            public void onApiResponse(String response) {
                // A null or empty response is ignored, leaving the detail popup open.
                if (response != null && !response.equals("")) {
                    try {
                        JSONObject jsonRootObject = new JSONObject(response);
                        // getBoolean throws when "status" is missing, and the catch below prints
                        // it, so a malformed response changes nothing.
                        if (jsonRootObject.getBoolean("status")) {
                            Utils.showToast(jsonRootObject.getString("message"));
                            grp_popup.dismiss();
                            // Updates the name in place at the captured index instead of reloading
                            // the list, then rebinds the rows.
                            groupsListitems.get(position).setGrp_name(grpname);
                            notifyDataSetChanged();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onApiError(Exception exception) {

            }

            @Override
            public void onApiProgress(boolean isStarting) {
                // Shows the progress layout inside the detail popup while the call runs and hides
                // it when the call ends.
                if (isStarting) {
                    progress_lay.setVisibility(View.VISIBLE);
                } else {
                    progress_lay.setVisibility(View.GONE);
                }
            }
        });
    }



    private void DeleteConfirm(String grp_id,int position, Dialog grp_popup, RelativeLayout progress_lay) {
        Dialog confirm_popup = new Dialog(dialog.getContext(), R.style.NewDialog);
        confirm_popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirm_popup.setContentView(R.layout.confirm_popup);
        confirm_popup.getWindow().setLayout(-1, -1);
        confirm_popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        confirm_popup.show();

        CompatTextView confrm_txt = (CompatTextView) confirm_popup.findViewById(R.id.confirm_txt);
        Button btn_yes = (Button) confirm_popup.findViewById(R.id.btn_yes);
        Button btn_no = (Button) confirm_popup.findViewById(R.id.btn_no);


        confrm_txt.setText(dialog.getContext().getResources().getString(R.string.str_val_delete_confirmation));

        // Yes closes the confirmation before starting the delete call; no only closes it.
        btn_yes.setOnClickListener(v -> {

            confirm_popup.dismiss();
            DeleteGroupApiCall(grp_id,position,grp_popup, progress_lay);
        });

        btn_no.setOnClickListener(v -> confirm_popup.dismiss());
    }


    private void DeleteGroupApiCall(String grp_id,int position, Dialog grp_popup, RelativeLayout progress_lay) {
        ApiGroupDelete addGroup = new ApiGroupDelete(grp_id);
        addGroup.makeCall(new ApiCallback() {
            @Override
            public void onApiResponse(String response) {
                if (response != null && !response.equals("")) {
                    try {
                        JSONObject jsonRootObject = new JSONObject(response);
                        if (jsonRootObject.getBoolean("status")) {

                            // Removes by the index captured when the detail popup opened, then
                            // rebinds before the toast and before the detail popup is dismissed.
                            groupsListitems.remove(position);
                            notifyDataSetChanged();
                            Utils.showToast(jsonRootObject.getString("message"));
                            grp_popup.dismiss();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onApiError(Exception exception) {

            }

            @Override
            public void onApiProgress(boolean isStarting) {
                // Same progress handling as the rename call, using the detail popup's layout.
                if (isStarting) {
                    progress_lay.setVisibility(View.VISIBLE);
                } else {
                    progress_lay.setVisibility(View.GONE);
                }
            }
        });
    }

}
