/*
 * Gson-mapped settings for a named group of map markers: a minimum zoom, a cluster zoom threshold,
 * a mini-marker url, the marker list and a size table keyed by integers. The first call to
 * getRangedSizeMap turns that size table into a map from integer ranges to size strings. The
 * result is cached in a field that equals, hashCode and toString leave out.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;

public final class GroupMetadata {
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "minZoomAllowed")
    private double minZoomAllowed;
    @SerializedName(value = "markers")
    private Collection<MarkerMetadata> markers;
    @SerializedName(value = "minZoomForClusters")
    private float minZoomForClusters;
    @SerializedName(value = "miniMarkerUrl")
    private String miniMarkerUrl;
    @SerializedName(value = "sizeMap")
    private HashMap<Integer, String> sizeMap;
    /**
     * Lazy cache filled by getRangedSizeMap; it is built once and is not rebuilt when sizeMap
     * changes.
     */
    private HashMap<IntRange, Object> _rangedSizeMap;

    public final String getName() {
        return this.name;
    }

    public final double getMinZoomAllowed() {
        return this.minZoomAllowed;
    }

    public final Collection<MarkerMetadata> getMarkers() {
        return this.markers;
    }

    public final float getMinZoomForClusters() {
        return this.minZoomForClusters;
    }

    public final String getMiniMarkerUrl() {
        return this.miniMarkerUrl;
    }

    /**
     * Builds the ranged map on the first call and returns the same cached instance afterwards, so
     * a caller that changes the returned map changes what later calls see.
     */
    public final HashMap<IntRange, Object> getRangedSizeMap() {
        if (this._rangedSizeMap == null) {
            this._rangedSizeMap = buildRangedSizeMap();
        }
        HashMap<IntRange, Object> hashMap = this._rangedSizeMap;
        if (hashMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_rangedSizeMap");
        }
        return hashMap;
    }

    // Maps each size key to the range that ends at the following key (Integer.MAX_VALUE for the last one)
    private final HashMap<IntRange, Object> buildRangedSizeMap() {
        HashMap<IntRange, Object> rangedMap = new HashMap<>();
        HashMap<Integer, String> hashMap = this.sizeMap;
        List<Integer> keys = null;
        // A missing sizeMap leaves keys null, so the loop is skipped and an empty map is returned.
        Set<Integer> keySet2 = hashMap != null ? hashMap.keySet() : null;
        if (keySet2 != null) {
            // Copies the keys into a list so that each key's successor can be read by index; the
            // ranges follow this iteration order.
            keys = CollectionsKt.toList(keySet2);
        }
        if (keys != null) {
            int index = 0;
            for (Integer key : keys) {
                // index now points at the entry after key, so the last key has no successor and
                // gets Integer.MAX_VALUE.
                index++;
                Integer next = index < keys.size() ? keys.get(index) : Integer.valueOf(Integer.MAX_VALUE);
                Intrinsics.checkNotNullExpressionValue(next, "if (index + 1 < it.count\u2026x + 1] else Int.MAX_VALUE");
                Map<IntRange, Object> map = rangedMap;
                Intrinsics.checkNotNullExpressionValue(key, "key");
                int value = key;
                // IntRange includes both ends, so keys iterated as 0, 10, 20 give 0..10, 10..20
                // and 20..2147483647, and neighbouring ranges share their boundary value.
                IntRange keyRange = new IntRange(value, next);
                HashMap<Integer, String> hashMap2 = this.sizeMap;
                String size = hashMap2 != null ? hashMap2.get(key) : null;
                // A null size string is stored as an empty string, so every range maps to a
                // non-null value.
                map.put(keyRange, size != null ? size : "");
            }
        }
        return rangedMap;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupMetadata)) {
            return false;
        }
        GroupMetadata that = (GroupMetadata) other;
        // Uses Double.compare and Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
        return Intrinsics.areEqual(this.name, that.name) && Double.compare(this.minZoomAllowed, that.minZoomAllowed) == 0 && Intrinsics.areEqual(this.markers, that.markers) && Float.compare(this.minZoomForClusters, that.minZoomForClusters) == 0 && Intrinsics.areEqual(this.miniMarkerUrl, that.miniMarkerUrl) && Intrinsics.areEqual(this.sizeMap, that.sizeMap);
    }

    public int hashCode() {
        String str = this.name;
        int result = (str != null ? str.hashCode() : 0) * 31;
        // Folds the 64 bits of the double into an int by XOR of their high and low halves, the
        // same formula Double.hashCode uses.
        long bits = Double.doubleToLongBits(this.minZoomAllowed);
        Collection<MarkerMetadata> markers = this.markers;
        int result2 = (((result + ((int) (bits ^ (bits >>> 32)))) * 31 + (markers != null ? markers.hashCode() : 0)) * 31 + Float.floatToIntBits(this.minZoomForClusters)) * 31;
        String miniMarkerUrl = this.miniMarkerUrl;
        int result3 = (result2 + (miniMarkerUrl != null ? miniMarkerUrl.hashCode() : 0)) * 31;
        HashMap<Integer, String> sizeMap = this.sizeMap;
        return result3 + (sizeMap != null ? sizeMap.hashCode() : 0);
    }

    public String toString() {
        return "GroupMetadata(name=" + this.name + ", minZoomAllowed=" + this.minZoomAllowed + ", markers=" + this.markers + ", minZoomForClusters=" + this.minZoomForClusters + ", miniMarkerUrl=" + this.miniMarkerUrl + ", sizeMap=" + this.sizeMap + ")";
    }
}
