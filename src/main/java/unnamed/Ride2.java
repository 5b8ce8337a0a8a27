package unnamed;

import br.com.caldador.application.utils.GsonInstanceHolder;

import java.util.Date;

import br.com.caldador.ui.fragment.TripAlertConfiguration;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single ride, whose status runs CREATED, then RUNNING, then ENDED through startRide and
 * endRide.
 */
public final class Ride2 {
    @bbp(a = "startDate")
    private final Date startDate;
    @bbp(a = "startLatitude")
    private final double startLatitude;
    @bbp(a = "startLongitude")
    private final double startLongitude;
    @bbp(a = "id")
    private final String id;
    @bbp(a = "qrCodeLabel")
    private final String qrCodeLabel;
    @bbp(a = "pricing")
    private final Pricing pricing;
    @bbp(a = "helpCenterUrl")
    private String helpCenterUrl;
    @bbp(a = "vehicleType")
    private final VehicleType vehicleType;
    @bbp(a = "batteryInfo")
    private BatteryInfo batteryInfo;
    @bbp(a = "ongoingMessage")
    private TripAlertConfiguration ongoingMessage;
    @bbp(a = "distance")
    private double distance;
    @bbp(a = "duration")
    private long duration;
    @bbp(a = "bluetoothCredential")
    private final GrowBleCredentials bluetoothCredential;
    @bbp(a = "endDate")
    private Date endDate;
    /**
     * The end position is boxed, so it stays null until it is set.
     */
    @bbp(a = "endLatitude")
    private Double endLatitude;
    @bbp(a = "endLongitude")
    private Double endLongitude;
    @bbp(a = "endLocationDate")
    private String endLocationDate;
    @bbp(a = "forceClosed")
    private boolean forceClosed;
    /**
     * The serialized key differs from the field name. Renaming the field keeps the JSON key, but
     * changing the annotation changes it.
     */
    @bbp(a = "tripDurationAtUsersFinishCommand")
    private Long tripDurationAtFinish;
    @bbp(a = "status")
    private RideStatus status;
    @bbp(a = "timestamp")
    private final Long timestamp;

    public final Date getStartDate() {
        return this.startDate;
    }

    public final double getStartLatitude() {
        return this.startLatitude;
    }

    public final double getStartLongitude() {
        return this.startLongitude;
    }

    public final String getId() {
        return this.id;
    }

    public final String getQrCodeLabel() {
        return this.qrCodeLabel;
    }

    public final Pricing getPricing() {
        return this.pricing;
    }

    public final String getHelpCenterUrl() {
        return this.helpCenterUrl;
    }

    public final VehicleType getVehicleType() {
        return this.vehicleType;
    }

    public final BatteryInfo getBatteryInfo() {
        return this.batteryInfo;
    }

    public final TripAlertConfiguration getOngoingMessage() {
        return this.ongoingMessage;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final GrowBleCredentials getBluetoothCredential() {
        return this.bluetoothCredential;
    }

    public final RideStatus getStatus() {
        return this.status;
    }

    public final void setTripDurationAtFinish(Long tripDurationAtFinish) {
        this.tripDurationAtFinish = tripDurationAtFinish;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    public final void setEndLatitude(Double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public final Double getEndLatitude() {
        return this.endLatitude;
    }

    public final void setEndLongitude(Double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public final Double getEndLongitude() {
        return this.endLongitude;
    }

    public final void setEndLocationDate(String endLocationDate) {
        this.endLocationDate = endLocationDate;
    }

    public final String getEndLocationDate() {
        return this.endLocationDate;
    }

    /**
     * Once forceClosed becomes true it stays true, and later calls cannot reset it.
     */
    public final void setForceClosed(boolean forceClosed) {
        if (!this.forceClosed) {
            this.forceClosed = forceClosed;
        }
    }

    /**
     * The status is not taken from the caller; every new ride starts as CREATED.
     */
    public Ride2(Long timestamp, Date startDate, double startLatitude, double startLongitude, String id, String qrCodeLabel, Pricing pricing, String helpCenterUrl, VehicleType vehicleType, BatteryInfo batteryInfo, TripAlertConfiguration ongoingMessage, double distance, long duration, GrowBleCredentials bluetoothCredential) {
        Intrinsics.checkParameterIsNotNull((Object)id, "id");
        Intrinsics.checkParameterIsNotNull((Object)pricing, "pricing");
        Intrinsics.checkParameterIsNotNull((Object)helpCenterUrl, "helpCenterUrl");
        Intrinsics.checkParameterIsNotNull((Object)vehicleType, "vehicleType");
        this.timestamp = timestamp;
        this.startDate = startDate;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.id = id;
        this.qrCodeLabel = qrCodeLabel;
        this.pricing = pricing;
        this.helpCenterUrl = helpCenterUrl;
        this.vehicleType = vehicleType;
        this.batteryInfo = batteryInfo;
        this.ongoingMessage = ongoingMessage;
        this.distance = distance;
        this.duration = duration;
        this.bluetoothCredential = bluetoothCredential;
        this.status = RideStatus.CREATED;
        this.distance = 0.0;
    }

    /**
     * True only before startRide or endRide has been called.
     */
    public final boolean isCreated() {
        return this.status == RideStatus.CREATED;
    }

    /**
     * Passes the whole ride together with its pricing to PriceCalculatorKt.priceForTrip.
     */
    public final MonetaryAmount buildPriceBreakdown() {
        return PriceCalculatorKt.priceForTrip(this.pricing, this);
    }

    /**
     * Sets ENDED and the end date together. The current status is not checked first.
     */
    public final void endRide(Date endDate) {
        Intrinsics.checkParameterIsNotNull((Object)endDate, "endDate");
        this.status = RideStatus.ENDED;
        this.endDate = endDate;
    }

    public final String toJson() {
        String json = GsonInstanceHolder.getInstance().toJson((Object)this);
        Intrinsics.checkExpressionValueIsNotNull((Object)json, "GsonInstanceHolder.getInstance().toJson(this)");
        return json;
    }

    /**
     * Sets RUNNING whatever the current status is.
     */
    public final void startRide() {
        this.status = RideStatus.RUNNING;
    }

    /**
     * UNKNOWN is never assigned by any method of Ride.
     */
    public enum RideStatus {
        CREATED,
        RUNNING,
        ENDED,
        UNKNOWN;

        public static final RideStatusCompanion Companion = new RideStatusCompanion();

        public static final class RideStatusCompanion {
            private RideStatusCompanion() {
            }

        }

    }

}
