/*
 * Shows a group's members in a RecyclerView, each row with a name, a photo loaded through Coil, an
 * admin badge and a remove button. The set and remove methods replace or trim groupData, drop
 * duplicates, sort by role and then redraw the whole list. setRole does not rebind, so a role
 * change only affects rows bound afterwards. Tapping remove opens a confirm dialog, and confirming
 * passes the member's GroupModel and shown name to the RemoveGroupMemberInterface.
 */
package com.live.poco.view.chatView.groupChat.groupProfile

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.live.poco.R
import com.live.poco.databinding.MemberListOfGroupRowBinding
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.view.chatView.helper.RemoveGroupMemberInterface
import com.live.poco.view.chatView.model.GroupMembers
import com.live.poco.view.chatView.model.GroupModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import timber.log.Timber

class GroupProfileAdapter(private val removeGroupMemberInterface: RemoveGroupMemberInterface) : RecyclerView.Adapter<GroupProfileAdapter.ViewHolder>() {

    /**
     * Rows in display order; onBindViewHolder reads it by position, so any outside change must be
     * followed by a notify call.
     */
    var groupData: ArrayList<GroupMembers> = ArrayList()
    /**
     * Stays empty until setRole is called; only the exact string Admin reveals remove buttons.
     */
    private var groupRole = ""
    fun clearDataSet() {
        this.groupData.clear()
        notifyDataSetChanged()
    }

    fun groupMemberList() : ArrayList<GroupModel>{
        val groupMemberList : ArrayList<GroupModel> = ArrayList()
        // runBlocking holds the calling thread until the IO job is joined, so the returned list is
        // complete; members with a null groupModel are skipped.
        runBlocking {
            val job = launch(Dispatchers.IO) {
                groupData.forEach {
                    it.groupModel?.let { groupModel ->
                        groupMemberList.add(groupModel)
                    }
                }
            }
            job.join()
        }
        return groupMemberList
    }

    fun removeData(removeData: GroupMembers) {
        // removeData must be in the list: indexOf gives -1 otherwise, and removeAt then throws.
        groupData.removeAt(groupData.indexOf(removeData))
        // distinct uses equals, then a stable sort on the role string with null roles first; both
        // selectors are the same key, so ties keep their order. For example, roles Member, Admin
        // become Admin, Member.
        val data = groupData.distinct().sortedWith(compareBy({ it.groupModel?.role }, { it.groupModel?.role }))
        groupData.clear()
        groupData.addAll(data)
        notifyDataSetChanged()
    }

    fun removeDataByUserId(userId: String) {
        // Only the first member with a matching id is removed; when none matches, nothing changes
        // and no redraw happens.
        val selectedMember = groupData.find { it.groupModel?.id == userId}
        if (selectedMember != null) {
            groupData.removeAt(groupData.indexOf(selectedMember))
            val data = groupData.distinct().sortedWith(compareBy({ it.groupModel?.role }, { it.groupModel?.role }))
            groupData.clear()
            groupData.addAll(data)
            notifyDataSetChanged()
        }
    }



    @SuppressLint("NotifyDataSetChanged")
    fun setClearDataList(list: ArrayList<GroupMembers>) {
        // Unlike setDataList, the list is copied as given, without removing duplicates or sorting.
        groupData.clear()
        groupData.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(list: ArrayList<GroupMembers>) {
        groupData.clear()
        val data = list.distinct().sortedWith(compareBy({ it.groupModel?.role }, { it.groupModel?.role }))
        groupData.addAll(data)
        notifyDataSetChanged()
    }

    fun setRole(role: String) {
        groupRole = role
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MemberListOfGroupRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return groupData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val member = groupData[position]
        // Visibility is set on every bind because recycled holders keep whatever the previous row
        // left.
        if (groupRole == "Admin"){
            holder.binding.memberRemoveIV.visibility = View.VISIBLE
        }
        else{
            holder.binding.memberRemoveIV.visibility = View.INVISIBLE
        }
        holder.binding.apply {

            userName.text = member.userInfo?.name
            profileImgView.load(member.userInfo?.photo) {
                placeholder(R.drawable.defaultplaceholder_thumb)
                // Falls back to the placeholder when the photo cannot be loaded
                listener(onError = { request, result ->
                    Timber.tag("FirebaseChat").e("Exception image Url = \" + searchPeopleItem.profile_pic + \" Error $result\"")
                    request.error
                    holder.binding.profileImgView.load(R.drawable.defaultplaceholder_thumb)
                })
            }

            // An admin's row never gets a remove button, which overrides the viewer-role choice
            // made above.
            if (member.groupModel?.role == "Admin") {
                groupAdminTV.visibility = View.VISIBLE
                memberRemoveIV.visibility = View.GONE
            } else {
                groupAdminTV.visibility = View.GONE
            }

            holder.binding.memberRemoveIV.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View?) {
                    // A new dialog is built on each tap and bound to this row's member through the
                    // closure.
                    val deleteDialog = Dialog(holder.binding.root.context, R.style.NewDialog)
                    deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    deleteDialog.setContentView(R.layout.delete_group_dialog)
                    deleteDialog.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    deleteDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    deleteDialog.show()

                    val message = deleteDialog.findViewById<TextView>(R.id.confirm_txt)
                    val title = deleteDialog.findViewById<TextView>(R.id.title)
                    val btnYes = deleteDialog.findViewById<TextView>(R.id.btn_yes)
                    val btnNo = deleteDialog.findViewById<TextView>(R.id.btn_no)

                    title.text = "Remove Participants"
                    message.text = "Are you sure you want to remove this participant from this group?"
                    btnYes.text = "Remove"
                    btnYes.setOnClickListener(object : SingleClickListener() {
                        override fun performClick(v: View?) {
                            deleteDialog.dismiss()
                            member.groupModel?.let {
                                // The name comes from the row's TextView, so it is empty when the
                                // member has no userInfo name.
                                removeGroupMemberInterface.onRemoveMember(it, holder.binding.userName.text.toString())
                            }
                        }
                    })
                    // Cancelling only closes the dialog; the listener is not called.
                    btnNo.setOnClickListener {
                        deleteDialog.dismiss()
                    }
                }


            })
        }
    }

    class ViewHolder(val binding: MemberListOfGroupRowBinding) : RecyclerView.ViewHolder(binding.root) {}

}
