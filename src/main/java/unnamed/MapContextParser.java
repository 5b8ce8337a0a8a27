/*
 * Converts a JSON array element to a MapContext by passing its string form to MapContext.valueOf;
 * any exception becomes null, so a list built with this mapper can hold nulls.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class MapContextParser extends Lambda implements Function1 {
    public static final MapContextParser INSTANCE = new MapContextParser();

    MapContextParser() {
        super(1);
    }

    public final MapContext parseMapContext(Object obj) {
        Intrinsics.checkParameterIsNotNull(obj, "it");
        try {
            return MapContext.valueOf(obj.toString());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Object invoke(Object obj) {
        return parseMapContext(obj);
    }
}
