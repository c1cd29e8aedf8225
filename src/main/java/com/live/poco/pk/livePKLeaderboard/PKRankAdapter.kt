/*
 * Shows gifter rows in a RecyclerView from the adapter's own list. addAll replaces that list and
 * redraws, and each bind fills one row from one gifter.
 */
package com.live.poco.pk.livePKLeaderboard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.live.poco.R
import com.live.poco.agora.models.AgoraPkGifter
import com.live.poco.databinding.RowPkLeaderboradRankItemBinding

/**
 * One PK side's gifters in the order given: rank, picture, name, level and coins. A tap reports
 * the gifter.
 */
class PKRankAdapter : RecyclerView.Adapter<PKRankAdapter.ViewHolder>() {
    /**
     * Holds a copy of the entries, so later changes to the caller's list appear only after another
     * addAll.
     */
    private val data = mutableListOf<AgoraPkGifter>()
    private var onItemClick: ((AgoraPkGifter) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun addAll(list: List<AgoraPkGifter>) {
        // Clearing first makes this a replace: calling it twice with the same three gifters still
        // shows three rows, and an empty list empties the view.
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (AgoraPkGifter) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowPkLeaderboradRankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val gifter = data[position]
        holder.binding.apply {
            // Rank comes from the row's position, not from the gifter: the first row shows 1 and
            // the third shows 3.
            leaderBoardPositionTV.text = (position + 1).toString()
            leaderBoardNameTV.text = gifter.userName
            levelText.text = gifter.userLevel.toString()
            leaderBoardCoinTV.text = gifter.credit
            leaderBoarProfileImage.load(gifter.userImage) { placeholder(R.drawable.defaultplaceholder) }
            // The listener is read at tap time, so one set after binding still applies. Taps
            // before any listener is set do nothing.
            topLayout.setOnClickListener { onItemClick?.invoke(gifter) }
        }
    }

    class ViewHolder(val binding: RowPkLeaderboradRankItemBinding) : RecyclerView.ViewHolder(binding.root)
}
