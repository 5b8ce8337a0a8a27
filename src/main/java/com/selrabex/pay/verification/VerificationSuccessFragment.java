/*
 * Shows the verification-completed message with a check-mark image and one button that returns
 * through the activity's back handling. When its view is created it injects itself and logs that
 * the verification process finished. The event is therefore logged on every view creation,
 * including after the view is rebuilt. Views are looked up through findCachedView and cached by id
 * until onDestroyView.
 */
package com.selrabex.pay.verification;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import dagger.android.support.AndroidSupportInjection;
import unnamed.GenericMessageFragment;
import kotlin.jvm.internal.Intrinsics;
import unnamed.R;
import unnamed.WalletAnalytics;

public final class VerificationSuccessFragment extends GenericMessageFragment {
   public WalletAnalytics growAnalytics;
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
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cachedView = (View)this.viewCache.get(Integer.valueOf(id));
      View view = cachedView;
      // A miss, including a stored null, triggers findViewById on the current root; without a
      // root, null is returned and nothing is stored.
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
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Injection runs here, after super.onViewCreated, rather than in onCreate; it must set
      // growAnalytics before the check below, or the uninitialized-property exception is thrown.
      AndroidSupportInjection.inject((Fragment)this);
      WalletAnalytics analytics = this.growAnalytics;
      if(analytics == null) {
         Intrinsics.throwUninitializedPropertyAccessException("growAnalytics");
      }

      analytics.logVffProcessFinished();
   }

   @Override
   public void setupContent() {
      // Both sides use the same dimension, giving a square image; the cast truncates the float
      // from getDimension toward zero.
      this.setImageHeight((int)this.getResources().getDimension(R.dimen.accounts_verification_image_view_size));
      this.setImageWidth((int)this.getResources().getDimension(R.dimen.accounts_verification_image_view_size));
      ((ImageView)this.findCachedView(R.id.imageView)).setImageResource(R.drawable.vd_ic_green_check_mark);
      TextView textView = (TextView)this.findCachedView(R.id.textViewTitle);
      Intrinsics.checkExpressionValueIsNotNull(textView, "textViewTitle");
      textView.setText((CharSequence)this.getString(R.string.prompt_verification_progress_completed_title));
      textView = (TextView)this.findCachedView(R.id.textViewSubtitle);
      Intrinsics.checkExpressionValueIsNotNull(textView, "textViewSubtitle");
      textView.setText((CharSequence)this.getString(R.string.prompt_verification_progress_completed_message));
      Button button = (Button)this.findCachedView(R.id.buttonActionOk);
      Intrinsics.checkExpressionValueIsNotNull(button, "buttonActionOk");
      button.setText((CharSequence)this.getString(R.string.prompt_action_back_to_my_wallet));
      button = (Button)this.findCachedView(R.id.buttonActionOk);
      // OK only goes back; nothing else is recorded.
      button.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            VerificationSuccessFragment.this.requireActivity().onBackPressed();
         }
      }));
   }
}
