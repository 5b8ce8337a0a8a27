// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.AnalyticsTracker (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; takes analytics events.
package com.veriff.sdk.internal;

public interface AnalyticsTracker {
    void track(AnalyticsEvent event);
}
