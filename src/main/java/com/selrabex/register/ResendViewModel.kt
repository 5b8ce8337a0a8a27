/*
 * Wraps two PhoneVerificationService calls as LiveData of Resource: one fetches a retry delay and
 * one asks for a new verification code. Each call creates its own MutableLiveData and sets it to
 * loading before subscribing. The request runs on the io scheduler and delivers on the main
 * thread, so every value is set on the main thread. Each caller observes the LiveData it gets
 * back. Subscriptions stay in the CompositeDisposable until onCleared.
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
import java.util.Locale

class ResendViewModel(private val registerInteractor: PhoneVerificationService) : ViewModel() {

    /**
     * The latest subscription is kept here. Every subscription is also kept in disposables, and
     * onCleared disposes all of them.
     */
    private var disposable: Disposable? = null

    private val disposables = CompositeDisposable()

    fun getRetryDelay(): LiveData<Resource<Int>> {
        val retryDelay = MutableLiveData<Resource<Int>>()
        retryDelay.value = Resource.loading()
        disposable =
            registerInteractor.fetchVerificationStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<Int> { integer ->
                retryDelay.value = Resource.success(integer)
            }, Consumer { throwable ->
                if (throwable is HttpException) {
                    // An HTTP failure still gives a success state, whose data is the response
                    // status code. For example, a 429 reply gives success(429). If response() is
                    // null, the data is null.
                    retryDelay.value = Resource.success(throwable.response()?.code())
                } else {
                    // Any other failure, such as a network or parsing error, gives an error with
                    // no message.
                    retryDelay.value = Resource.error()
                }
            }).also { disposables.add(it) }
        return retryDelay
    }

    fun resendCode(countryCode: String, phone: String, verificationMethod: VerificationMethod): LiveData<Resource<PhoneValidationResponse>> {
        val resendCode = MutableLiveData<Resource<PhoneValidationResponse>>()
        resendCode.value = Resource.loading()
        // The service takes the phone before the country code. The method name is lowercased with
        // Locale.US, so WHATSAPP becomes "whatsapp" whatever the device language.
        disposable =
            registerInteractor.requestVerificationCode(phone, countryCode, verificationMethod.name.toLowerCase(Locale.US)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer { phoneValidationResponse ->
                    if (phoneValidationResponse != null) {
                        // Reached only for a non-null response; a null one sets no value, and the
                        // LiveData stays at loading. When isSuccess is false, the error carries
                        // the server message, or an empty string when the message is null.
                        if (phoneValidationResponse.isSuccess) {
                            resendCode.value = Resource.success(phoneValidationResponse)
                        } else {
                            resendCode.value = Resource.error(phoneValidationResponse.message ?: "")
                        }
                    }
                },
                Consumer { throwable ->
                    if (throwable is HttpException) {
                        // The error body is read once into a string, and observers get it as the
                        // error message. It is empty when there is no response or no body.
                        val responseBody: String = throwable.response()?.errorBody()?.string() ?: ""
                        resendCode.value = Resource.error(responseBody)
                    } else {
                        resendCode.value = Resource.error()
                    }
                }
            ).also { disposables.add(it) }
        return resendCode
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
        // After this, RxJava's CompositeDisposable disposes anything added to it at once, so late
        // subscriptions cannot outlive the ViewModel.
        disposables.dispose()
    }
}
