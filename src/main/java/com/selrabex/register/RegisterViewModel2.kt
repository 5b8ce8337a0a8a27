/*
 * Exposes the phone-registration calls of PhoneVerificationService to the UI as LiveData. Each
 * public method starts an RxJava request on the io scheduler, delivers the result on the main
 * thread, and passes it to a small consumer that writes into a fresh MutableLiveData returned to
 * the caller. Every subscription is kept in disposables, and the latest one is also kept in
 * disposable. onCleared disposes both, so pending requests stop delivering once the ViewModel is
 * cleared.
 */
package com.selrabex.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrabex.models.register.CountryCodeInfo
import com.selrabex.models.register.PhoneValidationResponse
import com.selrabex.models.register.VerificationMethod
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import retrofit2.HttpException
import unnamed.PhoneVerificationService
import unnamed.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class RegisterViewModel2(
  private val registerInteractor: PhoneVerificationService
) : ViewModel() {

  /**
   * Holds only the most recent subscription from either method, while disposables still tracks all
   * of them.
   */
  private var disposable: Disposable? = null
  private val disposables = CompositeDisposable()

  override fun onCleared() {
    super.onCleared()
    disposable?.dispose()
    disposables.dispose()
  }

  fun sendVerificationCode(
    countryCode: String,
    phone: String,
    verificationMethod: VerificationMethod
  ): LiveData<Resource<PhoneValidationResponse>> {
    // Each call creates a new LiveData seeded with loading, so observers see a state before the
    // request finishes.
    val verificationResult = MutableLiveData<Resource<PhoneValidationResponse>>()
        .apply { value = Resource.loading() }

    // The lowercased name of the enum constant is sent as the method string; for example, CALL
    // becomes call.
    val method = verificationMethod.name.toLowerCase()

    val request = registerInteractor
        .requestVerificationCode(phone, countryCode, method)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(VerificationResultConsumer(verificationResult),
            VerificationErrorConsumer(verificationResult))
    disposable = request
    disposables.add(request)

    return verificationResult
  }

  fun getDefaultCountryCode(): LiveData<CountryCodeInfo> {
    val result = MutableLiveData<CountryCodeInfo>()
    // This is the region of the default locale, such as US, and it can be empty.
    val country =
        Locale.getDefault().country
    val request = registerInteractor.fetchCountryCodes()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(CountryCodesConsumer(result, country), ErrorLogger)
    disposable = request
    disposables.add(request)
    return result
  }

  private class VerificationErrorConsumer(
    private val result: MutableLiveData<Resource<PhoneValidationResponse>>
  ) : Consumer<Throwable> {
    /**
     * An HTTP error reports the server's error body, or an empty string when there is none. Any
     * other failure uses errorWithBody().
     */
    override fun accept(t: Throwable?) {
      if (t is HttpException) {
        val body = t.response()?.errorBody()?.string() ?: ""
        result.value = Resource.error(body)
      } else {
        result.value = Resource.errorWithBody()
      }
    }
  }

  private class VerificationResultConsumer(
    private val result: MutableLiveData<Resource<PhoneValidationResponse>>
  ) : Consumer<PhoneValidationResponse> {
    override fun accept(t: PhoneValidationResponse?) {
      // A null response leaves the LiveData at loading. A response with isSuccess false becomes an
      // error carrying its message, or an empty string.
      if (t != null) {
        if (t.isSuccess) {
          result.value = Resource.success(t)
        } else {
          result.value = Resource.error(t.message ?: "")
        }
      }
    }
  }

  private class CountryCodesConsumer(
    private val result: MutableLiveData<CountryCodeInfo>,
    private val country: String
  ) : Consumer<List<CountryCodeInfo>> {
    override fun accept(t: List<CountryCodeInfo>) {
      // When a code repeats, toMap keeps the last entry, and it keeps the insertion order.
      val countryCodes = t.map { it.code to it }.toMap()
      // When nothing matches the locale's country, the first listed country is used. With an empty
      // list, first() throws NoSuchElementException.
      val value = countryCodes[country] ?: countryCodes.values.first()
      result.value = value
    }
  }

  /**
   * A failure to fetch country codes is only printed, so the returned LiveData then never gets a
   * value.
   */
  private object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
      t.printStackTrace()
    }
  }

}
