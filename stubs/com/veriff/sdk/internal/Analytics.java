// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.Analytics (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; takes analytics events.
package com.veriff.sdk.internal;

public interface Analytics extends EventTracker {
}
