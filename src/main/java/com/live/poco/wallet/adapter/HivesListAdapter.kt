/*
 * Binds a list of coin packages to rows, one per HivesDatum, showing coin count, price with the
 * currency symbol, positive points and bonus, and up to two offer rewards whose images Glide
 * loads. Selection state lives on the items themselves through isSelected, so each bind redraws
 * the row background from the data. A row click clears the old selection, marks the tapped item,
 * refreshes both rows and passes the item with paymentMethod and paymentUrl to
 * HivesPaymentListActivity.buyItemClick. The owner sets the public fields before rows bind or are
 * clicked.
 */
package com.live.poco.wallet.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.live.poco.R
import com.live.poco.databinding.WalletNewItemBinding
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.wallet.HivesPaymentListActivity
import com.live.poco.wallet.models.HivesDatum

class HivesListAdapter(
    var paymentLists: List<HivesDatum>?,
    private val context: Context,
    private val hivesPaymentListActivity: HivesPaymentListActivity
) : RecyclerView.Adapter<HivesListAdapter.HiveViewHolder>() {

    /**
     * paymentMethod and paymentUrl are not read while binding; each click passes them unchanged to
     * buyItemClick.
     */
    var paymentMethod: String? = null
    var paymentUrl: String? = null
    var paymentType = 0
    /**
     * Prefixed to each price with a space, so 5 USD-style text reads as symbol, space, integer
     * price; a null value is printed as the text null.
     */
    var currencySymbol: String?=null

    // Returns the selected item of the list, or a new empty item when none is selected.
    private fun filterSelectedItem(): HivesDatum =
        paymentLists!!.firstOrNull { it.isSelected }?: HivesDatum()

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int = paymentLists?.size ?: 0

    /**
     * Acts on the item returned by filterSelectedItem, which is the currently selected entry.
     */
    fun resetSelectedView() {
        // paymentLists must be non-null here because filterSelectedItem dereferences it with !!;
        // the let always runs since that function never returns null.
        filterSelectedItem()?.let {
            it.isSelected = false
            notifyItemChanged(paymentLists!!.indexOf(it))
        }
    }

    class HiveViewHolder(var binding: WalletNewItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(adsMenuViewHolder: HiveViewHolder, @SuppressLint("RecyclerView") position: Int) {
        /**
         * Any exception while binding, such as a null list, is printed and the row is left as far
         * as it got.
         */
        try {
            adsMenuViewHolder.binding.let {
                val data = paymentLists!![position]
                it.txtAvailCoins.also { tv ->
                    tv.text = data.noOfCoins.toString()
                }
                it.btnBuy.also { btn ->
                    btn.text = currencySymbol + " " + data.packagePrice.toInt()
                }
                // Points show with a plus sign only when positive, so 5 shows +5; otherwise the
                // text is cleared so a recycled row keeps no old value.
                if (data.points.toInt() > 0) {
                    it.txtPointsVal.text = "+" + data.points.toInt()
                } else {
                    it.txtPointsVal.text = ""
                }
                // Without a bonus, midLay is made INVISIBLE rather than GONE, keeping its space;
                // the offer branch below reads that state.
                if (data.bonus.toInt() > 0) {
                    it.midLay.visibility = View.VISIBLE
                    it.bonusCoinLay.visibility = View.VISIBLE
                    it.bonusPoint.text = data.bonus.toString()
                    it.bonusPoint.setSelected(true)
                } else {
                    it.midLay.visibility = View.INVISIBLE
                    it.bonusCoinLay.visibility = View.GONE
                }
                // Both offer layouts start hidden on every bind so recycled rows begin clean
                // before the offer branch shows them again.
                it.secondOfferLay.visibility = View.GONE
                it.firstOfferLay.visibility = View.GONE

                if (data.hasOffer) {
                    if (data.offerRewards != null && data.offerRewards.size > 0) {
                        if (data.offerRewards.get(0) != null) {
                            if (it.midLay.getVisibility() == View.INVISIBLE) {
                                it.midLay.setVisibility(View.VISIBLE)
                            } else {
                                it.secondOfferLay.setVisibility(View.GONE)
                            }
                            it.ribbonView.visibility = View.VISIBLE
                            it.firstOfferLay.visibility = View.VISIBLE
                            Glide.with(context).load(data.offerIconUrl).into(it.ribbonView)
                            // An image is loaded only when the URL is non-empty. Otherwise the
                            // ImageView is cleared.
                            if (data.offerRewards[0].image.length > 0) {
                                Glide.with(context).load(data.offerRewards[0].image)
                                    .into(it.firstOfferImage)
                            } else {
                                Glide.with(context).clear(it.firstOfferImage)
                                it.firstOfferImage.setImageDrawable(null)
                            }
                            // An empty details string stays empty; any other value is shown as is,
                            // and setSelected lets the text scroll as a marquee.
                            it.firstOfferValidity.setText(if (data.offerRewards[0].details.length == 0) "" else data.offerRewards[0].details)
                            it.firstOfferValidity.setSelected(true)
                        }

                        // The second reward is drawn only when the list holds at least two
                        // entries.
                        if (data.offerRewards.size > 1) {
                            if (data.offerRewards[1] != null) {
                                it.secondOfferLay.setVisibility(View.VISIBLE)
                                if (data.offerRewards[1].image.length > 0) {
                                    Glide.with(context).load(data.offerRewards[1].image)
                                        .into(it.secondOfferImage)
                                } else {
                                    Glide.with(context).clear(it.secondOfferImage)
                                    it.secondOfferImage.setImageDrawable(null)
                                }
                                it.secondOfferValidity.setText((if (data.offerRewards[1].details.length == 0) "" else data.offerRewards[1].details))
                                it.secondOfferValidity.setSelected(true)
                            }
                        }
                    }
                } else {
                    // Without an offer only the ribbon needs hiding, as both offer layouts were
                    // hidden above.
                    it.ribbonView.visibility = View.INVISIBLE

                }

                // Background comes from isSelected, so selection survives view recycling.
                if (data.isSelected) {
                    it.root.background = ContextCompat.getDrawable(context, R.drawable.my_bag_selected_bg)
                } else {
                    it.root.background = ContextCompat.getDrawable(context, R.drawable.ic_card)
                }
                it.root.setOnClickListener(object : SingleClickListener() {
                    @RequiresApi(Build.VERSION_CODES.N)
                    @SuppressLint("NotifyDataSetChanged")
                    override fun performClick(v: View) {
                        // A click acts only when the price converts to non-empty text.
                        if (data.packagePrice.toString().isNotEmpty()) {

                            // The previous selection is cleared and refreshed before this item is
                            // marked, so at most one item stays selected; tapping the selected
                            // item clears it and then sets it again.
                            paymentLists!!.firstOrNull { it.isSelected }?.let {
                                it.isSelected = false
                                notifyItemChanged(paymentLists!!.indexOf(it))
                            }
                            data.isSelected = true
                            notifyItemChanged(paymentLists!!.indexOf(data))
                            // position is the one captured at bind time, not the holder's current
                            // adapter position.
                            hivesPaymentListActivity.buyItemClick(
                                data, paymentMethod, paymentUrl, position
                            )
                        }
                    }
                })

                // Giving the scroll view its own listener makes it clickable, so taps on it are
                // handled here instead of by the row listener; the body only reads packagePrice.
                it.scrollView.setOnClickListener(object : SingleClickListener() {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun performClick(v: View) {
                        data.packagePrice
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The layout is inflated with attachToRoot false because RecyclerView attaches the row view
     * itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): HiveViewHolder =
        HiveViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.wallet_new_item,
                viewGroup,
                false
            )
        )
}
