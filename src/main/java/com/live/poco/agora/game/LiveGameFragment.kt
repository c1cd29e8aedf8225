/*
 * Shows a four-column grid of games loaded through GameViewModel, and opens a LiveGameViewFragment
 * in the activity's game container when an item is clicked while the network flag is true.
 * onViewCreated binds the view, registers a trigger callback, starts network observation, adds a
 * back-stack listener, requests the list and builds the adapter over hotGameList. The request
 * result fills hotGameList in place and notifies the adapter, so the fragment and the adapter
 * share that one list. The grid's root is hidden when a game view is added and shown again by the
 * back-stack listener or by onTrigger. The back-stack listener is removed in onDestroyView.
 */
package com.live.poco.agora.game

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.live.poco.App
import com.live.poco.R
import com.live.poco.databinding.FragmentLiveGameBinding
import com.live.poco.interfaces.FragmentToFragmentGameViewTrigger
import com.live.poco.remote.data.game.Game
import com.live.poco.utils.Utils
import com.live.poco.utils.ViewUtils
import com.live.poco.view.BaseResource

import timber.log.Timber

/**
 * Serves as the adapter's item click listener and as a MainCallback whose onTrigger shows the grid
 * again.
 */
class LiveGameFragment : Fragment(R.layout.fragment_live_game), LiveGameItemClickListener,
    FragmentToFragmentGameViewTrigger.MainCallback {

    companion object {
        fun newInstance() = LiveGameFragment()
    }

    private lateinit var binding: FragmentLiveGameBinding

    /**
     * Holds the last value from viewModel.networkState; it stays false until the first emission,
     * so earlier clicks only show the no-connection toast.
     */
    private var isNetWork = false
    /*****Recycleview Adapter With List */
    private lateinit var liveGameAdapter: LiveGameItemAdapter
    private lateinit var liveGameAdapter2: LiveGameItemAdapter
    /**
     * Points to the most recently opened game view; the back-stack listener treats null or a
     * fragment that is not added as closed.
     */
    private var liveGameViewFragment: LiveGameViewFragment? = null

    // Shows the grid again once the game view has left the back stack, however it was closed.
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        // The check `!= true` also holds for null, so a back-stack change before any game is
        // opened shows the grid too.
        if (liveGameViewFragment?.isAdded != true) {
            binding.root.visibility = View.VISIBLE
        }
    }

    private lateinit var viewModel: GameViewModel

    private var liveGameList: List<Game> = mutableListOf()
    /**
     * This is the same instance the adapter receives, so it must be changed in place, never
     * reassigned, for notifyDataSetChanged to show new items.
     */
    private var hotGameList: MutableList<Game> = mutableListOf()
    private var otherGameList: List<Game> = mutableListOf()

    /**
     * Observes with the view lifecycle as owner, so updates stop after onDestroyView; LOADING
     * shows the progress layer, while SUCCESS and ERROR hide it.
     */
    private fun callGameList() {
        viewModel.getGameData(App.preference().userId, App.preference().oldAccessToken).observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                BaseResource.Status.SUCCESS -> {

                    binding.progressLay.visibility = View.GONE
                    Timber.tag("callGameList").i("Success API Call ${resource.data?.game?.size}")

                    // Null data, a null game list and an empty list all show the no-data text and
                    // leave the current list unchanged.
                    if (resource.data == null || resource.data.game == null || resource.data.game!!.isEmpty()) {
                        /**
                         *
                         * Set No Data message
                         * */

                        binding.listTxtNoData.visibility = View.VISIBLE
                    } else {
                        // Clearing before addAll replaces the contents, so a repeated success adds
                        // no duplicates.
                        hotGameList.clear()
                        hotGameList.addAll(resource.data.game!!)
                        Timber.tag("LiveGame").i("${hotGameList.size}")
                        liveGameAdapter.notifyDataSetChanged()
                    }

                }
                BaseResource.Status.ERROR -> {
                    binding.progressLay.visibility = View.GONE
                    binding.listTxtNoData.visibility = View.VISIBLE

                    // The "no internet" toast shows only when the flag is true. Otherwise the generic
                    // error toast shows when a message exists.
                    if (resource.isNetworkError == true) {
                        ViewUtils.toastDarkFailedWithMessage(requireActivity(),
                            requireContext(),
                            getString(R.string.text_no_internet))
                    } else if (resource.message != null) {
                        ViewUtils.toastDarkFailedWithMessage(requireActivity(),
                            requireContext(),
                            getString(R.string.something_went_wrong))
                    }
                }

                BaseResource.Status.LOADING -> {
                    binding.progressLay.visibility = View.VISIBLE
                    Timber.tag("callGameList").i("API Call LOADING}")
                }
                else -> {}
            }
        })
    }

    /**
     * commitNow removes this fragment at once; any exception, such as requireActivity failing when
     * detached, is caught and nothing more is done.
     */
    fun finishFragment() {
        try {
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commitNow()
        } catch (e: Exception) {
            e.message
        }
    }

    /** interface Method *****/
    override fun onLiveGameClick(liveGameObj: Game) {
        if (isNetWork) {
            liveGameViewFragment = LiveGameViewFragment.newInstance(liveGameObj)
            // The class name serves as the back-stack entry name, so every game shares the same
            // entry name.
            val fragName: String = liveGameViewFragment!!::class.java.name
            val manager = requireActivity().supportFragmentManager
            // With flag 0, popBackStackImmediate pops back to an existing entry of that name and
            // keeps it; the new fragment is added only when no such entry exists.
            if (!manager.popBackStackImmediate(fragName, 0)) {
                manager.beginTransaction().apply {
                    add(R.id.gameLoadContainer, liveGameViewFragment!!)
                    addToBackStack(fragName)
                    // The grid is hidden as soon as this block runs, before commit is even
                    // scheduled.
                    binding.root.visibility = View.GONE
                }.commit()
            }
        } else{
            Utils.showToast(R.string.check_your_net_connection)
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentLiveGameBinding.bind(view)
        viewModel = ViewModelProvider(this).get(GameViewModel::class.java)
        // The callback registered here is a new MainCallback that forwards to onTrigger, not this
        // fragment itself.
        FragmentToFragmentGameViewTrigger.getInstance().setMainCallBackListener(
            FragmentToFragmentGameViewTrigger.MainCallback {
                onTrigger()
            })
        viewModel.networkObserverHelper(requireActivity(), this)
        // It is added on each view creation and removed in onDestroyView, keeping one registration
        // per view.
        requireActivity().supportFragmentManager.addOnBackStackChangedListener(backStackListener)
        callGameList()

        liveGameAdapter = LiveGameItemAdapter(requireContext(), hotGameList, this)

        // Four columns; setHasFixedSize tells RecyclerView that item changes do not resize the
        // list view itself.
        val gridLayoutManager = GridLayoutManager(requireContext(), 4)
        binding.hotGameRV.layoutManager = gridLayoutManager
        binding.hotGameRV.adapter = liveGameAdapter
        binding.hotGameRV.setHasFixedSize(true)

        binding.close.setOnClickListener {
            // This pops whatever entry is on top of the activity's back stack, not necessarily one
            // that holds this fragment.
            requireActivity().supportFragmentManager.popBackStack()
        }

        observerNetState()
    }

    private fun observerNetState() {
        // The flag stops updating once the view is destroyed, because the owner is
        // viewLifecycleOwner.
        viewModel.networkState.observe(viewLifecycleOwner) { b ->
            isNetWork = b
        }
    }

    override fun onDestroyView() {
        // Removing the listener before super stops later back-stack changes from reaching the
        // binding of a destroyed view.
        requireActivity().supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onTrigger() {
        // Shows the grid unconditionally, without checking whether a game view is still added.
        binding.root.visibility = View.VISIBLE
    }
}
