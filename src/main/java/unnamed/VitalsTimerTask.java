/*
 * Timer task that reports a trip's vehicle vitals to RideService each time it runs. For a trip
 * whose Bluetooth credential uses GROW_IOT_V1, vitals are read asynchronously through
 * SmartLockManager and submitted from its callbacks. In every other case an all-null report is
 * submitted at once. A report reaches the service only when the trip and its id are non-null.
 */
package unnamed;

import java.util.TimerTask;

import br.com.caldador.service.RideService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VitalsTimerTask extends TimerTask {
    public static final Companion Companion = new Companion(null);
    private final RideService tripsService;
    /**
     * Nullable, as is poller. With no trip, run still builds a report, but submitVitals sends
     * nothing.
     */
    private final Ride2 activeTrip;
    private final SmartLockManager poller;
    private final RetryCallback callback;

    public VitalsTimerTask(RideService tripsService, Ride2 activeTrip, SmartLockManager poller, RetryCallback callback) {
        Intrinsics.checkNotNullParameter(tripsService, "tripsService");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.tripsService = tripsService;
        this.activeTrip = activeTrip;
        this.poller = poller;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (this.activeTrip != null) {
            GrowBleCredentials bluetoothCredential = this.activeTrip.getBluetoothCredential();
            if (bluetoothCredential != null) {
                DeviceModel protocol = bluetoothCredential.getProtocol();
                if (protocol == DeviceModel.GROW_IOT_V1) {
                    SmartLockManager lockManager = this.poller;
                    // If poller is null on this path, the run returns without submitting anything.
                    if (lockManager != null) {
                        Ride2 trip = this.activeTrip;
                        // A successful read submits the vitals received. A read error submits
                        // null, so the service still gets an all-null report.
                        Function1<VehicleParameters2, Unit> onVitals = vitals -> {
                            Intrinsics.checkNotNullParameter(vitals, "vitals");
                            VitalsTimerTask.onVitalsReceived(this, vitals);
                            return Unit.INSTANCE;
                        };
                        Function1<Throwable, Unit> onError = error -> {
                            Intrinsics.checkNotNullParameter(error, "it");
                            VitalsTimerTask.onVitalsReceived(this, null);
                            return Unit.INSTANCE;
                        };
                        // The trip's credential is read again here and passed with the value 5 and
                        // both callbacks. Submission happens later, inside a callback, not in run.
                        lockManager.pairLock(trip.getBluetoothCredential(), 5L, onVitals, onError);
                    }

                    return;
                }
            }
        }

        // Reached when there is no trip, no credential, or a protocol other than GROW_IOT_V1.
        this.submitVitals(null);
    }

    private final void submitVitals(VehicleParameters2 vitals) {
        // Each field comes from the vitals, or is null when vitals is null.
        VehicleParameters parameters = new VehicleParameters(vitals != null ? vitals.getBatteryPercent() : null, vitals != null ? vitals.getIotBatteryPercent() : null, vitals != null ? vitals.getEstimatedRangeMeters() : null, vitals != null ? vitals.getFirmwareSemVersion() : null, vitals != null ? vitals.getIotFirmwareVersion() : null, vitals != null ? vitals.getInstrumentPanelFirmwareSemVersion() : null, vitals != null ? vitals.getBatteryFirmwareVersion() : null);
        parameters.trimFirmwareVersions();
        Ride2 trip = this.activeTrip;
        if (trip != null) {
            String tripId = trip.getId();
            if (tripId != null) {
                // The parameters and the retry callback go to the service only when the trip has
                // an id; otherwise this report is dropped.
                this.tripsService.findRide(tripId, parameters, this.callback);
                return;
            }
        }

    }

    /**
     * Static bridge that lets the two callbacks in run reach the private submitVitals.
     */
    public static final void onVitalsReceived(VitalsTimerTask task, VehicleParameters2 vitals) {
        task.submitVitals(vitals);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
