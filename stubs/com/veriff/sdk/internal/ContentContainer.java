// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.ContentContainer (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the frame of the upload screen's content.
package com.veriff.sdk.internal;

import android.content.Context;
import android.widget.FrameLayout;

public class ContentContainer extends FrameLayout {

    private final BrandingHolder branding;

    public ContentContainer(Context context, BrandingHolder branding) {
        super(context);
        this.branding = branding;
    }

    public BrandingHolder getBranding() {
        return branding;
    }
}
