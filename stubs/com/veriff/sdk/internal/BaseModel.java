// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.BaseModel (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; a model that is given its presenter.
package com.veriff.sdk.internal;

public interface BaseModel<P> {
    void attachPresenter(P presenter);
}
