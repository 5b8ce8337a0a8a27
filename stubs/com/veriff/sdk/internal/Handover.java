// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.Handover (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the payload of a handover (exit confirmation) screen.
package com.veriff.sdk.internal;

public interface Handover {
}
