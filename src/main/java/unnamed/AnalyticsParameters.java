package unnamed;

import android.os.Bundle;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a logger's parameter map into the Bundle Firebase Analytics takes, one string per key.
 */
public final class AnalyticsParameters {
    private AnalyticsParameters() {
    }

    public static Bundle from(Map<String, String> parameters) {
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
