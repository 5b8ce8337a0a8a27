package unnamed;

import com.segment.analytics.Properties;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the parameters of one wallet event: the shared parameters are copied into the given fresh set, so the
 * keys the event adds afterwards stay out of the shared set.
 */
public final class ParamsMerger {
    private ParamsMerger() {
    }

    public static Properties merge(Properties target, Properties shared) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(shared, "shared");
        target.putAll(shared);
        return target;
    }
}
