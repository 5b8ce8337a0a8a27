// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.ErrorInfo (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; an error to report as an analytics event.
package com.veriff.sdk.internal;

public class ErrorInfo extends ErrorReport {

    public ErrorInfo(Throwable error, String origin, ErrorSeverity severity) {
        super(error, origin, severity);
    }
}
