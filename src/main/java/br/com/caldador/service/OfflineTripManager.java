package br.com.caldador.service;

import android.content.Context;
import android.util.Log;

import java.util.Date;

import unnamed.AlertConfiguration;
import unnamed.BatteryInfo;
import unnamed.CurrentTripStorage;
import unnamed.DeviceModel;
import unnamed.GrowBleCredentials;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LocationUpdate;
import unnamed.NtpTimeKt;
import unnamed.Pricing;
import unnamed.Ride;
import unnamed.Ride2;
import unnamed.TripAlertMapperKt;
import unnamed.VehicleCredentials;
import unnamed.VehicleType;

/**
 * Manages persisted local trip details, along with location tracking.
 *
 */
public final class OfflineTripManager {
    private final String tag;

    private final CurrentTripStorage tripStore;
    private final TripPositionTracker locationTracker;

    /**
     * Builds an `OfflineTripManager` instance that reads/writes current trip details to local storage
     *
     * @param context the `Context` for the trip and location stores
     */
    public OfflineTripManager(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The log tag is the simple class name, "OfflineTripManager".
        tag = OfflineTripManager.class.getSimpleName();
        tripStore = new CurrentTripStorage(context);
        locationTracker = new TripPositionTracker(context);
    }

    /**
     * Builds an offline trip to be persisted from the ride model.
     * @param ride the api's ride model
     */
    public final void createTripFromRide(Ride ride) {
        Intrinsics.checkParameterIsNotNull(ride, "ride");
        VehicleType vehicleType;
        vehicleType = VehicleType.valueOf(ride.getVehicleType());

        LocationUpdate location = locationTracker.getLastPosition();
        GrowBleCredentials vehicleCredentials = new GrowBleCredentials(
                ride.getLabel(),
                ride.getBluetoothMac(),
                ride.getAes(),
                ride.getPassword(),
                DeviceModel.valueOf(ride.getBluetoothProtocolVersion()));

        // Without a stored last position, the trip starts at 0.0, 0.0 instead of failing.
        double startLat = location != null ? location.getLatitude() : 0.0;
        double startLng = location != null ? location.getLongitude() : 0.0;

        AlertConfiguration ongoingMessage;
        // The creation time is the local wall clock, while the start date comes from the ride. The
        // alert is mapped only when the ride has an ongoing message.
        Ride2 offlineTrip  = new Ride2(
                System.currentTimeMillis(),
                ride.getStartDate(),
                startLat,
                startLng,
                ride.getId(),
                ride.getLabel(),
                ride.getFormattedPricing(),
                ride.getHelpCenterUrl(),
                vehicleType,
                ride.getBatteryInfo(),
                (ongoingMessage = ride.getOngoingMessage()) != null ? TripAlertMapperKt.getTripAlertConfiguration(ongoingMessage) : null,
                ride.getDistance(),
                ride.getRunningTime(),
                vehicleCredentials);

        tripStore.saveTrip(offlineTrip);
        Log.d(tag, "local trip created. rideId=" + offlineTrip.getId() + " status=" + offlineTrip.getStatus());
    }

    /**
     * Saves an ongoing ride trip for use across the app.
     *
     * @param startDate    the trip's starting date
     * @param tripId       the trip's unique identifier
     * @param vehicleType  the type of vehicle ridden
     * @param qrCodeLabel  any label attached to a QR code
     * @param pricing      the registered pricing of the ride
     * @param helpCenterUrl the ride's help center url
     * @param batteryInfo  if available, the vehicle's battery info
     * @param vehicleCredentials if available, the vehicle's bluetooth credentials
     */
    public final void createTrip(
            Date startDate,
            String tripId,
            VehicleType vehicleType,
            String qrCodeLabel,
            Pricing pricing,
            String helpCenterUrl,
            BatteryInfo batteryInfo,
            VehicleCredentials vehicleCredentials
    ) {
        Intrinsics.checkParameterIsNotNull(startDate, "startDate");
        Intrinsics.checkParameterIsNotNull(tripId, "tripId");
        Intrinsics.checkParameterIsNotNull(vehicleType, "vehicleType");
        Intrinsics.checkParameterIsNotNull(qrCodeLabel, "qrCodeLabel");
        Intrinsics.checkParameterIsNotNull(pricing, "pricing");
        Intrinsics.checkParameterIsNotNull(helpCenterUrl, "helpCenterUrl");

        LocationUpdate location = locationTracker.getLastPosition();

        double startLat = location != null ? location.getLatitude() : 0.0;
        double startLng = location != null ? location.getLongitude() : 0.0;

        // Bluetooth credentials are built only when the vehicle supplies them, and they take the
        // QR code label.
        GrowBleCredentials credentials = vehicleCredentials != null
                ? new GrowBleCredentials(
                qrCodeLabel,
                vehicleCredentials.getMacAddress(),
                vehicleCredentials.getAes(),
                vehicleCredentials.getPassword(),
                DeviceModel.valueOf(vehicleCredentials.getProtocolVersion()))
                : null;

        // A trip created here starts with no alert, 0.0 distance and 0L running time.
        Ride2 offlineTrip = new Ride2(System.currentTimeMillis(), startDate, startLat,  startLng, tripId, qrCodeLabel, pricing, helpCenterUrl,
                vehicleType, batteryInfo, null, 0.0, 0L, credentials);

        tripStore.saveTrip(offlineTrip);
        Log.d(tag, "local trip created. tripId=" + offlineTrip.getId() + " status=" + offlineTrip.getStatus());
    }

