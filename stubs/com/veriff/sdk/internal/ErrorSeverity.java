// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.ErrorSeverity (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; a plain enum of the constants the code names.
package com.veriff.sdk.internal;

public enum ErrorSeverity {
    NOTICE,
    ERROR
}
