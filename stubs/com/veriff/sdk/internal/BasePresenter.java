// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.BasePresenter (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the common presenter hooks; every one has a default so a presenter overrides only
// the ones it uses.
package com.veriff.sdk.internal;

public interface BasePresenter<V> {

    default void start() {
    }

    default void onViewStopped() {
    }

    default void attachView(V view) {
    }

    default void setPresenter(V view) {
        attachView(view);
    }
}
