/*
 * Lists call guests as selectable cards with their pictures, keeping the presenter first and
 * showing the title view only on the presenter's row. setData reorders the incoming list and
 * refreshes everything. onBindViewHolder colours each card by the item's isSelected flag and
 * mirrors that flag into selectedList. A tap toggles both the flag and the list, then hands the
 * current selection to the MultiSelectListener. changeClickedState clears selectedList but leaves
 * the item flags alone, so rebinding re-adds items still marked selected.
 */
package com.live.poco.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.siyamed.shapeimageview.CircularImageView
import com.live.poco.R
import com.live.poco.agora.models.AgoraMultiCall
import com.live.poco.interfaces.MultiSelectListener
import timber.log.Timber

class GiftGuestMultiAdapter(
    private val context: Context,
    listAdapterListener: MultiSelectListener<AgoraMultiCall>,
    private val presenterId: String
) : RecyclerView.Adapter<GiftGuestMultiAdapter.MyViewHolder>() {

    private var agoraMultiCallList: List<AgoraMultiCall>? = null
    private val itemSelectListener: MultiSelectListener<AgoraMultiCall> = listAdapterListener
    private var isAllBtnClicked = false
    /**
     * Shared between binding and taps; this is the list the listener receives. contains and remove
     * rely on AgoraMultiCall equality.
     */
    private val selectedList: MutableList<AgoraMultiCall> = mutableListOf()

    fun changeClickedState(isAllClicked: Boolean) {
        isAllBtnClicked = isAllClicked
        selectedList.clear()
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layoutContent: CardView = itemView.findViewById(R.id.guestItemGifterBackground)
        var gifterImage: CircularImageView = itemView.findViewById(R.id.guestItemGifterImage)
        var gifterName: TextView = itemView.findViewById(R.id.guestTitle)
    }

    fun setData(data: List<AgoraMultiCall>?) {
        var sortedData = data
        // The !! makes a null argument throw here. With zero or one item there is nothing to
        // reorder.
        if (sortedData!!.size > 1) {
            // Put the presenter at the top of the list
            val presenter = sortedData.firstOrNull { it.id == presenterId }
            sortedData = sortedData.moveItemToFirstPosition {
                it == presenter
            }
        }
        agoraMultiCallList = sortedData
        notifyDataSetChanged()
    }

    /**
     * Returns a new list with the first match moved to index 0 and the rest in their old order, so
     * [A, B, P, C] becomes [P, A, B, C]. Without a match, the receiver itself is returned.
     */
    private fun <T> List<T>.moveItemToFirstPosition(predicate: (T) -> Boolean): List<T> {
        for ((index, value) in this.withIndex()) {
            if (predicate(value)) {
                val mutableList = this.toMutableList()
                mutableList.removeAt(index)
                mutableList.add(0, value)
                return mutableList.toList()
            }
        }
        return this
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = agoraMultiCallList!![position]

        holder.layoutContent.setCardBackgroundColor(
            if (item.isSelected) {
                Color.parseColor("#f6031a")
            } else {
                ContextCompat.getColor(this.context, android.R.color.transparent)
            }
        )

        // The contains check stops repeated binds of the same row from adding the item twice.
        if (item.isSelected && !selectedList.contains(item)) {
            selectedList.add(item)
        }

        // Failures while starting the image load are printed and ignored. The placeholder covers
        // both the loading and the error state.
        try {
            Timber.tag("MultiGifter").e("User Image ${item.userImage}")


            Glide.with(context)
                .load(item.userImage)
                .placeholder(R.drawable.defaultplaceholder)
                .error(R.drawable.defaultplaceholder)
                .into(holder.gifterImage)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        holder.layoutContent.setOnClickListener {
            // The tap flips the model object itself, so the selection survives view recycling and
            // is re-applied on the next bind.
            item.isSelected = !item.isSelected
            if (item.isSelected) {
                selectedList.add(item)
            } else {
                selectedList.remove(item)
            }

            itemSelectListener.onItemSelected(selectedList, position, item)

            holder.layoutContent.setCardBackgroundColor(
                if (item.isSelected) {
                    Color.parseColor("#f6031a")
                } else {
                    ContextCompat.getColor(this.context, android.R.color.transparent)
                }
            )
        }

        // This id comparison ignores case, unlike the exact match used when setData reorders.
        if (presenterId.equals(item.id, true)) {
            holder.gifterName.visibility = View.VISIBLE
        } else {
            holder.gifterName.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_guest_gifter_list, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return agoraMultiCallList?.size ?: 0
    }
}
