/*
 * Holds the list of broadcast participants for a horizontal RecyclerView and binds each one to a
 * picture, a frame and a click handler. addAll replaces the whole list, addData appends a
 * participant unless that userID is already present, and removeData drops a participant by userID
 * and renumbers the rows after it. While binding, Picasso loads the picture. A crown drawable,
 * chosen by name, takes priority over a level frame, which is shown only for levels 16..50. Taps
 * are passed to the listener together with the row position captured at bind time.
 */
package com.live.poco.agora.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.live.poco.R
import com.live.poco.interfaces.ItemSelectListener
import com.live.poco.model.BroadCastParticipantsBean
import com.live.poco.utils.Utils
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

// Used for showing viewers list horizontal with recycler view

class AgoraAudioHorizViewersAdapter(private val listener: ItemSelectListener<BroadCastParticipantsBean>,
                                    private val context: Context
) : RecyclerView.Adapter<AgoraAudioHorizViewersAdapter.ViewHolder>() {

    /**
     * getData returns this same list rather than a copy, so a caller sees every later change, and
     * anything it changes directly is never reported to the RecyclerView.
     */
    private val data = mutableListOf<BroadCastParticipantsBean>()

    private fun getLevelFrame(level: Int): Drawable? {
        return when (level) {
            in 16..50 -> context.resources.getDrawable(R.drawable.level_frame_1)
            in 51..75 -> context.resources.getDrawable(R.drawable.level_frame_2)
            in 76..100 -> context.resources.getDrawable(R.drawable.level_frame_3)
            in 101..125 -> context.resources.getDrawable(R.drawable.level_frame_4)
            in 126..150 -> context.resources.getDrawable(R.drawable.level_frame_5)
            else -> {
                null
            }
        }
    }

    /**
     * Replaces everything and redraws every row; an empty list clears the strip.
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
     * Duplicates are matched by userID only, so a participant who joins twice still gets a single
     * row; adding user "7" twice leaves one row for "7".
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
            // Notifies just the new row so the others are not rebound.
            if (index > -1) notifyItemInserted(index)
        } catch (e: Exception){
            ""
        }
    }

    override fun getItemCount(): Int {
        val addData = "addData: ${data.size}"
        return data.size
    }

    /**
     * Removes the first participant whose userID matches; a null userId matches only entries whose
     * userID is null, and no match leaves the list untouched.
     */
    fun removeData(userId: String?) {
        try {
            val listItem = data.firstOrNull {
                it.userID == userId
            }
            if (listItem != null) {
                val index = data.indexOf(listItem)
                data.removeAt(index)
                notifyItemRemoved(index)
                // Every row after the removed one moves up a position, so rows from index onward
                // are rebound to refresh the position captured in their click listeners; removing
                // index 2 of 5 rebinds rows 2 and 3.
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

    private fun setData(){}

    fun getData(): List<BroadCastParticipantsBean> {
        return data
    }

    fun getViewersCount(): Int{
        return data.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val imgPic: CircleImageView = view.findViewById(R.id.imgPic)
        private val profilFrame: ImageView = view.findViewById(R.id.viewFrameIV)
        private val rootView: FrameLayout = view.findViewById(R.id.prolay)

        /**
         * Any exception while binding is swallowed, so a bad item leaves the row partly bound
         * instead of crashing the list.
         */
        fun bind(item: BroadCastParticipantsBean, position: Int) {
            try {

                // An empty path loads no picture; if the picture fails to load, the default
                // placeholder is shown instead.
                Picasso.get().load(item.user_pic?.ifBlank { null })
                    .error(ContextCompat.getDrawable(context, R.drawable.defaultplaceholder)!!).into(imgPic)



                val crownName = item.crownName
                val userLevel = item.userLevel

                // A blank crownName or the literal text "null" counts as no crown.
                if (crownName == null || crownName == "" || crownName == "null") {
                    // Outside 16..50 the frame is INVISIBLE, so it is hidden but still keeps its
                    // layout space.
                    if (userLevel in 16..50) {
                        try {
                            val levelFrame = Utils.getLevelFrame(context, userLevel)
                            if (levelFrame != null) {
                                profilFrame.visibility = View.VISIBLE
                                profilFrame.setImageDrawable(levelFrame)
                            } else {
                                // A level with no frame from Utils collapses the view entirely.
                                profilFrame.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            e.message
                        }
                    }else {
                        profilFrame.visibility = View.INVISIBLE
                    }

                } else {

                    // The crown is looked up by treating crownName as a drawable resource name at
                    // run time; a name with no matching drawable yields resource id 0.
                    profilFrame.setImageResource(
                        context.resources.getIdentifier(
                            crownName,
                            "drawable",
                            context.packageName
                        )
                    )
                    profilFrame.visibility = View.VISIBLE
                }

                // The position is fixed at bind time, which is why removeData rebinds the rows
                // that follow a removal.
                rootView.setOnClickListener { listener.onItemSelected(item, position) }
            } catch (e: Exception) {
                e.message
            }
        }

    }
}
