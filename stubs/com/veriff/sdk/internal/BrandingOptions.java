// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.BrandingOptions (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the brand look the views read.
package com.veriff.sdk.internal;

public interface BrandingOptions {

    /** Drawable resource of the logo. */
    int getLogo();

    int getPrimaryColor();

    int getTextColor();
}
