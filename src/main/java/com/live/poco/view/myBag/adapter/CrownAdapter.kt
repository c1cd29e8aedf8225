/*
 * Shows bag crowns as RecyclerView rows and tracks which one the user picked. Tapping a row sets
 * its isSelected to "active" and sets the previously picked row to "deactive", redrawing only
 * those rows. A row's apply button calls the listener with the whole list and that row's position.
 * The bind code, addAll, clearData and updateOldItem all read or change one shared mutable list.
 */
package com.live.poco.view.myBag.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.live.poco.R
import com.live.poco.databinding.RowCrownMybagItemBinding
import com.live.poco.interfaces.MultiSelectListener
import com.live.poco.remote.data.myBag.CrownMybag

class CrownAdapter(
    var context: Context,
    crownMyBagList: List<CrownMybag>,
    itemSelectListener: MultiSelectListener<CrownMybag>
) : Adapter<ViewHolder>() {

    /**
     * The cast does not copy, so addAll, clearData and updateOldItem change the list object the
     * caller passed in.
     */
    private var crownMyBagList: MutableList<CrownMybag>? = crownMyBagList as MutableList<CrownMybag>
    private var itemSelectListener: MultiSelectListener<CrownMybag>? = itemSelectListener

    @SuppressLint("NotifyDataSetChanged")
    fun addAll(crownMyBagData: List<CrownMybag>?){
        // Both the list and the argument must be non-null; new items are appended after the
        // existing ones.
        crownMyBagList!!.addAll(crownMyBagData!!)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        crownMyBagList?.let {
            it.clear()
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowCrownMybagItemBinding = RowCrownMybagItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CrownViewHolder(binding)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mybag: CrownMybag = crownMyBagList!![position]
        val myViewHolder = holder as CrownViewHolder

        // A picked but expired crown keeps the plain card background.
        myViewHolder.binding.rootLayout.setBackgroundResource(
            if (mybag.isSelected == "active" && !mybag.isExpired)
                R.drawable.my_bag_selected_bg
            else
                R.drawable.ic_card
        )
        myViewHolder.binding.expiredTV.visibility =
            if (mybag.isExpired) View.VISIBLE else View.INVISIBLE

        // This badge follows the status field, while the row highlight follows isSelected.
        myViewHolder.binding.activeBtn.visibility =
            if (mybag.status == "active") View.VISIBLE else View.INVISIBLE
        holder.onBind(mybag, OnClickListener {
            // Tapping B in [A active, B] sets A to "deactive" and refreshes index 0, then sets B
            // to "active" and refreshes index 1. Tapping the already picked row resets it and sets
            // it again.
            val selectedCrown = crownMyBagList!!.firstOrNull { it.isSelected == "active" }
            selectedCrown?.let {
                it.isSelected = "deactive"
                notifyItemChanged(crownMyBagList!!.indexOf(it))
            }
            mybag.isSelected = "active"
            notifyItemChanged(crownMyBagList!!.indexOf(mybag))
        })
    }

    /**
     * selectedBagClear resets this field and rebinds every row, but rows are drawn only from each
     * item's own fields.
     */
    var selectedCrown: CrownMybag? = null
    @SuppressLint("NotifyDataSetChanged")
    fun selectedBagClear() {
        selectedCrown = null
        notifyDataSetChanged()
    }

    fun updateOldItem(position: Int, crownMybag: CrownMybag) {
        // The position must be inside the list, or the write throws.
        crownMyBagList!![position] = crownMybag
        notifyItemChanged(position)
    }


    override fun getItemCount(): Int {
        return crownMyBagList!!.size
    }

    override fun getItemId(id: Int): Long {
        return id.toLong()
    }


    inner class CrownViewHolder(var binding: RowCrownMybagItemBinding) :
        ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(
            crownMyBagData: CrownMybag, clickListener: OnClickListener
        ) {
            // The button shows only when the row is picked, not expired and has status "deactive".
            // For example, isSelected "active", status "deactive" and isExpired false make it
            // visible.
            binding.applyBtn.visibility =
                if (crownMyBagData.isSelected == "active" && crownMyBagData.status == "deactive" && !crownMyBagData.isExpired) View.VISIBLE else View.INVISIBLE

            binding.crownName.text = crownMyBagData.crown_name
            binding.expireDateTV.text = crownMyBagData.expired_date
            // Selecting the TextView lets a marquee ellipsize in the layout scroll long dates.
            binding.expireDateTV.isSelected = true

            // The image is looked up as a drawable by name. With an empty name the image is
            // cleared.
            if (crownMyBagData.crown_image.isNotEmpty()) {
                binding.crownImage.setImageResource(
                    context.resources.getIdentifier(
                        crownMyBagData.crown_image,
                        "drawable",
                        context.packageName
                    )
                )
            } else {
                binding.crownImage.setImageDrawable(null)
            }

            itemView.setOnClickListener(clickListener)

            binding.applyBtn.setOnClickListener {
                // The position is read when the tap happens, so it is -1 if the holder has been
                // detached from the adapter.
                itemSelectListener?.onItemSelected(crownMyBagList, absoluteAdapterPosition)
            }


        }
    }
}
