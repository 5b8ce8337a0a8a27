// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.ExitReason (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; how the user asked to leave; it is also the payload of a handover screen.
package com.veriff.sdk.internal;

public enum ExitReason implements Handover {
    BACK_BUTTON,
    CLOSE_BUTTON
}
