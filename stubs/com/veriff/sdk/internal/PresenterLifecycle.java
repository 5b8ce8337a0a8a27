// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.PresenterLifecycle (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the start hook of a presenter.
package com.veriff.sdk.internal;

public interface PresenterLifecycle {
    void start();
}
