/*
 * Drives the wait after an unlock request: startPolling asks RideService for the ride on a
 * scheduled thread, passing this object as the RetryCallback, and onRetry reacts to the ride
 * status. Every terminal branch calls stopPolling. A running ride is also stored through
 * OfflineTripManager and broadcast through the activity.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import br.com.caldador.service.OfflineTripManager;
import br.com.caldador.service.RideService;
import br.com.caldador.ui.activities.UnlockingActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Polls the server every three seconds for the trip status until the trip is running,
 * failed to unlock, or was ended or canceled. A running trip is announced by a broadcast
 * that carries this class name as the winner strategy.
 */
public final class UnlockPoller implements RetryCallback {
    private static final String ACTION_OPEN_LOCK_SUCCESS = "ACTION_OPEN_LOCK_SUCCESS";
    private static final String KEY_WINNER_STRATEGY = "KEY_WINNER_STRATEGY";
    private static final String KEY_LOCK_TRIP_ID = "KEY_LOCK_TRIP_ID";
    private static final String KEY_TRIP_DURATION = "KEY_TRIP_DURATION";
    private final String logTag = UnlockPoller.class.getSimpleName();
    /**
     * Two-thread pool for this instance's polling; stopPolling cancels the task but does not shut
     * the pool down.
     */
    private final ScheduledExecutorService executor = createExecutor();
    private final Analytics analytics;
    private final RideService tripsService;
    private final UnlockingActivity view;
    private final OfflineTripManager offlineTripService;
    /**
     * Handle of the repeating poll; each startPolling call replaces it, and stopPolling cancels
     * it.
     */
    private ScheduledFuture<?> pollingFuture;
    private String rideId;
    /**
     * Kept so an unlock failure can hand the scanned code back to the activity.
     */
    private ScannedCode barcode;

    /** Idle pool threads time out, so a stopped or discarded poller leaves no threads behind. */
    private static ScheduledExecutorService createExecutor() {
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(2);
        pool.setKeepAliveTime(10, TimeUnit.SECONDS);
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    public UnlockPoller(RideService tripsService,
                        UnlockingActivity view,
                        OfflineTripManager offlineTripService,
                        Analytics analytics) {
        this.tripsService = tripsService;
        this.view = view;
        this.offlineTripService = offlineTripService;
        this.analytics = analytics;
    }

    @Override
    public void onFailure(Call<Ride> call, Throwable t) {
        // Both Retrofit callbacks defer to RetryCallback's shared default handling, with this
        // object as the target.
        RetryCallback.DefaultCallbacks.onFailure(this, call, t);
    }

    @Override
    public void onResponse(Call<Ride> call, Response<Ride> response) {
        RetryCallback.DefaultCallbacks.onResponse(this, call, response);
    }

    public void startPolling(String rideId, ScannedCode barcode) {
        this.rideId = rideId;
        this.barcode = barcode;
        // The first poll runs at once, then every 3 s. The 2 and null select the default for
        // findRide's second argument, and this object receives the result. If a run throws, the
        // executor schedules no further runs.
        pollingFuture = executor.scheduleAtFixedRate(() ->
                RideService.findRide$default(tripsService, rideId, null, this, 2, null), 0, 3, TimeUnit.SECONDS);
    }

    public void stopPolling() {
        // cancel(true) also interrupts a poll that is mid-run; calling again after cancellation
        // only logs.
        if (pollingFuture != null && !pollingFuture.isCancelled()) pollingFuture.cancel(true);
        Log.d(logTag, "stopping http polling...");
    }

    @Override
    public void onRetry(Ride ride, long ms) {
        Log.d(logTag, "waiting for tripId=" + ride.getId()
                + " to change status to RUNNING. currentStatus=" + ride.getStatus());

        // CREATED means still waiting, and any status not listed is ignored as well; polling
        // continues in both cases.
        switch (ride.getStatus()) {
            case "CANCELED":
            case "ENDED":
                reportEndedTrip();
                break;
            case "RUNNING":
                handleRunningTrip(ride);
                break;
            case "CREATED":
                break;
            case "UNLOCK_FAILURE":
                notifyUnlockFailed();
                break;
        }
    }

    private void notifyUnlockFailed() {
        stopPolling();
        // 350 is the result code the activity receives along with the scanned code.
        view.finishWithResult(350, barcode);
    }

    private void reportEndedTrip() {
        // Analytics are logged only when a current trip with a vehicle type exists, tagged as
        // cancelled by the server; polling stops either way.
        Ride2 currentTrip = offlineTripService.getCurrentTrip();

        if (currentTrip != null) {

            VehicleType vehicleType = currentTrip.getVehicleType();
            if (vehicleType != null) {
                String name = vehicleType.name();
                if (name != null) {
                    analytics.logRideCancelled(name, "server");
                }
            }

        }
        stopPolling();
    }

    @Override
    public void onEmptyResponse() {
        // Only logs; the schedule keeps running, so the next poll tries again.
        Log.e(logTag, "failed to get trip information. rideId= " + rideId);
    }

    private void broadcastStatus(String action, Ride trip) {
        Intent intent = new Intent(action);
        // The winner strategy value is this class's simple name, UnlockPoller.
        intent.putExtra(KEY_WINNER_STRATEGY, logTag);
        intent.putExtra(KEY_LOCK_TRIP_ID, trip.getId());
        intent.putExtra(KEY_TRIP_DURATION, trip.getRunningTime());
        view.sendBroadcast(intent);
    }

    private void handleRunningTrip(Ride trip) {
        // Cancelling first means no new poll starts after the ride is stored and broadcast.
        stopPolling();
        offlineTripService.updateRide(trip);
        broadcastStatus(ACTION_OPEN_LOCK_SUCCESS, trip);
    }
}
