/*
 * A RecyclerView adapter that lists users, each with an avatar, an optional tag badge, a name, a
 * gender badge, an ID, a level and a follow button. Callers fill followersListitems through
 * setClearDataList or setDataList, and onBindViewHolder draws each entry from it. Tapping the
 * follow button calls Follow_UnFollow, which sends the request off the main thread. On success it
 * changes the matching item's userFollowStatus and rebinds that row. Tapping a row or avatar opens
 * the user's own ProfileFrag through fragmentManager, or ProfileViewActivity for anyone else.
 */
package com.live.poco.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

import com.bumptech.glide.Glide
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.HomeActivity
import com.live.poco.activity.ProfileViewActivity
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.follow.FollowData
import com.live.poco.fragments.ProfileFrag
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.ui.CompatTextView
import com.live.poco.utils.Preferences
import com.live.poco.utils.Utils

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * context is used to inflate rows, read strings, load images and start activities. fragmentManager
 * hosts the own-profile fragment. list_txtNoData is the empty-state view that is toggled after a
 * follow response.
 */
class FollowingsFollowersAdapter(
    var context: Context,
    var from: String,
    var list_txtNoData: CompatTextView,
    var fragmentManager: FragmentManager
) : RecyclerView.Adapter<FollowingsFollowersAdapter.ViewHolder>() {


    /**
     * Backing list shared by binding, both setters and Follow_UnFollow. Follow responses change
     * status fields in place here, so the next bind or click reads the updated value.
     */
    var followersListitems = ArrayList<FollowData>()

    var TAG = "FollowingsList"


    /**
     * Rows are recycled, so every optional view is set in both its shown and hidden branches. The
     * click listeners capture this row's data and position at bind time.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val data = followersListitems[position]

        try {
            holder.imguser.visibility = View.VISIBLE
            // Coil draws the picture circle-cropped with a placeholder. If the request fails, the
            // listener loads the placeholder drawable in its place.
            holder.imguser.load(data.profilePic) {
                placeholder(R.drawable.defaultplaceholder_thumb)
                transformations(CircleCropTransformation())
                listener(onError = { request, result ->
                    Timber.d("Exception image Url = ${data.profilePic} Error $result", request.error)
                    // Fall back to the placeholder when the profile picture fails to load
                    holder.imguser.load(R.drawable.defaultplaceholder_thumb)
                })
            }
        } catch (e: Exception){
            e.message
            Timber.d("Exception image Url = ${data.profilePic}")
        }


        // The tag badge appears only when userTag has non-blank text. Otherwise it is set to GONE
        // so a recycled row does not keep an earlier user's tag.
        if (!data.userTag.isNullOrBlank()){
            holder.leaderBoardTagBg.visibility = View.VISIBLE

            holder.dailyTag.setImageDrawable(data.userTag?.let { Utils.getDailyWeeklyTag(holder.dailyTag.context, it) })
        } else {
            holder.leaderBoardTagBg.visibility = View.GONE
        }


        holder.nametxt.text = data.name
        // The follow button is hidden for the signed-in user by comparing ids as strings.
        // INVISIBLE keeps its space in the layout, unlike GONE.
        if (data.userId.toString() == App.preference().userId) {
            holder.follow_unfollow.visibility = View.INVISIBLE

        } else {
            holder.follow_unfollow.visibility = View.VISIBLE
        }
        when {
            data.userFollowStatus == 2 -> {
                holder.follow_unfollow.setImageResource(R.drawable.ic_bp)
            }
            data.userFollowStatus == 1 -> {

                holder.follow_unfollow.setImageResource(R.drawable.ic_ubp)

            }
            data.userFollowStatus == 0 -> {

                holder.follow_unfollow.setImageResource(R.drawable.ic_fp)
            }
        }
        // The status is read when the click happens, not when the row was bound. Both 1 and 2 send
        // UnFollow and 0 sends Follw, so a second tap after a successful response acts on the new
        // status.
        holder.follow_unfollow.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                Timber.d("onResponse: ${data.userFollowStatus}")
                when {
                    data.userFollowStatus == 2 -> {
                        Follow_UnFollow(
                            Utils.Type.UnFollow,
                            data.userId.toString(),
                            position,
                            data.name
                        )
                    }
                    data.userFollowStatus == 1 -> {
                        Follow_UnFollow(Utils.Type.UnFollow, data.userId.toString(), position, data.name)
                    }
                    data.userFollowStatus == 0 -> {
                        Follow_UnFollow(Utils.Type.Follw, data.userId.toString(), position, data.name)
                    }
                }

            }
        })

        ///////////////  gender //////////////
        try{
            // "male" and "female" get matching text, a Glide-loaded icon and a background. Any
            // other non-empty value hides the badge, and exceptions in this block are only
            // printed.
            if(data.gender.isEmpty() || data.gender == ""){
                holder.genderbg.visibility = View.GONE
            } else{
                holder.genderbg.visibility = View.VISIBLE

                if(data.gender == "male"){
                    holder.genderText.text = context.getString(R.string.male)
                    Glide.with(context).load(R.drawable.ic_male_icon_select).placeholder(R.drawable.ic_male_icon_select).error(R.drawable.ic_male_icon_select).into(holder.genderIcon)
                    holder.genderbg.background = Utils.getGenderBackground(context, "male")
                }else if(data.gender == "female"){
                    holder.genderText.text = context.getString(R.string.female)
                    Glide.with(context).load(R.drawable.ic_female_icon_select).placeholder(R.drawable.ic_female_icon_select).error(R.drawable.ic_female_icon_select).into(holder.genderIcon)
                    holder.genderbg.background = Utils.getGenderBackground(context, "female")
                }else {
                    holder.genderbg.visibility = View.GONE
                }
            }
        } catch (e: Exception){
            e.printStackTrace()
        }


        /////   Hive id and level  /////
        holder.hiveIDTV.text = "ID : ${data.hiveId}"
        // The level's string form must parse as an Int. For example, 12 becomes "12" and then 12,
        // and that number picks the background, the icon and the label.
        val level = data.level.toString().toInt()
        holder.levelBg.background = Utils.getLevelBackground(context, level)
        holder.levelIcon.setImageDrawable(Utils.getLevelImage(context, level))
        holder.levelText.text = "$level"

        // A row belonging to the signed-in user loads ProfileFrag in "own" mode into the main
        // container without adding it to the back stack. Any other user opens ProfileViewActivity,
        // with the id passed under "ProfileKey".
        holder.main_rela.setOnClickListener {
            when {
                data.userId.toString() == Preferences.getInstance(context).userId -> {
                    HomeActivity.loadToMainContainer(
                        fragmentManager,
                        ProfileFrag.newInstance("own", "", App.preference().userName, "", ""),
                        false
                    )
                }
                else -> {

                    val intent = Intent(context, ProfileViewActivity::class.java)
                    intent.putExtra("ProfileKey", data.userId.toString())
                    context.startActivity(intent)
                }
            }
        }
        // The avatar repeats the row's navigation, because its own click listener takes the tap
        // before the row sees it.
        holder.imguser.setOnClickListener {
            when {
                data.userId.toString() == Preferences.getInstance(context).userId -> {
                    HomeActivity.loadToMainContainer(
                        fragmentManager,
                        ProfileFrag.newInstance("own", "", App.preference().userName, "", ""),
                        false
                    )
                }
                else -> {

                    val intent = Intent(context, ProfileViewActivity::class.java)
                    intent.putExtra("ProfileKey", data.userId.toString())
                    context.startActivity(intent)
                }
            }
        }
    }


    override fun getItemCount(): Int {
        return followersListitems.size
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(context)
            .inflate(R.layout.followfollowing_repeatitem, parent, false)
        return ViewHolder(view)
    }



    /**
     * The request carries the signed-in user's id, the target memberid and the type's typeValue.
     * It is subscribed on the io scheduler and handled on the main thread. A null response or one
     * with status false changes nothing. A failure logs the error and shows a retry toast.
     */
    fun Follow_UnFollow(type: Utils.Type, memberid: String, position: Int, name: String) {
        val disposable = CompositeDisposable()
        val single = RetrofitRxAPIClient.getClient(context).create(ServiceInterfaceAPI::class.java)
            .apiFollowUnFollowAdapter(
                App.preference().userId,
                memberid,
                type .typeValue
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposable.add(
            single.subscribe(
                { res ->

                    if (res != null) {
                        if (res.status) {
                            // The row is found again by member id instead of trusting the position
                            // argument, so the right item is updated even if the list changed
                            // while the request was pending. If the member is gone, the result is
                            // -1 and the status update is skipped.
                            val position = followersListitems.indexOfFirst { it.userId.toString() == memberid }
                            try {

                                Utils.showToast(res.data.message)

                                if (res.status && position >= 0) {

                                    // Following a private account becomes a pending state (2) instead of followed (1)
                                    when {
                                        // The transitions are 1 → 0 and 2 → 0, and 0 → 2 or 1
                                        // depending on isPrivate. For example, a private user at 0
                                        // who is followed becomes 2 and then draws ic_bp. When
                                        // isPrivate is null, a status of 0 stays unchanged.
                                        followersListitems.get(position).userFollowStatus != null &&
                                                followersListitems.get(position).userFollowStatus == 1 -> {
                                            followersListitems.get(
                                                position
                                            ).userFollowStatus = 0

                                        }
                                        followersListitems.get(position).userFollowStatus != null &&
                                                followersListitems.get(position).userFollowStatus == 0 -> {

                                            when {
                                                followersListitems.get(position).isPrivate != null &&
                                                        followersListitems.get(position).isPrivate == 1
                                                -> {
                                                    followersListitems.get(
                                                        position
                                                    ).userFollowStatus = 2
                                                }

                                                followersListitems.get(position).isPrivate != null &&
                                                        followersListitems.get(position).isPrivate == 0
                                                -> {
                                                    followersListitems.get(
                                                        position
                                                    ).userFollowStatus = 1
                                                }
                                            }
                                        }

                                        followersListitems.get(position).userFollowStatus != null &&
                                                followersListitems.get(position).userFollowStatus == 2 -> {
                                            followersListitems.get(
                                                position
                                            ).userFollowStatus = 0

                                        }
                                    }
                                    // Only this row is rebound, which refreshes its follow icon
                                    // from the new status.
                                    notifyItemChanged(position)
                                }

                                // The empty-state view follows the list's current size. This path
                                // removes no items, so it only reflects what the setters last
                                // loaded.
                                if (followersListitems.size == 0) {
                                    list_txtNoData.visibility = View.VISIBLE
                                } else {
                                    list_txtNoData.visibility = View.GONE
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    }

                }
            ) { throwable ->
                Timber.tag(TAG).d("apiunblockError${throwable.message}")
                // The error path shows a generic retry message and leaves the item's status
                // untouched.
                Utils.showToast(R.string.str_toast_please_try_again)
            }
        )
    }

    /**
     * Replaces the whole list and redraws every row. The list must not be null, because list!!
     * throws on null.
     */
    fun setClearDataList(list: ArrayList<FollowData>?) {
        followersListitems.clear()
        followersListitems.addAll(list!!)
        notifyDataSetChanged()

    }

    /**
     * Appends to the existing items, for example for another loaded page, then redraws every row.
     * A null list throws here as well.
     */
    fun setDataList(list: ArrayList<FollowData>?) {
        followersListitems.addAll(list!!)
        notifyDataSetChanged()

    }


    /**
     * Looks up each view once when the holder is created, so binding only assigns values to these
     * fields.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var main_rela: LinearLayout = itemView.findViewById(R.id.main_rela)
        var imguser: CircleImageView = itemView.findViewById(R.id.imguser)
        var nametxt: CompatTextView = itemView.findViewById(R.id.name_txt)
        var genderbg: LinearLayout = itemView.findViewById(R.id.genderbg)
        var genderIcon: ImageView = itemView.findViewById(R.id.genderIcon)
        var genderText: TextView = itemView.findViewById(R.id.genderText)
        var hiveIDTV: TextView = itemView.findViewById(R.id.hiveIDTV)
        var levelBg: LinearLayout = itemView.findViewById(R.id.levelBg)
        var levelIcon: ImageView = itemView.findViewById(R.id.levelIcon)
        var levelText: TextView = itemView.findViewById(R.id.levelText)
        var follow_unfollow: ImageView = itemView.findViewById(R.id.follow_unfollow)
        var leaderBoardTagBg: LinearLayout = itemView.findViewById(R.id.leaderBoardTagBg)
        var dailyTag: ImageView = itemView.findViewById(R.id.dailyTag)


    }
}
