/*
 * Gson-mapped marker entry with a required name, a url and an optional integer image;
 * GroupMetadata holds a collection of these. url and image can be changed through setters while
 * name is fixed. All three take part in equals and hashCode, so changing them after the object is
 * placed in a hash-based collection changes its hash.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MarkerMetadata {
    @SerializedName(value = "name")
    private final String name;
    @SerializedName(value = "url")
    private String url;
    /**
     * The only field without a SerializedName annotation. It still counts in equals and hashCode.
     */
    private Integer image;

    public final String getName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        // A null url throws, so this setter never stores null.
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    public MarkerMetadata(String name2, String url, Integer image2) {
        // Name and url must be non-null; image may be null.
        Intrinsics.checkNotNullParameter(name2, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        this.name = name2;
        this.url = url;
        this.image = image2;
    }

    // Bit 0x2 of the mask means "url" was not given and defaults to an empty string
    public MarkerMetadata(String str, String str2, Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The marker argument is not read; when bit 0x2 is clear, the given url is passed on
        // unchanged.
        this(str, (i & 2) != 0 ? "" : str2, num);
    }

    public final Integer getImage() {
        return this.image;
    }

    public final void setImage(Integer image) {
        this.image = image;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkerMetadata)) {
            return false;
        }
        MarkerMetadata that = (MarkerMetadata) other;
        return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.image, that.image);
    }

    public int hashCode() {
        int i;
        String str = this.name;
        int i2 = 0;
        // Weights name by 961 and url by 31, then adds image's hash, with a null field adding 0.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.url;
        if (str2 != null) {
            i = str2.hashCode();
        } else {
            i = 0;
        }
        int result2 = (result + i) * 31;
        Integer num = this.image;
        if (num != null) {
            i2 = num.hashCode();
        }
        return result2 + i2;
    }

    public String toString() {
        return "MarkerMetadata(name=" + this.name + ", url=" + this.url + ", image=" + this.image + ")";
    }
}
