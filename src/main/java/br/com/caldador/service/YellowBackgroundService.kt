package br.com.caldador.service

import android.util.Log
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class YellowBackgroundService @Inject constructor(private val services: List<ApplicationBackgroundService>) {

    private var servicesDisposable: Disposable? = null

    fun start() {
        // Errors of a single service are swallowed so the others keep running
        val serviceObservables = services.map { it.run().onErrorReturn { } }
        servicesDisposable = Observable.combineLatest(serviceObservables) { Unit }
                .subscribeOn(Schedulers.newThread())
                .subscribeBy(
                        onError = { throwable -> Log.d(TAG, "Error running services: $throwable") },
                        onNext = { response -> Log.d(TAG, "New service response: $response") }
                )
    }

    companion object {
        private const val TAG = "YellowBackgroundService"
    }
}
