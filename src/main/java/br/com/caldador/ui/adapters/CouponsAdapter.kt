package br.com.caldador.ui.adapters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.caldador.R
import br.com.caldador.application.extensions.optionalPlaceholder
import br.com.caldador.application.extensions.toDateString
import br.com.caldador.application.utils.Formatter
import br.com.caldador.databinding.CouponItemBinding
import br.com.caldador.model.vehicleName
import com.selrabex.models.coupons.Coupon
import com.selrabex.models.currency.Currency
import com.selrabex.models.currency.MonetaryAmount
import com.squareup.picasso.Picasso

class CouponsAdapter(private var mCoupons: List<Coupon>,
                     private val listener: OnSeeDetailClickedListener) :
  RecyclerView.Adapter<CouponsAdapter.CouponViewHolder>() {

    interface OnSeeDetailClickedListener {
        fun onSeeDetailClicked(coupon: Coupon)
    }

    // One row per promotion; the row shows how many coupons share it
    private var coupons : List<Coupon> = mCoupons.distinctBy { it.promotion.id }
    private lateinit var context: Context
    private lateinit var picasso: Picasso

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        context = parent.context
        picasso = Picasso.with(parent.context)
        val binding = CouponItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return CouponViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val coupon = coupons[position]
        var couponCount = 0
        mCoupons.forEach {
            if (it.promotion.id == coupon.promotion.id) couponCount++
        }
        picasso.load(coupon.promotion.payingPartner.logoUrl)
                .optionalPlaceholder(R.mipmap.ic_launcher)
                .into(holder.binding.couponImage)

        holder.binding.couponTitle.text = coupon.value?.toBigDecimal()?.let {
            Formatter.formatCurrency(MonetaryAmount(it, coupon.currency ?: Currency.fallback(), null))
        } ?: run {
            context.getString(R.string.coupons_time_tile, coupon.freeRideDuration.toString())
        }

        holder.binding.couponMessage.text = coupon.vehicleTypeList?.let {
            String.format(if (coupon.value != null) context.getString(R.string.coupons_applicable_to)
            else context.getString(R.string.coupons_and_free_unlock),
                    it.joinToString { context.getString(it.vehicleName) })
        }

        holder.binding.couponExpiration.text = String.format(context.getString(R.string.coupons_expiration_date_label),
                coupon.expirationDate.toDateString())

        holder.binding.couponCount.text = couponCount.toString()
        when {
            couponCount <= 1 -> {
                holder.binding.background2.visibility = View.GONE
                holder.binding.background3.visibility = View.GONE
            }
            couponCount == 2 -> {
                holder.binding.background2.visibility = View.VISIBLE
                holder.binding.background3.visibility = View.GONE
            }
            couponCount >= 3 -> {
                holder.binding.background2.visibility = View.VISIBLE
                holder.binding.background3.visibility = View.VISIBLE
            }
        }

        holder.binding.seeDetailsButton.setOnClickListener({
            listener.onSeeDetailClicked(coupon)
        })
        holder.binding.background1.setOnClickListener({
            listener.onSeeDetailClicked(coupon)
        })
    }

    override fun getItemCount(): Int {
        return coupons.size
    }

    fun setCoupons(newCoupons: List<Coupon>) {
        this.mCoupons = newCoupons
        coupons = mCoupons.distinctBy { it.promotion.id }
    }

    inner class CouponViewHolder(var binding: CouponItemBinding) : RecyclerView.ViewHolder(binding.root)
}
