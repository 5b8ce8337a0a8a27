/*
 * Loads wallet balance, the user's QR data and transfer recipients, and publishes each result as a
 * Resource through read-only LiveData. Each loader subscribes on the io scheduler and observes on
 * the main thread. It posts either the success value or an error, and errors are also logged to
 * Crashlytics. Every subscription goes into one composite that onCleared disposes. One-shot Event
 * flags signal the two onboarding steps and a completed Veriff result.
 */
package com.selrabex.pay.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.crashlytics.android.Crashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mobi.evraren.veriff.data.VeriffConstants
import unnamed.AuthInteractor
import unnamed.CurrentBalance
import unnamed.Event
import unnamed.Resource
import unnamed.UserDataService
import unnamed.ValidateTransferResponse
import unnamed.UserQrCode
import unnamed.VeriffSessionToken
import unnamed.WalletFacade
import unnamed.ioExecute
import android.content.Intent

class WalletViewModel(
    private val walletInteractor: WalletFacade,
    private val userInteractor: UserDataService,
    private val authInteractor: AuthInteractor
) : ViewModel() {

    /**
     * Holds only the most recent subscription. Disposal relies on the composite, to which each
     * subscription is also added.
     */
    private var disposable: Disposable? = null
    private val disposables = CompositeDisposable()
    private val walletLiveData = MutableLiveData<Resource<CurrentBalance>>()
    private val userLiveData = MutableLiveData<Resource<UserQrCode>>()
    private val recipientLiveData = MutableLiveData<Resource<ValidateTransferResponse>>()
    /**
     * Event wrappers let an observer react to a flag once rather than on every redelivery.
     */
    private val veriffCompletedLiveData = MutableLiveData<Event<Boolean>>()

    /**
     * These step flags are set only by markFirstStep and markSecondStep and never reset here.
     */
    private val firstStepLiveData = MutableLiveData<Event<Boolean>>()
    private val secondStepLiveData = MutableLiveData<Event<Boolean>>()

    fun getWalletLiveData(): LiveData<Resource<CurrentBalance>> = walletLiveData
    fun getUserLiveData(): LiveData<Resource<UserQrCode>> = userLiveData
    fun getRecipientLiveData(): LiveData<Resource<ValidateTransferResponse>> = recipientLiveData
    fun getVeriffCompletedLiveData(): LiveData<Event<Boolean>> = veriffCompletedLiveData

    fun getFirstStepLiveData(): LiveData<Event<Boolean>> = firstStepLiveData
    fun getSecondStepLiveData(): LiveData<Event<Boolean>> = secondStepLiveData

    fun loadWallet() {
        // Wallet observers see loading first, then success or error. loadUser and loadRecipient
        // post no loading state.
        walletLiveData.postValue(Resource.loading())
        disposable = walletInteractor.fetchWallet()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { walletLiveData.postValue(Resource.success(it)) },
                {
                    // The error is logged to Crashlytics before observers get a plain error
                    // Resource.
                    Crashlytics.logException(it)
                    walletLiveData.postValue(Resource.error())
                }
            )
        // Adding to the composite ties this subscription's lifetime to the ViewModel.
        disposable?.let { disposables.add(it) }
    }

    fun loadUser() {
        disposable = userInteractor.getUserSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { userLiveData.postValue(Resource.success(it)) },
                {
                    Crashlytics.logException(it)
                    userLiveData.postValue(Resource.error())
                }
            )
        disposable?.let { disposables.add(it) }
    }

    fun markFirstStep() {
        // setValue is used rather than postValue, so these markers must be called on the main
        // thread.
        firstStepLiveData.value = Event(true)
    }

    fun markSecondStep() {
        secondStepLiveData.value = Event(true)
    }


    /**
     * The result is not stored in a field or added to the disposables. Each call returns whatever
     * ioExecute builds around the token request.
     */
    fun fetchVeriffSessionToken(): LiveData<Resource<VeriffSessionToken>> = ioExecute { authInteractor.getVeriffSessionToken() }

    fun onVeriffResult(intent: Intent) {
        // A missing extra reads as Int.MIN_VALUE, which never equals 100, so no event fires. Any
        // status other than 100 is ignored and posts nothing.
        val extraStatus = intent.getIntExtra(VeriffConstants.INTENT_EXTRA_STATUS, Int.MIN_VALUE)
        if (extraStatus == 100) veriffCompletedLiveData.value = Event(true)
    }

    fun loadRecipient(receiverId: String) {
        // The receiver id is passed through unchanged, and the result goes only to
        // recipientLiveData.
        disposable = walletInteractor.fetchWalletByReceiver(receiverId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { recipientLiveData.postValue(Resource.success(it)) },
                {
                    Crashlytics.logException(it)
                    recipientLiveData.postValue(Resource.error())
                }
            )
        disposable?.let { disposables.add(it) }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing when the ViewModel is cleared stops the loader subscriptions from posting
        // after their owner is gone.
        disposables.dispose()
    }
}
