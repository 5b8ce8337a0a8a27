// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.ViewStyle (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the brand look handed to the country screen.
package com.veriff.sdk.internal;

import android.content.Context;

public class ViewStyle {

    private final Context context;
    private final BrandingHolder branding;

    public ViewStyle(Context context, BrandingHolder branding) {
        this.context = context;
        this.branding = branding != null ? branding : new BrandingHolder((Object) null);
    }

    public Context getContext() {
        return context;
    }

    public BrandingHolder getBranding() {
        return branding;
    }
}
