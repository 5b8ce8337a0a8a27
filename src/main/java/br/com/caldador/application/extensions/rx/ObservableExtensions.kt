package br.com.caldador.application.extensions.rx

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

fun <T> Single<T>.delaySubscriptionWithCallback(
        time: Long,
        timeUnit: TimeUnit,
        scheduler: Scheduler = AndroidSchedulers.mainThread(),
        callback: () -> Unit): Single<T> {
    val disposable = Observable.interval(time, timeUnit)
            .take(1)
            .observeOn(scheduler)
            .doAfterNext {
                callback()
            }
            .subscribe()
    return this.delaySubscription(time, timeUnit)
            .doOnDispose { disposable.dispose() }


}
