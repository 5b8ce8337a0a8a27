/*
 * Screen state holder that starts RxJava requests through the injected services and reports their
 * outcomes as Resource values in LiveData. Most requests subscribe on the io scheduler and observe
 * on the Android main thread, because LiveData.setValue must run on the main thread. receiverState
 * is shared and updated in place, while submitScan, logScanError, applyReferral, loadRideSummary
 * and sendFeedback each return a fresh LiveData owned by that call. Every subscription goes into
 * one CompositeDisposable and the latest also into activeSubscription, and onCleared disposes
 * both.
 */
package com.selrabex.home.map;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;

import com.crashlytics.android.Crashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ApiToken;
import unnamed.Analytics;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PreferencesStore;
import unnamed.ReferralService;
import unnamed.RedeemReferralRequest;
import unnamed.Resource;
import unnamed.RideService;
import unnamed.ScanLogErrorRequest;
import unnamed.ScanRequest;
import unnamed.ScanResponse;
import io.reactivex.schedulers.Schedulers;
import unnamed.TripResult;
import unnamed.UserAccount;
import unnamed.UserBalance;
import unnamed.UserDataService;
import unnamed.UserLocaleResponse;
import unnamed.UserProfileResponse;
import unnamed.UsersRepository;
import unnamed.ValidateTransferResponse;
import unnamed.WalletAnalytics;
import unnamed.WalletFacade;

