/*
 * Polls the current offline trip on background timers and hands it to callbacks. Each
 * schedulePeriodic call starts its own Timer. On every tick the Timer asks OfflineTripManager for
 * the current trip and invokes the callback only when one exists. scheduleCheck uses this every 5
 * seconds to deliver the trip's ongoing message at most once per minute, tracked in lastNotified.
 * cancelAll cancels every task and timer started so far.
 */
package unnamed;

import android.content.Context;

import br.com.caldador.service.OfflineTripManager;
import br.com.caldador.ui.fragment.TripAlertConfiguration;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TripUpdateScheduler {
    public static final Companion Companion = new Companion(null);
    private final OfflineTripManager service;

    /**
     * One task and one timer are added per schedulePeriodic call.
     */
    private ArrayList<TimerTask> timerTasks;
    private final ArrayList<Timer> timers = new ArrayList<>();
    /**
     * NTP-corrected time of the last delivered ongoing message. It is null until the first
     * delivery and is shared by every check scheduled on this instance.
     */
    private Date lastNotified;

    public TripUpdateScheduler(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.service = new OfflineTripManager(context);
        this.timerTasks = new ArrayList<>();
    }

    public final void schedulePeriodic(long delayMillis, long periodMillis, Function1<? super Ride2, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Ride2 offlineTrip = TripUpdateScheduler.this.service.getCurrentTrip();
                if (offlineTrip != null) {
                    // Runs on the Timer's own thread, so callbacks run off the thread that
                    // scheduled them.
                    callback.invoke(offlineTrip);
                }
            }
        };
        Timer timer = new Timer();
        // This is fixed-delay scheduling. The first run comes after delayMillis, and each later
        // run comes periodMillis after the previous one actually ran, so a late run pushes the
        // later ones back.
        timer.schedule(timerTask, delayMillis, periodMillis);
        this.timers.add(timer);
        this.timerTasks.add(timerTask);
    }

    public final void scheduleCheck(Function1<? super Pair<TripAlertConfiguration, Ride2>, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        final class OngoingMessageCheck extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                check((Ride2) obj);
                return Unit.INSTANCE;
            }

            public final void check(Ride2 it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                TripAlertConfiguration ongoingMessage = it.getOngoingMessage();
                // With no ongoing message, the callback gets a null first element on every tick
                // and lastNotified stays unchanged.
                if (ongoingMessage != null) {
                    Date notifiedAt = TripUpdateScheduler.this.lastNotified;
                    if (notifiedAt != null) {
                        long time = NtpTimeKt.addingNtpDelta(new Date()).getTime();
                        Date previous = TripUpdateScheduler.this.lastNotified;
                        if (previous == null) {
                            Intrinsics.throwNpe();
                        }
                        // Notify at most once per interval
                        if (time - previous.getTime() <= TripUpdateScheduler.this.getIntervalMillis()) {
                            return;
                        }
                    }
                    // Set before the callback runs, so the next interval counts from this tick.
                    TripUpdateScheduler.this.lastNotified = NtpTimeKt.addingNtpDelta(new Date());
                    callback.invoke(new Pair<>(ongoingMessage, it));
                } else {
                    callback.invoke(new Pair<>((TripAlertConfiguration) null, it));
                }
            }

            OngoingMessageCheck() {
                super(1);
            }
        }
        // The first check comes 5 s after scheduling, then roughly every 5 s. Under the 60 s gate
        // a repeat needs more than 60000 ms, so it comes about 13 ticks later.
        schedulePeriodic(5000, 5000, new OngoingMessageCheck());
    }

    public final void cancelAll() {
        for (TimerTask cancel : this.timerTasks) {
            // Cancelling tasks and then timers stops all future runs. A run already in progress is
            // allowed to finish.
            cancel.cancel();
        }
        for (Timer timer : this.timers) {
            timer.cancel();
        }
        this.timers.clear();
    }

    private final long getIntervalMillis() {
        // 60000 ms is the minimum gap between delivered ongoing messages.
        return 60000;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
