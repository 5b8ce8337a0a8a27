/*
 * Pairs a map configuration with a set of raw GeoJSON strings, and Gson reads and writes both
 * under the annotated names. getGeoJsonObjects parses the strings into JSONObject values on each
 * call. It skips strings that are empty, exactly "{}", or unparseable. equals, hashCode and
 * toString use only the two stored fields.
 */
package unnamed;

import java.util.Set;

import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.SetsKt;
import com.google.gson.annotations.SerializedName;

public final class MapComponents {
    @SerializedName("configuration")
    private final MapConfigurationResponse configuration;
    @SerializedName("geoJSONStrings")
    private final Set<String> geoJSONStrings;

    public final MapConfigurationResponse getConfiguration() {
        return this.configuration;
    }

    /**
     * Only configuration is checked for null, so a null geoJSONStrings set is accepted.
     */
    public MapComponents(MapConfigurationResponse configuration, Set<String> geoJSONStrings) {
        Intrinsics.checkParameterIsNotNull(configuration, "configuration");
        this.configuration = configuration;
        this.geoJSONStrings = geoJSONStrings;
    }

    public final Set<JSONObject> getGeoJsonObjects() {
        // Steps: a null set counts as empty, "" and the exact text "{}" are dropped, the rest are
        // parsed, and mapNotNull drops any that fail. For example, {"", "{}", "abc",
        // "{\"type\":\"Point\"}"} yields a single JSONObject.
        return (Set<JSONObject>) SequencesKt.toSet(SequencesKt.mapNotNull(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence((Iterable)(this.geoJSONStrings != null ? this.geoJSONStrings : (Set)SetsKt.emptySet())),
                (Function1) geoJson -> ((String) geoJson).length() > 0),
                (Function1) geoJson -> !Intrinsics.areEqual(geoJson, "{}")),
                (Function1) geoJson -> {
                    // strings that are not valid JSON map to null
                    JSONObject object = null;
                    try {
                        object = new JSONObject((String) geoJson);
                    } catch (Exception e) {}
                    return object;
                }));
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof MapComponents) {
                MapComponents mapComponents = (MapComponents)object;
                if (Intrinsics.areEqual(this.configuration, mapComponents.configuration) && Intrinsics.areEqual(this.geoJSONStrings, mapComponents.geoJSONStrings)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        MapConfigurationResponse configuration = this.configuration;
        // Combines the two hashes with the usual factor of 31, and a null field adds 0.
        int result = (configuration != null ? configuration.hashCode() : 0) * 31;
        Set<String> geoJSONStrings = this.geoJSONStrings;
        return result + (geoJSONStrings != null ? geoJSONStrings.hashCode() : 0);
    }

    public String toString() {
        return "MapComponents(configuration=" + this.configuration + ", geoJSONStrings=" + this.geoJSONStrings + ")";
    }
}
