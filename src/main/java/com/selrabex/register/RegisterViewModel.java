/*
 * Sends a verification request through PhoneVerificationService and returns a new LiveData for
 * that single request. The LiveData starts at loading. The request runs on the io scheduler and
 * its result is delivered on the main thread to RegisterSuccessConsumer or RegisterErrorConsumer,
 * which set success or error. onCleared disposes the latest subscription.
 */
package com.selrabex.register;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selrabex.models.register.PendingSignUpResponse;
import com.selrabex.models.register.VerificationMethod;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PhoneVerificationService;
import unnamed.Resource;
import io.reactivex.schedulers.Schedulers;

public final class RegisterViewModel extends ViewModel {
   private Disposable disposable;
   private final PhoneVerificationService registerInteractor;

   /**
    * Each call creates its own LiveData, so callers must observe the one returned; LiveData from
    * earlier calls keep their last value.
    */
   public final LiveData<Resource<PendingSignUpResponse>> submitVerification(String countryCode, String phone, String payload, VerificationMethod verificationMethod) {
      Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
      Intrinsics.checkParameterIsNotNull(phone, "phone");
      Intrinsics.checkParameterIsNotNull(payload, "payload");
      Intrinsics.checkParameterIsNotNull(verificationMethod, "verificationMethod");
      androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
      // LiveData.setValue must run on the main thread, so this method must be called from it.
      liveData.setValue(Resource.Companion.loading());
      // Only the most recent Disposable is kept in the field, and it is the one onCleared
      // disposes.
      this.disposable = this.registerInteractor.submitVerification(countryCode, phone, payload, verificationMethod).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)(new RegisterSuccessConsumer(liveData)), (Consumer)(new RegisterErrorConsumer(liveData)));
      return (LiveData)liveData;
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      // Disposing stops delivery of a pending result after the view model is cleared.
      Disposable disposable = this.disposable;
      if (disposable != null) {
         disposable.dispose();
      }

   }

   public RegisterViewModel(PhoneVerificationService registerInteractor) {
      Intrinsics.checkParameterIsNotNull(registerInteractor, "registerInteractor");
      this.registerInteractor = registerInteractor;
   }
}
