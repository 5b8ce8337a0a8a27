/*
 * Delays subscription to an Observable and runs a callback on a chosen scheduler when that delay
 * elapses. A one-shot timer drives the callback. The returned Observable disposes the timer when
 * it terminates or is disposed, so cancelling before the delay ends also stops the callback from
 * running.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import io.reactivex.Scheduler;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class DelaySubscriptionKt {
    public static /* synthetic */ Observable delaySubscriptionWithCallback$default(Observable source, long delay, TimeUnit timeUnit, Scheduler scheduler, Function0 callback, int mask, Object unused) {
        // Bit 4 of the mask marks the scheduler as omitted, so it defaults to the Android main
        // thread.
        if ((mask & 4) != 0) {
            scheduler = AndroidSchedulers.mainThread();
            Intrinsics.checkExpressionValueIsNotNull(scheduler, "io.reactivex.android.sch…idSchedulers.mainThread()");
        }
        return delaySubscriptionWithCallback(source, delay, timeUnit, scheduler, callback);
    }

    public static final <T> Observable<T> delaySubscriptionWithCallback(Observable<T> source, long delay, TimeUnit timeUnit, Scheduler scheduler, final Function0<Unit> callback) {
        Intrinsics.checkParameterIsNotNull(source, "$this$delaySubscriptionWithCallback");
        Intrinsics.checkParameterIsNotNull(timeUnit, "timeUnit");
        Intrinsics.checkParameterIsNotNull(scheduler, "scheduler");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // The timer is subscribed here, when the method is called, while delaySubscription counts
        // from the moment the returned Observable is subscribed; the two delays line up only when
        // that subscription follows immediately.
        final Disposable timerDisposable = Observable.timer(delay, timeUnit).take(1L).observeOn(scheduler).doOnNext(new Consumer() {
            public final void onElapsed(Long elapsed) {
                callback.invoke();
            }

            @Override
            public void accept(Object value) {
                onElapsed((Long) value);
            }
        }).subscribe();
        Observable<T> delayed = source.delaySubscription(delay, timeUnit).doFinally(new Action() {
            public final void run() {
                timerDisposable.dispose();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(delayed, "this.delaySubscription(t…merDisposable.dispose() }");
        return delayed;
    }
}
