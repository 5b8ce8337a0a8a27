// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.BaseView (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; a view that is given its presenter.
package com.veriff.sdk.internal;

public interface BaseView<P> {
    void setPresenter(P presenter);
}