    /**
     * Finishes the current trip, and records the end location and date
     *
     * @param date the date the ride ended, the current NTP adjusted date by default
     * @param z flag marking the ride as force closed, false by default
     */
    public static /* synthetic */ void finishRide(OfflineTripManager offlineTripManager, Date date, boolean z, int i, Object obj) {
        // Default-argument bridge. Bit 1 of i makes date the NTP-adjusted now, and bit 2 makes z
        // false, so i = 3 uses both defaults.
        if ((i & 1) != 0) {
            date = NtpTimeKt.addNtpDelta(new Date());
        }
        if ((i & 2) != 0) {
            z = false;
        }
        offlineTripManager.finishRide(date, z);
    }

    public final void finishRide(Date date, boolean z) {
        Intrinsics.checkParameterIsNotNull(date, "endDate");
        Ride2 offlineTrip = tripStore.loadTrip();
        // With no stored trip this does nothing.
        if (offlineTrip != null) {
            LocationUpdate lastPosition = this.locationTracker.getLastPosition();

            if (lastPosition != null) {
                offlineTrip.setEndLatitude(lastPosition.getLatitude());
                offlineTrip.setEndLongitude(lastPosition.getLongitude());
                offlineTrip.setEndLocationDate(lastPosition.getTimestamp());
            } else {
                offlineTrip.setEndLatitude(Double.valueOf(0.0d));
                offlineTrip.setEndLongitude(Double.valueOf(0.0d));
            }

            offlineTrip.setForceClosed(z);
            // The end fields are set before saving so the stored trip has them.
            offlineTrip.endRide(date);
            tripStore.saveTrip(offlineTrip);

            Log.d(tag, "Finished ride=" + offlineTrip.getId() + " duration=" + offlineTrip.getDuration());
        }
    }

    /**
     * Returns the currently saved trip on the device
     * @return the saved trip, or null if there is none
     */
    public final Ride2 getCurrentTrip() {
        // Reads storage on every call. Nothing is cached here.
        return tripStore.loadTrip();
    }

    public final void clearTrip() {
        tripStore.clearTrip();
        Log.d(tag, "clear offline current trip");
    }

    public final void pauseTrip() {
        Ride2 offlineTrip = tripStore.loadTrip();
        if (offlineTrip != null) {
            offlineTrip.startRide();
            tripStore.saveTrip(offlineTrip);
        }
    }

    public final void updateRide(Ride ride) {
        Intrinsics.checkParameterIsNotNull(ride, "ride");
        Ride2 offlineTrip = tripStore.loadTrip();
        // Acts only when a trip is already stored. The saved trip is rebuilt from ride alone, not
        // merged with the stored one.
        if (offlineTrip != null) {
            createTripFromRide(ride);
            Log.d(tag, "Local ride updated. rideId=" + offlineTrip.getId() + " status=" + offlineTrip.getStatus());
        }
    }

    public final void addDistance(double distance) {
        // Zero and negative values leave the stored trip untouched.
        if (distance > 0.0d) {
            Ride2 offlineTrip = tripStore.loadTrip();
            if (offlineTrip != null) {
                offlineTrip.setDistance(distance);
                tripStore.saveTrip(offlineTrip);
            }
        }
    }

    /**
     * Each setter here reads the whole trip, changes one field and writes it back. With no stored
     * trip nothing happens.
     */
    public final void setDuration(long duration) {
        Ride2 offlineTrip = tripStore.loadTrip();
        if (offlineTrip != null) {
            offlineTrip.setDuration(duration);
            tripStore.saveTrip(offlineTrip);
        }
    }

    /**
     * Unlike setDuration, this fills the trip-duration-at-finish field, in milliseconds.
     */
    public final void setDurationValue(long durationInMillis) {
        Ride2 offlineTrip = tripStore.loadTrip();
        if (offlineTrip != null) {
            offlineTrip.setTripDurationAtFinish(Long.valueOf(durationInMillis));
            tripStore.saveTrip(offlineTrip);
        }
    }
}
