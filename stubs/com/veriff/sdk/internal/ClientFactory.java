// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.ClientFactory (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; what a camera client needs from the session.
package com.veriff.sdk.internal;

public interface ClientFactory {
    EventTracker getEventSink();
}
