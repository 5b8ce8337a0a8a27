/*
 * Drives vehicle unlocking after a QR scan for the unlocking screen. onScanResult must run first:
 * it stores the scanned code and request code. It then either pairs over Bluetooth to read vehicle
 * vitals, for two lock protocols, or starts the ride at once. unlockTrip later polls some models
 * for the unlock, pushes a speed configuration to the lock and then runs the Bluetooth unlock
 * confirmation. Lock callbacks are moved to the main thread with a Handler before they touch the
 * view.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import br.com.caldador.service.OfflineTripManager;
import br.com.caldador.service.RideService;
import br.com.caldador.ui.activities.UnlockingActivity;
import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UnlockingPresenter {
    private final UnlockingActivity view;
    public UnlockingPresenter(UnlockingActivity view, RideService tripsService, OfflineTripManager offlineTripService, Analytics analytics) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(tripsService, "tripsService");
        Intrinsics.checkParameterIsNotNull(offlineTripService, "offlineTripService");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        this.view = view;
        this.offlineTripService = offlineTripService;
        this.analytics = analytics;
        // Each helper gets the same view and offline trip manager, so they act on one screen and
        // one current trip.
        this.tripController = new UnlockPoller(tripsService, this.view, this.offlineTripService, analytics);
        this.unlockingPresenterHelper = new BluetoothUnlockPresenter(this.view, this.offlineTripService);
        SmartLockManager.Companion companion = SmartLockManager.Companion;
        Context applicationContext = view.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "view.applicationContext");
        // The lock manager is obtained with the application context, not the activity.
        this.deviceConnector = companion.getInstance(applicationContext);
    }
    public final UnlockingActivity getView() {
        return this.view;
    }
    private final UnlockPoller tripController;
    private final BluetoothUnlockPresenter unlockingPresenterHelper;
    private final SmartLockManager deviceConnector;
    /**
     * Set only by onScanResult; the uninitialized-property checks below throw if an unlock method
     * runs before any scan.
     */
    private ScannedCode barcode;
    private final OfflineTripManager offlineTripService;
    private final Analytics analytics;
    /**
     * Stays 0 until a scan arrives; a non-zero value is later written into the lock configuration
     * as the max speed.
     */
    private int requestCode;

    public void onScanResult(ScannedCode code, int requestCode, ScanResponse scanResponse) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(scanResponse, "scanResponse");
        // Both fields must be stored before handleScanResponse runs, because it reads the barcode.
        this.requestCode = requestCode;
        this.barcode = code;
        handleScanResponse(scanResponse);
    }

    public void startOfflineUnlock() {
        final Ride2 ride = this.offlineTripService.getCurrentTrip();
        // Without a current offline trip, the screen closes with result 450 and the scanned code.
        if (ride == null) {
            UnlockingActivity unlockingActivity = this.view;
            ScannedCode scannedCode = this.barcode;
            if (scannedCode == null) {
                Intrinsics.throwUninitializedPropertyAccessException("barcode");
            }
            unlockingActivity.finishWithResult(450, scannedCode);
            return;
        }
        // With a trip in progress, the event is logged and the screen is asked, on the main
        // thread, to confirm that ride with code 450.
        this.analytics.logRideCancelled(ride.getVehicleType().name(), "library");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                getView().confirmRide(ride.getId(), 450);
            }
        });
    }

    public void unlockTrip(final String tripId, VehicleCredentials credentials, CitySpeed cs) {
        String s;
        DeviceModel deviceModel = null;
        Intrinsics.checkParameterIsNotNull(tripId, "tripId");
        // Missing credentials or a missing protocol version leave deviceModel null, so no polling
        // starts; an unknown version name makes valueOf throw IllegalArgumentException.
        if (!(credentials == null || (s = credentials.getProtocolVersion()) == null)) {
            deviceModel = DeviceModel.valueOf(s);
        }
        if (deviceModel != null) {
            // Only these three models poll for the unlock through the trip controller; the others
            // go straight to the configuration step.
            switch (deviceModel) {
                case BIKE_JIMI_V1:
                case INMOTION_L8F_ANGOERA_V1:
                case INMOTION_L8F_JIMI_V1:
                    UnlockPoller unlockPoller = this.tripController;
                    ScannedCode scannedCode = this.barcode;
                    if (scannedCode == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("barcode");
                    }
                    unlockPoller.startPolling(tripId, scannedCode);
                    break;
            }
        }
        // The configuration starts from the city speed limit, narrowed to a short; e.g. a limit of
        // 25 becomes (short) 25, and no limit gives null.
        Short s2 = cs != null ? Short.valueOf((short) cs.getCitySpeed()) : null;
        final ScooterRemoteConfiguration config = new ScooterRemoteConfiguration(s2, null);
        int i = this.requestCode;
        // A non-zero request code from the scan overrides that speed; e.g. 20 sets the max speed
        // to 20.
        if (i != 0) {
            config.setMaxSpeed(Short.valueOf((short) i));
        }
        // Lock credentials combine the scanned code's last segment with the vehicle's MAC address,
        // aes value, password and protocol; with no credentials, nothing is sent to the lock.
        final GrowBleCredentials credentials2 = credentials != null ? new GrowBleCredentials(this.barcode.getLastSegment(), credentials.getMacAddress(), credentials.getAes(), credentials.getPassword(), DeviceModel.valueOf(credentials.getProtocolVersion())) : null;
        if (credentials2 != null) {
            // Sequence: push the config, then start the unlock confirmation. Its first callback
            // pushes the config again and reports the lock open. Its second logs the cancellation
            // for the current trip and schedules a lock open.
            submitCommand(credentials2, config, new Function0<kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke() {
                    startUnlock();
                    return kotlin.Unit.INSTANCE;
                }

                private void startUnlock() {
                    unlockingPresenterHelper.startUnlockConfirmation(tripId, barcode, credentials2, new Function0<kotlin.Unit>() {
                        @Override
                        public kotlin.Unit invoke() {
                            Function0<kotlin.Unit> action = new Function0<kotlin.Unit>() {
                                @Override
                                public kotlin.Unit invoke() {
                                    unlockingPresenterHelper.onLockOpenSuccess();
                                    return kotlin.Unit.INSTANCE;
                                }
                            };
                            submitCommand(credentials2, config, action);
                            return kotlin.Unit.INSTANCE;
                        }
                    }, new Function0<kotlin.Unit>() {
                        @Override
                        public kotlin.Unit invoke() {
                            Ride2 ride = offlineTripService.getCurrentTrip();
                            if (ride != null) {
                                VehicleType vehicleType = ride.getVehicleType();
                                if (vehicleType != null) {
                                    analytics.logRideCancelled(vehicleType.name(), "library");
                                }
                            }
                            unlockingPresenterHelper.scheduleLockOpen();
                            return kotlin.Unit.INSTANCE;
                        }
                    });
                }
            });
        }
    }

    private void submitCommand(GrowBleCredentials credentials, ScooterRemoteConfiguration config, Function0<kotlin.Unit> resp) {
        // The same callback is given for both callback slots of syncParameters, so the next step
        // does not depend on which one the manager calls; with no config, the step runs at once.
        if (config != null) {
            SmartLockManager smartLockManager = this.deviceConnector;
            smartLockManager.syncParameters(credentials, 10, ParameterMapperKt.buildParameters(config), resp, resp);
            return;
        }
        resp.invoke();
    }

    public void cancelUnlock() {
        // Cancelling stops both the unlock polling and the screen's timer.
        this.tripController.stopPolling();
        this.view.cancelTimer();
    }

    public void reportOfflineTrip() {
        Ride2 ride = this.offlineTripService.getCurrentTrip();
        // With no current trip, a null vehicle type is logged.
        this.analytics.logStartRide(ride != null ? ride.getVehicleType() : null);
    }

    private void handleScanResponse(final ScanResponse scanResponse) {
        String protocolVersion;
        VehicleCredentials credentials = scanResponse.getVehicle().getCredentials();
        // protocolVersion ends up null when the vehicle has no credentials or no version.
        if (credentials == null || (protocolVersion = credentials.getProtocolVersion()) == null) {
            protocolVersion = null;
        }
        // Only these two protocols read vehicle vitals over Bluetooth before the ride starts;
        // credentials are non-null here because the version matched.
        if (Intrinsics.areEqual(protocolVersion, DeviceModel.GRIN_SCOOTER_V1.name()) || Intrinsics.areEqual(protocolVersion, DeviceModel.GROW_IOT_V1.name())) {
            GrowBleCredentials credentials2 = new GrowBleCredentials(this.barcode.getLastSegment(), credentials.getMacAddress(), credentials.getAes(), credentials.getPassword(), DeviceModel.valueOf(protocolVersion));
            SmartLockManager smartLockManager = this.deviceConnector;
            // The pairing timeout is read from remote config on each scan.
            long bleVitalsTimeout = RemoteConfigKt.getBleVitalsTimeout(RemoteConfigHolder.INSTANCE.getRemoteConfig());
            smartLockManager.pairLock(credentials2, bleVitalsTimeout, new Function1() {
                @Override
                public Object invoke(Object vitals) {
                    onVitalsRead((VehicleParameters2) vitals);
                    return kotlin.Unit.INSTANCE;
                }

                public final void onVitalsRead(VehicleParameters2 vitals) {
                    Intrinsics.checkParameterIsNotNull(vitals, "vitals");
                    analytics.logRideStartAttemptForVehicle(scanResponse.getVehicle().getType().name());
                    showTripResult(scanResponse.getScanId(), barcode, vitals);
                }
            }, new Function1() {
                @Override
                public Object invoke(Object error) {
                    onVitalsFailed((Throwable) error);
                    return kotlin.Unit.INSTANCE;
                }

                public final void onVitalsFailed(Throwable it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    analytics.logRideStartAttemptForVehicle(scanResponse.getVehicle().getType().name());
                    // A failed vitals read still starts the ride, just with empty vehicle
                    // parameters.
                    showTripResult(scanResponse.getScanId(), barcode, null);
                }
            });
            return;
        }
        // Other vehicles log the attempt and start the ride at once with default vehicle
        // parameters.
        this.analytics.logRideStartAttemptForVehicle(scanResponse.getVehicle().getType().name());
        UnlockingActivity unlockingActivity = this.view;
        StartRideRequest.Factory factory = StartRideRequest.factory;
        ScannedCode scannedCode = this.barcode;
        if (scannedCode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("barcode");
        }
        unlockingActivity.startRide(StartRideRequest.Factory.createWithDefaults(factory, scannedCode, scanResponse.getScanId(), null, 4, null));
    }

    private void showTripResult(String scanId, ScannedCode scanData, VehicleParameters2 vitals) {
        // Each field is null when vitals are null, e.g. after a failed read, so the request then
        // carries no battery or firmware data.
        VehicleParameters vehicleParams = new VehicleParameters(vitals != null ? vitals.getBatteryPercent() : null, vitals != null ? vitals.getIotBatteryPercent() : null, vitals != null ? vitals.getEstimatedRangeMeters() : null, vitals != null ? vitals.getFirmwareSemVersion() : null, vitals != null ? vitals.getIotFirmwareVersion() : null, vitals != null ? vitals.getInstrumentPanelFirmwareSemVersion() : null, vitals != null ? vitals.getBatteryFirmwareVersion() : null);
        vehicleParams.trimFirmwareVersions();
        final StartRideRequest request = StartRideRequest.factory.create(scanData, scanId, vehicleParams);
        // The vitals arrive on the lock's thread; the view starts the ride on the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                getView().startRide(request);
            }
        });
    }
}
