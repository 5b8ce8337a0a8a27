/*
 * Wraps one menu entry as a type plus its content. Gson reads it through the annotated names, and
 * as a Parcelable it can be passed between Android components. The parcel holds the type's enum
 * name followed by the content's own fields, and CREATOR reads them back in that order. Any change
 * to writeToParcel must therefore be matched in createFromParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MenuItem implements Parcelable {
    @SerializedName("type")
    private final MenuItemType type;
    @SerializedName("content")
    private final MenuItemContent content;
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator(){

        public final unnamed.MenuItem createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // If the string names no MenuItemType constant, Enum.valueOf throws
            // IllegalArgumentException. The content is then read inline with
            // MenuItemContent.CREATOR. This matches writeToParcel, which writes the content's
            // fields directly instead of going through writeParcelable.
            return new unnamed.MenuItem(Enum.valueOf(MenuItemType.class, in.readString()), (MenuItemContent)MenuItemContent.CREATOR.createFromParcel(in));
        }

        public final unnamed.MenuItem[] newArray(int size) {
            return new unnamed.MenuItem[size];
        }
    };

    public final MenuItemType getType() {
        return this.type;
    }

    public final MenuItemContent getContent() {
        return this.content;
    }

    public MenuItem(MenuItemType type, MenuItemContent content) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(content, "content");
        this.type = type;
        this.content = content;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof MenuItem) {
                MenuItem menuItem = (MenuItem)object;
                if (Intrinsics.areEqual(this.type, menuItem.type) && Intrinsics.areEqual(this.content, menuItem.content)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        MenuItemType menuItemType = this.type;
        // The result is the type's hash times 31 plus the content's hash, with a null field
        // counting as 0.
        int result = (menuItemType != null ? menuItemType.hashCode() : 0) * 31;
        MenuItemContent menuItemContent = this.content;
        int contentHash = menuItemContent != null ? menuItemContent.hashCode() : 0;
        return result + contentHash;
    }

    public String toString() {
        return "MenuItem(type=" + this.type + ", content=" + this.content + ")";
    }

    /**
     * The content's writeToParcel is called with flags 0, whatever flags this method itself
     * received.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Only the constant's name is stored, so createFromParcel can rebuild the type with
        // Enum.valueOf.
        parcel.writeString(this.type.name());
        this.content.writeToParcel(parcel, 0);
    }

}
