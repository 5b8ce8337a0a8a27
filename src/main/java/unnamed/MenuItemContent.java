/*
 * Describes what a menu entry shows: an integer icon, a label, an optional detail line and an
 * optional URL. Gson maps label, detail and url through their annotated names. As a Parcelable it
 * writes icon, label, detail and url in that order, and CREATOR reads them back in the same order.
 * MenuItem embeds it by calling writeToParcel and CREATOR directly.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MenuItemContent implements Parcelable {
    private final int icon;
    @SerializedName("label")
    private final String label;
    @SerializedName("detail")
    private final String detail;
    @SerializedName("url")
    private final String url;
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator(){

        public final MenuItemContent createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Parcel values carry no names, so the argument order here must match the write order
            // in writeToParcel.
            return new MenuItemContent(in.readInt(), in.readString(), in.readString(), in.readString());
        }

        public final MenuItemContent[] newArray(int size) {
            return new MenuItemContent[size];
        }
    };

    public final int getIcon() {
        return this.icon;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Only label is passed to the Intrinsics.checkParameterIsNotNull check; detail and url may be null.
     */
    public MenuItemContent(int icon, String label, String detail, String url) {
        Intrinsics.checkParameterIsNotNull(label, "label");
        this.icon = icon;
        this.label = label;
        this.detail = detail;
        this.url = url;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof MenuItemContent) {
                MenuItemContent menuItemContent = (MenuItemContent)object;
                // The icon is compared by value. The strings go through Intrinsics.areEqual, so
                // two null details or two null urls count as equal.
                if (this.icon == menuItemContent.icon && Intrinsics.areEqual(this.label, menuItemContent.label) && Intrinsics.areEqual(this.detail, menuItemContent.detail) && Intrinsics.areEqual(this.url, menuItemContent.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field. With icon 1,
        // label "" and null detail and url, the steps give 31, then 961, then 29791, and adding 0
        // leaves 29791.
        int iconResult = this.icon * 31;
        String label = this.label;
        int labelResult = (iconResult + (label != null ? label.hashCode() : 0)) * 31;
        String detail = this.detail;
        int detailResult = (labelResult + (detail != null ? detail.hashCode() : 0)) * 31;
        String url = this.url;
        int result = detailResult + (url != null ? url.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "MenuItemContent(icon=" + this.icon + ", label=" + this.label + ", detail=" + this.detail + ", url=" + this.url + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(this.icon);
        parcel.writeString(this.label);
        parcel.writeString(this.detail);
        parcel.writeString(this.url);
    }

}
