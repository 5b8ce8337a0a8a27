package unnamed;

import android.content.Context;
import com.segment.analytics.Analytics;
import com.segment.analytics.Options;

/**
 * Stand-in for Segment's com.segment.analytics.Analytics (analytics-android) under the name and the member names
 * that the code calls (getInstance = with, logEvent = track, setUserAttributes = identify with traits,
 * setUserId = identify); each member hands on to Segment's own singleton.
 */
public final class EventTracker {

    private final Analytics analytics;

    private EventTracker(Analytics analytics) {
        this.analytics = analytics;
    }

    public static EventTracker getInstance(Context context) {
        return new EventTracker(Analytics.with(context));
    }

    public void logEvent(String name, EventParams params) {
        analytics.track(name, params);
    }

    public void setUserAttributes(String userId, UserAttributes attributes, Options options) {
        analytics.identify(userId, attributes, options);
    }

    public void setUserId(String userId) {
        analytics.identify(userId);
    }

    public void flush() {
        analytics.flush();
    }
}
