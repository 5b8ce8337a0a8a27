package br.com.caldador.application.session

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import br.com.caldador.service.UsersService
import br.com.caldador.service.analytics.Analytics
import com.selrabex.domain.auth.LoginInteractor
import com.selrabex.domain.preferences.UserPreferences
import com.selrabex.viewmodel.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SplashLoginViewModel @Inject constructor(
        private val userPreferences: UserPreferences,
        private val loginInteractor: LoginInteractor,
        private val usersService: UsersService,
        private val analytics: Analytics
) : ViewModel() {

    private var loginDisposable: Disposable? = null
    private val _loginLiveData = MutableLiveData<Resource<String>>()
    val loginLiveData: LiveData<Resource<String>>
        get() = _loginLiveData

    fun login(grinToken: String?, googleToken: String, source: String, firebaseToken: String) {
        _loginLiveData.postValue(Resource.loading())
        loginDisposable = loginInteractor.login(grinToken, googleToken, source, firebaseToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    analytics.logAccountCreated()
                    usersService.setApiToken(it)
                    _loginLiveData.postValue(Resource.success(it))
                }, {
                    _loginLiveData.postValue(Resource.error())
                    it.printStackTrace()
                })
    }

    override fun onCleared() {
        super.onCleared()
        loginDisposable?.dispose()
    }
}
