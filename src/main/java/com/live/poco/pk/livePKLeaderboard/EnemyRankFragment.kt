/*
 * Shows gifters in a vertical RecyclerView ranked by credit, highest first, and taps on rows have
 * no effect. The list travels through newInstance as a field and as JSON in the arguments.
 * onCreate parses it back into the field, and onViewCreated binds the view before init fills a new
 * PKRankAdapter. A host that implements PkProfileListener is kept only between onAttach and
 * onDetach.
 */
package com.live.poco.pk.livePKLeaderboard

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.live.poco.R
import com.live.poco.agora.models.AgoraPkGifter
import com.live.poco.databinding.FragmentEnemyRankBinding
import com.live.poco.interfaces.PkProfileListener

class EnemyRankFragment: Fragment(R.layout.fragment_enemy_rank) {
    /**
     * Reset in onCreate from the arguments' JSON, which is the list init then sorts.
     */
    private var remotePkRankList:List<AgoraPkGifter> = ArrayList<AgoraPkGifter>()
    /**
     * Assigned only by init, so reading it before onViewCreated throws.
     */
    lateinit var pkRankAdapter: PKRankAdapter
    private var onlineViewerProfileListener: PkProfileListener? = null
    private lateinit var binding: FragmentEnemyRankBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PkProfileListener){
            onlineViewerProfileListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference once detached.
        onlineViewerProfileListener = null
    }



    /**
     * Needs the arguments set by newInstance, and requireArguments throws if they're missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment the system recreates gets its list back from the arguments.
        remotePkRankList = Gson().fromJson(requireArguments().getString("remoteList"), Array<AgoraPkGifter>::class.java).toCollection(ArrayList())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentEnemyRankBinding.bind(view)
        init()
    }

    /**
     * Removes the fragment synchronously via commitNow and catches and ignores any exception, for
     * example when requireActivity finds no attached activity.
     */
    fun finishFragment() {
        try {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .remove(this@EnemyRankFragment)
                .commitNow()


        } catch (e: Exception) {
            e.message

        }
    }

    private fun init() {
        val mLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rankRV.isNestedScrollingEnabled = false
        binding.rankRV.layoutManager = mLayoutManager
        pkRankAdapter = PKRankAdapter()

        binding.rankRV.adapter = pkRankAdapter
        // Copies the list sorted on the Int value of credit, descending. Credits 3, 40 and 15
        // appear as 40, 15, 3.
        val res = remotePkRankList.sortedByDescending {
            it.credit.toInt()
        }
        pkRankAdapter.addAll(res)
        pkRankAdapter.setOnItemClickListener {
            // Clicks on the opposing side's gifters are ignored
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(remoteList: List<AgoraPkGifter>): EnemyRankFragment {
            return EnemyRankFragment().apply {
                // Assigned ahead of attachment, and read by init once the view is created. A copy
                // goes into the arguments for a fragment the system recreates.
                remotePkRankList = remoteList as ArrayList<AgoraPkGifter>
                arguments = bundleOf("remoteList" to Gson().toJson(remoteList))
            }
        }
    }
}
