package br.com.caldador.service;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.instacart.library.truetime.TrueTimeRx;

import kotlin.Unit;

import unnamed.Consumer;
import unnamed.Function;
import unnamed.Intrinsics;
import unnamed.Observable;
import unnamed.RemoteConfigHolder;
import unnamed.RemoteConfigKt;
import unnamed.Schedulers;

/**
 * Runs an NTP time sync as a stream. Both branches return an empty stream when remote config turns
 * NTP off.
 */
public final class TrueTimeProvider implements ObservableServiceWork {
    @Override
    public Observable<Unit> createObservable() {
        // The branch depends on TrueTimeRx.b(). The two pipelines differ only in the pool-host
        // setter and in their value and error handlers.
        if (TrueTimeRx.b()) {
            return buildTrueTimeSyncRetry();
        } else {
            return buildTrueTimeSync();
        }
    }

    private final Observable<Unit> buildTrueTimeSync() {
        final FirebaseRemoteConfig remoteConfig = RemoteConfigHolder.INSTANCE.getRemoteConfig();
        if (!RemoteConfigKt.isUsesNtp(remoteConfig)) {
            Observable<Unit> empty = Observable.empty();
            Intrinsics.a(empty, "Observable.empty()");
            return empty;
        }
        // Config is read on every call, so remote changes apply on the next sync. Errors go to
        // SyncErrorLogger and are then turned into Unit by SyncErrorSwallower.
        Observable observable = TrueTimeRx.build()
                .b(RemoteConfigKt.getNtpRootDelay(remoteConfig))
                .a(RemoteConfigKt.getNtpRetryCount(remoteConfig))
                .b(RemoteConfigKt.getNtpPoolHost(remoteConfig))
                .b(Schedulers.b())
                .b((Function) DateSyncConsumer.instance)
                .d()
                .c((Consumer) SyncErrorLogger.instance)
                .d((Function) SyncErrorSwallower.instance);
        Intrinsics.a(observable, "TrueTimeRx.build()\n     …  .onErrorReturn { Unit }");
        return observable;
    }

    private final Observable<Unit> buildTrueTimeSyncRetry() {
        final FirebaseRemoteConfig remoteConfig = RemoteConfigHolder.INSTANCE.getRemoteConfig();
        if (!RemoteConfigKt.isUsesNtp(remoteConfig)) {
            Observable<Unit> empty = Observable.empty();
            Intrinsics.a(empty, "Observable.empty()");
            return empty;
        }
        Observable observable = TrueTimeRx.build()
                .b(RemoteConfigKt.getNtpRootDelay(remoteConfig))
                .a(RemoteConfigKt.getNtpRetryCount(remoteConfig))
                .c(RemoteConfigKt.getNtpPoolHost(remoteConfig))
                .b(Schedulers.b())
                .b((Function) TimestampArrayConsumer.instance)
                .d()
                .c((Consumer) FallbackErrorLogger.instance)
                .d((Function) FallbackErrorSwallower.instance);
        Intrinsics.a(observable, "TrueTimeRx.build()\n     …  .onErrorReturn { Unit }");
        return observable;
    }
}
