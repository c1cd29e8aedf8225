/*
 * Shows entry-effect items in a RecyclerView list. Each row gets a name, expiry text, a
 * Coil-loaded thumbnail, and a background and buttons set from the item's isSelected, status and
 * isExpired fields. Tapping a row makes it the only item whose isSelected is "active", then
 * rebinds the old and new rows. The apply button shows only for a tapped, inactive, unexpired item
 * and hands the whole list and the row position to the MultiSelectListener. addAll, clearData and
 * updateOldItem change the list in place and notify the adapter so rows rebind.
 */
package com.live.poco.view.myBag.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.live.poco.R
import com.live.poco.databinding.RowEntryEffectMybagItemBinding
import com.live.poco.interfaces.MultiSelectListener
import com.live.poco.remote.data.myBag.EntryEffectMyBag

class EntryEffectAdapter(
    var context: Context,
    entryEffectList: List<EntryEffectMyBag>, itemSelectListener: MultiSelectListener<EntryEffectMyBag>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedEntryEffect: EntryEffectMyBag? = null
    /**
     * The constructor list is cast, not copied, so changes made here act on the caller's list
     * object.
     */
    private var entryEffectList: MutableList<EntryEffectMyBag>? = entryEffectList as MutableList<EntryEffectMyBag>
    private var itemSelectListener: MultiSelectListener<EntryEffectMyBag>? = itemSelectListener

    @SuppressLint("NotifyDataSetChanged")
    fun addAll(effectData: List<EntryEffectMyBag>?) {
        entryEffectList!!.addAll(effectData!!)
        notifyDataSetChanged()
    }


    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        if (entryEffectList != null) {
            entryEffectList!!.clear()
            notifyDataSetChanged()
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = entryEffectList!![position]
        with(holder as EntryEffectViewHolder) {
            // The selected background needs both isSelected "active" and not expired, so an
            // expired item that is still marked selected keeps the plain card.
            binding.rootLayout.setBackgroundResource(if (data.isSelected == "active" && !data.isExpired) R.drawable.my_bag_selected_bg else R.drawable.ic_card)
            binding.expiredTV.visibility = if (data.isExpired) View.VISIBLE else View.INVISIBLE
            // activeBtn follows status, a field separate from the tap-driven isSelected.
            binding.activeBtn.visibility  = if (data.status == "active") View.VISIBLE else View.INVISIBLE
            // The listener captures this bind's data and finds row indices with indexOf when
            // clicked, not at bind time. indexOf returns the first element equal to the given one.
            onBind(data, View.OnClickListener {
                // Only one item may be marked active: deselect the previous one, then select this one
                val indexOfPreviousSelected =
                    entryEffectList!!.firstOrNull() {
                        it.isSelected == "active"
                    }
                // This is null when no item is active yet, as on the first tap, so only the tapped
                // row is notified. Re-tapping the active row sets it to "deactive" and then back
                // to "active", notifying the same index twice.
                if (indexOfPreviousSelected != null) {
                    indexOfPreviousSelected.isSelected = "deactive"
                    notifyItemChanged(
                        entryEffectList!!.indexOf(indexOfPreviousSelected)
                    )
                }
                    data.isSelected = "active"
                    notifyItemChanged(entryEffectList!!.indexOf(data))
            })
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = RowEntryEffectMybagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EntryEffectViewHolder(binding)
    }


    @SuppressLint("NotifyDataSetChanged")
    fun selectedBagClear() {
            selectedEntryEffect = null
        notifyDataSetChanged()
    }

    fun updateOldItem(position: Int, entryEffectMyBag: EntryEffectMyBag) {
        entryEffectList!![position] = entryEffectMyBag
        notifyItemChanged(position)
    }


    inner class EntryEffectViewHolder(var binding: RowEntryEffectMybagItemBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun onBind(
            effectData: EntryEffectMyBag,clickListener: View.OnClickListener
        ) {
            with(binding) {
                // The apply button needs all three conditions. For example, a tapped row whose
                // status is already "active" still hides it.
                applyBtn.visibility =
                    if (effectData.isSelected == "active" && effectData.status == "deactive" && !effectData.isExpired) View.VISIBLE else View.INVISIBLE
                entryEffectName.text = effectData.entry_effect_name
                expireDateTV.text = effectData.expired_date
                expireDateTV.setSelected(true)
                // With an empty thumb_image no request is made, so the image view keeps whatever
                // drawable it already holds.
                if (effectData.thumb_image.length > 0) {
                    val entryEffectImage = entryEffectImage
                    val thumb_image = effectData.thumb_image
                    val loader = Coil.imageLoader(entryEffectImage.context)
                    val builder = ImageRequest.Builder(entryEffectImage.context)
                        .data(thumb_image)
                        .target(entryEffectImage)
                    builder.placeholder(R.drawable.defaultplaceholder_thumb)
                    builder.listener(object : ImageRequest.Listener {
                            override fun onSuccess(
                                request: ImageRequest, result: SuccessResult
                            ) {
                            }
                            // On a failed load, a second request puts the placeholder drawable
                            // into the same view.
                            override fun onError(
                                request: ImageRequest, result: ErrorResult
                            ) {
                                request.error
                                val entryEffectImage = entryEffectImage
                                val item = R.drawable.defaultplaceholder_thumb
                                val request = ImageRequest.Builder(entryEffectImage.context)
                                    .data(item)
                                    .target(entryEffectImage).build()
                                val loader  = Coil.imageLoader(entryEffectImage.context)
                                loader.enqueue(request)
                            }
                            override fun onCancel(request: ImageRequest) {}
                            override fun onStart(request: ImageRequest) {}
                        })
                    val request = builder.build()
                    loader.enqueue(request)
                }
                itemView.setOnClickListener(clickListener)
                applyBtn.setOnClickListener {
                    // The position is read at click time. absoluteAdapterPosition is
                    // RecyclerView.NO_POSITION (-1) if the holder no longer matches an item.
                    itemSelectListener?.onItemSelected(entryEffectList, absoluteAdapterPosition)
                }
            }
        }
    }

    override fun getItemCount(): Int = entryEffectList!!.size

    override fun getItemId(position: Int): Long {
        // The id is just the position, so an item's id changes whenever items shift.
        return position.toLong()
    }

}
