// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.AnalyticsEvent (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; one analytics event: a name and its values.
package com.veriff.sdk.internal;

import java.util.Collections;
import java.util.Map;

public class AnalyticsEvent {

    private final String name;
    private final Map<String, Object> params;

    public AnalyticsEvent(String name) {
        this(name, Collections.<String, Object>emptyMap());
    }

    public AnalyticsEvent(String name, Map<String, Object> params) {
        this.name = name;
        this.params = params;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "AnalyticsEvent{" + name + ", " + params + "}";
    }
}
