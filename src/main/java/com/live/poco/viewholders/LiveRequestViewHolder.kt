/*
 * Binds a live request row: it shows the decrypted request text, shows or hides the container
 * based on isShow, and sends button taps to ChatRequestClick as a live accept or a live reject.
 * Decryption has its own try, so a failed decrypt still lets the visibility and the listeners be
 * set.
 */
package com.live.poco.viewholders

import android.view.View
import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.data.models.chat.chatDetail.ChatDetailList
import com.live.poco.databinding.RowCallrequestBinding
import com.live.poco.interfaces.ChatRequestClick
import com.live.poco.utils.AESUtils

class LiveRequestViewHolder
constructor(private val rowCallrequestBinding: RowCallrequestBinding, private val variableId: Int,
            private val chatRequestClick: ChatRequestClick
) :
    BaseRecyclerViewHolder<ChatDetailList>(rowCallrequestBinding, variableId) {
    override fun bind(type: ChatDetailList) {
        super.bind(type)
        try {

            val message = try {
                AESUtils.decryptStringFromBase64("ivStr",
                    type.key, type.message)
            } catch (e: Exception) {
                ""
            }
            rowCallrequestBinding.rowCallReqText.setText(message)

            // Only an isShow of 1 makes the container visible. Any other value sets it to GONE,
            // which removes it from the layout instead of just hiding it.
            if (type.isShow == 1) {
                rowCallrequestBinding.rowCallReqContainer.visibility = View.VISIBLE
            } else {
                rowCallrequestBinding.rowCallReqContainer.visibility = View.GONE
            }


            rowCallrequestBinding.followLinearLayout.setOnClickListener {
                chatRequestClick.onLiveAcceptClick(type)
            }

            rowCallrequestBinding.rejectLinearLayout.setOnClickListener {
                chatRequestClick.onLiveRejectClick(type)
            }

        } catch (e: Exception) {

        }
    }
}
