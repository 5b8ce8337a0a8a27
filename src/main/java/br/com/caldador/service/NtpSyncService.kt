package br.com.caldador.service

import br.com.caldador.application.extensions.usesNtp
import br.com.caldador.application.extensions.rootDelay
import br.com.caldador.application.extensions.ntpRetryCount
import br.com.caldador.application.extensions.ntpPoolHost
import br.com.caldador.repository.RemoteConfigRepository
import com.crashlytics.android.Crashlytics
import com.instacart.library.truetime.TrueTimeRx
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class NtpSyncService : ApplicationForegroundService {

    override fun run(): Observable<Unit> {
        return if (TrueTimeRx.isInitialized()) sync() else initializeNtp()
    }

    private fun initializeNtp(): Observable<Unit> {

        val config = RemoteConfigRepository.remoteConfig()

        if (!config.usesNtp()) return Observable.empty()

        return TrueTimeRx.build()
                .withRootDelayMax(config.rootDelay())
                .withRetryCount(config.ntpRetryCount())
                .initializeRx(config.ntpPoolHost())
                .subscribeOn(Schedulers.io())
                .map { }
                .toObservable()
                .doOnError { Crashlytics.getInstance().core.logException(it) }
                .onErrorReturn { }
    }

    private fun sync(): Observable<Unit> {

        val config = RemoteConfigRepository.remoteConfig()

        if (!config.usesNtp()) return Observable.empty()

        return TrueTimeRx.build()
                .withRootDelayMax(config.rootDelay())
                .withRetryCount(config.ntpRetryCount())
                .initializeNtp(config.ntpPoolHost())
                .subscribeOn(Schedulers.io())
                .map { }
                .toObservable()
                .doOnError { Crashlytics.getInstance().core.logException(it) }
                .onErrorReturn { }
    }
}
