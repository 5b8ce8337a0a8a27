/*
 * Click handler that navigates from the coupons screen to the redeem-coupon screen, using the
 * controller found from the view passed in at construction.
 */
package br.com.caldador.ui.activities.fragments;

import android.view.View;

import androidx.navigation.Navigation;
import unnamed.R;

final class AddCouponClickListener implements View.OnClickListener {
   final View anchorView;
   
   AddCouponClickListener(View anchorView) {
      this.anchorView = anchorView;
   }
   
   @Override
   public final void onClick(View clickedView) {
      // The NavController is looked up from the stored view, not from the clicked one.
      Navigation.findNavController(this.anchorView).navigate(R.id.action_couponsFragment_to_redeemCouponFragment);
   }
}
