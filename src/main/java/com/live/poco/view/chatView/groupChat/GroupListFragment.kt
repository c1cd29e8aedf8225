/*
 * Shows a paged list of chat groups, fed by GroupListViewModel and backed by Firestore snapshot
 * listeners. The ViewModel publishes pages, keys, end-of-data and removals as LiveData, and the
 * observers push them into GroupCreateListAdapter while switching the empty and progress views.
 * Scrolling to the bottom asks for the next page unless prevKey equals topKey. Pull-to-refresh and
 * an external onTrigger call both rebuild the screen by swapping in a fresh instance. Firestore
 * registrations collect in groupListeners and are removed in onDestroyView.
 */
package com.live.poco.view.chatView.groupChat

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.live.poco.R
import com.live.poco.databinding.FragmentGroupListBinding
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.ui.bottomnav.BottomNavigationView
import com.live.poco.utils.Utils
import com.live.poco.view.chatView.groupChat.adapter.GroupCreateListAdapter
import com.live.poco.view.chatView.groupChat.createGroup.AddGroupMemberFragment
import com.live.poco.view.chatView.helper.FirebaseUserController
import com.live.poco.view.chatView.helper.FragmentToFragmentStatusInterface
import com.live.poco.view.chatView.model.GroupInfo
import com.live.poco.view.chatView.model.UserInfo
import timber.log.Timber

/**
 * Implements DataPassCallback so the shared FragmentToFragmentStatusInterface instance can reach
 * onTrigger, which rebuilds the screen.
 */
