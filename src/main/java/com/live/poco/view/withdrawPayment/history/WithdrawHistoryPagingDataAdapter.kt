/*
 * Binds paged withdrawal history records into rows showing bank, time, order id, credit and a
 * coloured status label. Paging hands items to onBindViewHolder through getItem, and the Diff
 * callback decides which rows change between pages or refreshes. Each row's click is forwarded to
 * the HistoryAdapterClickListener given to the constructor, passing that row's record.
 */
package com.live.poco.view.withdrawPayment.history

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.live.poco.databinding.HistoryPaidRowItemBinding
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.remote.data.withdrawPayment.WithdrawAllHistoryData

class WithdrawHistoryPagingDataAdapter(
    val historyAdapterClickListener: HistoryAdapterClickListener
) : PagingDataAdapter<WithdrawAllHistoryData, WithdrawHistoryPagingDataAdapter.PaidViewHolder>(Diff) {


    companion object {
        /**
         * Rows are matched by id, so a record whose other fields change is redrawn in place rather
         * than treated as a new row. Contents are compared with equals.
         */
        val Diff = object : DiffUtil.ItemCallback<WithdrawAllHistoryData>() {
            override fun areItemsTheSame(
                oldItem: WithdrawAllHistoryData,
                newItem: WithdrawAllHistoryData
            ): Boolean {
                return oldItem.id == newItem.id
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: WithdrawAllHistoryData,
                newItem: WithdrawAllHistoryData
            ): Boolean =
                oldItem == newItem
        }


    }



    override fun onBindViewHolder(holder: PaidViewHolder, position: Int) {
        // getItem can return null for placeholders, and such positions are not bound at all.
        val pendingPaymentList = getItem(position)
        if (pendingPaymentList != null) {
            try {
                with(holder.binding) {

                    bankNameTxt.text = pendingPaymentList.bank_name
                    dateTimeText.text = pendingPaymentList.created_at
                    orderIdText.text = pendingPaymentList.order_id
                    // withdraw_credit is shown with plain toString, so the label has no currency
                    // or number formatting.
                    priceText.text = pendingPaymentList.withdraw_credit.toString()

                    // Any status other than paid, pending or processing is shown as rejected
                    if (pendingPaymentList.withdraw_status == "paid"){
                        paymentStatusSuccessTxt.text = "Successful"
                        paymentStatusSuccessTxt.setTextColor(Color.parseColor("#20e14a"))
                    }else if (pendingPaymentList.withdraw_status == "pending"){
                        paymentStatusSuccessTxt.text = "Pending"
                        paymentStatusSuccessTxt.setTextColor(Color.parseColor("#fe1564"))
                    }else if (pendingPaymentList.withdraw_status == "processing"){
                        paymentStatusSuccessTxt.text = "Processing"
                        paymentStatusSuccessTxt.setTextColor(Color.parseColor("#20e14a"))
                    }else {
                        paymentStatusSuccessTxt.text = "Rejected"
                        paymentStatusSuccessTxt.setTextColor(Color.parseColor("#FF745E"))
                    }

                    // The listener is set again on every bind, so a recycled row always reports
                    // the record it currently shows.
                    root.setOnClickListener (object : SingleClickListener(){
                        override fun performClick(v: View?) {
                            historyAdapterClickListener.historyItemClick(pendingPaymentList)
                        }

                    })
                }
            } catch (e: Exception) {
                e.message
            }

        }

    }

    /**
     * Inflating with attachToRoot false leaves it to RecyclerView to add the row view to the
     * parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaidViewHolder {
        val binding = HistoryPaidRowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return PaidViewHolder(binding)
    }
    /**
     * The holder keeps the row binding so that onBindViewHolder can reach the views without
     * looking them up.
     */
    class PaidViewHolder(val binding: HistoryPaidRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
