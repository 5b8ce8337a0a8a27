package unnamed;

import com.segment.analytics.Properties;

/**
 * Stand-in for Segment's com.segment.analytics.Properties (analytics-android) under the name the code gives it:
 * the properties map of a tracked event.
 */
public class EventParams extends Properties {
}
