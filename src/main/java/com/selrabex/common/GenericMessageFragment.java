/*
 * Shows a message card built from navigation arguments: an icon, two text lines and a button that
 * pops the fragment manager's back stack. onCreateView inflates the layout and keeps the binding,
 * and onActivityCreated then fills the views from the arguments. The arguments are read through a
 * navigation args delegate, which gets the bundle from ArgsLazyInitializer and builds a
 * GenericMessageFragmentArgs from it. When the view is destroyed the view cache is cleared.
 */
package com.selrabex.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

import kotlin.Lazy;

import unnamed.CardItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.navigation.NavArgsLazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class GenericMessageFragment extends Fragment {
   static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GenericMessageFragment.class), "args", "getArgs()Lcom/selrabex/common/GenericMessageFragmentArgs;"))};
   private CardItemBinding binding;
   /**
    * On getValue, calls ArgsLazyInitializer for the bundle and builds GenericMessageFragmentArgs
    * through its static fromBundle.
    */
   private final NavArgsLazy argsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(GenericMessageFragmentArgs.class), (Function0)(new ArgsLazyInitializer(this)));
   private HashMap viewCache;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      CardItemBinding inflated = CardItemBinding.inflate(inflater, container, false);
      // Kept so onActivityCreated can fill the views after inflation.
      this.binding = inflated;
      View root = inflated.getRoot();
      Intrinsics.checkExpressionValueIsNotNull(root, "FragmentGenericMessageBi…y { binding = this }.root");
      return root;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      CardItemBinding binding = this.binding;
      if (binding == null) {
         // Reached only if onActivityCreated runs before onCreateView has stored a binding.
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // Each getArgs2 call goes through the delegate. Missing fragment arguments throw
      // IllegalStateException, and a missing or null key throws IllegalArgumentException.
      binding.iconView.setImageResource(this.getArgs2().getResourceId());
      TextView textView = binding.subtitleText;
      Intrinsics.checkExpressionValueIsNotNull(textView, "binding.textViewTitle");
      textView.setText((CharSequence)this.getArgs2().getTitle());
      textView = binding.titleText;
      Intrinsics.checkExpressionValueIsNotNull(textView, "binding.textViewSubtitle");
      textView.setText((CharSequence)this.getArgs2().getSubtitle());
      Button button = binding.actionButton;
      Intrinsics.checkExpressionValueIsNotNull(button, "binding.buttonCta");
      button.setText((CharSequence)this.getArgs2().getButtonText());
      binding.actionButton.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            FragmentManager fragmentManager = GenericMessageFragment.this.getFragmentManager();
            // The manager is null while the fragment is not attached, and a click then does
            // nothing.
            if (fragmentManager != null) {
               fragmentManager.popBackStack();
            }

         }
      }));
   }

   private final GenericMessageFragmentArgs getArgs2() {
      Lazy lazy = (Lazy)this.argsDelegate;
      KProperty property = $$delegatedProperties[0];
      return (GenericMessageFragmentArgs)lazy.getValue();
   }

   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clears the view cache once the base class has destroyed the view.
      this.clearViewCache();
   }
}
