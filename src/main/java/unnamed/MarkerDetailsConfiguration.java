/*
 * Immutable Gson-mapped content for a marker's details: image url, title, text, details, battery
 * info and an isEmpty flag. The constructor requires only the title to be non-null. The nested
 * Factory, reached through the static factory field, can build one from a PointOfInterest using a
 * fixed pin image and the poi's name and address. It can also build an empty configuration with a
 * blank title and the flag set to true.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MarkerDetailsConfiguration {

    /**
     * Single shared Factory; the DefaultConstructorMarker argument it receives is not read.
     */
    public static final Factory factory = new Factory(null);

    @SerializedName(value = "imageUrl")
    private final String imageUrl;
    @SerializedName(value = "title")
    private final String title;
    @SerializedName(value = "text")
    private final String text;
    @SerializedName(value = "details")
    private final String details;
    @SerializedName(value = "batteryInfo")
    private final BatteryInfo batteryInfo;
    /**
     * The Java field name differs from the JSON key isEmpty, and toString prints the JSON key
     * name; no getter reads this field.
     */
    @SerializedName(value = "isEmpty")
    private final Boolean empty;

    public MarkerDetailsConfiguration(String imageUrl2, String title2, String text2, String details2, BatteryInfo batteryInfo2, Boolean empty2) {
        // Throws on a null title; every other argument may be null.
        Intrinsics.checkNotNullParameter(title2, "title");
        this.imageUrl = imageUrl2;
        this.title = title2;
        this.text = text2;
        this.details = details2;
        this.batteryInfo = batteryInfo2;
        this.empty = empty2;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getText() {
        return this.text;
    }

    public final String getDetails() {
        return this.details;
    }

    public final BatteryInfo getBatteryInfo() {
        return this.batteryInfo;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkerDetailsConfiguration)) {
            return false;
        }
        MarkerDetailsConfiguration that = (MarkerDetailsConfiguration) other;
        return Intrinsics.areEqual(this.imageUrl, that.imageUrl) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.text, that.text) && Intrinsics.areEqual(this.details, that.details) && Intrinsics.areEqual(this.batteryInfo, that.batteryInfo) && Intrinsics.areEqual(this.empty, that.empty);
    }

    public int hashCode() {
        String str = this.imageUrl;
        // Folds all six fields with multiplier 31 in declaration order, and a null field adds 0.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.title;
        int result2 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.text;
        int result3 = (result2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.details;
        int result4 = (result3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        BatteryInfo batteryInfo2 = this.batteryInfo;
        int result5 = (result4 + (batteryInfo2 != null ? batteryInfo2.hashCode() : 0)) * 31;
        Boolean bool = this.empty;
        return result5 + (bool != null ? bool.hashCode() : 0);
    }

    public String toString() {
        return "MarkerDetailsConfiguration(imageUrl=" + this.imageUrl + ", title=" + this.title + ", text=" + this.text + ", details=" + this.details + ", batteryInfo=" + this.batteryInfo + ", isEmpty=" + this.empty + ")";
    }

    // Bit 0x20 of the mask means "empty" was not given and defaults to null
    public MarkerDetailsConfiguration(String str, String str2, String str3, String str4, BatteryInfo batteryInfo2, Boolean bool, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits of the mask other than 0x20 have no effect, so the remaining arguments pass through
        // unchanged, and the marker argument is not read.
        this(str, str2, str3, str4, batteryInfo2, (i & 32) != 0 ? null : bool);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final MarkerDetailsConfiguration createFromPoi(PointOfInterest poi) {
            Intrinsics.checkNotNullParameter(poi, "poi");
            // Mask 32 sets bit 0x20, so empty becomes null rather than false, and details and
            // batteryInfo are also null. A null name from the poi would make the constructor
            // throw.
            return new MarkerDetailsConfiguration("https://cdn.example/pin/pin_station.png", poi.getName(), poi.getAddress(), null, null, null, 32, null);
        }

        public final MarkerDetailsConfiguration createEmpty() {
            // Calls the plain constructor with an empty title, which passes the null check, and
            // with isEmpty set to true.
            return new MarkerDetailsConfiguration(null, "", null, null, null, true);
        }
    }
}
