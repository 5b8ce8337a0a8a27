/*
 * Shows the verification-required screen as a GenericMessageFragment with OK and Cancel buttons,
 * both of which close it through the activity's back handling. OK marks the first step on the
 * activity-scoped WalletViewModel and logs a product-landing event through the injected
 * WalletAnalytics; Cancel marks the second step. Dagger fills growAnalytics and navigator in
 * onCreate, and setupContent binds walletHomeViewModel, so the handlers that read them work only
 * after both have run. Views are cached by id in viewCache and forgotten in onDestroyView.
 */
package com.selrabex.pay.verification;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.selrabex.pay.home.WalletViewModel;

import java.util.HashMap;

import dagger.android.support.AndroidSupportInjection;

import unnamed.GenericMessageFragment;
import kotlin.jvm.internal.Intrinsics;
import unnamed.R;
import com.selrabex.viewmodel.ViewModelFactory;
import unnamed.WalletAnalytics;

public final class VerificationStartFragment extends GenericMessageFragment {
   /**
    * Public so the injector in this package can assign it; it is read through getGrowAnalytics,
    * which throws while the field is still null.
    */
   public WalletAnalytics growAnalytics;
   public ViewModelFactory navigator;
   private WalletViewModel walletHomeViewModel;
   private HashMap viewCache;

   public VerificationStartFragment() {
   }

   /**
    * Used by the click handlers; throws until setupContent has assigned the view model.
    */
   public static final WalletViewModel getWalletHomeViewModel(VerificationStartFragment fragment) {
      WalletViewModel viewModel = fragment.walletHomeViewModel;
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("walletHomeViewModel");
      }

      return viewModel;
   }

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
      if(cachedView == null) {
         // Returns null without caching when there is no view; a null from findViewById is cached
         // but retried, since get returns null for it too.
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

   public final WalletAnalytics getGrowAnalytics() {
      WalletAnalytics analytics = this.growAnalytics;
      if(analytics == null) {
         Intrinsics.throwUninitializedPropertyAccessException("growAnalytics");
      }

      return analytics;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Injecting before super.onCreate makes growAnalytics available to every later lifecycle
      // step and click.
      AndroidSupportInjection.inject((Fragment)this);
      super.onCreate(savedInstanceState);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void setupContent() {
      // This is the same activity-scoped WalletViewModel that other fragments of the activity
      // obtain, so marks made here are visible to them.
      ViewModel viewModel = ViewModelProviders.of(this.requireActivity()).get(WalletViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(re\u2026omeViewModel::class.java]");
      this.walletHomeViewModel = (WalletViewModel)viewModel;
      this.setImageHeight((int)this.getResources().getDimension(R.dimen.accounts_verification_image_view_size));
      this.setImageWidth((int)this.getResources().getDimension(R.dimen.accounts_verification_image_view_size));
      // OK_CANCEL matches the two buttons that are labelled and wired below.
      this.setButtonType(ButtonType.OK_CANCEL);
      ((ImageView)this.findCachedView(R.id.imageView)).setImageResource(R.drawable.vd_ic_account_verification_start);
      TextView textView = (TextView)this.findCachedView(R.id.textViewTitle);
      Intrinsics.checkExpressionValueIsNotNull(textView, "textViewTitle");
      textView.setText((CharSequence)this.getString(R.string.prompt_verification_required_title));
      textView = (TextView)this.findCachedView(R.id.textViewSubtitle);
      Intrinsics.checkExpressionValueIsNotNull(textView, "textViewSubtitle");
      textView.setText((CharSequence)this.getString(R.string.prompt_verification_required_message));
      Button button = (Button)this.findCachedView(R.id.buttonActionOk);
      Intrinsics.checkExpressionValueIsNotNull(button, "buttonActionOk");
      button.setText((CharSequence)this.getString(R.string.prompt_action_verify_now));
      button = (Button)this.findCachedView(R.id.buttonActionCancel);
      Intrinsics.checkExpressionValueIsNotNull(button, "buttonActionCancel");
      button.setText((CharSequence)this.getString(R.string.prompt_action_learn_more));
      // Fetching the OK and cancel views again hits the cache, which returns the same objects as
      // above without another findViewById.
      Button okButton = (Button)this.findCachedView(R.id.buttonActionOk);
      okButton.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            VerificationStartFragment.getWalletHomeViewModel(VerificationStartFragment.this).markFirstStep();
            VerificationStartFragment.this.getGrowAnalytics().logVffProductLandingOpened();
            VerificationStartFragment.this.requireActivity().onBackPressed();
         }
      }));
      Button cancelButton = (Button)this.findCachedView(R.id.buttonActionCancel);
      cancelButton.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Here the back press comes before markSecondStep, the reverse of the OK handler's
            // order; the view model is still reachable because walletHomeViewModel stays assigned.
            VerificationStartFragment.this.requireActivity().onBackPressed();
            VerificationStartFragment.getWalletHomeViewModel(VerificationStartFragment.this).markSecondStep();
         }
      }));
   }
}
