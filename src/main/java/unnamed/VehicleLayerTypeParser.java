/*
 * Converts a JSON array element to a VehicleLayer by passing its string form to
 * VehicleLayer.valueOf, returning null on any exception; the shared INSTANCE is the mapper that
 * isVehicleLayerTypeValid passes to mapJsonArray.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class VehicleLayerTypeParser extends Lambda implements Function1 {
    public static final VehicleLayerTypeParser INSTANCE = new VehicleLayerTypeParser();

    VehicleLayerTypeParser() {
        super(1);
    }

    public final VehicleLayer parseVehicleLayerType(Object obj) {
        Intrinsics.checkParameterIsNotNull(obj, "it");
        try {
            return VehicleLayer.valueOf(obj.toString());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Object invoke(Object obj) {
        return parseVehicleLayerType(obj);
    }
}
