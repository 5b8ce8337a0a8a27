// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.ResourcesProvider (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; brand-coloured backgrounds for the intro and language screens.
package com.veriff.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class ResourcesProvider {

    private final Context context;
    private final BrandingHolder branding;

    public ResourcesProvider(Context context, BrandingHolder branding) {
        this.context = context;
        this.branding = branding != null ? branding : new BrandingHolder((Object) null);
    }

    public Context getContext() {
        return context;
    }

    public BrandingHolder getTheme() {
        return branding;
    }

    public Drawable getIndexBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(branding.getPrimaryColor());
        return drawable;
    }

    public Drawable getMessageBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(16f * context.getResources().getDisplayMetrics().density);
        drawable.setColor(Color.WHITE);
        return drawable;
    }
}
