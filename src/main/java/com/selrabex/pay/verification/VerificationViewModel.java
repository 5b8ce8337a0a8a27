/*
 * A ViewModel that only holds an AuthInteractor, rejecting null at construction through the Kotlin
 * parameter check; it exposes no methods of its own.
 */
package com.selrabex.pay.verification;

import androidx.lifecycle.ViewModel;

import unnamed.AuthInteractor;
import kotlin.jvm.internal.Intrinsics;

public final class VerificationViewModel extends ViewModel {
   private final AuthInteractor authInteractor;

   public VerificationViewModel(AuthInteractor authInteractor) {
      super();
      Intrinsics.checkParameterIsNotNull(authInteractor, "authInteractor");
      this.authInteractor = authInteractor;
   }
}