class GroupListFragment :
        Fragment(R.layout.fragment_group_list), FragmentToFragmentStatusInterface.DataPassCallback {
    /**
     * Created in onCreate, so it exists before onViewCreated attaches observers and before
     * onResume issues requests.
     */
    private lateinit var viewModel: GroupListViewModel
    lateinit var createGroupListAdapter: GroupCreateListAdapter
    lateinit var binding: FragmentGroupListBinding
    /**
     * Only groupInfo's snapshot listener fills this list; the adapter keeps its own groupList,
     * which drives the empty view.
     */
    var groupList = ArrayList<GroupInfo>()
    private lateinit var addGroupMemberFragment: AddGroupMemberFragment
    /**
     * Starts at 1 and only the scroll listener raises it. Because refresh replaces the fragment,
     * each new instance starts again at page 1.
     */
    private var pageNo: Int = 1
    /**
     * Kept so onDestroyView can remove every Firestore listener that groupInfo attached.
     */
    private val groupListeners = ArrayList<ListenerRegistration>()

    companion object {
        @JvmStatic fun newInstance() = GroupListFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[GroupListViewModel::class.java]
    }

    /**
     * Runs after onViewCreated, so observers are attached before results arrive. Coming back to
     * the fragment requests the current pageNo again, not page 1.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getTopKeyFirebaseDb()
        viewModel.getGroupList(pageNo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentGroupListBinding.bind(view)
        Utils.hideOrShowUi(false, requireActivity().window)
        val navBar = requireActivity().findViewById<BottomNavigationView>(R.id.bottomBar)
        val currentFragment =
                requireActivity().supportFragmentManager.findFragmentById(R.id.mainMenuContainer)
        // Hides the bottom bar when a GroupListFragment is in mainMenuContainer and shows it
        // otherwise; nothing changes when the container is empty.
        currentFragment?.let {
            when (currentFragment) {
                is GroupListFragment -> navBar!!.isVisible = false
                else -> navBar!!.isVisible = true
            }
        }

        binding.groupsRecycler.layoutManager = LinearLayoutManager(context)
        createGroupListAdapter = GroupCreateListAdapter()
        binding.groupsRecycler.setHasFixedSize(true)
        binding.groupsRecycler.adapter = createGroupListAdapter
        // Stays visible until a non-empty page or a true noData hides it.
        binding.progressLay.visibility = View.VISIBLE
        val fm: FragmentManager = requireActivity().supportFragmentManager
        createGroupListAdapter.setActivity(fm)
        // Each new instance registers itself on the shared instance, so triggers reach the
        // fragment that registered last.
        FragmentToFragmentStatusInterface.getInstance().setMainCallBackListener {
            onTrigger(it)
        }

        binding.back.setOnClickListener(object : SingleClickListener() {
            public override fun performClick(v: View) {
                activity?.onBackPressed()
            }
        })

        binding.createGrp.setOnClickListener(object : SingleClickListener() {
            public override fun performClick(v: View) {
                addGroupMemberFragment = AddGroupMemberFragment()
                addGroupMemberFragment.show(
                        requireActivity().supportFragmentManager, addGroupMemberFragment.tag
                )
            }
        })

        // Refresh does not reload in place. It stops the spinner, clears the adapter and replaces
        // this fragment with a new one, whose onResume loads page 1 again.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false
            createGroupListAdapter.clearDataSet()
            val groupListFragment = newInstance()
            requireActivity()
                    .supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.mainMenuContainer, groupListFragment).commit()
        }

        val data = binding.groupsRecycler
        data.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                            recyclerView: RecyclerView, newState: Int
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Load the next page once the list has settled at its bottom
                        if (!recyclerView.canScrollVertically(1) &&
                                        newState == RecyclerView.SCROLL_STATE_IDLE
                        ) {
                            val viewModelLocal = viewModel
                            // Skipping while a load is in flight avoids asking for the same page
                            // twice.
                            if (!viewModelLocal.loading) {
                                binding.swipeRefreshLayout.isRefreshing = false
                                // toString turns a null value into "null", so two unset keys
                                // compare equal and no further page is requested. Example: prevKey
                                // "a" and topKey "b" differ, so pageNo goes from 1 to 2 and page 2
                                // is fetched.
                                val prevKey = viewModelLocal.prevKey.value.toString()
                                val topKey = viewModelLocal.topKey.value.toString()
                                if (prevKey != topKey) {
                                    binding.progressLay.visibility = View.VISIBLE
                                    pageNo += 1
                                    viewModelLocal.getGroupList(pageNo)
                                }
                            }
                        }
                    }
                }
        )
        viewModelDataObserver()
    }

    private fun viewModelDataObserver() {
        viewModel.groupList.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }

            if (it.isNotEmpty()) {
                // distinct drops repeats within this batch by GroupInfo equality. An empty batch
                // leaves both views untouched.
                createGroupListAdapter.addAll(it.distinct())
                if (createGroupListAdapter.groupList.size > 0) {
                    binding.noGroup.visibility = View.GONE
                    binding.progressLay.visibility = View.GONE
                } else {
                    binding.noGroup.visibility = View.VISIBLE
                }
            }
        }

        // Only shows progress; the groupList or noData observer hides it again.
        viewModel.topKey.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    binding.progressLay.visibility = View.VISIBLE
                }
            }
        }
            // Acts only on true, meaning no more data: it hides progress and chooses the empty
            // view from what the adapter already holds.
            viewModel.noData.observe(viewLifecycleOwner) {
                if (it != null) {
                    if (!it) return@observe
                } else {
                    return@observe
                }
                binding.progressLay.visibility = View.GONE
                if (createGroupListAdapter.groupList.size > 0) {
                    binding.noGroup.visibility = View.GONE
                } else {
                    binding.noGroup.visibility = View.VISIBLE
                }
            }
        // An empty id is ignored. Otherwise the group leaves the adapter and the empty view is
        // rechecked, so removing the last group shows it.
        viewModel.removeGroupId.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                createGroupListAdapter.removeGroup(it)
                if (createGroupListAdapter.groupList.size > 0) {
                    binding.noGroup.visibility = View.GONE
                } else {
                    binding.noGroup.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The status value is ignored, so any call, including one with null, clears the adapter and
     * replaces the fragment with a new instance.
     */
    override fun onTrigger(status: Boolean?) {
        createGroupListAdapter.clearDataSet()
        val fragment = newInstance()
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        fragmentManager.beginTransaction().replace(R.id.mainMenuContainer, fragment).commit()
    }

    /**
     * Returns without listening when the group id is absent. Otherwise the listener stays attached
     * until the view is destroyed and fires on each change to the group document. Each time it appends groupInfo to groupList
     * again, and distinct() keeps those repeats out of what reaches the adapter.
     */
    fun groupInfo(groupInfo: GroupInfo) {
        val group = groupInfo.groupModel?.group ?: return

        val registration = FirebaseFirestore
                .getInstance()
                .collection(FirebaseUserController.groupDbName())
                .document(group)
                .addSnapshotListener { snapshot, e ->
                    if (snapshot != null && snapshot.exists()) {
                        Timber.tag("FirebaseChat").e("groupInfo list Api call")
                        val userInfo = snapshot.toObject<UserInfo>(UserInfo::class.java)
                        // Stores the snapshot's UserInfo on the same GroupInfo object each time,
                        // so later snapshots overwrite earlier details.
                        groupInfo.groupDetails = userInfo!!

                        groupList.add(groupInfo)
                        createGroupListAdapter.addAll(
                                groupList.distinct()
                        )
                        if (createGroupListAdapter.groupList.size > 0) {
                            binding.noGroup.visibility = View.GONE
                        } else {
                            binding.noGroup.visibility = View.VISIBLE
                        }

                        // Progress is hidden whether or not the document exists. On a listener
                        // error Firestore passes a null snapshot, which also takes the else
                        // branch.
                        binding.progressLay.visibility = View.GONE
                    } else{
                        binding.progressLay.visibility = View.GONE
                    }
                }
        groupListeners.add(registration)
    }

    /**
     * Listeners are removed before super.onDestroyView so snapshot callbacks stop touching binding
     * once the view is gone. Clearing the list keeps a recreated view from removing them twice.
     */
    override fun onDestroyView() {
        groupListeners.forEach { it.remove() }
        groupListeners.clear()
        super.onDestroyView()
    }
}
