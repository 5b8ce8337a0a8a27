/*
 * Holds the state behind the wallet PIN screens and exposes it as three LiveData streams.
 * errorMessage receives the entered PIN wrapped as a success, state follows saving a PIN through
 * loading, success or error, and pinResult receives the CreateJwtResponse or an error from
 * checking a PIN. savePin and verifyPin both take the user id from the ApiToken in
 * UsersRepository, call WalletFacade on the io scheduler and deliver results back on the main
 * thread. The latest Rx Disposable is kept in subscription and disposed in onCleared. The methods
 * after verifyPin only forward to the ones above them.
 */
package com.selrabex.pay.pin;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.crashlytics.android.Crashlytics;

import io.reactivex.functions.Action;
import unnamed.ApiToken;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import unnamed.CreateJwtResponse;
import unnamed.CurrentBalance;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;
import io.reactivex.schedulers.Schedulers;
import unnamed.UsersRepository;
import unnamed.WalletFacade;

public final class WalletPinViewModel extends ViewModel {
   private final MutableLiveData<Resource<String>> errorMessage;
   private final MutableLiveData<Resource<CreateJwtResponse>> pinResult;
   private final MutableLiveData<Resource<CurrentBalance>> state;
   private Disposable subscription;
   private final UsersRepository usersRepository;
   private final WalletFacade walletInteractor;

   public WalletPinViewModel(WalletFacade walletInteractor, UsersRepository usersRepository) {
      super();
      Intrinsics.checkParameterIsNotNull(walletInteractor, "walletInteractor");
      Intrinsics.checkParameterIsNotNull(usersRepository, "usersRepository");
      this.walletInteractor = walletInteractor;
      this.usersRepository = usersRepository;
      this.state = new MutableLiveData<>();
      this.errorMessage = new MutableLiveData<>();
      this.pinResult = new MutableLiveData<>();
   }

   /**
    * Static accessors let the anonymous Rx callbacks reach the private LiveData fields of the
    * enclosing instance.
    */
   public static final MutableLiveData access$getPinResult$p(WalletPinViewModel viewModel) {
      return viewModel.pinResult;
   }

   public static final MutableLiveData access$getState$p(WalletPinViewModel viewModel) {
      return viewModel.state;
   }

   public final LiveData<Resource<String>> getErrorMessage() {
      return (LiveData)this.errorMessage;
   }

   public final LiveData<Resource<CreateJwtResponse>> getPinResult() {
      return (LiveData)this.pinResult;
   }

   public final LiveData<Resource<CurrentBalance>> getState() {
      return (LiveData)this.state;
   }

   public final void submitPin(String pin) {
      Intrinsics.checkParameterIsNotNull(pin, "pin");
      // postValue can be called from any thread and delivers later on the main thread, so a read
      // right after this call may still show the old value.
      this.errorMessage.postValue(Resource.Companion.success(pin));
   }

   public final void savePin(String pin) {
      Intrinsics.checkParameterIsNotNull(pin, "pin");
      // setValue needs the main thread, so savePin must be called there; loading is set before the
      // token lookup.
      this.state.setValue(Resource.Companion.loading());
      ApiToken apiToken = this.usersRepository.getApiToken();
      // Both the token and its user id must be present for the request to start; otherwise nothing
      // further is set on state.
      if(apiToken != null) {
         String userId = apiToken.getUserId();
         if(userId != null) {
            // subscribeOn runs the save on the io scheduler, and observeOn returns both callbacks
            // to the main thread so they can call setValue.
            this.subscription = this.walletInteractor.savePin(userId, pin).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Action)(new Action() {
               @Override
               public final void run() {
                  // The save emits no payload; mask 1 makes success$default use the default for
                  // its data argument, so the null passed here is ignored.
                  WalletPinViewModel.access$getState$p(WalletPinViewModel.this).setValue(Resource.Companion.success$default(Resource.Companion, (Object)null, 1, (Object)null));
               }
            }), (Consumer)(new Consumer() {
               @Override
               public void accept(Object error) {
                  Throwable throwable = (Throwable)error;
                  Crashlytics.logException(throwable);
                  String message = throwable.getMessage();
                  // When the throwable has no message its toString is used, so state always gets a
                  // text; for an exception with no message that is its class name.
                  WalletPinViewModel.access$getState$p(WalletPinViewModel.this).setValue(Resource.Companion.error(message != null ? message : throwable.toString()));
               }
            }));
         }
      }

   }

   public final void verifyPin(String pin) {
      Intrinsics.checkParameterIsNotNull(pin, "pin");
      ApiToken apiToken = this.usersRepository.getApiToken();
      if(apiToken != null) {
         String userId = apiToken.getUserId();
         if(userId != null) {
            // Unlike savePin, no loading value is set first; each result is cast to
            // CreateJwtResponse and set on pinResult on the main thread.
            this.subscription = this.walletInteractor.fetchWalletTransactions(userId, pin).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)(new Consumer() {
               @Override
               public void accept(Object response) {
                  this.onSuccess((CreateJwtResponse)response);
               }

               public final void onSuccess(CreateJwtResponse response) {
                  WalletPinViewModel.access$getPinResult$p(WalletPinViewModel.this).setValue(Resource.Companion.success(response));
               }
            }), (Consumer)(new Consumer() {
               @Override
               public void accept(Object error) {
                  this.onError((Throwable)error);
               }

               public final void onError(Throwable error) {
                  Crashlytics.logException(error);
                  String message = error.getMessage();
                  // A throwable without a message is logged but leaves pinResult untouched.
                  if(message != null) {
                     WalletPinViewModel.access$getPinResult$p(WalletPinViewModel.this).setValue(Resource.Companion.error(message));
                  }

               }
            }));
         }
      }

   }


   // The names the Kotlin PIN screens call: the first entry is handed to the confirm step, which
   // saves the PIN once both entries match.
   public final void emitPin(String pin) {
      this.submitPin(pin);
   }

   public final LiveData<Resource<String>> getFirstPin() {
      return this.getErrorMessage();
   }

   public final void createPin(String pin) {
      this.savePin(pin);
   }

   public final LiveData<Resource<CurrentBalance>> getCreatePinResult() {
      return this.getState();
   }

   // Once the PIN is set, the same PIN signs in to the wallet: the token arrives in pinResult.
   public final void createJwt(String pin) {
      this.verifyPin(pin);
   }

   public final LiveData<Resource<CreateJwtResponse>> getJwtResult() {
      return this.getPinResult();
   }
   @Override
   protected void onCleared() {
      super.onCleared();
      // Disposing stops a pending WalletFacade call from delivering into the LiveData after the
      // model is cleared.
      Disposable subscription = this.subscription;
      if(subscription != null) {
         subscription.dispose();
      }

   }
}
