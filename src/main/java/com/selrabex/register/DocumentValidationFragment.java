/*
 * A fragment that inflates an InputFieldBinding layout and obtains a RegisterViewModel2 scoped to
 * itself. onCreate injects the factory and creates the view model with it, and onViewCreated
 * fetches the view model again from the same fragment scope. onCreateView stores the binding so
 * that showProgress can reach it.
 */
package com.selrabex.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import dagger.android.support.AndroidSupportInjection;
import unnamed.InputFieldBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.viewmodel.ViewModelFactory;

public final class DocumentValidationFragment extends Fragment {
   /**
    * Set in onCreateView; reading it before then throws an uninitialized-property exception.
    */
   private InputFieldBinding binding;

   public ViewModelFactory factory;
   private RegisterViewModel2 viewModel;

   /**
    * Throws an uninitialized-property exception if read before injection has set the field.
    */
   public final ViewModelFactory getFactory() {
      ViewModelFactory factory = this.factory;
      if (factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("factory");
      }

      return factory;
   }

   public final void setFactory(ViewModelFactory factory) {
      Intrinsics.checkParameterIsNotNull(factory, "<set-?>");
      this.factory = factory;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Fragment fragment = (Fragment)this;
      // Injection must come before factory is read below, or that read throws.
      AndroidSupportInjection.inject(fragment);
      ViewModelFactory factory = this.factory;
      if (factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("factory");
      }

      // Scoped to this fragment, so the view model lasts as long as the fragment and survives
      // configuration changes.
      ViewModel model = ViewModelProviders.of(fragment, (ViewModelProvider.Factory)factory).get(RegisterViewModel2.class);
      Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(th…oneViewModel::class.java]");
      this.viewModel = (RegisterViewModel2)model;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      // Inflated without a parent container, so the root view gets no layout parameters from a
      // container.
      InputFieldBinding it = InputFieldBinding.inflate(inflater);
      Intrinsics.checkExpressionValueIsNotNull(it, "it");
      this.binding = it;
      Intrinsics.checkExpressionValueIsNotNull(it, "FragmentDocumentValidati\u2026er).also { binding = it }");
      View root = it.getRoot();
      Intrinsics.checkExpressionValueIsNotNull(root, "FragmentDocumentValidati\u2026lso { binding = it }.root");
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // No factory is passed here, but the fragment's store already holds the RegisterViewModel2
      // made in onCreate, so get returns that same instance.
      ViewModel model = ViewModelProviders.of((Fragment)this).get(RegisterViewModel2.class);
      Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(th…oneViewModel::class.java]");
      this.viewModel = (RegisterViewModel2)model;
   }

   private final void showProgress(boolean show) {
      InputFieldBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // Passes show to the binding's enabled variable, then applies it at once with
      // executePendingBindings.
      binding.setEnabled(show);
      InputFieldBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      currentBinding.executePendingBindings();
   }
}
