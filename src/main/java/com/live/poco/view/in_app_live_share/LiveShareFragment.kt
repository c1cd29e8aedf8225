/*
 * Shows a bottom-anchored dialog that lists the user's friends from a paged source, lets them tick
 * friends one by one or all at once, and sends an encrypted share message to the chosen ids.
 * onViewCreated binds the view, builds the Rx API service and its disposable container, wires the
 * list and buttons in setUpUI, then starts paging through getFriendList. The adapter reports each
 * toggle back through onItemSelected and onItemUpdate, which keep the select-all checkbox in step
 * with the rows. The share button reads the selection from the adapter's snapshot, joins the ids
 * and hands them to shareToFriends, whose request is cancelled in onDestroyView.
 */
package com.live.poco.view.in_app_live_share

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.poco.App
import com.live.poco.R
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.share.InLiveShare
import com.live.poco.apiV2.models.share.ShareResponse
import com.live.poco.databinding.FragmentLiveShareBinding
import com.live.poco.interfaces.MultiFriendSelectListenerNew
import com.live.poco.remote.data.friend.FriendListNew
import com.live.poco.utils.AESUtils
import com.live.poco.utils.Utils
import com.live.poco.view.chatView.friendList.FriendListViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Passed to the adapter as its selection listener in setUpGuestRecyclerView, so row toggles call
 * back into onItemSelected and onItemUpdate.
 */
