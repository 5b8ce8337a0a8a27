package unnamed;

import com.google.gson.Gson;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ride record read from JSON. The class has no constructor or setters, so a field keeps its
 * default (null, 0 or 0.0) unless deserialization fills it.
 */
public final class Ride implements Serializable {

    @JsonName(value = "id")
    @JsonExpose
    private String id;

    @JsonName(value = "status")
    @JsonExpose
    private String status;

    @JsonName(value = "startDate")
    private Date startDate;

    @JsonName(value = "endDate")
    private Date endDate;

    @JsonName(value = "runningTime")
    private long runningTime;

    @JsonName(value = "distance")
    private double distance;

    @JsonName(value = "price")
    private BigDecimal price;

    @JsonName(value = "creationDate")
    @JsonExpose
    private Date creationDate;

    @JsonName(value = "label")
    @JsonExpose
    private String label;

    @JsonName(value = "startLat")
    private double startLat;

    @JsonName(value = "startLng")
    private double startLng;

    @JsonName(value = "endLat")
    private double endLat;

    @JsonName(value = "endLng")
    private double endLng;

    @JsonName(value = "formattedPricing")
    private unnamed.Pricing formattedPricing;

    @JsonName(value = "helpCenterUrl")
    private String helpCenterUrl;

    @JsonName(value = "vehicleType")
    private String vehicleType;

    @JsonName(value = "bikeId")
    @JsonExpose
    private String bikeId;

    @JsonName(value = "batteryInfo")
    private BatteryInfo batteryInfo;

    @JsonName(value = "password")
    private String password;

    @JsonName(value = "bluetoothMac")
    private String bluetoothMac;

    @JsonName(value = "aes")
    private String aes;

    @JsonName(value = "bluetoothProtocolVersion")
    private String bluetoothProtocolVersion;

    @JsonName(value = "ongoingMessage")
    private AlertConfiguration ongoingMessage;

    public final String getId() {
        return this.id;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Returned as stored. This class neither derives nor updates it from the dates.
     */
    public final long getRunningTime() {
        return this.runningTime;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final unnamed.Pricing getFormattedPricing() {
        return this.formattedPricing;
    }

    public final String getHelpCenterUrl() {
        return this.helpCenterUrl;
    }

    public final String getVehicleType() {
        return this.vehicleType;
    }

    public final BatteryInfo getBatteryInfo() {
        return this.batteryInfo;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getBluetoothMac() {
        return this.bluetoothMac;
    }

    public final String getAes() {
        return this.aes;
    }

    public final String getBluetoothProtocolVersion() {
        return this.bluetoothProtocolVersion;
    }

    public final AlertConfiguration getOngoingMessage() {
        return this.ongoingMessage;
    }

    public final Date getStartDate() {
        return this.startDate;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Running state comes only from the status string. runningTime, startDate and endDate play no
     * part in it.
     */
    public final boolean isRunning() {
        return StringUtils.equals("RUNNING", this.status, true);
    }

    public final String toJson2() {
        // A default Gson writes Java field names, which match every JsonName value here, and
        // leaves out null fields. Renaming a field therefore changes the emitted key.
        String a = new Gson().toJson(this);
        Intrinsics.checkExpressionValueIsNotNull(a, "Gson().toJson(this)");
        return a;
    }
}
