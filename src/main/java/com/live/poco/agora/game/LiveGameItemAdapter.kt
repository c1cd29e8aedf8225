/*
 * Shows a list of Game entries in a RecyclerView, one row per game with its name and an image
 * loaded by Coil, and passes taps to LiveGameItemClickListener. onCreateViewHolder makes every row
 * a HotGameViewHolder, and onBindViewHolder fills only holders of that type, so all rows share one
 * layout.
 */
package com.live.poco.agora.game

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.live.poco.R
import com.live.poco.databinding.RowLiveGameItemBinding
import com.live.poco.remote.data.game.Game

class LiveGameItemAdapter(
    var context: Context,
    liveGameList: List<Game>,
    liveGameItemClickListener: LiveGameItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The empty ArrayList is replaced in init by the constructor's list, so the !! reads in
     * binding and getItemCount depend on that list.
     */
    private var liveGameList: List<Game>? = ArrayList()
    private var clickListener: LiveGameItemClickListener

    init {
        this.liveGameList = liveGameList
        clickListener = liveGameItemClickListener
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (holder is HotGameViewHolder) {
            // Row position i shows element i of the list.
            val liveGameObj = liveGameList!![position]
            holder.binding.gameNameTV.text = liveGameObj.name
            // The placeholder icon shows while the image loads.
            holder.binding.gameIV.load(liveGameObj.imgname) {
                placeholder(R.drawable.default_game_icon)
                listener(onError = { request, _ ->
                    request.error
                    // Fall back to the default icon when the game image fails to load
                    holder.binding.gameIV.load(R.drawable.default_game_icon)
                })
            }
            // Each bind sets a new listener, replacing the one left on a recycled view, so a tap
            // reports the game now bound to that row.
            holder.itemView.setOnClickListener {
                clickListener.onLiveGameClick(liveGameObj)
            }
        }
    }

    /**
     * viewType is ignored, since there is only one row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HotGameViewHolder(
            RowLiveGameItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return liveGameList!!.size
    }

    class HotGameViewHolder(val binding: RowLiveGameItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
