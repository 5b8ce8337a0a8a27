/*
 * Supplies the NTP clock-sync task as an RxJava Observable of Unit, driven by Firebase Remote
 * Config settings. createObservable picks a first-time sync through initializeRx when TrueTimeRx
 * is not yet initialized, and a repeat sync through initializeNtp otherwise. Both chains read the
 * same Remote Config values, run on the io scheduler, drop the emitted time values and turn errors
 * into a logged Unit, so subscribers never receive an error.
 */
package br.com.caldador.service;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.instacart.library.truetime.TrueTimeRx;

import kotlin.Unit;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import unnamed.RemoteConfigHolder;
import unnamed.RemoteConfigKt;
import io.reactivex.schedulers.Schedulers;

public final class TrueTimeProvider implements ObservableServiceTask {
    @Override
    public Observable<Unit> createObservable() {
        // Checked each time createObservable runs, so the chosen branch follows the library's
        // current state.
        if (TrueTimeRx.isInitialized()) {
            return buildTrueTimeSyncRetry();
        } else {
            return buildTrueTimeSync();
        }
    }

    private final Observable<Unit> buildTrueTimeSync() {
        final FirebaseRemoteConfig remoteConfig = RemoteConfigHolder.INSTANCE.getRemoteConfig();
        // With NTP turned off in Remote Config, the task completes at once without emitting
        // anything.
        if (!RemoteConfigKt.isUsesNtp(remoteConfig)) {
            Observable<Unit> empty = Observable.empty();
            Intrinsics.checkExpressionValueIsNotNull(empty, "Observable.empty()");
            return empty;
        }
        // doOnError comes before onErrorReturn, so a failure is reported before it is replaced by
        // a single Unit.
        Observable observable = TrueTimeRx.build()
                .withRootDelayMax(RemoteConfigKt.getNtpRootDelay(remoteConfig))
                .withRetryCount(RemoteConfigKt.getNtpRetryCount(remoteConfig))
                .initializeRx(RemoteConfigKt.getNtpPoolHost(remoteConfig))
                .subscribeOn(Schedulers.io())
                .map(DateSyncConsumer.instance)
                .toObservable()
                .doOnError(SyncErrorLogger.instance)
                .onErrorReturn(SyncErrorSwallower.instance);
        Intrinsics.checkExpressionValueIsNotNull(observable, "TrueTimeRx.build()\n     …  .onErrorReturn { Unit }");
        return observable;
    }

    private final Observable<Unit> buildTrueTimeSyncRetry() {
        final FirebaseRemoteConfig remoteConfig = RemoteConfigHolder.INSTANCE.getRemoteConfig();
        if (!RemoteConfigKt.isUsesNtp(remoteConfig)) {
            Observable<Unit> empty = Observable.empty();
            Intrinsics.checkExpressionValueIsNotNull(empty, "Observable.empty()");
            return empty;
        }
        // Uses the same settings as buildTrueTimeSync; only the init call, the mapper and the
        // error handlers differ.
        Observable observable = TrueTimeRx.build()
                .withRootDelayMax(RemoteConfigKt.getNtpRootDelay(remoteConfig))
                .withRetryCount(RemoteConfigKt.getNtpRetryCount(remoteConfig))
                .initializeNtp(RemoteConfigKt.getNtpPoolHost(remoteConfig))
                .subscribeOn(Schedulers.io())
                .map(TimestampArrayConsumer.instance)
                .toObservable()
                .doOnError(FallbackErrorLogger.instance)
                .onErrorReturn(FallbackErrorSwallower.instance);
        Intrinsics.checkExpressionValueIsNotNull(observable, "TrueTimeRx.build()\n     …  .onErrorReturn { Unit }");
        return observable;
    }
}
