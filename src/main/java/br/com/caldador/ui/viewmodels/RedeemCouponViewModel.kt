package br.com.caldador.ui.viewmodels

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import br.com.caldador.repository.UsersRepository
import com.selrabex.domain.coupons.CouponsInteractor
import com.selrabex.viewmodel.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RedeemCouponViewModel @Inject constructor(
        private val couponsInteractor: CouponsInteractor,
        usersRepository: UsersRepository
) : ViewModel() {

    private val _redeemCouponLiveData = MutableLiveData<Resource<Boolean>>()
    val redeemCouponLiveData: LiveData<Resource<Boolean>> = _redeemCouponLiveData

    private var redeemCouponDisposable: Disposable? = null
    private val headers = mapOf(
            "Content-Type" to "application/json",
            "Authorization" to usersRepository.apiToken()
    )

    fun redeemCoupon(couponCode: String) {
        _redeemCouponLiveData.postValue(Resource.loading())

        redeemCouponDisposable = couponsInteractor.redeemCoupon(headers = headers, couponCode = couponCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null && it == 200) {
                        _redeemCouponLiveData.postValue(Resource.success())
                    } else {
                        _redeemCouponLiveData.postValue(Resource.error())
                    }
                }, {
                    _redeemCouponLiveData.postValue(Resource.error())
                    it.printStackTrace()
                })
    }

    override fun onCleared() {
        super.onCleared()
        redeemCouponDisposable?.dispose()
    }
}
