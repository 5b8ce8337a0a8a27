package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped description of a map point with an image url, a title and a subtitle. The subtitle
 * is read from the JSON key "subtitle_1", and toString prints it under that key name. No getters
 * are declared, so equals, hashCode and toString are the only members that read the fields.
 */
public final class GeoJsonPointDescription {
    @SerializedName(value = "imageUrl")
    private String imageUrl;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "subtitle_1")
    private String subtitle;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoJsonPointDescription)) {
            return false;
        }
        GeoJsonPointDescription that = (GeoJsonPointDescription) other;
        return Intrinsics.areEqual(imageUrl, that.imageUrl)
                && Intrinsics.areEqual(title, that.title)
                && Intrinsics.areEqual(subtitle, that.subtitle);
    }

    @Override
    public int hashCode() {
        // Weighting depends on order: imageUrl counts 31 squared (961) times, title 31 times and
        // subtitle once.
        int result = 31 * (imageUrl == null ? 0 : imageUrl.hashCode()) + (title == null ? 0 : title.hashCode());
        return 31 * result + (subtitle == null ? 0 : subtitle.hashCode());
    }

    @Override
    public String toString() {
        return "GeoJsonPointDescription(imageUrl=" + imageUrl
                + ", title=" + title
                + ", subtitle_1=" + subtitle + ')';
    }
}
