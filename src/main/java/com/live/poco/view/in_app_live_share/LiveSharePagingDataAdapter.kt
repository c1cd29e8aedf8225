/*
 * Shows paged friends as rows with a name, a profile image and a checkbox, and tracks which
 * friends are checked. Rows come from paging snapshots, matched by userId. On each checkbox click
 * the view holder first tells the listener through onItemUpdate. It then reads the item's
 * isSelected flag to add the item to, or remove it from, selectedFriendList, which all rows share.
 * The position-based update methods change the flag on a loaded item and ask for a rebind so the
 * checkbox redraws.
 */
package com.live.poco.view.in_app_live_share

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.live.poco.R
import com.live.poco.databinding.SelectPersonItemLayoutBinding
import com.live.poco.interfaces.MultiFriendSelectListenerNew
import com.live.poco.remote.data.friend.FriendListNew

import java.util.concurrent.CopyOnWriteArrayList

class LiveSharePagingDataAdapter(private var context: Context, listAdapterListener: MultiFriendSelectListenerNew)
    : PagingDataAdapter<FriendListNew, LiveSharePagingDataAdapter.MyViewHolder>(Diff) {

    private var itemSelectListener: MultiFriendSelectListenerNew = listAdapterListener

    /**
     * One list shared by every holder and handed whole to the listener. A copy-on-write list
     * allows iteration while clicks change it.
     */
    var selectedFriendList: MutableList<FriendListNew>  = CopyOnWriteArrayList()

    /**
     * Changes only an item already in the current snapshot. A placeholder entry is null and is
     * skipped, but the row is still rebound.
     */
    fun resetData(position: Int){
        snapshot()[position]?.isSelected = false
        notifyItemChanged(position)
    }
    fun updateAllData(position: Int){
        snapshot()[position]?.isSelected = true
        notifyItemChanged(position)
    }
    /**
     * Sets the snapshot item's flag to the given value, so one method can select or clear.
     */
    fun updateData(position: Int,data : FriendListNew,isSelected : Boolean){
        snapshot()[position]?.isSelected = isSelected
        notifyItemChanged(position)
    }






    companion object {
        val Diff = object : DiffUtil.ItemCallback<FriendListNew>() {
            override fun areItemsTheSame(oldItem: FriendListNew, newItem: FriendListNew): Boolean {
                // Identity is userId alone, so a reloaded friend keeps its row.
                return oldItem.userId == newItem.userId
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: FriendListNew, newItem: FriendListNew): Boolean {
                // Contents count as equal whenever FriendListNew's equals says so. Only then is
                // the row spared a rebind.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemdata = getItem(position)
        // getItem gives null for placeholders that are not loaded yet, and those rows stay
        // unbound.
        itemdata?.let { item ->
            holder.bind(item,itemSelectListener,selectedFriendList,position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: SelectPersonItemLayoutBinding =  SelectPersonItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return MyViewHolder(binding)
    }


    class MyViewHolder(var binding: SelectPersonItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: FriendListNew, itemSelectListener: MultiFriendSelectListenerNew, selectedFriendList: MutableList<FriendListNew>, position: Int) {
            binding.friendName.text = item.username

            try {
                // Glide shows the placeholder while loading and on failure; the try covers only
                // building the request.
                Glide.with(binding.root.context)
                    .load(item.profilePic)
                    .placeholder(R.drawable.defaultplaceholder_thumb) // Placeholder image
                    .error(R.drawable.defaultplaceholder_thumb) // Error fallback
                    .into(binding.friendImage)
            }catch (e: Exception) {
                e.printStackTrace()
            }

            binding.selectCheckbox.setOnClickListener{
                // By the time the click listener runs, the checkbox has already toggled, so
                // isChecked is the new state.
                if (binding.selectCheckbox.isChecked){
                    itemSelectListener.onItemUpdate(position, item,true)
                    // onItemUpdate runs first so the listener can set isSelected. The item joins
                    // the list only if the flag is then true, and a null flag throws.
                    if (item.isSelected!!) {
                        selectedFriendList.add(item)
                        "Add Friend id = ${item.userId}"
                    } else {
                        selectedFriendList.remove(item)
                        "remove Friend id = ${item.userId}"
                    }
                }else{
                    itemSelectListener.onItemUpdate(position, item,false)
                    selectedFriendList.remove(item)
                    "remove Friend id = ${item.userId}"
                }
                // The listener receives the whole shared list after each change, along with the
                // clicked item.
                itemSelectListener.onItemSelected(selectedFriendList,position,item)
                " Friend list size = ${selectedFriendList.size}"
            }
            // Recycled holders need the checkbox reset on every bind. Setting isChecked in code
            // does not fire the click listener, so a rebind never reruns the selection logic.
            binding.selectCheckbox.isChecked = item.isSelected == true

        }
    }
}
