// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.BaseInteractor (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; an interactor that is given its presenter.
package com.veriff.sdk.internal;

public interface BaseInteractor<P> {
    void setPresenter(P presenter);
}
