/*
 * Exposes code verification and code requests from PhoneVerificationService as LiveData of
 * Resource. Each call starts at loading, runs on the io scheduler and posts its single result on
 * the main thread. A reply with isSuccess false and a failed request both become error states.
 * Subscriptions stay in the CompositeDisposable until onCleared.
 */
package com.selrabex.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrabex.models.register.PhoneValidationResponse
import com.selrabex.models.register.VerificationMethod
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import unnamed.PhoneVerificationService
import unnamed.Resource
import io.reactivex.schedulers.Schedulers

class SendCodeViewModel(private val registerInteractor: PhoneVerificationService) : ViewModel() {

    /**
     * The most recent subscription is kept here. Every subscription is also kept in disposables,
     * and onCleared disposes all of them.
     */
    private var disposable: Disposable? = null

    private val disposables = CompositeDisposable()

    fun verifyCode(code: String): LiveData<Resource<PhoneValidationResponse>> {
        val verificationCode = MutableLiveData<Resource<PhoneValidationResponse>>()
        verificationCode.value = Resource.loading()
        // Only the code is sent; no phone number or country is passed with it.
        disposable = registerInteractor.verifyCode(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            Consumer { phoneValidationResponse ->
                if (phoneValidationResponse.isSuccess) {
                    verificationCode.value = Resource.success(phoneValidationResponse)
                } else {
                    // A reply that is not successful becomes an error carrying its message, or an
                    // empty string when the message is null.
                    verificationCode.value = Resource.error(phoneValidationResponse.message ?: "")
                }
            },
            Consumer {
                // For an HTTP failure, the raw error body becomes the message. Any other throwable
                // gives an error with no message.
                if (it is HttpException) {
                    val responseBody: String = it.response()?.errorBody()?.string() ?: ""
                    verificationCode.value = Resource.error(responseBody)
                } else {
                    verificationCode.value = Resource.error()
                }
            }
        ).also { disposables.add(it) }
        return verificationCode
    }

    fun requestCode(countryCode: String, phone: String, verificationMethod: VerificationMethod): LiveData<Resource<PhoneValidationResponse>> {
        val verificationCode = MutableLiveData<Resource<PhoneValidationResponse>>()
        verificationCode.value = Resource.loading()
        // The method name is lowercased with the device's default locale, so WHATSAPP becomes
        // "whatsapp". The service takes the phone before the country code.
        disposable =
            registerInteractor.requestVerificationCode(phone, countryCode, verificationMethod.name.toLowerCase()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer { phoneValidationResponse ->
                    if (phoneValidationResponse.isSuccess) {
                        verificationCode.value = Resource.success(phoneValidationResponse)
                    } else {
                        verificationCode.value = Resource.error(phoneValidationResponse.message ?: "")
                    }
                },
                Consumer { throwable ->
                    if (throwable is HttpException) {
                        // An empty string stands in when the response or its error body is
                        // missing, so the message is never null on this path.
                        val responseBody: String = throwable.response()?.errorBody()?.string() ?: ""
                        verificationCode.value = Resource.error(responseBody)
                    } else {
                        verificationCode.value = Resource.error()
                    }
                }
            ).also { disposables.add(it) }
        return verificationCode
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
        // Disposing the composite also cancels the request stored in disposable, since each
        // subscription was added to both.
        disposables.dispose()
    }
}
