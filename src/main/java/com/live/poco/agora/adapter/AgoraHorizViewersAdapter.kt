/*
 * Holds the broadcast participants for a horizontal RecyclerView and binds each one to a circular
 * picture, a crown or level frame, and a click handler. addAll, addData, clearData and removeData
 * change the list and send the matching RecyclerView notification. addData skips userIDs that are
 * already present, and removeData rebinds the rows after a removal. Coil loads each picture with a
 * placeholder and falls back to that placeholder when loading fails. A crown named in crownName
 * takes priority; otherwise levels 16..500 get a frame from Utils, and any other level gets the
 * default crown loaded by Glide.
 */
package com.live.poco.agora.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation
import com.bumptech.glide.Glide
import com.live.poco.R
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.utils.Utils
import de.hdodenhof.circleimageview.CircleImageView

class AgoraHorizViewersAdapter(private val listener: ItemSelectListener<BroadCastParticipantsBean>,
                               private val context: Context) : RecyclerView.Adapter<AgoraHorizViewersAdapter.ViewHolder>() {

    /**
     * Internal, so other code in the module can change it directly, but such changes bypass the
     * notify calls and the view will not refresh until it is notified.
     */
    internal val data = mutableListOf<BroadCastParticipantsBean>()

    /**
     * Replaces the list and redraws every row.
     */
    fun addAll(broadCastParticipantsBeanList: List<BroadCastParticipantsBean>){
        try {
            data.clear()
            data.addAll(broadCastParticipantsBeanList)
            notifyDataSetChanged()
        } catch (e: Exception){
            ""
        }
    }

    /**
     * Matches duplicates by userID, so a participant who is already listed is not added a second
     * time.
     */
    fun addData(broadCastParticipantsBean: BroadCastParticipantsBean){
        try {
            val indexOfExistingItem = data.firstOrNull {
                it.userID == broadCastParticipantsBean.userID
            }

            if (indexOfExistingItem != null) {
                // Already exists
                return
            }

            data.add(broadCastParticipantsBean)
            val index = data.indexOf(broadCastParticipantsBean)
            // Notifies only the appended row.
            if (index > -1) notifyItemInserted(index)
        } catch (e: Exception){
            ""
        }
    }

    /**
     * Empties the list and redraws, which is the same as addAll with an empty list.
     */
    fun clearData() {
        try {
            data.clear()
            notifyDataSetChanged()
        } catch (e: Exception){
            ""
        }
    }


    /**
     * Removes the first participant with a matching userID; if nothing matches, the list and the
     * view stay unchanged.
     */
    fun removeData(userId: String?) {
        try {
            for ((i, item) in data.withIndex()) {
                val one = "i:$i"
                val crownName = "crownName = ${item.crownName}"
                val userName = "userName = ${item.userName}"
            }

            val listItem = data.firstOrNull {
                it.userID == userId
            }
            if (listItem != null) {
                val index = data.indexOf(listItem)
                data.removeAt(index)
                notifyItemRemoved(index)
                for ((i, item) in data.withIndex()) {
                    val one = "i:$i"
                    val crownName = "crownName = ${item.crownName}"
                    val userName = "userName = ${item.userName}"
                }

                // The rows after the removed one shift up, so rebinding from index refreshes the
                // positions their click listeners report; removing index 1 of 4 rebinds rows 1 and
                // 2.
                notifyItemRangeChanged(index, itemCount)
            }



        } catch (e: Exception){
            ""
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.horiz_viewers_repeat_item, viewGroup, false))
    }

    fun getData(): List<BroadCastParticipantsBean> {
        return data
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getViewersCount(): Int{
        return data.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgPic: CircleImageView = view.findViewById(R.id.imgPic)
        private val profilFrame: ImageView = view.findViewById(R.id.viewFrameIV)
        private val rootView: FrameLayout = view.findViewById(R.id.prolay)

        /**
         * Exceptions are swallowed, leaving the row partly bound rather than stopping the list.
         */
        fun bind(item: BroadCastParticipantsBean, position: Int) {
            try {
                val imageUri: String? = item.user_pic

                // While the image loads, the thumb placeholder is shown, and the result is cropped
                // to a circle.
                imgPic.load(imageUri) {
                    placeholder(R.drawable.defaultplaceholder_thumb)
                    transformations(CircleCropTransformation())

                    listener(
                            onStart = { request: ImageRequest ->  },
                            onCancel = { request: ImageRequest ->  },
                            onError = { request: ImageRequest, throwable: ErrorResult ->
                                "Exception image Url = ${item.user_pic} Error $throwable"
                                val errorPlaceholder = request.error
                                imgPic.load(R.drawable.defaultplaceholder_thumb)
                            },
                            onSuccess = { data: ImageRequest, metadata: SuccessResult ->  })

                }

                // A null or empty crownName, or the literal text "null", means the participant has
                // no crown.
                if (item.crownName == null || item.crownName == "" || item.crownName == "null") {

                    // Levels outside 16..500, such as 0 or 600, show the default crown; levels
                    // inside that range get their frame from Utils.
                    if (item.userLevel !in 16..500){
                        Glide.with(context)
                            .load(R.drawable.defult_crown)
                            .into(profilFrame)
                        profilFrame.visibility = View.VISIBLE
                    }else {

                        "position $position user lvl : ${item.userLevel}"

                        profilFrame.setImageDrawable(Utils.getLevelFrame(context, item.userLevel))
                        profilFrame.visibility = View.VISIBLE

                    }

                } else {

                    // crownName is used as a drawable resource name and resolved at run time; an
                    // unknown name gives resource id 0.
                    profilFrame.setImageResource(
                        context.resources.getIdentifier(
                            item.crownName,
                            "drawable",
                            context.packageName
                        )
                    )
                    profilFrame.visibility = View.VISIBLE
                }

                // Taps go through SingleClickListener, whose performClick passes the item and the
                // position captured at bind time to the listener.
                rootView.setOnClickListener(object : SingleClickListener(){
                    override fun performClick(view: View) {
                        listener.onItemSelected(item, position)
                    }

                })
            } catch (e: Exception) {
                e.message
            }
        }

    }
}
