// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.ErrorReport (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; an error to report as an analytics event.
package com.veriff.sdk.internal;

public class ErrorReport {

    private final Throwable error;
    private final String origin;
    private final String severity;

    public ErrorReport(Throwable error, String origin, Severity severity) {
        this.error = error;
        this.origin = origin;
        this.severity = severity == null ? null : severity.name();
    }

    public ErrorReport(Throwable error, String origin, ErrorSeverity severity) {
        this.error = error;
        this.origin = origin;
        this.severity = severity == null ? null : severity.name();
    }

    public Throwable getError() {
        return error;
    }

    public String getOrigin() {
        return origin;
    }

    public String getSeverity() {
        return severity;
    }
}
