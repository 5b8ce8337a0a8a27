/*
 * Gson-mapped ride record holding status, timing, distance, price, start and end coordinates,
 * vehicle details and Bluetooth connection fields, with getters for part of them. isRunning
 * derives a flag from the status text, and toJson2 writes the object back out with a default Gson.
 */
package unnamed;

import com.google.gson.Gson;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import kotlin.text.StringsKt;

public final class Ride implements Serializable {

    @SerializedName(value = "id")
    @Expose
    private String id;

    @SerializedName(value = "status")
    @Expose
    private String status;

    @SerializedName(value = "startDate")
    private Date startDate;

    @SerializedName(value = "endDate")
    private Date endDate;

    /**
     * Primitive fields keep 0 when the JSON lacks their key, so a 0 here cannot be told apart from
     * a missing value.
     */
    @SerializedName(value = "runningTime")
    private long runningTime;

    @SerializedName(value = "distance")
    private double distance;

    @SerializedName(value = "price")
    private BigDecimal price;

    @SerializedName(value = "creationDate")
    @Expose
    private Date creationDate;

    @SerializedName(value = "label")
    @Expose
    private String label;

    /**
     * The coordinates also stay at 0.0 when their keys are absent, and this class gives them no
     * getters.
     */
    @SerializedName(value = "startLat")
    private double startLat;

    @SerializedName(value = "startLng")
    private double startLng;

    @SerializedName(value = "endLat")
    private double endLat;

    @SerializedName(value = "endLng")
    private double endLng;

    @SerializedName(value = "formattedPricing")
    private unnamed.Pricing formattedPricing;

    @SerializedName(value = "helpCenterUrl")
    private String helpCenterUrl;

    @SerializedName(value = "vehicleType")
    private String vehicleType;

    @SerializedName(value = "bikeId")
    @Expose
    private String bikeId;

    @SerializedName(value = "batteryInfo")
    private BatteryInfo batteryInfo;

    /**
     * These connection fields are passed through as received; the class neither parses nor checks
     * them.
     */
    @SerializedName(value = "password")
    private String password;

    @SerializedName(value = "bluetoothMac")
    private String bluetoothMac;

    @SerializedName(value = "aes")
    private String aes;

    @SerializedName(value = "bluetoothProtocolVersion")
    private String bluetoothProtocolVersion;

    @SerializedName(value = "ongoingMessage")
    private AlertConfiguration ongoingMessage;

    public final String getId() {
        return this.id;
    }

    public final String getStatus() {
        return this.status;
    }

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

    /**
     * startDate is the only date with a getter; endDate and creationDate have none here.
     */
    public final Date getStartDate() {
        return this.startDate;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isRunning() {
        // The comparison ignores case, so "running" and "Running" also count, and a null status
        // gives false.
        return StringsKt.equals("RUNNING", this.status, true);
    }

    public final String toJson2() {
        // A default Gson writes Java field names, which match every SerializedName value here, and
        // leaves out null fields. Renaming a field therefore changes the emitted key.
        String a = new Gson().toJson(this);
        // Throws if toJson ever returned null; for a non-null object Gson returns a string.
        Intrinsics.checkExpressionValueIsNotNull(a, "Gson().toJson(this)");
        return a;
    }
}
