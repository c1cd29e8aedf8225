/*
 * Screen that lists the user's notification groups. When the view is created it sets the toolbar,
 * creates the adapter and registers a click handler that opens NotificationDetailsFragment in the
 * bottom container. It then asks the ViewModel for the current user's groups and observes the
 * result, which toggles the progress layout and submits the list to the adapter's differ.
 * Pull-to-refresh clears the list, shows progress and repeats the request.
 */
package com.live.poco.view.systemnotification.groupNotification

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.HomeActivity
import com.live.poco.databinding.FragmentNotificationBinding
import com.live.poco.utils.Utils
import com.live.poco.utils.ViewUtils
import com.live.poco.view.BaseResource
import com.live.poco.view.systemnotification.notificationlist.NotificationDetailsFragment

import timber.log.Timber

class NotificationFragment : Fragment(R.layout.fragment_notification) {

    private lateinit var binding: FragmentNotificationBinding
    private lateinit var viewModel : GroupNotificationViewModel
    private var groupNotificationAdapter: GroupNotificationAdapter?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the fragment, so the ViewModel outlives view recreation.
        viewModel =  ViewModelProvider(this).get(GroupNotificationViewModel::class.java)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNotificationBinding.bind(view)

        val toolbar = binding.activityImageViewToolbar.toolbar
        val toolbarTitle=getString(R.string.notification)
        Utils.setToolbar(
            toolbar,
            toolbarTitle,
            true,
            requireContext() as AppCompatActivity,
            false
        )

        // Must run before the click listener is set: the listener goes through a nullable
        // reference and would be skipped silently if the adapter were still null.
        setUpRecyclerView()
        groupNotificationAdapter?.setOnItemClickListener {

            Timber.tag("NotificationFragment").e("Title = "+it.last_notification_body + " id = "+ it.category_id)
            // The clicked group's category_id and category are passed as strings, together with
            // its unread count.
            val fragment = NotificationDetailsFragment.newInstance(it.category_id.toString(), it.category.toString(),(it.unread_number))
            HomeActivity.replaceToBottomContainer(
                requireActivity().supportFragmentManager,
                fragment
            )
        }
        val userId = App.preference().userId
        getNotificationData(userId)

        // The swipe indicator is hidden at once, and progressLay shows loading instead.
        binding.listRefresh.setOnRefreshListener { // progress stop


            binding.listRefresh.isRefreshing = false
            // Clears the shown items so stale groups do not stay visible while reloading.
            groupNotificationAdapter?.differ?.submitList(emptyList())
            binding.progressLay.visibility=View.VISIBLE
            val userId = App.preference().userId
            // Each refresh gets a new LiveData from the ViewModel and attaches a new observer to
            // it.
            getNotificationData(userId)
        }



    }

    private fun setUpRecyclerView() {
        groupNotificationAdapter = GroupNotificationAdapter()
        binding.recycler.apply {
            // Tells the RecyclerView that its own size does not change with the adapter's
            // contents.
            setHasFixedSize(true)
            adapter = groupNotificationAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

    }
    private fun getNotificationData(userId: String) {

        // Observation is tied to the view lifecycle, so updates stop once the view is destroyed.
        val data = viewModel.getNotificationData(userId)

        data.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                BaseResource.Status.LOADING -> {
                    Timber.tag("API_ALL_STATUS").e("Loading....")

                    binding.progressLay.visibility=View.VISIBLE

                }
                BaseResource.Status.SUCCESS -> {
                    Timber.tag("API_ALL_STATUS").e("SUCCESS.... "+ it.data?.data?.size)
                    binding.progressLay.visibility=View.GONE
                    // A SUCCESS resource can still carry status false in the body; then
                    // status_message is toasted and the list is not updated.
                    if (it.data?.status == true) {
                        // A null list leaves whatever the differ already holds, which is empty
                        // after a refresh.
                        it.data?.data?.let{
                            groupNotificationAdapter?.differ?.submitList(it)

                        }
                    }else{
                        Utils.showToast(it.data?.status_message)

                    }
                }
                BaseResource.Status.ERROR -> {
                    binding.progressLay.visibility=View.GONE
                    Timber.tag("API_ALL_STATUS").e("ERROR....")
                    // When isNetworkError is false or null, the fallback branch shows the failure message.
                    if (it.isNetworkError == true) {
                        ViewUtils.toastNoInternet(requireActivity(), requireContext())
                    } else {
                        // The body's status_message is preferred; the resource's message is used
                        // only when it is null, and nothing is shown if both are null.
                        it.data?.status_message?.let {
                            ViewUtils.toastFailedWithMessage(requireActivity(), requireContext(), it)
                        } ?: run {
                            it.message?.let {
                                ViewUtils.toastFailedWithMessage(requireActivity(), requireContext(), it)
                            }

                        }
                    }


                }
            }
        })
    }

}
