/*
 * Lists gifters in a vertical RecyclerView ranked by credit, highest first, and passes a tapped
 * gifter to the host's PkProfileListener. newInstance puts the list in a field and as JSON in the
 * arguments. onCreate then rebuilds the field from that JSON, onViewCreated binds the view, and
 * init fills a fresh PKRankAdapter. The listener is held only from onAttach to onDetach.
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
import com.live.poco.databinding.FragmentAllyRankBinding
import com.live.poco.interfaces.PkProfileListener

class AllyRankFragment: Fragment(R.layout.fragment_ally_rank) {
    /**
     * Overwritten in onCreate from the arguments, so init shows the parsed JSON copy.
     */
    private var localPkRankList:List<AgoraPkGifter> = ArrayList<AgoraPkGifter>()
    /**
     * Created only in init, so reading it before onViewCreated has run throws.
     */
    lateinit var pkRankAdapter: PKRankAdapter
    private var onlineViewerProfileListener: PkProfileListener? = null
    private lateinit var binding: FragmentAllyRankBinding


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PkProfileListener){
            onlineViewerProfileListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onlineViewerProfileListener = null
    }



    /**
     * requireArguments throws when no arguments are set, so the fragment must be built through
     * newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment the system recreates gets its list back from the arguments.
        localPkRankList = Gson().fromJson(requireArguments().getString("localList"), Array<AgoraPkGifter>::class.java).toCollection(ArrayList())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAllyRankBinding.bind(view)
        init()
    }

    /**
     * Removes this fragment at once with commitNow. Any exception is caught and ignored, such as
     * requireActivity failing after detach.
     */
    fun finishFragment() {
        try {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .remove(this@AllyRankFragment)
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
        // Sorts a new list by the Int value of credit, highest first. Credits 5, 20 and 12 show as
        // 20, 12, 5.
        val res = localPkRankList.sortedByDescending {
            it.credit.toInt()
        }
        pkRankAdapter.addAll(res)
        pkRankAdapter.setOnItemClickListener {
            onlineViewerProfileListener?.onlineViewerProfileClick(viewer = it)
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(localList: List<AgoraPkGifter>): AllyRankFragment {
            return AllyRankFragment().apply {
                // The list is set before the fragment attaches. init reads it only once the view
                // exists. A copy goes into the arguments for a fragment the system recreates.
                localPkRankList = localList as ArrayList<AgoraPkGifter>
                arguments = bundleOf("localList" to Gson().toJson(localList))
            }
        }
    }
}
