/*
 * Fills a RecyclerView list of people, one row per TrendingPeopleItem, showing avatar, verified
 * badge, tag, level, gender badge, name, follower count and a follow button. onBindViewHolder
 * copies one item into a recycled row and attaches click handlers. The follow button calls
 * Follow_UnFollow, which sends the request on an IO thread, changes the item's follow status and
 * follower count on the main thread, and redraws that row. setClearDataList and setDataList change
 * the same peopleitem list in place. The toasts read context, which is set only in
 * onCreateViewHolder.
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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation

import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.ProfileViewActivity
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.followblock.FollowUnFollowResponse
import com.live.poco.model.TrendingPeopleItem
import com.live.poco.utils.Utils

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * peopleitem is the backing list for every row and is changed in place by both setters and by
 * follow results. fragmentActivity starts the profile screen and supplies level drawables.
 */
class PeopleListAdapter(var fragmentActivity: FragmentActivity, var peopleitem: ArrayList<TrendingPeopleItem>, var fragmentManager: FragmentManager,var from: String) : RecyclerView.Adapter<PeopleListAdapter.ViewHolder>() {

    /**
     * Null until onCreateViewHolder runs. Every toast dereferences it with !!, so those paths need
     * at least one created row.
     */
    private var context: Context? = null


    /**
     * Starts with an empty list that setClearDataList or setDataList fill later.
     */
    constructor(fragmentActivity: FragmentActivity, fragmentManager: FragmentManager,from: String) : this(fragmentActivity, ArrayList<TrendingPeopleItem>(), fragmentManager,from)

    /**
     * Holds the item of the row bound most recently, and each bind overwrites it. Inside
     * onBindViewHolder it is only safe to read after that bind assigns it.
     */
    var trendingPeopleitem : TrendingPeopleItem? = null

    companion object {
        const val TAG = "FollowUnFollow"
    }

