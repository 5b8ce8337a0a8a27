/*
 * Shows the verification invite inside a GenericMessageFragment: a title, a subtitle built from
 * four string resources with part of it in bold, and two buttons that both close the screen by
 * acting as the back key. It reads the WalletViewModel scoped to the hosting activity, so
 * markFirstStep here reaches the same instance that other fragments of that activity get. Views
 * come from findCachedView, which caches them by id until onDestroyView clears the map. The view
 * model is bound in setupContent, so the click handlers can reach it only after that method has
 * run.
 */
package com.selrabex.pay.verification;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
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
import kotlin.text.StringsKt;

public final class VerificationLearnMoreFragment extends GenericMessageFragment {
   private HashMap viewCache;
   private WalletViewModel walletHomeViewModel;

   /**
    * Static accessor used by the click handlers; it throws if setupContent has not yet set
    * walletHomeViewModel.
    */
   public static final WalletViewModel getWalletHomeViewModel(VerificationLearnMoreFragment fragment) {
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
         // A null root means there is no view yet or any more, and null is returned without
         // caching. A null from findViewById is stored but retried next time, since get cannot
         // tell it from a miss.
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
   public void onCreate(Bundle savedInstanceState) {
      // Injection happens before super.onCreate, so injected members are in place before the rest
      // of the fragment's creation runs.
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
      // Scoped to requireActivity, which throws if the fragment is not attached; the provider
      // returns the existing WalletViewModel for that activity or creates one.
      ViewModel viewModel = ViewModelProviders.of(this.requireActivity()).get(WalletViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(re\u2026omeViewModel::class.java]");
      this.walletHomeViewModel = (WalletViewModel)viewModel;
      this.setImageHeight((int)this.getResources().getDimension(R.dimen.accounts_verification_image_view_size));
      this.setImageWidth((int)this.getResources().getDimension(R.dimen.accounts_verification_image_view_size));
      this.setButtonType(ButtonType.OK);
      ((ImageView)this.findCachedView(R.id.imageView)).setImageResource(R.drawable.vd_ic_verify_account);
      TextView titleView = (TextView)this.findCachedView(R.id.textViewTitle);
      Intrinsics.checkExpressionValueIsNotNull(titleView, "textViewTitle");
      titleView.setText((CharSequence)this.getString(R.string.prompt_verification_invite_title));
      String topMessage = this.getString(R.string.prompt_verification_invite_top_message);
      Intrinsics.checkExpressionValueIsNotNull(topMessage, "getString(R.string.promp\u2026ation_invite_top_message)");
      String partOne = this.getString(R.string.prompt_verification_invite_bottom_message_part1);
      Intrinsics.checkExpressionValueIsNotNull(partOne, "getString(R.string.promp\u2026ite_bottom_message_part1)");
      String partTwo = this.getString(R.string.prompt_verification_invite_bottom_message_part2);
      Intrinsics.checkExpressionValueIsNotNull(partTwo, "getString(R.string.promp\u2026ite_bottom_message_part2)");
      String partThree = this.getString(R.string.prompt_verification_invite_bottom_message_part3);
      Intrinsics.checkExpressionValueIsNotNull(partThree, "getString(R.string.promp\u2026ite_bottom_message_part3)");
      // Four line breaks put the top message well above the bottom text, and the three bottom
      // parts are joined by single spaces.
      String message = topMessage + "\n\n\n\n" + partOne + " " + partTwo + " " + partThree;
      SpannableString spannable = new SpannableString((CharSequence)message);
      // Bold from the second bottom part up to the start of the third.
      spannable.setSpan(new StyleSpan(1), StringsKt.indexOf((CharSequence)message, partTwo, 0, false), message.length() - partThree.length(), 33);
      TextView subtitleView = (TextView)this.findCachedView(R.id.textViewSubtitle);
      Intrinsics.checkExpressionValueIsNotNull(subtitleView, "textViewSubtitle");
      subtitleView.setText((CharSequence)spannable);
      Button okButton = (Button)this.findCachedView(R.id.buttonActionOk);
      Intrinsics.checkExpressionValueIsNotNull(okButton, "buttonActionOk");
      okButton.setText((CharSequence)this.getString(R.string.prompt_action_verify_now));
      Button cancelButton = (Button)this.findCachedView(R.id.buttonActionCancel);
      Intrinsics.checkExpressionValueIsNotNull(cancelButton, "buttonActionCancel");
      cancelButton.setText((CharSequence)this.getString(R.string.prompt_action_learn_more));
      okButton = (Button)this.findCachedView(R.id.buttonActionOk);
      okButton.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // markFirstStep is recorded on the shared view model before the back press closes this
            // screen.
            VerificationLearnMoreFragment.getWalletHomeViewModel(VerificationLearnMoreFragment.this).markFirstStep();
            VerificationLearnMoreFragment.this.requireActivity().onBackPressed();
         }
      }));
      cancelButton = (Button)this.findCachedView(R.id.buttonActionCancel);
      cancelButton.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Cancel closes the screen without touching the view model.
            VerificationLearnMoreFragment.this.requireActivity().onBackPressed();
         }
      }));
   }
}
