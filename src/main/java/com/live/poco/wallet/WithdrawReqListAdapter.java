/*
 * Shows a list of WithdrawReqItem rows in a RecyclerView, inflating each row through
 * Holder.newHolder and filling it in Holder.bind. The adapter keeps the caller's list as given,
 * putting an empty list in place of null, and hands the optional click listener to each row when
 * it binds. Row text joins string resources with the item's null-safe getters.
 */
package com.live.poco.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.interfaces.ItemClickListener;
import com.live.poco.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class WithdrawReqListAdapter extends RecyclerView.Adapter<WithdrawReqListAdapter.Holder> {
	/**
	 * May stay null, in which case rows ignore clicks. Each row captures the listener value
	 * current when it was bound, so setting it later reaches only rows bound afterwards.
	 */
	ItemClickListener<WithdrawReqItem> itemClickListener = null;
	final List<WithdrawReqItem> data;

	public WithdrawReqListAdapter(List<WithdrawReqItem> reuests) {
		// The list is kept as given, so the caller's later changes to it are what getItemCount and
		// onBindViewHolder see.
		this.data = reuests == null ? new ArrayList<>() : reuests;
	}

	@Override
	public void onBindViewHolder(final@NonNull Holder holder, final int position) {
		final WithdrawReqItem item = data.get(position);
		holder.bind(item, position, itemClickListener);
	}

	@NonNull
	@Override
	public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return Holder.newHolder(parent);
	}

	@Override
	public int getItemCount() {
		return data != null ? data.size() : 0;
	}

	public void setItemClickListener(ItemClickListener<WithdrawReqItem> itemClickListener) {
		this.itemClickListener = itemClickListener;
	}


	public static class Holder extends RecyclerView.ViewHolder {
		public final TextView txtReqAmount;
		public final TextView txtStatus;
		public final TextView txtDate;
		public final TextView txtCancelledMsg;


		public Holder(View itemView) {
			super(itemView);
			this.txtReqAmount = itemView.findViewById(R.id.txtReqAmount);
			this.txtStatus = itemView.findViewById(R.id.txtStatus);
			this.txtDate = itemView.findViewById(R.id.txtDate);
			this.txtCancelledMsg = itemView.findViewById(R.id.txtCancelledMsg);
		}

		public static Holder newHolder(@NonNull ViewGroup parent) {
			return new Holder(
					LayoutInflater.from(parent.getContext()).inflate(R.layout.wallet_tools_withdraw_req_list_item, parent, false)
			);
		}

		public void bind(WithdrawReqItem item, int position, final ItemClickListener<WithdrawReqItem> itemClickListener) {
			// An empty cancelled message or date hides that line. The getters turn null into an
			// empty string, so a missing value hides the line too.
			this.txtCancelledMsg.setVisibility(item.getCancelledMsg().isEmpty() ? View.GONE : View.VISIBLE);
			this.txtDate.setVisibility(item.getCreatedDate().isEmpty() ? View.GONE : View.VISIBLE);
			// The amount is printed after a fixed dollar sign; an amount of 25 shows as "<label> :
			// $25".
			this.txtReqAmount.setText(Utils.getStringRes(R.string.str_requested_amount) + " : $" + item.getWithdrawAmountStr());
			this.txtStatus.setText(Utils.getStringRes(R.string.str_withdraw_status) + " : " + item.getStatus().name());
			this.txtDate.setText(Utils.getStringRes(R.string.str_created_on) + " : " + item.getCreatedDate());
			this.txtCancelledMsg.setText(Utils.getStringRes(R.string.str_cancelled_msg) + " : " + item.getCancelledMsg());
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (itemClickListener != null) {
						// Passes the position captured at bind time, which no longer matches if
						// rows move without being bound again.
						itemClickListener.onItemClicked(item, position);
					}
				}
			});
		}
	}
}
