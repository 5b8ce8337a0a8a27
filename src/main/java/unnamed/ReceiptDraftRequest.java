/*
 * Describes a trip as a feed item: its id, start and end times, start and end coordinates, label,
 * distance and duration, plus calories derived once from the duration at construction. The
 * constructor is the only place the fields are set, and all are final. Equality, hashing and text
 * cover every field except calories, which needs no place there because equal durations always
 * yield equal calories.
 */
package unnamed;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ReceiptDraftRequest implements FeedItem {

    /**
     * Takes eleven values and computes a twelfth; the Date objects are stored as passed, so later
     * changes to them by the caller show through here and shift the hash.
     */
    public ReceiptDraftRequest(final String tripId, final Date startDate, final Date endDate, final double startLat, final double startLng, final double endLat, final double endLng, final String endLocationDate, final String label, final double distance, final long duration) {
        // Only tripId, startDate and label go through Intrinsics.checkParameterIsNotNull. endDate and endLocationDate are
        // assigned without it, and hashCode treats a null there as 0.
        Intrinsics.checkParameterIsNotNull(tripId, "tripId");
        Intrinsics.checkParameterIsNotNull(startDate, "startDate");
        Intrinsics.checkParameterIsNotNull(label, "label");
        this.tripId = tripId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startLat = startLat;
        this.startLng = startLng;
        this.endLat = endLat;
        this.endLng = endLng;
        this.endLocationDate = endLocationDate;
        this.label = label;
        this.distance = distance;
        this.duration = duration;
        // Reads duration from the field already set above; e.g. duration 300 gives 300 / 60 * 5 =
        // 25.0 calories, and a negative duration gives negative calories.
        this.calories = CalorieCalculator.INSTANCE.caloriesForDuration(this.duration);
    }

	@SerializedName("tripId")
	private final String tripId;
	@SerializedName("startDate")
	private final Date startDate;
	@SerializedName("endDate")
	private final Date endDate;
	@SerializedName("startLat")
	private final double startLat;
	@SerializedName("startLng")
	private final double startLng;
	@SerializedName("endLat")
	private final double endLat;
	@SerializedName("endLng")
	private final double endLng;
	@SerializedName("endLocationDate")
	private final String endLocationDate;
	@SerializedName("label")
	private final String label;
	@SerializedName("distance")
	private final double distance;
	@SerializedName("duration")
	private final long duration;
	/**
	 * Serialized as cal; set only from duration, never passed in.
	 */
	@SerializedName("cal")
	private final double calories;

    public final String getTripId() {
        return this.tripId;
    }

    /**
     * Returns the stored Date itself, so mutating it alters this object's equality and hash.
     */
    public final Date getStartDate() {
        return this.startDate;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    public final double getStartLat() {
        return this.startLat;
    }

    public final double getStartLng() {
        return this.startLng;
    }

    public final double getEndLat() {
        return this.endLat;
    }

    public final double getEndLng() {
        return this.endLng;
    }

    public final String getLabel() {
        return this.label;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final double getCalories() {
        return this.calories;
    }

    @Override
	public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ReceiptDraftRequest) {
                ReceiptDraftRequest that = (ReceiptDraftRequest) o;
                // The four coordinates and distance use Double.compare, so NaN matches NaN and 0.0
                // differs from -0.0; duration compares with ==, and calories is left out.
                return Intrinsics.areEqual(this.tripId, that.tripId) && Intrinsics.areEqual(this.startDate, that.startDate) && Intrinsics.areEqual(this.endDate, that.endDate) && Double.compare(this.startLat, that.startLat) == 0 && Double.compare(this.startLng, that.startLng) == 0 && Double.compare(this.endLat, that.endLat) == 0 && Double.compare(this.endLng, that.endLng) == 0 && Intrinsics.areEqual(this.endLocationDate, that.endLocationDate) && Intrinsics.areEqual(this.label, that.label) && Double.compare(this.distance, that.distance) == 0 && this.duration == that.duration;
            }
            return false;
        }
        return true;
    }

	@Override
	public int hashCode() {
        String str = this.tripId;
        int result = (str != null ? str.hashCode() : 0) * 31;
        Date date = this.startDate;
        int result2 = (result + (date != null ? date.hashCode() : 0)) * 31;
        Date date2 = this.endDate;
        int result3 = (result2 + (date2 != null ? date2.hashCode() : 0)) * 31;
        long temp = Double.doubleToLongBits(this.startLat);
        int i = (result3 + ((int) (temp ^ (temp >>> 32)))) * 31;
        long temp2 = Double.doubleToLongBits(this.startLng);
        int i2 = (i + ((int) (temp2 ^ (temp2 >>> 32)))) * 31;
        long temp3 = Double.doubleToLongBits(this.endLat);
        int i3 = (i2 + ((int) (temp3 ^ (temp3 >>> 32)))) * 31;
        long temp4 = Double.doubleToLongBits(this.endLng);
        // endLocationDate is read here but combined after endLng, keeping declaration order:
        // coordinates, endLocationDate, label, distance, duration.
        String str3 = this.endLocationDate;
        int result4 = (((i3 + ((int) (temp4 ^ (temp4 >>> 32)))) * 31) + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str2 = this.label;
        int result5 = result4 + (str2 != null ? str2.hashCode() : 0);
        long temp5 = Double.doubleToLongBits(this.distance);
        // Folds distance's bits and then duration's 64 bits by XOR of the high and low halves, as
        // Long.hashCode does; e.g. duration 5 contributes 5.
        return (((result5 * 31) + ((int) (temp5 ^ (temp5 >>> 32)))) * 31) + ((int) (this.duration ^ (this.duration >>> 32)));
    }

	@Override
	public String toString() {
        // Omits calories, like equals and hashCode.
        return "ReceiptDraftRequest(tripId=" + this.tripId + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", startLat=" + this.startLat + ", startLng=" + this.startLng + ", endLat=" + this.endLat + ", endLng=" + this.endLng + ", endLocationDate=" + this.endLocationDate + ", label=" + this.label + ", distance=" + this.distance + ", duration=" + this.duration + ")";
    }
}
