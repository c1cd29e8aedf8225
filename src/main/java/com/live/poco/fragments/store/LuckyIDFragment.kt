/*
 * Shows the user's lucky IDs in a two-column grid and reloads them from LuckyIDRepo each time the
 * fragment resumes. The request runs on the io scheduler, and results are applied on the main
 * thread, with the progress layout shown while it is pending. Tapping an item opens
 * FragBottomHiveId with that item, its position and the credit from the last successful response.
 * onCreateView must have built the adapter and the disposable container before luckyIdList runs,
 * and onDestroyView disposes that container.
 */
package com.live.poco.fragments.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.live.poco.App
import com.live.poco.R
import com.live.poco.adapter.HiveIdListAdapter
import com.live.poco.data.models.entryEffect.LuckyIdData
import com.live.poco.data.repos.LuckyIDRepo
import com.live.poco.databinding.FragmentLuckyIDBinding
import com.live.poco.utils.ItemOffsetDecoration
import com.live.poco.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class LuckyIDFragment : Fragment() {

    private lateinit var binding: FragmentLuckyIDBinding
    private var hiveIdListAdapter: HiveIdListAdapter? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Set only from a response whose status is true; stays 0 until one arrives.
     */
    private var credit = 0

    companion object {
        const val TITLE = "Lucky ID"

        @JvmStatic
        fun newInstance(): LuckyIDFragment {
            return LuckyIDFragment()
        }
    }


    private fun luckyIdList() {
        // Progress is shown on subscribe and hidden on both success and error. The hide on success
        // sits outside the try, so the spinner still clears if handling the response throws.
        compositeDisposable!!.add(LuckyIDRepo.getLuckyIDList(App.preference().userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { Utils.showView(binding.progressLay) }
            .subscribe(
                { response ->
                    try {
                        if (response.status) {
                            // If this conversion throws, the catch skips the rest, and the items
                            // from the previous load stay in the grid.
                            credit = response.credit.toInt()
                            // A null or empty list clears the items already shown, as a false
                            // status does.
                            hiveIdListAdapter!!.clearData()
                            if (response.data != null && response.data.size > 0) {
                                hiveIdListAdapter!!.addAll(response.data)
                            } else {
                                hiveIdListAdapter!!.addAll(ArrayList())
                            }
                        } else {
                            // A false status also leaves the grid empty.
                            hiveIdListAdapter!!.clearData()
                            hiveIdListAdapter!!.addAll(ArrayList())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    Utils.hideView(binding.progressLay)
                }
            ) { Utils.hideView(binding.progressLay) })

    }


    ////////////////////////  ID List Adapter Listener  ////////////////////////

    private fun openIDSheet(data: LuckyIdData, position: Int) {
        // The credit passed is whatever the last successful load set, or 0 if none has finished
        // yet.
        val vip = FragBottomHiveId.newInstance(data, position, credit)
        vip.show(childFragmentManager, vip.tag)
    }

    // ======================== On Create View ===================================================== //
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_lucky_i_d,
            container,
            false
        )
        compositeDisposable = CompositeDisposable()
        // The adapter's third callback argument is ignored; only the item and its position reach
        // the sheet.
        hiveIdListAdapter = HiveIdListAdapter(activity) { data, position, _ -> openIDSheet(data, position) }


        gridLayoutManager = GridLayoutManager(activity, 2)
        binding.entryEffectBuyFragmentRecyclerView.layoutManager = gridLayoutManager
        // The same spacing is used as the list padding and as the per-item offset. With
        // clipToPadding off, items scroll through that padding.
        val spacing = resources.getDimensionPixelSize(R.dimen.grid_margin)
        binding.entryEffectBuyFragmentRecyclerView.clipToPadding = false
        binding.entryEffectBuyFragmentRecyclerView.setPadding(
            spacing,
            spacing,
            spacing,
            spacing
        )
        binding.entryEffectBuyFragmentRecyclerView.addItemDecoration(
            ItemOffsetDecoration(spacing)
        )
        binding.entryEffectBuyFragmentRecyclerView.adapter = hiveIdListAdapter
        return binding.root
    }


    /**
     * Disposing cancels any pending request, so its callbacks cannot touch the binding after the
     * view is gone. A new container is made when the view is created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (compositeDisposable != null) {
            compositeDisposable!!.dispose()
        }
    }

    /**
     * Runs on every resume, so returning to this screen always refetches the list and the credit.
     */
    override fun onResume() {
        super.onResume()
        luckyIdList()
    }


}
