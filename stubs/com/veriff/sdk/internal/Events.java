// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.Events (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; builds the analytics events of the document screen.
package com.veriff.sdk.internal;

public final class Events {

    private Events() {
    }

    public static AnalyticsEvent documentSelected(String documentType) {
        return AnalyticsEvents.event("documentSelected", "document", documentType);
    }

    public static AnalyticsEvent error(ErrorReport report) {
        return AnalyticsEvents.error(report);
    }

    public static AnalyticsEvent flowStarted() {
        return AnalyticsEvents.event("flowStarted");
    }

    public static AnalyticsEvent sessionStarted() {
        return AnalyticsEvents.event("sessionStarted");
    }
}
