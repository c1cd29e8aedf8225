/*
 * Shows languages as rows, and the row at selectedItemPos gets the selected background and the
 * visible tick. The first bound row whose value equals lanCode becomes the starting selection. A
 * click moves the selection, notifies the old and new rows so they redraw, and reports the choice
 * through ItemSelect.
 */
package com.live.poco.view.help_center.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.live.poco.R
import com.live.poco.databinding.LanguageSelectRowItemBinding
import com.live.poco.view.help_center.model.LanguageModel

class LanguageSelectAdapter(
    val context: Context,
    private val itemSelect: ItemSelect,
    private val list: ArrayList<LanguageModel>,
    private val lanCode: String,
) : RecyclerView.Adapter<LanguageSelectAdapter.ViewHolder>() {

    /**
     * Row drawn as selected. lastItemSelectedPos trails it so the previously selected row can be
     * redrawn on the next click.
     */
    var selectedItemPos = RecyclerView.NO_POSITION
    var lastItemSelectedPos = RecyclerView.NO_POSITION

    class ViewHolder(val binding: LanguageSelectRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun defaultBg(holder: LanguageSelectAdapter.ViewHolder) {
        holder.binding.selected.visibility = View.GONE
        holder.binding.rowLayout.background =
            ContextCompat.getDrawable(context, R.drawable.round_stroke_8dp)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun selectedBg(holder: LanguageSelectAdapter.ViewHolder) {
        holder.binding.selected.visibility = View.VISIBLE
        holder.binding.rowLayout.background =
            ContextCompat.getDrawable(context, R.drawable.round_selected_8dp)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LanguageSelectRowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        data.name
        holder.binding.languageTxt.text = data.name

        // The row matching the current language starts out selected
        if (lanCode == data.value && selectedItemPos == RecyclerView.NO_POSITION) {
            // This applies only while nothing is selected, so rebinding that row keeps the
            // user's choice.
            selectedItemPos = position
            lastItemSelectedPos = position
        }

        // position is captured at bind time. If last is 2 and row 5 is clicked, selected becomes
        // 5, row 2 is notified, last becomes 5 and row 5 is notified, so row 2 rebinds plain and
        // row 5 selected.
        holder.binding.rowLayout.setOnClickListener {
            selectedItemPos = position

            notifyItemChanged(lastItemSelectedPos)
            lastItemSelectedPos = if (lastItemSelectedPos == RecyclerView.NO_POSITION) {
                selectedItemPos
            } else {
                notifyItemChanged(lastItemSelectedPos)
                selectedItemPos
            }
            notifyItemChanged(selectedItemPos)
            itemSelect.onItemSelect(data.name, position, data.value)
        }

        // Every bind sets one of the two looks, since a recycled row may still carry the other.
        if (position == selectedItemPos) {
            selectedBg(holder)
        } else {
            defaultBg(holder)
        }
    }

    fun setLanguage(languageList: ArrayList<LanguageModel>) {
        // Appends to the same ArrayList given to the constructor without clearing it, so the
        // caller's list grows too.
        this.list.addAll(languageList)
        notifyDataSetChanged()
    }

    /**
     * Receives the clicked language's name, its row position and its value.
     */
    interface ItemSelect {
        fun onItemSelect(lanName: String, position: Int, lanCode: String)
    }
}
