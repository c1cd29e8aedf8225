/*
 * Shows a group's profile screen, with the group name and member list loaded through
 * GroupProfileViewModel and delivered to the observers registered in observer(). The group arrives
 * as a GroupModel, either set directly by newInstance or rebuilt from JSON in the arguments during
 * onCreate, and its role decides which options menu is inflated. The member list is cleared and
 * reloaded in onViewCreated, on swipe-to-refresh, in onResume and when the shared
 * FragmentToFragmentStatusInterface fires onTrigger(true). Leave and remove actions run helper
 * jobs inside runBlocking and then pass the filled maps to viewModel.leaveGroup. The
 * leaveGroupResult observer later shows leaveMsg and drops that member's row.
 */
package com.live.poco.view.chatView.groupChat.groupProfile

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.preLive.PreBroadcastActivity
import com.live.poco.databinding.FragmentGroupProfileBinding
import com.live.poco.fragments.BroadcastPermissionFragment
import com.live.poco.utils.Common_Fonts
import com.live.poco.utils.NetworkTracker
import com.live.poco.utils.Preferences
import com.live.poco.utils.Utils
import com.live.poco.view.chatView.helper.DeleteGroupInterface
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.helper.FragmentToFragmentStatusInterface
import com.live.poco.view.chatView.helper.RemoveGroupMemberInterface
import com.live.poco.view.chatView.model.GroupMembers
import com.live.poco.view.chatView.model.GroupModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import kotlin.jvm.JvmStatic

/**
 * The adapter is constructed with this fragment, and onTrigger is registered on the shared status
 * singleton in onViewCreated and replaced in onDestroyView.
 */
