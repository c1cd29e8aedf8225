/*
 * Lists the paged notifications of one category and opens a tapped one in a web view. newInstance
 * packs the category id, title and unseen count into arguments. onViewCreated reads them, sets up
 * the toolbar, view model and adapter, and starts observing paged data. It also posts a seen
 * marker when the unseen count is positive. Finally, it switches the progress and empty-state
 * views from the adapter's load states.
 */
package com.live.poco.view.systemnotification.notificationlist

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.WebViewActivity
import com.live.poco.databinding.FragmentNotificationDetailsBinding
import com.live.poco.remote.data.notifications.NotificationPostModel
import com.live.poco.remote.data.notifications.notificationlist.NotificationModel
import com.live.poco.utils.Utils
import kotlinx.coroutines.launch

class NotificationDetailsFragment : Fragment(R.layout.fragment_notification_details), NotificationClickListener<NotificationModel>  {

    private lateinit var binding: FragmentNotificationDetailsBinding
    private var title : String = ""
    /**
     * This is set only when arguments exist, and getNotificationData reads it, so the fragment
     * must be created with arguments such as those from newInstance.
     */
    private lateinit var categoryId : String
    /**
     * A missing "isSeen" key yields getInt's default of 0, which skips the seen post.
     */
    private var hasUnseenItem = 0
    lateinit var viewModel: NotificationDetailsViewModel
    lateinit var notificationDetailsPagingDataAdapter : NotificationDetailsPagingDataAdapter

    @SuppressLint("LongLogTag")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNotificationDetailsBinding.bind(view)

        if(arguments != null){
            // orEmpty followed by ifEmpty makes both a null title and an empty title fall back to
            // the notification string.
            title = requireArguments().getString("title").orEmpty().ifEmpty {
                getString(R.string.notification)
            }
            // Calling toString on a null String? gives the text "null", so a missing id becomes
            // "null".
            categoryId = requireArguments().getString("id").toString()
            hasUnseenItem = requireArguments().getInt("isSeen")
        }

        val toolbar = binding.toolbar.toolbar
        Utils.setToolbar(
            toolbar,
            title,
            true,
            requireContext() as AppCompatActivity, false)

        viewModel = ViewModelProvider(this).get(NotificationDetailsViewModel::class.java)

        // Passing this fragment as the listener routes item taps to objectItemClickListener.
        notificationDetailsPagingDataAdapter = NotificationDetailsPagingDataAdapter(this)
        binding.notificationRecyclerview.apply {
            this.layoutManager = LinearLayoutManager(this.context)
            this.adapter = notificationDetailsPagingDataAdapter
        }

        // This must run after the adapter exists, because the observer submits data into it.
        getNotificationData()

        if(hasUnseenItem > 0){
            val userId = App.preference().userId
            // toInt requires a numeric user id; for example, "42" gives 42, while a non-numeric
            // string throws NumberFormatException.
            postSeen(NotificationPostModel(categoryId,userId.toInt()))
        }


        // The listener runs on every load-state change. It hides progress and shows txtNoData only
        // when no items are loaded.
        notificationDetailsPagingDataAdapter.addLoadStateListener { loadStateListener ->
            if (loadStateListener.source.refresh is LoadState.NotLoading ||
                loadStateListener.source.refresh is LoadState.Loading) {

            } else {
                // Of the refresh states, only Error is handled here. Loading and NotLoading leave
                // the views unchanged.
                if (loadStateListener.source.refresh is LoadState.Error) {

                    binding.progressLay.visibility = View.GONE
                    // The snapshot holds only the items loaded so far. An empty snapshot shows the
                    // no-data text.
                    val list = notificationDetailsPagingDataAdapter.snapshot().items as MutableList<NotificationModel>
                    if (list.isNotEmpty()) {
                        binding.txtNoData.visibility = View.GONE
                    }else{
                        binding.txtNoData.visibility = View.VISIBLE
                    }

                }
            }




            // This also runs on success, because a NotLoading prepend at end of pagination marks
            // the top of the list as settled.
            if (loadStateListener.prepend is LoadState.NotLoading && loadStateListener.prepend.endOfPaginationReached) {
                // Nothing more to load before the first item
                binding.progressLay.visibility = View.GONE
                val list = notificationDetailsPagingDataAdapter.snapshot().items as MutableList<NotificationModel>
                if (list.isNotEmpty()) {
                    binding.txtNoData.visibility = View.GONE
                }else{
                    binding.txtNoData.visibility = View.VISIBLE
                }

            }
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(id : String?, title : String?, isSeen : Int?) : NotificationDetailsFragment {
            val fragment =
                NotificationDetailsFragment()
            val bundle = Bundle()
            bundle.putString("id",id)
            bundle.putString("title", title)
            // A null isSeen leaves the key absent, so the fragment reads 0.
            if (isSeen != null) {
                bundle.putInt("isSeen",isSeen)
            }
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * NOTIFICATION ITEM CLICK IN RECYCLERVIEW
     * */
    override fun objectItemClickListener(data: NotificationModel, position: Int) {
        // The item's position is not used. The page title and address travel as the "TITLE" and
        // "URL" extras.
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("TITLE",data.title)
        intent.putExtra("URL",data.url)
        startActivity(intent)
    }

    /**
     * GET NOTIFICATION DETAILS LIST
     * */
    private fun getNotificationData(){
        lifecycleScope.launch {
            val userId = App.preference().userId
            // Observing with viewLifecycleOwner stops delivery once the fragment's view is
            // destroyed.
            viewModel.getNotificationListData(userId,categoryId).observe(viewLifecycleOwner){
                // Each emission replaces the adapter's current paging data.
                notificationDetailsPagingDataAdapter.submitData(lifecycle,it)
            }
        }

    }

    /**
     * MARK THE NOTIFICATIONS OF THIS CATEGORY AS SEEN
     * */
    private fun postSeen(notificationPostModel: NotificationPostModel){
        // The observer keeps the returned LiveData active while the view exists.
        viewModel.postSeenNotification(notificationPostModel).observe(viewLifecycleOwner){
            // The response is not used.
        }
    }
}
