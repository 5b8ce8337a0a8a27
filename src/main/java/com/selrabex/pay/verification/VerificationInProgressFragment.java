/*
 * Fills a GenericMessageFragment with the verification-in-progress message: it sizes and sets the
 * image, sets the title, subtitle and button text, and makes the OK button act like the back key.
 * Views are fetched through findCachedView, which keeps them in viewCache keyed by id.
 * onDestroyView empties that map, so views from a destroyed layout are not reused once the view is
 * made again.
 */
package com.selrabex.pay.verification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import unnamed.GenericMessageFragment;
import kotlin.jvm.internal.Intrinsics;
import unnamed.R;

public final class VerificationInProgressFragment extends GenericMessageFragment {
   private HashMap viewCache;

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   // Looks views up once and keeps them by id until the view is destroyed.
   @Override
   public View findCachedView(int id) {
      // The map is made lazily on the first lookup; clearViewCache leaves it allocated but empty.
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cachedView = (View)this.viewCache.get(Integer.valueOf(id));
      View view = cachedView;
      // A stored null also lands here, so an id absent from the layout is looked up again on every
      // call. When getView is null, before the view exists or after it is gone, null is returned
      // and nothing is cached.
      if(cachedView == null) {
         View root = this.getView();
         if(root == null) {
            return (View)null;
         }

         cachedView = root.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), cachedView);
         view = cachedView;
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void setupContent() {
      // Height and width use one dimension, so the image is square; getDimension returns pixels as
      // a float, which the cast truncates, so 120.7 becomes 120.
      this.setImageHeight((int)this.getResources().getDimension(R.dimen.read_contacts_permission_image_view_size));
      this.setImageWidth((int)this.getResources().getDimension(R.dimen.read_contacts_permission_image_view_size));
      ((ImageView)this.findCachedView(R.id.imageView)).setImageResource(R.drawable.vd_ic_account_verification_in_progress);
      TextView textView = (TextView)this.findCachedView(R.id.textViewTitle);
      Intrinsics.checkExpressionValueIsNotNull(textView, "textViewTitle");
      textView.setText((CharSequence)this.getString(R.string.prompt_verification_in_progress_title));
      textView = (TextView)this.findCachedView(R.id.textViewSubtitle);
      Intrinsics.checkExpressionValueIsNotNull(textView, "textViewSubtitle");
      textView.setText((CharSequence)this.getString(R.string.prompt_verification_in_progress_message));
      Button button = (Button)this.findCachedView(R.id.buttonActionOk);
      Intrinsics.checkExpressionValueIsNotNull(button, "buttonActionOk");
      button.setText((CharSequence)this.getString(R.string.prompt_action_back_to_my_wallet));
      button = (Button)this.findCachedView(R.id.buttonActionOk);
      button.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            VerificationInProgressFragment.this.requireActivity().onBackPressed();
         }
      }));
   }
}
