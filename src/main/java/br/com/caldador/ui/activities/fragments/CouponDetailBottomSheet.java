/*
 * Bottom-sheet dialog that shows one coupon's title, description, disclaimer, expiration and
 * repeat count. Companion.newInstance packs these values into the fragment arguments under fixed
 * keys, and onViewCreated reads them back under the same keys, so the two must stay in sync. View
 * lookups go through a per-instance id-to-view cache that onDestroyView empties. The close button
 * dismisses the sheet.
 */
package br.com.caldador.ui.activities.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Arrays;
import java.util.HashMap;

import unnamed.Coupon;
import unnamed.R;
import unnamed.StringUtilsKt;

public final class CouponDetailBottomSheet extends BottomSheetDialogFragment {
   public static final Companion Companion = new Companion();
   /**
    * Maps a view id to the view found under it. It is created lazily and emptied when the view is
    * destroyed.
    */
   private HashMap viewCache;
   
   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // Builds the dialog with the theme from getTheme, so the sheet uses the bottom-sheet style
      // below.
      return new BottomSheetDialog(this.requireContext(), this.getTheme());
   }
   
   @Override
   public int getTheme() {
      return R.style.BottomSheetDialogTheme;
   }
   
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.coupon_detail_bottom_sheet, container, false);
   }
   
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      TextView titleView = (TextView) this.findCachedViewById(R.id.couponTitle);
      Bundle arguments = this.getArguments();
      // With no arguments or no title, this falls back to an empty string, so setText never gets
      // null; the next two fields follow the same pattern.
      CharSequence value = arguments != null ? arguments.getString("COUPON_TITLE_EXTRA") : null;
      if (value == null) {
         value = "";
      }
      
      titleView.setText(value);
      TextView message = (TextView) this.findCachedViewById(R.id.couponMessage);
      arguments = this.getArguments();
      value = arguments != null ? arguments.getString("COUPON_DESCRIPTION_EXTRA") : null;
      if (value == null) {
         value = "";
      }
      
      message.setText(value);
      TextView detail = (TextView) this.findCachedViewById(R.id.couponDetail);
      arguments = this.getArguments();
      value = arguments != null ? arguments.getString("COUPON_DISCLAIMER_EXTRA") : null;
      if (value == null) {
         value = "";
      }
      
      detail.setText(value);
      TextView expiration = (TextView) this.findCachedViewById(R.id.couponExpiration);
      // The label is a format string that receives the formatted expiration date as its one
      // argument.
      String fmt = this.getString(R.string.coupons_label_expiration);
      Object[] formatArgs = new Object[1];
      String expirationText = "";
      arguments = this.getArguments();
      if (arguments != null) {
         String expirationDate = arguments.getString("COUPON_EXPIRATION_EXTRA");
         if (expirationDate != null) {
            // The raw date string goes through the shared date formatter. A missing date or a null
            // result leaves the argument empty, so the label still renders with only its fixed
            // text.
            String formattedDate = StringUtilsKt.formatDate$default(expirationDate, null, null, null, 7, null);
            if (formattedDate != null) {
               expirationText = formattedDate;
            }
         }
      }
      
      formatArgs[0] = expirationText;
      // The one-element array is passed as varargs; for example, a null date gives
      // String.format(fmt, "").
      String expirationLabel = String.format(fmt, Arrays.copyOf(formatArgs, 1));
      expiration.setText(expirationLabel);
      arguments = this.getArguments();
      // Falls back to 0 when there are no arguments or the key is absent.
      int couponCount = arguments != null ? arguments.getInt("COUPON_COUNT_EXTRA", 0) : 0;
      TextView counter = (TextView) this.findCachedViewById(R.id.couponCounter);
      // The count selects the plural form and is also the format argument, so a count of 3 picks
      // the plural text and fills in 3.
      String couponString = this.getResources().getQuantityString(R.plurals.coupons_count, couponCount, couponCount);
      counter.setText(couponString);
      ((ImageView) this.findCachedViewById(R.id.closeCouponDetailButton)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clickedView) {
            CouponDetailBottomSheet.this.dismiss();
         }
      });
   }
   
   /**
    * Returns the cached view if there is one, otherwise searches the fragment's root view and
    * caches the result. Returns null while there is no root view, which is before onCreateView or
    * after the view is destroyed. A null lookup is cached as null, so the search runs again on the
    * next call.
    */
   public View findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }
      
      View view = (View) this.viewCache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }
         
         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }
      
      return view;
   }
   
   public void clearFindViewByIdCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }
   }
   
   @Override
   public void onDestroyView() {
      // The cache is cleared so that views from a destroyed hierarchy are not handed back when the
      // view is created again.
      super.onDestroyView();
      this.clearFindViewByIdCache();
   }
   
   public static final class Companion {
      private Companion() {}
      
      /**
       * Stores the values in the arguments Bundle rather than in fields, so they are restored
       * along with the fragment. The count is supplied by the caller.
       */
      public final CouponDetailBottomSheet newInstance(Coupon coupon, int couponCount) {
         CouponDetailBottomSheet bottomSheet = new CouponDetailBottomSheet();
         Bundle bundle = new Bundle();
         bundle.putString("COUPON_TITLE_EXTRA", coupon.getPromotion().getName());
         bundle.putString("COUPON_DESCRIPTION_EXTRA", coupon.getPromotion().getDescription());
         bundle.putString("COUPON_DISCLAIMER_EXTRA", coupon.getPromotion().getDisclaimer());
         bundle.putString("COUPON_EXPIRATION_EXTRA", coupon.getExpirationDate());
         bundle.putInt("COUPON_COUNT_EXTRA", couponCount);
         bottomSheet.setArguments(bundle);
         return bottomSheet;
      }
   }
}
