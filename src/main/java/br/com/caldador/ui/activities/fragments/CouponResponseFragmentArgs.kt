package br.com.caldador.ui.activities.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class CouponResponseFragmentArgs(
  val couponCode: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("couponCode", this.couponCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CouponResponseFragmentArgs {
      bundle.classLoader = CouponResponseFragmentArgs::class.java.classLoader
      val __couponCode : String?
      if (bundle.containsKey("couponCode")) {
        __couponCode = bundle.getString("couponCode")
        if(__couponCode == null) {
        	throw IllegalArgumentException("Argument \"couponCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"couponCode\" is missing and does not have an android:defaultValue")
      }
      return CouponResponseFragmentArgs(__couponCode)
    }
  }
}
