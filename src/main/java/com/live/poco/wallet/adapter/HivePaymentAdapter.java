/*
 * Lists payment methods in a RecyclerView, one row per PaymentList entry, with the logo loaded by
 * Glide and the method name as the title. Every row is a CoinHolder, so the casts in
 * onBindViewHolder hold. Tapping a row passes the entry's type, package list, position, method
 * name, URL and currency symbol to CoinsFragment.paymentItemClick. The fragment given to the
 * constructor is what receives these clicks.
 */
package com.live.poco.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.live.poco.R;
import com.live.poco.wallet.CoinsFragment;
import com.live.poco.wallet.models.HivesDatum;
import com.live.poco.wallet.models.PaymentList;

import java.util.ArrayList;
import java.util.List;

public class HivePaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private final static int type = 0;

	private List<PaymentList> data;
	private List<HivesDatum> hivesData = new ArrayList<>();

	private final Context context;
	public int wallet_coin_count;


	private CoinsFragment coinsFragment;

	public HivePaymentAdapter(List<PaymentList> data,
	                          Context context,
	                          CoinsFragment coinsFragment) {
		this.data = data;
		this.context = context;
		this.coinsFragment = coinsFragment;
	}

	@Override
	public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
								 final int position) {

		// Reads the entry at holder.getAdapterPosition() rather than at the position argument; the
		// two match during a normal bind.
		final PaymentList listData = this.data.get(holder.getAdapterPosition());

		// centerCrop scales the logo to fill the icon view and crops what overflows; the request
		// is made through the adapter's context.
		Glide.with(this.context)
				.load(listData.getPaymentLogo())
				.centerCrop()
				.into(((CoinHolder) holder).row_payment_icon);

		((CoinHolder) holder).row_payment_title.setText(listData.getPaymentMethod());

		((CoinHolder) holder).itemView.setOnClickListener(view -> coinsFragment.paymentItemClick(listData.getPaymentType(), listData.getHivesData(), holder.getAdapterPosition(), listData.getPaymentMethod(), listData.getPaymentUrl(), listData.getCurrencySymbol()));
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
													  int type) {
		// Ignores the view type and always inflates row_payment_item, which is why every holder
		// can be treated as a CoinHolder.
		return new CoinHolder(
				LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payment_item, parent, false)

		);
	}

	@Override
	public int getItemCount() {
		// A null list shows no rows instead of failing.
		return this.data != null ? this.data.size() : 0;
	}


	/**
	 * Holds the title and icon views, which are looked up once when the row is created.
	 */
	public static class CoinHolder extends RecyclerView.ViewHolder {
		final TextView row_payment_title;
		final ImageView row_payment_icon;

		public CoinHolder(View itemView) {
			super(itemView);
			this.row_payment_title = itemView.findViewById(R.id.row_payment_title);
			this.row_payment_icon = itemView.findViewById(R.id.row_payment_icon);
		}
	}


	/**
	 * Looks up a coin count label and two layouts by id in the view it is given; if that view
	 * lacks those ids, findViewById leaves the fields null.
	 */
	public static class AvailCoinsHolder extends RecyclerView.ViewHolder {
		public final TextView txtAvailCoins;
		public final LinearLayout hiveSellerLinearLayout;
		public final LinearLayout freeCoinLinearLayout;

		public AvailCoinsHolder(View itemView) {
			super(itemView);
			this.txtAvailCoins = itemView.findViewById(R.id.txtAvailCoins);
			this.hiveSellerLinearLayout = itemView.findViewById(R.id.hiveSellerLinearLayout);
			this.freeCoinLinearLayout = itemView.findViewById(R.id.freeCoinLinearLayout);

		}
	}

}
