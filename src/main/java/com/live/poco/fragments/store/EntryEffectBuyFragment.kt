/*
 * Loads the buyable entry effects for the stored user id each time the fragment resumes, shows
 * them in a two-column grid, and routes buy and preview taps. The list request runs on the io
 * scheduler and shows a progress overlay on subscribe. On the main thread it then stores the
 * returned credit, replaces the adapter contents and hides the overlay. Preview taps create an
 * SVGAPreviewFragment for the item's effect image and pass it to
 * StoreActivity.replaceToEntryContainer. The buy and back handlers read the shared
 * svgaPreviewFragment field to decide whether to open a preview, close one or finish the activity,
 * while compositeDisposable holds the request until the view is destroyed.
 */
package com.live.poco.fragments.store

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.live.poco.App
import com.live.poco.R
import com.live.poco.adapter.EntryEffectListAdapter
import com.live.poco.data.models.entryEffect.EntryEffectData
import com.live.poco.data.models.entryEffect.EntryEffectResponse
import com.live.poco.data.repos.EntryEffectRepo
import com.live.poco.databinding.FragmentEntryEffectBuyBinding
import com.live.poco.interfaces.EntryItemClickListener
import com.live.poco.showGiftFragment.SVGAPreviewFragment
import com.live.poco.utils.ItemOffsetDecoration
import com.live.poco.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class EntryEffectBuyFragment: Fragment() {
    /**
     * Credit from the latest list response, passed to EntryPreviewActivity.newInstance with the
     * tapped item; stays 0 until a load succeeds.
     */
    private var credit: Int = 0

    private lateinit var entryEffectListAdapter : EntryEffectListAdapter

    private lateinit var binding: FragmentEntryEffectBuyBinding
    private lateinit var compositeDisposable: CompositeDisposable

    /**
     * elapsedRealtime of the last preview tap that got past the one-second check.
     */
    private var mLastClickTime: Long = 0L

    /**
     * Preview most recently created here; null before any preview or after the back handler drops
     * it.
     */
    var svgaPreviewFragment: SVGAPreviewFragment? = null

    companion object {
        const val TITLE = "Garage"
        fun newInstance(): EntryEffectBuyFragment{
            return EntryEffectBuyFragment()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created once per fragment rather than per view; onDestroyView only clears it, so a later
        // broadcastList can still add to it.
        compositeDisposable = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
         binding = DataBindingUtil.inflate(inflater, R.layout.fragment_entry_effect_buy, container, false)
        entryEffectListAdapter = EntryEffectListAdapter(requireContext(), object: EntryItemClickListener<EntryEffectData>{
            override fun onItemBuyClicked(
                item: EntryEffectData?,
                position: Int,
                vararg extras: Any
            ) {
                // When svga_preview2 already holds a fragment, buying opens only if the tracked
                // preview exists and is not added; with the field null, null == false is false, so
                // the tap does nothing.
                if (requireActivity().supportFragmentManager.findFragmentById(R.id.svga_preview2) != null) {
                    if (svgaPreviewFragment?.isAdded == false) {
                        EntryPreviewActivity.newInstance(context, item, credit)
                        Timber.tag("onItemPreviewClicked").d("Buy item0%s", item?.effectImage)
                    }
                }else {
                    EntryPreviewActivity.newInstance(context, item, credit)
                    Timber.tag("onItemPreviewClicked").d("Buy item1%s", item?.effectImage)
                }
            }

            override fun onItemPreviewClicked(
                item: EntryEffectData?,
                position: Int,
                vararg extras: Any
            ) {
                Timber.tag("onItemPreviewClicked").d(item?.effectImage)


                //两次点击按钮时间间隔不足1秒则不跳转
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }

                // Stored only after the check passes, so with an accepted tap at 1000 ms, a tap at
                // 1500 ms is dropped and one at 2100 ms goes through.
                mLastClickTime = SystemClock.elapsedRealtime()
                // With the container occupied, a new preview replaces it only when it is an
                // SVGAPreviewFragment and the tracked one is not added; a null field again blocks
                // replacement.
                if (requireActivity().supportFragmentManager.findFragmentById(R.id.svga_preview2) != null) {
                    if (requireActivity().supportFragmentManager.findFragmentById(R.id.svga_preview2) is SVGAPreviewFragment){
                        if (svgaPreviewFragment?.isAdded == false){
                            Timber.tag("CHECK").d("is not Added")
                            svgaPreviewFragment = SVGAPreviewFragment.newInstance(
                                item?.effectImage
                            )
                            StoreActivity.replaceToEntryContainer(
                                requireActivity().supportFragmentManager,
                                svgaPreviewFragment
                            )
                        }
                    }
                } else {
                    // Container is empty, so a preview is always created and shown.
                    svgaPreviewFragment = SVGAPreviewFragment.newInstance(item?.effectImage)

                    StoreActivity.replaceToEntryContainer(
                        requireActivity().supportFragmentManager,
                        svgaPreviewFragment
                    )
                }
            }
        })

        // Padding equal to the item offset plus clipToPadding false lets items scroll into the
        // padded edge.
        val manager = GridLayoutManager(activity, 2)
        binding.entryEffectBuyFragmentRecyclerView.layoutManager = manager
        val spacingInPixels: Int = resources.getDimensionPixelSize(R.dimen.grid_margin)
        binding.entryEffectBuyFragmentRecyclerView.clipToPadding = false
        binding.entryEffectBuyFragmentRecyclerView.setPadding(spacingInPixels, spacingInPixels, spacingInPixels, spacingInPixels)
        binding.entryEffectBuyFragmentRecyclerView.addItemDecoration(ItemOffsetDecoration(spacingInPixels))


        binding.entryEffectBuyFragmentRecyclerView.adapter = entryEffectListAdapter

        // Tied to viewLifecycleOwner so the callback goes away with the view. A visible preview is
        // closed and forgotten, keeping this screen; a hidden or missing one makes back finish the
        // activity.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (svgaPreviewFragment!=null) {
                        if (!svgaPreviewFragment!!.isVisible) {
                            svgaPreviewFragment=null
                            requireActivity().finish()
                        }else{
                            svgaPreviewFragment!!.finishFragment()
                            svgaPreviewFragment=null
                        }
                    } else {
                        requireActivity().finish()
                    }

                }
            })

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from EntryPreviewActivity refreshes both credit and
        // list.
        broadcastList()
    }

    private fun broadcastList(){
        compositeDisposable.add(
            EntryEffectRepo.getEntryEffectList(App.preference().userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Utils.showView(binding.progressLay)
                }
                .subscribe({ response: EntryEffectResponse ->
                    try {
                        // Any exception in this block is printed and skipped, and the overlay is
                        // still hidden below.
                        credit = response.credit.toInt()
                        val list = response.data
                        // A null or empty list clears the adapter's previous items too.
                        entryEffectListAdapter.clearData()
                        if (list != null) if (list.size > 0){
                            entryEffectListAdapter.addAll(response.data)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    Utils.hideView(binding.progressLay)
                },
                    {error ->
                        error.printStackTrace()
                        // On error the previous list and credit stay as they were.
                        Utils.hideView(binding.progressLay)
                    }
                )
        )
    }
}
