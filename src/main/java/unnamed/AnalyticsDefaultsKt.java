/*
 * Resets a Segment Properties map to the base analytics parameters: it empties the map, then
 * writes the client platform, a fixed app version and the brand name lower-cased with the default
 * locale.
 */
package unnamed;

import com.segment.analytics.Properties;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsDefaultsKt {
    public static final void addDefaultParams(Properties analyticsParams) {
        Intrinsics.checkParameterIsNotNull(analyticsParams, "$this$addDefaults");
        analyticsParams.clear();
        analyticsParams.put("client", "android");
        analyticsParams.put("app_version", "1.24.0");
        Locale locale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
        analyticsParams.put("app_brand", "Zephyr".toLowerCase(locale));
    }
}
