/*
 * Shows countries in two row styles. getItemViewType marks an entry as hot when its isHot field
 * equals 1, and onCreateViewHolder inflates the matching binding for that type. onBindViewHolder
 * casts back to the same holder type, sets the name and sends card taps to the listener set with
 * setOnItemClickListener. A null list gives an empty adapter.
 */
package com.live.poco.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.live.poco.data.models.CountryListData
import com.live.poco.databinding.CountriesHotItemRowBinding
import com.live.poco.databinding.CountriesItemRowBinding

class CountryListAdapter(private val countryList: List<CountryListData>?) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Null until setOnItemClickListener is called, so taps before then do nothing because of the
     * safe call.
     */
    private var onItemClickListener : ((CountryListData)->Unit?)?= null
    fun setOnItemClickListener(listener: ((CountryListData) -> Unit)) {
        this.onItemClickListener = listener
    }
    class CountryViewHolder(var binding: CountriesItemRowBinding) : RecyclerView.ViewHolder(binding.root)
    class CountryHotViewHolder(var binding: CountriesHotItemRowBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder?
       if (viewType == ROW_HOT){
            val binding: CountriesHotItemRowBinding = CountriesHotItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = CountryHotViewHolder(binding)
       }else{
           val binding: CountriesItemRowBinding = CountriesItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
           viewHolder = CountryViewHolder(binding)
       }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Binding only happens for positions below getItemCount, which is 0 for a null list, so
        // the !! holds during normal binding.
        val countryListData = countryList!![position]
        // The cast matches the holder that onCreateViewHolder built for the same view type. A type
        // other than 0 or 1 would bind nothing.
        if (viewHolder.itemViewType == ROW_HOT){
            val binding = (viewHolder as CountryHotViewHolder).binding
            binding.countryTitle.text = countryListData.name
            // Each click lambda captures this row's item, so a recycled holder gets a new lambda
            // on every bind.
            binding.rootCard.setOnClickListener { onItemClickListener?.invoke(countryListData) }
        }else if (viewHolder.itemViewType == ROW_DEFAULT){
            val binding = (viewHolder as CountryViewHolder).binding
            binding.countryTitle.text = countryListData.name
            binding.rootCard.setOnClickListener { onItemClickListener?.invoke(countryListData) }
        }
    }

    override fun getItemCount(): Int {
        return if (countryList != null) countryList.size else 0
    }
    override fun getItemViewType(position: Int): Int {
        var rowType = ROW_DEFAULT
        // An exception from a null list or an out-of-range position is swallowed, leaving
        // ROW_DEFAULT. For example, isHot 1 gives ROW_HOT, while isHot 0 or 2 gives ROW_DEFAULT.
        try {
            if (countryList!![position].isHot==1){
                rowType = ROW_HOT
            }
        } catch (e: Exception) {
        }
        return rowType
    }
    companion object {
        private const val ROW_DEFAULT = 0
        private const val ROW_HOT = 1

    }
}
