package br.com.caldador.ui.viewmodels

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import br.com.caldador.repository.UsersRepository
import com.selrabex.domain.coupons.CouponsInteractor
import com.selrabex.models.coupons.Coupon
import com.selrabex.viewmodel.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CouponsViewModel @Inject constructor(
        private val couponsInteractor: CouponsInteractor,
        usersRepository: UsersRepository
) : ViewModel() {

    private val _couponsLiveData = MutableLiveData<Resource<List<Coupon>>>()
    val couponsLiveData: LiveData<Resource<List<Coupon>>> = _couponsLiveData

    private var couponsDisposable: Disposable? = null
    private val headers = mapOf(
            "Content-Type" to "application/json",
            "Authorization" to usersRepository.apiToken()
    )

    fun getCoupons() {
        _couponsLiveData.postValue(Resource.loading())

        couponsDisposable = couponsInteractor.getCoupons(headers = headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _couponsLiveData.postValue(Resource.success(it))
                }, {
                    _couponsLiveData.postValue(Resource.error())
                    it.printStackTrace()
                })
    }

    override fun onCleared() {
        super.onCleared()
        couponsDisposable?.dispose()
    }
}