class LiveShareFragment : DialogFragment(R.layout.fragment_live_share),
    MultiFriendSelectListenerNew {
    /**
     * Created in setUpGuestRecyclerView; any use before setUpUI runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shareToFriendsAdapter: LiveSharePagingDataAdapter
    private lateinit var apiService: ServiceInterfaceAPI
    private lateinit var compositeDisposable: CompositeDisposable
    /**
     * Mirrors the select-all checkbox; changed by its click listener and by onItemSelected when a
     * row toggle makes all loaded rows agree.
     */
    var checkBoxSelected: Boolean = false
    private val allSelectedList = mutableListOf<FriendListNew>()
    /**
     * Rebuilt on every share click, with selectedIds holding the joined result.
     */
    var dividerStringID = java.lang.StringBuilder()
    var selectedIds = ""
    var message = ""
    private lateinit var viewModel: FriendListViewModel
    private lateinit var binding: FragmentLiveShareBinding
    private val selectedFriendsIds: MutableList<Int> = CopyOnWriteArrayList()
    private val selectedFriends: MutableList<FriendListNew> = mutableListOf()
    var keyword = ""


    /**
     * Works only on the items the pager has loaded so far, since snapshot().items excludes
     * unloaded placeholders. Each loaded row is marked selected through updateAllData or cleared
     * through resetData, and any exception is swallowed.
     */
    private fun resetFriendList(isUserSelected: Boolean) {
        Timber.tag("resetFriendList")
            .d("resetFriendList: ${shareToFriendsAdapter.snapshot().items.size}")
        try {
            if (isUserSelected) {
                shareToFriendsAdapter.snapshot().items.forEach {
                    with(FriendListNew()) {
                        userId = it.userId
                        username = it.username
                        profilePic = it.profilePic
                        status = it.status
                        livePermission = it.livePermission
                        callButton = it.callButton
                        callCharge = it.callCharge
                        gender = it.gender
                        level = it.level
                        isSelected = true
                        // Each snapshot() call builds a fresh list, and the position is looked up
                        // by equality; for loaded items [A, B, C], B maps to 1.
                        val position = shareToFriendsAdapter.snapshot().items.indexOf(it)
                        shareToFriendsAdapter.updateAllData(position)

                    }
                }
            } else {
                shareToFriendsAdapter.snapshot().items.forEach {
                    with(FriendListNew()) {
                        userId = it.userId
                        username = it.username
                        profilePic = it.profilePic
                        status = it.status
                        livePermission = it.livePermission
                        callButton = it.callButton
                        callCharge = it.callCharge
                        gender = it.gender
                        level = it.level
                        isSelected = false
                        val position = shareToFriendsAdapter.snapshot().items.indexOf(it)
                        shareToFriendsAdapter.resetData(position)
                        // Collects a copy of every cleared row.
                        allSelectedList.add(this)
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Must run before any code that touches shareToFriendsAdapter, including the load-state
     * listener and submitData in getFriendList.
     */
    private fun setUpGuestRecyclerView() {
        shareToFriendsAdapter = LiveSharePagingDataAdapter(requireContext(), this)
        binding.friendsListRv.layoutManager = LinearLayoutManager(context)
        binding.friendsListRv.layoutManager
        binding.friendsListRv.adapter = shareToFriendsAdapter
        binding.friendsListRv.layoutManager
    }

    private fun setUpUI() {
        setUpGuestRecyclerView()
        shareToFriendsAdapter.addLoadStateListener {
            // Hides the bottom wheel when a refresh finishes or fails. During a Loading refresh it
            // hides the wheel only if rows are already on screen, for example a reload while 20
            // friends are shown.
            when (it.source.refresh) {
                is LoadState.NotLoading -> {
                    binding.progressWheelBottom.visibility = View.GONE
                }
                is LoadState.Loading -> {
                    val shareToFriendsNewAdapter =
                        shareToFriendsAdapter.snapshot().items as MutableList<FriendListNew>
                    if (shareToFriendsNewAdapter.size > 0) {
                        binding.progressWheelBottom.visibility = View.GONE
                    }
                }

                else -> {
                    Timber.tag("ApiError").e("else Msg = Api Server Error ")
                    binding.progressWheelBottom.visibility = View.GONE
                }
            }
            // progressLay is made visible in onViewCreated and is hidden here only once prepend
            // reports the start of the list has been reached.
            when (it.prepend) {
                is LoadState.NotLoading -> {
                    if (it.prepend.endOfPaginationReached) {
                        binding.progressLay.visibility = View.GONE
                    }
                }
                else -> {}
            }
        }
        // Sets the checkbox state explicitly from checkBoxSelected rather than trusting the
        // widget's own toggle, then applies the new state to every loaded row.
        binding.selectAllCheckbox.setOnClickListener {
            if (!checkBoxSelected) {
                checkBoxSelected = true
                binding.selectAllCheckbox.isChecked = checkBoxSelected
                resetFriendList(true)
            } else {
                binding.selectAllCheckbox.isChecked = false
                checkBoxSelected = false
                resetFriendList(false)
            }
        }
        binding.shareToFriendBtn.setOnClickListener {
            // Keep only the selected friends and join their ids with commas
            val shareToFriendsNewAdapter =
                shareToFriendsAdapter.snapshot().items as MutableList<FriendListNew>
            shareToFriendsNewAdapter.retainAll { it.isSelected == true }
            selectedIds = ""
            dividerStringID = java.lang.StringBuilder()
            // Appends each id followed by a comma, then drops the last character, so ids 5 and 9
            // give "5,9," and then "5,9". If nothing is selected the loop never runs, selectedIds
            // stays empty, and shareToFriends only shows a toast.
            shareToFriendsNewAdapter.forEach {
                dividerStringID.append(it.userId)
                dividerStringID.append(",")
                val valueSet: String = dividerStringID.toString()
                selectedIds = if (valueSet.isNotEmpty()) {
                    dividerStringID.substring(0, dividerStringID.length - 1)
                } else {
                    ""
                }
            }
            shareToFriends(selectedIds)
        }

    }

    /**
     * Builds the request from the stored user id, the joined friend ids and an empty broadcast_id.
     * It passes the user id and the message to AESUtils.encryptStringToBase64. If encryption
     * throws, the message field keeps InLiveShare's default and the request is still sent.
     */
    private fun shareToFriends(friendIDs: String) {
        val liveShare = InLiveShare()
        liveShare.userId = App.preference().userId
        liveShare.friendIds = friendIDs
        liveShare.broadcast_id = ""
        try {
            liveShare.message = AESUtils.encryptStringToBase64(
                "ivStr",
                App.preference().userId,
                message
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // With no ids, no request is made.
        if (friendIDs.isNotEmpty()) {
            // The call runs on the io scheduler and its result is handled on the main thread.
            // Adding it to compositeDisposable lets onDestroyView cancel a pending call so
            // callbacks don't touch a destroyed view.
            compositeDisposable.add(apiService.inLiveMessageShare(liveShare)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<ShareResponse>() {
                    // Both outcomes toast and then close the dialog: a success string or the
                    // server's statusMessage. Exceptions here, such as getString on a detached
                    // fragment, are caught.
                    override fun onSuccess(shareResponse: ShareResponse) {
                        try {
                            if (shareResponse.status) {
                                Utils.showToast(getString(R.string.share_done))
                                dismiss()
                            } else {
                                Utils.showToast(shareResponse.statusMessage)
                                dismiss()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Any network or parsing failure shows a generic message and closes the
                    // dialog.
                    override fun onError(e: Throwable) {
                        Utils.showToast(getString(R.string.txtSomethingWrong))
                        "onError: ${e.message}"
                        dismiss()
                    }

                })
            )
        } else {
            Utils.showToast("Select Friends To Share")
        }

    }

    /**
     * Anchors the window to the bottom edge, full width, with height equal to the display height
     * (factor 1.0), over a transparent background. The window!! calls throw if the dialog has no
     * window.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        requireDialog().window!!.setGravity(Gravity.BOTTOM)
        requireDialog().window!!.setLayout(MATCH_PARENT, (metrics.heightPixels * (1.0)).toInt())
        requireDialog().window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.GroupChatTheme)
    }

    companion object {
        /**
         * The message is stored on the field as given; it is encrypted only when shareToFriends
         * runs.
         */
        fun newInstance(message: String): LiveShareFragment {
            val fragment = LiveShareFragment()
            fragment.message = message
            return fragment
        }

    }

    /**
     * The third parameter is the friend whose row was toggled, and item replaces selectedFriends
     * wholesale. isSelected is nullable, so only explicit true or false triggers the checkbox
     * logic below.
     */
    override fun onItemSelected(item: List<FriendListNew>, position: Int, selectedIds: FriendListNew) {
        val selectedFriendList = mutableListOf<Int>()
        // Both branches append the userId only when the friend is selected; no id is removed here.
        if (selectedFriendsIds.size > 0) {
            if (selectedIds.isSelected == true) {
                selectedFriendList.add(selectedIds.userId)
            }
            selectedFriendsIds.addAll(selectedFriendList)
        } else {
            if (selectedIds.isSelected == true) {
                selectedFriendsIds.add(selectedIds.userId)
            }
        }
        if (selectedFriends.size > 0) {
            selectedFriends.clear()
        }
        selectedFriends.addAll(item)
        Timber.tag("SelectedFriend").d("onItemSelected: ${selectedFriends.size}")
        // Unticking any row clears select-all.
        if (selectedIds.isSelected == false) {
            checkBoxSelected = false
            binding.selectAllCheckbox.isChecked = checkBoxSelected
        }
        // Ticking a row re-checks select-all when no loaded row has isSelected == false. For
        // example, with three loaded rows all true, the checkbox becomes checked. Rows whose flag
        // is null don't block this.
        if (selectedIds.isSelected == true) {
            val shareToFriendsNewAdapter = shareToFriendsAdapter.snapshot().items
            val resultItem = shareToFriendsNewAdapter.filter {
                it.isSelected == false
            }
            if (resultItem.isEmpty()) {
                checkBoxSelected = true
                binding.selectAllCheckbox.isChecked = checkBoxSelected
            }
        }
    }

    /**
     * Forwards the change to the adapter so the row's state is held there, where the share button
     * reads it.
     */
    override fun onItemUpdate(position: Int, data: FriendListNew, isSelected: Boolean) {
        shareToFriendsAdapter.updateData(position, data, isSelected)
    }

    override fun onResume() {
        try {
            // Clearing FLAG_NOT_FOCUSABLE lets the dialog window take input focus and the soft
            // keyboard. It runs before super.onResume, and failures are only logged.
            requireDialog().window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: binding is used by setUpUI, the adapter built in setUpUI is used by
        // getFriendList, and compositeDisposable must exist before any share click.
        binding = FragmentLiveShareBinding.bind(view)
        viewModel = ViewModelProvider(this)[FriendListViewModel::class.java]
        compositeDisposable = CompositeDisposable()
        apiService = RetrofitRxAPIClient.getClient(requireContext())
            .create(ServiceInterfaceAPI::class.java)
        binding.progressLay.visibility = View.VISIBLE
        setUpUI()
        selectedFriends.clear()
        getFriendList(keyword)
    }

    override fun onDestroyView() {
        // clear disposes pending requests.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        try {
            // A dim amount of 0 leaves the screen behind the dialog undimmed; a missing window is
            // caught.
            dialog.window!!.setDimAmount(0.0f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getFriendList(keyword: String) {
        // Observes the view model's LiveData with the view's lifecycle and submits each PagingData
        // emission to the adapter. The keyword is passed through to the view model.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getFriendListNew(App.preference().userId, keyword).observe(
                viewLifecycleOwner
            ) { pagingData ->
                shareToFriendsAdapter.submitData(
                    lifecycle, pagingData
                )


            }
        }
    }
}