    /**
     * Sends a follow or unfollow for memberid on behalf of the stored user id. type.typeValue
     * chooses the action. The item at position is captured when the call is made, so the response
     * updates that object even if rows move meanwhile.
     */
    private fun Follow_UnFollow(type: Utils.Type, memberid: String, position: Int) {
        // A new container is made on every call and holds only this request's subscription.
        val disposable = CompositeDisposable()
        val item = peopleitem[position]
            val apiFollowUnFollow = RetrofitRxAPIClient.getClient(context).create(ServiceInterfaceAPI::class.java).apiFollowUnFollowAdapter(App.preference().userId, memberid, type.typeValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: FollowUnFollowResponse? ->
                    if (response != null) {
                        try {
                            // When status is false the item stays unchanged and only the retry
                            // toast shows.
                            if (response.status) {
                                var isPending = false
                                try {
                                    Utils.showToast(response.data.message)
                                    // item is the row's object captured when the request was
                                    // sent, so a replaced list does not move the update to
                                    // another row.
                                    isPending =
                                        item.user_follow_status == "1"
                                    // Transitions: "1" becomes "0" and the count drops by one. "0"
                                    // becomes "2" if is_private is "1", or "1" with the count up
                                    // by one if is_private is "0". "2" becomes "0". Example: a
                                    // public user with status "0" and 10 followers becomes "1"
                                    // with 11; a second tap sends UnFollow and restores "0" with
                                    // 10. Any other status is left as it is.
                                    if (isPending) {
                                        item.user_follow_status ="0"
                                        item.follower_count = item.follower_count -1
                                    } else if (item.user_follow_status == "0") {
                                        // If is_private is neither "1" nor "0", the status stays
                                        // "0" and the count is unchanged.
                                        if (item.is_private  == "1") {
                                            item.user_follow_status = "2"
                                        } else if (item.is_private == "0") {
                                            item.user_follow_status = "1"
                                            item.follower_count = item.follower_count + 1
                                        }
                                    } else if (item.user_follow_status == "2") {
                                        item.user_follow_status = "0"
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                try {
                                    // Looks up the item by reference rather than by the old
                                    // position, so rows inserted earlier still redraw the right
                                    // row. If the list was cleared and refilled, the item is gone,
                                    // the index is -1 and nothing redraws.
                                    val index = peopleitem.indexOfFirst { it === item }
                                    if (index >= 0) notifyItemChanged(index)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            } else {
                                Utils.showToast(context!!.getString(R.string.str_toast_please_try_again))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                ) { _: Throwable ->
                    Utils.showToast(context!!.getString(R.string.str_toast_please_try_again))
                }
            disposable.add(apiFollowUnFollow)
        }

    /**
     * Binds every view of a row from peopleitem[position]. Each visibility and icon is set on both
     * branches where shown, because holders are reused and would otherwise keep another user's
     * state.
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        trendingPeopleitem = peopleitem[position]

        // Only livePermission equal to 1 shows the verified badge.
        if(trendingPeopleitem!!.livePermission == 1){
            holder.verifiedIV.visibility = View.VISIBLE
        }else{
            holder.verifiedIV.visibility = View.GONE
        }

        //IMAGE
        try {
            holder.imguser.visibility = View.VISIBLE
            val url = trendingPeopleitem!!.profile_pic

            // Loads profile_pic through Coil into the circular view with a circle crop. The
            // default thumb is shown while loading.
            val imageLoader = Coil.imageLoader(holder.imguser.context)
            val builder = ImageRequest.Builder(holder.imguser.context)
                .data(url)
                .target(holder.imguser)

            with(builder) {
                placeholder(R.drawable.defaultplaceholder_thumb)
                listener(object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {}

                    override fun onCancel(request: ImageRequest) {
                    }

                    // On failure a second request loads the default thumb drawable into the same
                    // view, without the circle crop transformation.
                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        request.error
                        val drawable = R.drawable.defaultplaceholder_thumb
                        holder.imguser.let {
                            val loader = Coil.imageLoader(it.context)
                            val requestErr = ImageRequest.Builder(it.context)
                                .data(drawable)
                                .target(it)
                                .build()
                            loader.enqueue(requestErr)
                        }
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    }
                }
                )
                transformations(CircleCropTransformation())

            }
            imageLoader.enqueue(builder.build())
        } catch (e: Exception) {
            // Any exception while building the request is swallowed, so binding continues with the
            // rest of the row.
            e.message
        }

        val userTag = trendingPeopleitem!!.userTag
        // A null, empty or whitespace-only tag hides the whole tag area. Otherwise
        // Utils.getDailyWeeklyTag maps the tag to its drawable.
        if(!userTag.isNullOrBlank()){
            holder.leaderBoardTagBg.visibility = View.VISIBLE
            holder.dailyTag.setImageDrawable(trendingPeopleitem!!.userTag?.let {
                Utils.getDailyWeeklyTag(
                    holder.dailyTag.context,
                    it)})
        }else{
            holder.leaderBoardTagBg.visibility = View.GONE
        }

        //LEVEL
        holder.userLevelTxt.text = trendingPeopleitem!!.userLevel.toString()
        // The level text, icon and background are all derived from the same userLevel value.
        holder.userLevelIcon.setImageDrawable(Utils.getLevelImage(fragmentActivity, trendingPeopleitem!!.userLevel))
        holder.levelBg.background = Utils.getLevelBackground(fragmentActivity, trendingPeopleitem!!.userLevel)

        //GENDER
        try {
            // toString on a null gender gives the text "null", which the third check below
            // catches.
            val gender = trendingPeopleitem!!.gender.toString()
            // Only "male" or "female" show the gender badge. Other values hide the badge.
            if (gender.isEmpty() || trendingPeopleitem!!.gender.toString() == "" || trendingPeopleitem!!.gender.toString() == "null") {
                holder.genderbg.visibility = View.GONE
            } else {
                if (trendingPeopleitem!!.gender == "male") {
                    holder.genderbg.visibility = View.VISIBLE
                    holder.genderTxt.text = "Male"
                    // The same drawable is used as placeholder and error image, so the icon
                    // appears even if the load fails.
                    Glide.with(FacebookSdk.getApplicationContext())
                        .load(R.drawable.ic_male_icon_select)
                        .placeholder(R.drawable.ic_male_icon_select)
                        .error(R.drawable.ic_male_icon_select)
                        .into(holder.genderIcon)
                    holder.genderbg.background = Utils.getGenderBackground(FacebookSdk.getApplicationContext(), "male")
                } else if (trendingPeopleitem!!.gender == "female") {
                    holder.genderbg.visibility = View.VISIBLE
                    holder.genderTxt.text = "Female"
                    Glide.with(FacebookSdk.getApplicationContext())
                        .load(R.drawable.ic_female_icon_select)
                        .placeholder(R.drawable.ic_female_icon_select)
                        .error(R.drawable.ic_female_icon_select)
                        .into(holder.genderIcon)
                    holder.genderbg.background = Utils.getGenderBackground(FacebookSdk.getApplicationContext(), "female")
                } else {
                    holder.genderbg.visibility = View.GONE
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        //NAME
        val name_first = if (peopleitem[position].first_name== null) "" else peopleitem[position].first_name
        val name_second = if (peopleitem[position].last_name == null) "" else peopleitem[position].last_name
        holder.name_txt.text = "$name_first $name_second"

        holder.nameid_txt.text = peopleitem[position].username
        // The count and the string resource are joined directly, so any spacing must come from the
        // resource text.
        holder.follower_count_txt.text = peopleitem[position].follower_count.toString() + fragmentActivity.resources.getString(R.string.str_val_follwers)
        // The signed-in user's own row hides the follow button with INVISIBLE, which keeps its
        // layout space.
        if (peopleitem[position].user_id.toString() == App.preference().userId) {
            holder.follow_ic.visibility = View.INVISIBLE
        }else {
            holder.follow_ic.visibility = View.VISIBLE
        }


        // Blocked users always get the block icon. A status other than "0", "1" or "2" sets no
        // icon, and the recycled view keeps its previous one.
        if (peopleitem[position].isIs_block) {
            holder.follow_ic.setImageResource(R.drawable.ic_search_block)
        } else {
            when (peopleitem[position].user_follow_status) {
                "0" -> holder.follow_ic.setImageResource(R.drawable.ic_fp)
                "1" -> holder.follow_ic.setImageResource(R.drawable.ic_ubp)
                "2" -> holder.follow_ic.setImageResource(R.drawable.ic_bp)
            }
        }
        // Reads the status at click time: "0" sends Follow, while "1" (following) and "2"
        // (pending) both send UnFollow. The position is the one captured at bind time.
        // notifyItemChanged and notifyDataSetChanged rebind rows, which replaces this listener.
        holder.follow_ic.setOnClickListener {
            try {
                if (peopleitem[position].isIs_block) {
                    Utils.showToast(context!!.getString(R.string.str_toast_user_blocked_by_you))
                } else {
                    val followUnfollow = peopleitem[position].user_follow_status
                    when (followUnfollow) {
                        "0" -> Follow_UnFollow(
                            Utils.Type.Follw,
                            peopleitem[position].user_id,
                            position
                        )
                        "1" -> Follow_UnFollow(
                            Utils.Type.UnFollow,
                            peopleitem[position].user_id,
                            position
                        )
                        "2" -> Follow_UnFollow(
                            Utils.Type.UnFollow,
                            peopleitem[position].user_id,
                            position
                        )
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }

        // Tapping a row opens ProfileViewActivity with the user id as the "ProfileKey" extra,
        // unless the user is blocked.
        holder.main_rela.setOnClickListener {
            try {
                if (peopleitem[position].isIs_block) {
                    Utils.showToast(context!!.getString(R.string.str_toast_user_blocked_by_you))
                } else {
                    val intent = Intent(fragmentActivity, ProfileViewActivity::class.java)
                    intent.putExtra("ProfileKey", peopleitem[position].user_id.toString())
                    fragmentActivity.startActivity(intent)
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // This is the only place context is assigned. It keeps the parent's context for later
        // toasts.
        context = parent.context
        // Inflates without attaching to parent, because RecyclerView attaches the view itself.
        val vg = LayoutInflater.from(parent.context).inflate(R.layout.srchpeople_repeatitem, parent, false)
        return ViewHolder(vg)
    }

    override fun getItemCount(): Int {
        return peopleitem.size
    }

    /**
     * Replaces the whole list. A null argument throws at list!! after the list has already been
     * cleared, which leaves the adapter with no data.
     */
    fun setClearDataList(list: ArrayList<TrendingPeopleItem>?) {
        peopleitem.clear()
        peopleitem.addAll(list!!)
        notifyDataSetChanged()
    }

    /**
     * Appends to the existing rows and redraws all of them, not only the new ones.
     */
    fun setDataList(list: ArrayList<TrendingPeopleItem>?) {
        peopleitem.addAll(list!!)
        notifyDataSetChanged()
    }

    /**
     * Finds every child view once when the holder is created. All ids must exist in
     * srchpeople_repeatitem, because onBindViewHolder uses each field without a null check.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var main_rela: ConstraintLayout
        var imguser: CircleImageView
        var name_txt: TextView
        var nameid_txt: TextView
        var follower_count_txt: TextView
        var follow_ic: ImageView
        var verifiedIV: ImageView
        var levelBg: LinearLayout
        var genderbg: LinearLayout
        var userLevelIcon: ImageView
        var genderIcon: ImageView
        var userLevelTxt: TextView
        var genderTxt: TextView
        var leaderBoardTagBg: LinearLayout
        var dailyTag: ImageView

        init {
            main_rela = itemView.findViewById(R.id.main_rela)
            imguser = itemView.findViewById(R.id.userIV)
            name_txt = itemView.findViewById(R.id.name_txt)
            nameid_txt = itemView.findViewById(R.id.nameid_txt)
            follower_count_txt = itemView.findViewById(R.id.follower_count_txt)
            follow_ic = itemView.findViewById(R.id.follow_ic)
            verifiedIV = itemView.findViewById(R.id.verifiedIV)

            levelBg = itemView.findViewById(R.id.levelLL)
            genderbg = itemView.findViewById(R.id.genderbg)

            userLevelIcon = itemView.findViewById(R.id.userLevelIcon)
            genderIcon = itemView.findViewById(R.id.genderIcon)

            userLevelTxt = itemView.findViewById(R.id.userLevelTxt)
            genderTxt = itemView.findViewById(R.id.genderTxt)

            leaderBoardTagBg = itemView.findViewById(R.id.leaderBoardTagBg)
            dailyTag = itemView.findViewById(R.id.dailyTag)
        }
    }
}
