/*
 * Maps each camera warning to the analytics events sent for its hints: LOW_LIGHT has a primary and
 * a secondary hint, the other two only a primary one.
 */
package mobi.evraren.veriff.views.camera;

import com.veriff.sdk.internal.AnalyticsEvent;
import com.veriff.sdk.internal.AnalyticsEvents;

public enum CameraWarning {
    LOW_LIGHT(AnalyticsEvents.lowLightHint(), AnalyticsEvents.lowLightSecondaryHint()),
    MULTIPLE_PERSONS(AnalyticsEvents.multiplePersonsHint()),
    NO_PERSON(AnalyticsEvents.noPersonHint());

    private final AnalyticsEvent primaryHint;
    private final AnalyticsEvent secondaryHint;

    CameraWarning(AnalyticsEvent primaryHint, AnalyticsEvent secondaryHint) {
        this.primaryHint = primaryHint;
        this.secondaryHint = secondaryHint;
    }

    /**
     * Warnings built with one hint get a null secondary hint, so callers of getSecondaryHint must
     * handle null.
     */
    CameraWarning(AnalyticsEvent primaryHint) {
        this(primaryHint, null);
    }

    public AnalyticsEvent getPrimaryHint() {
        return primaryHint;
    }

    public AnalyticsEvent getSecondaryHint() {
        return secondaryHint;
    }
}
