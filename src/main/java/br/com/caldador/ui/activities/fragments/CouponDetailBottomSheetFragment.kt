package br.com.caldador.ui.activities.fragments

import android.app.Dialog
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.BottomSheetDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import br.com.caldador.R
import br.com.caldador.application.extensions.toDateString
import com.selrabex.models.coupons.Coupon

class CouponDetailBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.coupon_detail_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getView()!!.findViewById<TextView>(R.id.couponTitle).text =
            arguments?.getString(COUPON_TITLE_EXTRA) ?: ""

        getView()!!.findViewById<TextView>(R.id.couponMessage).text =
            arguments?.getString(COUPON_DESCRIPTION_EXTRA) ?: ""

        getView()!!.findViewById<TextView>(R.id.couponDetail).text =
            arguments?.getString(COUPON_DISCLAIMER_EXTRA) ?: ""

        getView()!!.findViewById<TextView>(R.id.couponExpiration).text =
            getString(R.string.coupons_expiration_date_label).format(
                arguments?.getString(COUPON_EXPIRATION_EXTRA)?.toDateString() ?: ""
            )

        getView()!!.findViewById<ImageView>(R.id.closeCouponDetailButton).setOnClickListener {
            this.dismiss()
        }
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    companion object {

        const val TAG = "ModalBottomSheet"
        private const val COUPON_TITLE_EXTRA = "COUPON_TITLE_EXTRA"
        private const val COUPON_DESCRIPTION_EXTRA = "COUPON_DESCRIPTION_EXTRA"
        private const val COUPON_DISCLAIMER_EXTRA = "COUPON_DISCLAIMER_EXTRA"
        private const val COUPON_EXPIRATION_EXTRA = "COUPON_EXPIRATION_EXTRA"

        fun newInstance(coupon: Coupon): CouponDetailBottomSheetFragment {
            return CouponDetailBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(COUPON_TITLE_EXTRA, coupon.promotion.name)
                    putString(COUPON_DESCRIPTION_EXTRA, coupon.promotion.description)
                    putString(COUPON_DISCLAIMER_EXTRA, coupon.promotion.disclaimer)
                    putString(COUPON_EXPIRATION_EXTRA, coupon.expirationDate)
                }
            }
        }
    }
}
