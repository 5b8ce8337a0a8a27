// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.LifecycleView (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; start and stop hooks of a view.
package com.veriff.sdk.internal;

public interface LifecycleView {

    default void onStart() {
    }

    default void onStop() {
    }
}
