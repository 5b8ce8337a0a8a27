// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.Lifecycle (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; start hooks of presenters and views.
package com.veriff.sdk.internal;

public interface Lifecycle {

    default void start() {
        onFlowStart();
    }

    default void onFlowStart() {
    }
}