class GroupProfileFragment : Fragment(R.layout.fragment_group_profile), RemoveGroupMemberInterface,
    FragmentToFragmentStatusInterface.DataPassCallback {
    /**
     * Assigned in onViewCreated; reading it earlier, for example from a callback that fires before
     * the view exists, throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentGroupProfileBinding
    lateinit var groupProfileAdapter: GroupProfileAdapter
    /**
     * Reassigned with a new Dialog every time showPermissionForBroadcast runs.
     */
    private lateinit var permissionDialog: Dialog
    /**
     * Set in onAttach only when the host activity implements DeleteGroupInterface, and cleared in
     * onDetach; while it is null the safe call in deleteGroup skips the host notification.
     */
    var deleteGroupInterface: DeleteGroupInterface? = null

    /**
     * The group as seen by the current user: its group id drives every load and write, and its
     * role picks the menu and the adapter mode.
     */
    var groupMemberData: GroupModel? = null

    lateinit var viewModel: GroupProfileViewModel
    /**
     * Set just before viewModel.leaveGroup is called and cleared after the toast, so the
     * leaveGroupResult observer shows the text that matches the triggering action, either leaving
     * or removing a member.
     */
    private var leaveMsg = ""
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DeleteGroupInterface) {
            deleteGroupInterface = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(GroupProfileViewModel::class.java)
        // Gson returns null for a null JSON string, so when no "groupMemberData" argument exists
        // the value already set on the field is kept. When the argument exists, the parsed copy
        // replaces the field, which restores the group after the fragment is recreated.
        groupMemberData = Gson().fromJson(arguments?.getString("groupMemberData"), GroupModel::class.java) ?: groupMemberData
    }

    @SuppressLint("SetTextI18n")
    private fun observer() {
        // Each emission hides the progress overlay, even a null one, and the group name is read
        // from the "name" child as a String.
        viewModel.groupInfo.observe(viewLifecycleOwner) {
            binding.progressLay.visibility = View.GONE
            it?.let { result ->
                binding.groupName.text = result.child("name").getValue(String::class.java)
            }
        }
        viewModel.groupMembersWithInfo.observe(viewLifecycleOwner) {
            binding.progressLay.visibility = View.GONE
            it?.let {
                // The emitted list is cast to ArrayList before it is handed to the adapter. The
                // count label is the resource text followed by the adapter's size, for example the
                // prefix plus "5" for five members.
                groupProfileAdapter.setDataList(it as ArrayList<GroupMembers>)

                binding.groupMemberCount.text =
                    getString(R.string.Group_participants) + groupProfileAdapter.groupData.size
            }
        }
        // The emitted value is the affected member's model, and its id selects the row to remove,
        // after which the participant count is recomputed from the adapter.
        viewModel.leaveGroupResult.observe(viewLifecycleOwner) {
            binding.progressLay.visibility = View.GONE
            it?.let {
                Utils.showToast(leaveMsg)
                leaveMsg = ""
                groupProfileAdapter.removeDataByUserId(it.id)
                binding.groupMemberCount.text =
                    getString(R.string.Group_participants) + groupProfileAdapter.groupData.size
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only the exact, case-sensitive role "Admin" gets the admin menu; any other role, or a
        // null group, gets the member menu.
        if (groupMemberData?.role == "Admin")
            inflater.inflate(R.menu.group_chat_option_menu, menu)
        else inflater.inflate(R.menu.group_chat_member_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDetach() {
        super.onDetach()
        deleteGroupInterface = null
    }

    override fun onDestroyView() {
        // The shared listener is replaced so it no longer holds this fragment or its view.
        FragmentToFragmentStatusInterface.getInstance()
            .setMainCallBackListener { _ -> }
        super.onDestroyView()
    }

    @SuppressLint("UseRequireInsteadOfGet", "SetTextI18n", "NotifyDataSetChanged")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Deletion starts only from the dialog's yes button, and deleteGroup runs after the
            // dialog is dismissed.
            R.id.deleteGroup -> {
                val dialog = Dialog(requireActivity(), R.style.NewDialog)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.delete_group_dialog)
                dialog.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
                val confirmTxt = dialog.findViewById<TextView>(R.id.confirm_txt)
                val title = dialog.findViewById<TextView>(R.id.title)
                val btnYes = dialog.findViewById<TextView>(R.id.btn_yes)
                val btnNo = dialog.findViewById<TextView>(R.id.btn_no)
                title.text = getString(R.string.Delete_Group)
                confirmTxt.text = requireActivity().resources.getString(R.string.str_val_delete_confirmation)
                btnYes.text = getString(R.string.str_delete_confirmation_yes)
                btnYes.setOnClickListener {
                    dialog.dismiss()
                    deleteGroup()
                }
                btnNo.setOnClickListener {
                    dialog.dismiss()
                }
            }

            // Uses the same dialog layout as delete, with the leave texts, and calls leaveGroup
            // only on yes.
            R.id.leaveGroup -> {
                val dialog = Dialog(requireActivity(), R.style.NewDialog)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.delete_group_dialog)
                dialog.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
                val confirmTxt = dialog.findViewById<TextView>(R.id.confirm_txt)
                val title = dialog.findViewById<TextView>(R.id.title)
                val btnYes = dialog.findViewById<TextView>(R.id.btn_yes)
                val btnNo = dialog.findViewById<TextView>(R.id.btn_no)
                title.text = getString(R.string.Leave_Group)
                confirmTxt.text = requireActivity().resources.getString(R.string.str_Val_remove_this_group)
                btnYes.text = getString(R.string.leave)
                btnYes.setOnClickListener {
                    dialog.dismiss()
                    leaveGroup()
                }

                btnNo.setOnClickListener {
                    dialog.dismiss()
                }
            }

            R.id.addFriend -> {
                groupProfileAdapter.groupData
                // Passes the adapter's current member list along with the group id; nothing opens
                // when the group id is null.
                groupMemberData?.group?.let { groupId ->
                    AddFriendGroupFragment.newInstance(groupProfileAdapter.groupMemberList(), groupId).let { addFriendGroupFragment ->
                        addFriendGroupFragment.show(requireActivity().supportFragmentManager, addFriendGroupFragment.tag)
                    }
                }
            }

            R.id.renameGroup -> {
                groupMemberData?.let {
                    groupRename(it)
                }
            }

            // When livePermission is 0 the broadcast permission sheet is shown. Otherwise missing
            // runtime permissions open the explanation dialog. When all are granted, the "group"
            // live state is stored and PreBroadcastActivity starts with the group id and the
            // displayed name.
            R.id.startLive->{
                if (App.preference().livePermission == 0) {
                    BroadcastPermissionFragment.newInstance("")
                        .show(requireActivity().supportFragmentManager, "BroadcastPermissionFragment")
                } else {
                    if(!hasPermissions(Utils.setPermissionArray())) showPermissionForBroadcast()
                    else{
                        Preferences.getInstance(requireActivity()).setIsInLive("group")
                        startActivity(
                            PreBroadcastActivity.getArgIntent(
                                requireActivity(),
                                groupMemberData?.group,
                                binding.groupName.text.toString()
                            )
                        )
                    }
                }
            }
        }
        // The superclass result is returned for every item, whether or not a branch above handled
        // it.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Explains why the permissions are needed. Its allow button requests the permissions with
     * request code 1 if any is still missing, or starts PreBroadcastActivity directly if all are
     * now granted.
     */
    fun showPermissionForBroadcast(){
        permissionDialog = Dialog(requireActivity(), R.style.NewDialog)
        permissionDialog.setContentView(R.layout.permission_dialog)
        permissionDialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        permissionDialog.window?.setGravity(Gravity.CENTER)
        // The non-null assertion throws if the dialog has no window; 0.7 dims the screen behind
        // it, and this takes effect through FLAG_DIM_BEHIND on the next line.
        permissionDialog.window?.attributes!!.dimAmount = 0.7f
        permissionDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val desTxt = permissionDialog.findViewById<TextView>(R.id.descPerm)
        val allowBtn = permissionDialog.findViewById<TextView>(R.id.txtAllowPermission)
        desTxt.typeface = Common_Fonts.getInstance(requireActivity()).poppinsRegular
        allowBtn.typeface = Common_Fonts.getInstance(requireActivity()).poppinsRegular
        allowBtn.setOnClickListener {
            permissionDialog.dismiss()
            if (!hasPermissions(Utils.setPermissionArray())) {
                // The request goes through the activity, so the result is delivered to the
                // activity's permission callback and not to this fragment.
                ActivityCompat.requestPermissions(
                    requireActivity(), Utils.setPermissionArray(),
                    1
                )
            } else {
                startActivity(PreBroadcastActivity.getArgIntent(requireActivity(), groupMemberData?.group, binding.groupName.text.toString()))
            }
        }
        permissionDialog.show()
    }

    fun finishFragment() {
        // commitNow removes the fragment synchronously, and it throws if the activity state is
        // already saved; any exception is logged instead of crashing.
        try {
            requireActivity().supportFragmentManager.beginTransaction().remove(this)
                .commitNow()
        } catch (e: Exception) {
            Timber.tag("leaveGroup").e("finishFragment Error " + e.message)
        }
    }

    @SuppressLint("NotifyDataSetChanged", "UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentGroupProfileBinding.bind(view)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.overflowIcon =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_group_chat_menu)
        binding.toolbarBack.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        binding.toolbarTitle.text = getString(R.string.Group_Info)
        binding.progressLay.visibility = View.VISIBLE
        // The lambda captures this fragment, which is why onDestroyView swaps it for an empty one.
        FragmentToFragmentStatusInterface.getInstance()
            .setMainCallBackListener { aBoolean -> onTrigger(aBoolean) }

        val mLayoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.memberRecycler.layoutManager = mLayoutManager
        binding.memberRecycler.setHasFixedSize(true)
        binding.memberRecycler.smoothScrollToPosition(0)
        binding.memberRecycler.isNestedScrollingEnabled = true

        // The adapter must exist before the loads and observer() below, because every observer
        // writes into it.
        groupProfileAdapter = GroupProfileAdapter(this)
        binding.memberRecycler.adapter = groupProfileAdapter


        // Both requests are skipped when the group or its id is null, and then the progress
        // overlay never gets hidden by an observer.
        groupMemberData?.group?.let { viewModel.groupInfo(it) }
        groupMemberData?.group?.let { viewModel.getGroupMemberList(it) }

        // Role set into adapter
        if (groupMemberData?.role == "Admin") {
            groupProfileAdapter.setRole(groupMemberData?.role.toString())
        }

        binding.swipeRefreshLayout.setOnRefreshListener(
            OnRefreshListener {
                // The refresh indicator is stopped at once and the progress overlay is not shown;
                // the list is emptied before both loads are issued again.
                binding.swipeRefreshLayout.setRefreshing(false)
                groupProfileAdapter.clearDataSet()
                groupMemberData?.group?.let { viewModel.getGroupMemberList(it) }
                groupMemberData?.group?.let { viewModel.groupInfo(it) }
            }
        )

        // Observers attach after the requests are issued; a LiveData that already holds a value
        // delivers it when the observer attaches, so an early result is not lost.
        observer()
    }

    /**
     * Opens a bottom sheet prefilled with the displayed name, with the cursor placed at its end.
     * The trimmed name must be 3 to 20 characters, and a valid name is written as the single
     * "name" key under the group's node in groupInfoDB.
     */
    private fun groupRename(groupModel: GroupModel) {
        val dialog = BottomSheetDialog(requireContext(), R.style.WithdrawBottomSheetDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        dialog.setContentView(R.layout.group_rename_dialog)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        val renameEdt = dialog.findViewById<AppCompatEditText>(R.id.rename_grp)
        val renameOk = dialog.findViewById<TextView>(R.id.rename_ok)
        val cancel = dialog.findViewById<TextView>(R.id.cancelTV)
        Utils.showKeyboard(renameEdt)
        renameEdt?.setText(binding.groupName.text.toString())
        renameEdt?.setSelection(binding.groupName.text.length)

        cancel?.setOnClickListener {
            dialog.dismiss()
        }
        renameOk?.setOnClickListener {
            // Checks run in order: empty raw text, then whitespace only, then a trimmed length of
            // 2 or less, then 21 or more. For example, "  ab  " trims to "ab" with length 2 and is
            // rejected as too short.
            if (renameEdt?.text.toString().isEmpty()) {
                Utils.showToast(getString(R.string.str_rename_group))
            } else if (renameEdt?.text.toString().trimStart().trimEnd().toString().isEmpty()) {
                Utils.showToast("Blank spaces are not allowed")
            } else if (renameEdt?.text.toString().trimStart().trimEnd().toString().length <= 2) {
                Utils.showToast("Minimum length is 3")
            } else if (renameEdt?.text.toString().trimStart().trimEnd().toString().length >= 21) {
                Utils.showToast(getString(R.string.maximum_length_is_15))
            } else {
                // The sheet is dismissed before the network check, so with no network the user
                // sees only the toast and must reopen the sheet.
                dialog.dismiss()
                if (NetworkTracker.hasNetwork(requireContext())) {
                    binding.progressLay.visibility = View.VISIBLE
                    val data = HashMap<String, Any?>()
                    data["name"] = renameEdt?.text.toString().trimStart().trimEnd().toString()
                    // updateChildren changes only the keys in the map, so other fields of the
                    // group node stay as they are; on success the label is set from the same map
                    // value.
                    FirebaseDatabase.getInstance().getReference(FirebaseUserController.groupInfoDB())
                        .child(groupModel.group)
                        .updateChildren(data).addOnSuccessListener {
                            binding.groupName.text = data["name"] as String
                            binding.progressLay.visibility = View.GONE
                            Utils.showToast(getString(R.string.Group_Renamed))
                        }.addOnFailureListener {
                            binding.progressLay.visibility = View.GONE
                            Utils.showToast(R.string.str_toast_please_try_again)
                        }
                } else {
                    Utils.showToast(R.string.no_internet_message)
                }
            }
        }
    }

    /**
     * Runs only when groupMemberData is set. runBlocking blocks the calling thread while the two
     * IO jobs run in parallel, and once both finish the group's info node is removed. Any
     * exception from the jobs propagates out of runBlocking to the catch block, which hides the
     * overlay and shows a retry toast.
     */
    internal fun deleteGroup() {
        if (groupMemberData != null) {
            try {
                if (NetworkTracker.hasNetwork(requireContext())) {
                    binding.progressLay.visibility = View.VISIBLE
                    runBlocking {
                        val memberJob = launch(Dispatchers.IO) {
                            removeMemberJob()
                        }
                        val job = launch(Dispatchers.IO) {
                            removeJob()
                        }
                        // joinAll returns only after both jobs finish, so both report isCompleted
                        // on the next line.
                        joinAll(job, memberJob)
                        if (job.isCompleted && memberJob.isCompleted) {
                            groupMemberData?.group?.let { groupChild ->
                                    FirebaseDatabase.getInstance().getReference(FirebaseUserController.groupInfoDB())
                                        .child(groupChild).removeValue()
                                        .addOnSuccessListener {
                                            // On success the list is emptied, the host is told the
                                            // group is gone, and this fragment removes itself.
                                            Utils.showToast(getString(R.string.Group_deleted_successfully))
                                            groupProfileAdapter.clearDataSet()
                                            binding.progressLay.visibility = View.GONE
                                            deleteGroupInterface?.getDeleteGroupListener(true)
                                            finishFragment()
                                        }.addOnFailureListener {
                                            Utils.showToast(R.string.str_toast_please_try_again)
                                        }
                                    // This log runs as soon as removeValue is issued, before its
                                    // success or failure is known.
                                    Timber.tag("leaveGroup").e("leaveGroup successfully ")

                            }

                        }
                    }

                } else Utils.showToast(R.string.no_internet_message)
            } catch (_: Exception) {
                binding.progressLay.visibility = View.GONE
                Utils.showToast(R.string.str_toast_please_try_again)
            }
        }
    }

    /**
     * The current user's row is found in the adapter by matching groupModel.id with the stored
     * user id. If the list is still empty, for example just after onResume cleared it, the overlay
     * is hidden and nothing happens. leaveJob receives both maps, which are then passed to
     * viewModel.leaveGroup.
     */
    internal fun leaveGroup() {
        if (NetworkTracker.hasNetwork(requireContext())) {
            binding.progressLay.visibility = View.VISIBLE
            runBlocking {
                val model = groupProfileAdapter.groupData.firstOrNull { it.groupModel?.id.equals(App.preference().userId) } // groupMembers
                val data = HashMap<String, Any?>()
                val updateData = HashMap<String, Any?>()
                if (model == null) {
                    binding.progressLay.visibility = View.GONE
                    return@runBlocking
                }
                val leaveJob = launch(Dispatchers.IO) {
                    leaveJob(model, data, this@GroupProfileFragment, updateData)
                }
                leaveJob.join()
                // This job is not joined before viewModel.leaveGroup is called, so the two can
                // overlap; runBlocking still waits for it before returning because it is a child.
                launch(Dispatchers.IO) {
                    chatHistoryJob(model)
                }
                if (leaveJob.isCompleted) {
                    // leaveMsg is set before the view model call so the result observer can show
                    // it.
                    leaveMsg = getString(R.string.Leave_the_group_successfully)
                    model.groupModel?.let { viewModel.leaveGroup(data, updateData, it) }
                }
            }
        } else Utils.showToast(R.string.no_internet_message)
    }

    /**
     * Returns true for a null or empty array and false at the first permission not granted; a null
     * element inside the array throws at the non-null assertion.
     */
    fun hasPermissions(permissions: Array<String>?): Boolean {
        if (permissions != null) {
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(requireActivity(), permission!!) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * removeFromGroupList receives the map, which is then passed to viewModel.leaveGroup with a
     * null update map. For userName "guest1" the toast reads "guest1 removed from the group".
     */
    override fun onRemoveMember(members: GroupModel, userName: String) {
        if (NetworkTracker.hasNetwork(requireContext())) {
            binding.progressLay.visibility = View.VISIBLE
            runBlocking {
                val data = HashMap<String, Any?>()
                val removeJob = launch(Dispatchers.IO) {
                    removeFromGroupList(members, data, this@GroupProfileFragment, userName)
                }
                removeJob.join()
                if (removeJob.isCompleted) {
                    leaveMsg = "$userName removed from the group"
                    viewModel.leaveGroup(data, null, members)
                }
            }

        } else Utils.showToast(R.string.no_internet_message)
    }

    /**
     * The list is cleared and both loads are issued on every resume, including the first, so on
     * first display the loads from onViewCreated are issued a second time.
     */
    override fun onResume() {
        super.onResume()
        groupProfileAdapter.clearDataSet()
        groupMemberData?.group?.let { viewModel.getGroupMemberList(it) }
        groupMemberData?.group?.let { viewModel.groupInfo(it) }
    }


    companion object {
        @JvmStatic
        fun newInstance(groupModel: GroupModel?) =
            GroupProfileFragment().apply {
                groupMemberData = groupModel
                arguments = bundleOf("groupMemberData" to Gson().toJson(groupModel))
            }
    }

    /**
     * Only true triggers a clear and reload, while null and false are ignored.
     */
    override fun onTrigger(status: Boolean?) {
        status?.let{
            if(it){
                groupProfileAdapter.clearDataSet()
                groupMemberData?.group?.let { viewModel.getGroupMemberList(it) }
                groupMemberData?.group?.let { viewModel.groupInfo(it) }
            }

        }
    }
}
