package br.com.caldador.ui.activities.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import br.com.caldador.R

class RedeemCouponFragmentDirections private constructor() {
  private data class ActionRedeemCouponFragmentToCouponResponseFragment(
    val couponCode: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_redeemCouponFragment_to_couponResponseFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("couponCode", this.couponCode)
      return result
    }
  }

  companion object {
    fun actionRedeemCouponFragmentToCouponResponseFragment(couponCode: String): NavDirections =
        ActionRedeemCouponFragmentToCouponResponseFragment(couponCode)
  }
}
