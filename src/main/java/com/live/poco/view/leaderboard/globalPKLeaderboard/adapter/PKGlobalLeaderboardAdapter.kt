/*
 * Feeds a RecyclerView with PK leaderboard rows through data binding. Position 0 uses the
 * top-three layout, bound to the whole top3List. Every other position uses the single-entry
 * layout, bound to the allLists element at that same index. Both row types receive the same click
 * listener.
 */
package com.live.poco.view.leaderboard.globalPKLeaderboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.live.poco.databinding.RowPkAllLeaderboardItemBinding
import com.live.poco.databinding.RowPkTopThreeLeaderboardItemBinding
import com.live.poco.interfaces.LeaderboardClickListener
import com.live.poco.remote.data.pkGlobalLeaderboard.AllData
import com.live.poco.remote.data.pkGlobalLeaderboard.Top3List

import java.util.ArrayList

/**
 * [RecyclerView] adapter for the PK leaderboard: a top-three row at position 0, then the other entries.
 */
class PKGlobalLeaderboardAdapter(
    context: Context, allLists: List<AllData>,
    top3List: List<AllData>,
    leaderboardClickListener: LeaderboardClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private val top3List: ArrayList<AllData>
    private val allLists: ArrayList<AllData>
    var context: Context

    var leaderboardClickListener: LeaderboardClickListener? = null

    // Show big or small view
    override fun getItemViewType(position: Int): Int {
        // View type depends only on position; 2 and 1 are just keys that onCreateViewHolder
        // matches to a layout.
        return if (position == 0) SPAN_TOP_THREE else SPAN_ALL
    }

    init {
        this.context = context
        // These casts require ArrayList arguments; any other List implementation throws
        // ClassCastException when the adapter is built.
        this.allLists = allLists as ArrayList<AllData>
        this.top3List = top3List as ArrayList<AllData>
        this.leaderboardClickListener = leaderboardClickListener

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branching on holder class mirrors the layout choice made in onCreateViewHolder.
        if (holder is LeaderboardTopThreeViewHolder) {
            holder.bind(
                top3List,
                leaderboardClickListener
            )
        } else if (holder is LeaderboardAllViewHolder) {
            // The index equals the adapter position, so for example position 3 shows allLists[3].
            // It stays in range because the item count is allLists.size.
            val user = allLists[position]
            holder.bind(user, leaderboardClickListener)
            val rank = "onBindViewHolder: " + user!!.position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than SPAN_ALL gets the top-three layout.
        if (viewType == SPAN_ALL) {
            val binding: RowPkAllLeaderboardItemBinding = RowPkAllLeaderboardItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )

            return LeaderboardAllViewHolder(binding)
        } else {
            val binding: RowPkTopThreeLeaderboardItemBinding =
                RowPkTopThreeLeaderboardItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )

            return LeaderboardTopThreeViewHolder(binding)
        }
    }


    /**
     * The count comes from allLists alone. The top-three row takes position 0, so allLists[0] is
     * never bound as a row, and an empty allLists shows no top-three row either.
     */
    override fun getItemCount(): Int {
        return allLists.size
    }

    inner class LeaderboardAllViewHolder(binding: RowPkAllLeaderboardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: RowPkAllLeaderboardItemBinding

        fun bind(allList: AllData?, listener: LeaderboardClickListener?) {
            // bind your views here
            binding.setLeaderBoardUser(allList)
            binding.setClickHandler(listener)
            // Applying bindings immediately keeps a recycled row from briefly showing the previous
            // entry's values.
            binding.executePendingBindings()
        }

        init {
            this.binding = binding
        }
    }

    inner class LeaderboardTopThreeViewHolder(binding: RowPkTopThreeLeaderboardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: RowPkTopThreeLeaderboardItemBinding

        fun bind(threeList: ArrayList<AllData>, listener: LeaderboardClickListener?) {
            // bind your views here

            binding.setTopthree(Top3List(threeList))
            // The whole top3List is wrapped on every bind; how many of its entries appear depends
            // on Top3List and the layout.
            binding.setClickHandler(listener)
            binding.executePendingBindings()
        }

        init {
            this.binding = binding
        }
    }

    companion object {
        private const val SPAN_TOP_THREE = 2
        private const val SPAN_ALL = 1
    }
}
