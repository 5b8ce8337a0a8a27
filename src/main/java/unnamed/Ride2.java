package unnamed;

import br.com.caldador.application.utils.GsonInstanceHolder;

import java.util.Date;

import br.com.caldador.ui.fragment.TripAlertConfiguration;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * A single ride, whose status runs CREATED, then RUNNING, then ENDED through startRide and
 * endRide.
 */
public final class Ride2 {
    @SerializedName("startDate")
    private final Date startDate;
    @SerializedName("startLatitude")
    private final double startLatitude;
    @SerializedName("startLongitude")
    private final double startLongitude;
    @SerializedName("id")
    private final String id;
    @SerializedName("qrCodeLabel")
    private final String qrCodeLabel;
    @SerializedName("pricing")
    private final Pricing pricing;
    @SerializedName("helpCenterUrl")
    private String helpCenterUrl;
    @SerializedName("vehicleType")
    private final VehicleType vehicleType;
    @SerializedName("batteryInfo")
    private BatteryInfo batteryInfo;
    @SerializedName("ongoingMessage")
    private TripAlertConfiguration ongoingMessage;
    @SerializedName("distance")
    private double distance;
    @SerializedName("duration")
    private long duration;
    @SerializedName("bluetoothCredential")
    private final GrowBleCredentials bluetoothCredential;
    @SerializedName("endDate")
    private Date endDate;
    /**
     * The end position is boxed, so it stays null until it is set.
     */
    @SerializedName("endLatitude")
    private Double endLatitude;
    @SerializedName("endLongitude")
    private Double endLongitude;
    @SerializedName("endLocationDate")
    private String endLocationDate;
    @SerializedName("forceClosed")
    private boolean forceClosed;
    /**
     * The serialized key differs from the field name. Renaming the field keeps the JSON key, but
     * changing the annotation changes it.
     */
    @SerializedName("tripDurationAtUsersFinishCommand")
    private Long tripDurationAtFinish;
    @SerializedName("status")
    private RideStatus status;
    @SerializedName("timestamp")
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
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(pricing, "pricing");
        Intrinsics.checkParameterIsNotNull(helpCenterUrl, "helpCenterUrl");
        Intrinsics.checkParameterIsNotNull(vehicleType, "vehicleType");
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
        Intrinsics.checkParameterIsNotNull(endDate, "endDate");
        this.status = RideStatus.ENDED;
        this.endDate = endDate;
    }

    public final String toJson() {
        String json = GsonInstanceHolder.getInstance().toJson(this);
        Intrinsics.checkExpressionValueIsNotNull(json, "GsonInstanceHolder.getInstance().toJson(this)");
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