public final class MapViewModel
  extends ViewModel
{
  /**
   * Holds only the most recent subscription; each request method overwrites it, and earlier ones
   * stay reachable only through subscriptions.
   */
  private Disposable activeSubscription;
  /**
   * Owns every subscription started here and is disposed once in onCleared; after that, RxJava
   * disposes anything added to it straight away.
   */
  private final CompositeDisposable subscriptions = new CompositeDisposable();
  private final Analytics analytics;
  private final WalletAnalytics growAnalytics;
  private final MediatorLiveData<Resource<Integer>> countState;
  private final ReferralService referralsInteractor;
  private final RideService rideInteractor;
  /**
   * Shared target for loadReceiver, so repeated calls overwrite the same value that
   * getReceiverLiveData exposes.
   */
  private final MediatorLiveData<Resource<ValidateTransferResponse>> receiverState;
  private final MediatorLiveData<Resource<TripResult>> tripResults;
  private final UserDataService userInteractor;
  private final PreferencesStore userPreferences;
  private final UsersRepository usersRepository;
  private final WalletFacade walletInteractor;
  
  /**
   * Stores the services and creates the three MediatorLiveData holders; no request starts until a
   * load or submit method is called.
   */
  public MapViewModel(UsersRepository usersRepository, PreferencesStore userPreferences, WalletFacade walletInteractor, UserDataService userInteractor, RideService rideInteractor, ReferralService referralsInteractor, Analytics analytics, WalletAnalytics growAnalytics)
  {
    this.usersRepository = usersRepository;
    this.userPreferences = userPreferences;
    this.walletInteractor = walletInteractor;
    this.userInteractor = userInteractor;
    this.rideInteractor = rideInteractor;
    this.referralsInteractor = referralsInteractor;
    this.analytics = analytics;
    this.growAnalytics = growAnalytics;
    tripResults = new MediatorLiveData();
    receiverState = new MediatorLiveData();
    countState = new MediatorLiveData();
  }
  
  /**
   * Exposes receiverState as read-only LiveData; it has no value until the first outcome of
   * loadReceiver arrives.
   */
  public final LiveData<Resource<ValidateTransferResponse>> getReceiverLiveData()
  {
    return receiverState;
  }
  
  public final void loadUserProfile()
  {
    // Identifies the user to analytics with the token's userId on every call, even when the
    // profile fetch below is skipped; with no token or no userId this step is skipped.
    ApiToken localApiToken = usersRepository.getApiToken();
    if (localApiToken != null)
    {
      String str = localApiToken.getUserId();
      if (str != null) {
        analytics.identifyUser(str);
      }
    }
    // The stored account is refreshed from the profile only while it still has to be identified
    if (userPreferences.shouldIdentifyWithinSegmentSdk()) {
      // No subscribeOn or observeOn here, so the callback runs on whatever thread getUserProfile
      // emits on.
      activeSubscription = userInteractor.getUserProfile().subscribe(new Consumer<UserProfileResponse>()
      {
        @Override
        public void accept(UserProfileResponse userProfileData)
        {
          onUserProfile(userProfileData);
        }
        
        public final void onUserProfile(UserProfileResponse userProfileData)
        {
          UserAccount account = usersRepository.getUser();
          // With no stored account the flag is not cleared, so the next loadUserProfile call
          // fetches the profile again.
          if (account != null)
          {
            // Merges the fetched profile into the stored account and saves the result before
            // analytics read from it.
            UserAccount updatedAccount = UserAccount.Companion.fromProfileResponse(account, userProfileData);
            usersRepository.saveUser(updatedAccount);
            ApiToken apiToken = usersRepository.getApiToken();
            if (apiToken != null)
            {
              String userId = apiToken.getUserId();
              if (userId != null) {
                analytics.updateUserIdentity(userId);
              }
            }
            // Cleared only after a successful merge, so later calls skip the fetch; a failed fetch
            // leaves the flag set and is only logged by ProfileErrorLogger.
            userPreferences.setIdentifyWithinSegmentSdk(false);
            // Email and phone come from the merged account and are each pushed only when non-null.
            String email = updatedAccount.getEmail();
            if (email != null) {
              growAnalytics.setEmail(email);
            }
            String phoneNumber = updatedAccount.getPhoneNumber();
            if (phoneNumber != null) {
              growAnalytics.setPhoneNumber(phoneNumber);
            }
          }
        }
      }, (Consumer)ProfileErrorLogger.INSTANCE);
      subscriptions.add(activeSubscription);
    }
  }
  
  public final void loadRideState()
  {
    // Fetches the user's locale on io and stores it on the main thread; failures are only logged
    // by RideErrorLogger and nothing is posted to any LiveData.
    activeSubscription = userInteractor.getUserPreferences().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserLocaleResponse>()
    {
      @Override
      public void accept(UserLocaleResponse userLocale)
      {
        onUserLocale(userLocale);
      }
      
      public final void onUserLocale(UserLocaleResponse userLocale)
      {
        if (userLocale != null) {
          usersRepository.saveLocale(userLocale);
        }
      }
    }, (Consumer)
      RideErrorLogger.INSTANCE);
    subscriptions.add(activeSubscription);
  }
  
  public final void loadReceiver(String receiverId)
  {
    // Throws before any request starts when receiverId is null.
    Intrinsics.checkParameterIsNotNull(receiverId, "receiverId");
    activeSubscription = walletInteractor.fetchWalletByReceiver(receiverId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ValidateTransferResponse>()
    {
      @Override
      public void accept(ValidateTransferResponse response)
      {
        onReceiverLoaded(response);
      }
      
      public final void onReceiverLoaded(ValidateTransferResponse response)
      {
        receiverState.setValue(Resource.Companion.success(response));
      }
    }, new Consumer<Throwable>()
    {
      @Override
      public void accept(Throwable throwable)
      {
        onReceiverError(throwable);
      }
      
      // Logs the failure and posts an error Resource without a message, replacing any earlier
      // receiver result.
      public final void onReceiverError(Throwable throwable)
      {
        Crashlytics.logException(throwable);
        receiverState.setValue(Resource.Companion.error(null));
      }
    });
    subscriptions.add(activeSubscription);
  }
  
  public final LiveData<Resource<ScanResponse>> submitScan(ScanRequest scanRequest)
  {
    Intrinsics.checkParameterIsNotNull(scanRequest, "scanRequest");
    // A new LiveData per call, so observers of one scan see only that scan's outcome; it holds no
    // value until the request finishes.
    MutableLiveData liveData = new MutableLiveData();
    // ScanErrorConsumer turns HTTP error bodies into parsed errors or plain text.
    activeSubscription = rideInteractor.scanRide(scanRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)new ScanResultConsumer(liveData), (Consumer)new ScanErrorConsumer(liveData));
    subscriptions.add(activeSubscription);
    return (LiveData)liveData;
  }
  
  public final LiveData<Resource<Void>> logScanError(ScanLogErrorRequest scanLogErrorRequest)
  {
    Intrinsics.checkParameterIsNotNull(scanLogErrorRequest, "scanLogErrorRequest");
    MutableLiveData liveData = new MutableLiveData();
    // ScanLogConsumer reports a null emission as an error, not as success.
    activeSubscription = rideInteractor.logScanError(scanLogErrorRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)new ScanLogConsumer(liveData), (Consumer)new ScanLogErrorConsumer(liveData));
    subscriptions.add(activeSubscription);
    return (LiveData)liveData;
  }
  
  public final LiveData<Resource<Void>> applyReferral(String referralCode)
  {
    Intrinsics.checkParameterIsNotNull(referralCode, "referralCode");
    MutableLiveData liveData = new MutableLiveData();
    // The code is wrapped in a RedeemReferralRequest; ReferralErrorConsumer may still post success
    // for some failures.
    activeSubscription = referralsInteractor.redeemReferral(new RedeemReferralRequest(referralCode)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)new ReferralAppliedConsumer(liveData), (Consumer)new ReferralErrorConsumer(liveData));
    subscriptions.add(activeSubscription);
    return (LiveData)liveData;
  }
  
  public final LiveData<Resource<UserBalance>> loadRideSummary()
  {
    MutableLiveData liveData = new MutableLiveData();
    // Failures go through RideSummaryErrorConsumer, which treats 4xx JSON bodies apart from other
    // HTTP bodies.
    activeSubscription = userInteractor.getUserBalance().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)new RideSummaryConsumer(liveData), (Consumer)new RideSummaryErrorConsumer(liveData));
    subscriptions.add(activeSubscription);
    return (LiveData)liveData;
  }
  
  public final LiveData<Resource<Void>> sendFeedback()
  {
    MutableLiveData liveData = new MutableLiveData();
    // The request made is userInteractor.clearUserData(), and its outcome is reported through the
    // feedback consumers.
    activeSubscription = userInteractor.clearUserData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)new FeedbackSentConsumer(liveData), (Consumer)new FeedbackErrorConsumer(liveData));
    subscriptions.add(activeSubscription);
    return (LiveData)liveData;
  }
  
  protected void onCleared()
  {
    super.onCleared();
    // Every value assigned to activeSubscription was also added here, so this already covers it;
    // the null-checked dispose below acts on it directly.
    subscriptions.dispose();
    Disposable localDisposable = activeSubscription;
    if (localDisposable != null) {
      localDisposable.dispose();
    }
  }
}
