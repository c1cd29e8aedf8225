/*
 * Shows a list of friends in a RecyclerView, one row per entry with name, round profile picture,
 * level badge, optional gender badge and optional leaderboard tag. The list is filled from outside
 * through setClearDataList, which replaces it, or setDataList, which appends to it, and both
 * redraw every row. Each bound row forwards taps to the listener given at construction, together
 * with the row's current position.
 */
package com.live.poco.view.chatView.friendList

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation

import com.bumptech.glide.Glide
import com.live.poco.R
import com.live.poco.databinding.RowFriendNewItemBinding
import com.live.poco.interfaces.ItemClickListener
import com.live.poco.remote.data.friend.FriendListNew
import com.live.poco.utils.Utils

import timber.log.Timber

class FriendListNewAdapter(
    activity: Context,
    lickListener: ItemClickListener<FriendListNew>
) :
    RecyclerView.Adapter<FriendListNewAdapter.ViewHolder>() {
    var context: Context
    private var clickListener: ItemClickListener<FriendListNew>? = null
    /**
     * Backing list read by getItemCount and onBindViewHolder; it is public, so edits made to it
     * directly show only after the next notify call.
     */
    var friendList = ArrayList<FriendListNew>()
    /**
     * Replaces all rows, as for a new search or a first page, then refreshes the whole list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setClearDataList(list: ArrayList<FriendListNew>) {
        friendList.clear()
        friendList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Appends to the current rows, as for the next page of results; existing rows are kept, so
     * passing the same page twice shows those friends twice.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(list: ArrayList<FriendListNew>) {
        friendList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val friendListNew = friendList[position]
        holder.binding.username.text = friendListNew.username
        // Coil loads the picture cropped to a circle and shows the placeholder while it loads.
        holder.binding.userImage.load(friendListNew.profilePic) {
            this.placeholder(R.drawable.defaultplaceholder_thumb)
            this.transformations(CircleCropTransformation())
            this.listener(object :
                ImageRequest.Listener {

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {

                }

                override fun onError(request: ImageRequest, result: ErrorResult) {
                    Timber.tag("FirebaseChat")
                        .e("Exception image Url = \" + searchPeopleItem.profile_pic + \" Error $result\"")
                    // Fall back to the default placeholder when the picture fails to load
                    request.error.let {
                        holder.binding.userImage.load(R.drawable.defaultplaceholder_thumb)
                    }
                }
            })
        }
        // The level goes through its string form so it ends as an Int whatever its type, e.g. 12
        // gives "12" and then 12; text that is not a whole number makes toInt throw here.
        val userLevel = friendListNew.level.toString().toInt()
        holder.binding.levelBg.background = Utils.getLevelBackground(context, userLevel)
        holder.binding.levelIcon.setImageDrawable(Utils.getLevelImage(context, userLevel))
        holder.binding.levelText.text = "" + userLevel

        // Any exception while setting the gender badge is only printed, and the row keeps whatever
        // badge state it had before.
        try {
            // Every branch sets genderbg visibility because rows are recycled; a blank or
            // unrecognised gender such as "other" hides the badge instead of leaving the one from
            // a previous row.
            if (friendListNew.gender.isNotEmpty() && friendListNew.gender != "") {
                holder.binding.genderbg.visibility = View.VISIBLE
                if (friendListNew.gender == "male") {
                    holder.binding.genderText.text = context.getString(R.string.male)
                    Glide.with(context).load(R.drawable.ic_male_icon_select)
                        .placeholder(R.drawable.ic_male_icon_select)
                        .error(R.drawable.ic_male_icon_select)
                        .into(holder.binding.genderIcon)
                    holder.binding.genderbg.background = Utils.getGenderBackground(
                        context,
                        "male"
                    )
                } else if (friendListNew.gender == "female") {
                    holder.binding.genderText.text = context.getString(R.string.female)
                    Glide.with(context).load(R.drawable.ic_female_icon_select)
                        .placeholder(R.drawable.ic_female_icon_select)
                        .error(R.drawable.ic_female_icon_select)
                        .into(holder.binding.genderIcon)
                    holder.binding.genderbg.background =
                        Utils.getGenderBackground(
                            context,
                            "female"
                        )
                } else {
                    holder.binding.genderbg.visibility = View.GONE
                }
            } else {
                holder.binding.genderbg.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The same recycling rule applies here: a null or blank tag hides the leaderboard badge,
        // and otherwise Utils maps the tag text to a drawable.
        if (!friendListNew.userTag.isNullOrBlank()) {
            holder.binding.leaderBoardTagBg.visibility = View.VISIBLE
            holder.binding.dailyTag.setImageDrawable(friendListNew.userTag?.let {
                Utils.getDailyWeeklyTag(
                    holder.binding.dailyTag.context, it
                )
            })
        } else {
            holder.binding.leaderBoardTagBg.visibility = View.GONE
        }
        // The click listener captures this row's item, but the position is read at tap time, so it
        // reflects later moves; it can be RecyclerView.NO_POSITION while the row is being removed.
        holder.itemView.setOnClickListener {
            clickListener?.onItemClicked(friendListNew, holder.absoluteAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = RowFriendNewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return friendList.size
    }

    class ViewHolder(val binding: RowFriendNewItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Copies the constructor arguments into the properties; the listener is never null after this,
     * so the safe call in the click handler always reaches it.
     */
    init {
        context = activity
        clickListener = lickListener

    }
}
