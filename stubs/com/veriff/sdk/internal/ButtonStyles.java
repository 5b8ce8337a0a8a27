// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.ButtonStyles (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the backgrounds and loaders of the SDK's buttons, in the brand colour.
package com.veriff.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class ButtonStyles {

    private final Context context;
    private final ColorScheme colorScheme;

    public ButtonStyles(Context context, BrandingOptions branding) {
        this.context = context;
        this.colorScheme = new ColorScheme(branding != null ? branding.getPrimaryColor() : 0xFF1C7E7E);
    }

    public ColorScheme getColorScheme() {
        return colorScheme;
    }

    public Drawable getFilledBackground() {
        return shape(colorScheme.getPrimaryColor(), 0);
    }

    public Drawable getFilledLoadingBackground() {
        return shape(colorScheme.getPrimaryColor(), 0);
    }

    public Drawable getTransparentBackground() {
        return shape(Color.TRANSPARENT, 0);
    }

    public Drawable getTransparentLoadingBackground() {
        return shape(Color.TRANSPARENT, 0);
    }

    public Drawable getTextBorderBackground() {
        return shape(Color.TRANSPARENT, colorScheme.getPrimaryColor());
    }

    public Drawable getTextBorderLoadingBackground() {
        return shape(Color.TRANSPARENT, colorScheme.getPrimaryColor());
    }

    public Drawable getIconBorderBackground() {
        return shape(Color.TRANSPARENT, colorScheme.getPrimaryColor());
    }

    public Drawable getIconBorderLoadingBackground() {
        return shape(Color.TRANSPARENT, colorScheme.getPrimaryColor());
    }

    public Drawable getFilledLoader() {
        return loader(Color.WHITE);
    }

    public Drawable getTransparentLoader() {
        return loader(colorScheme.getPrimaryColor());
    }

    public Drawable getIconBorderLoader() {
        return loader(colorScheme.getPrimaryColor());
    }

    /** The drawable resource tinted with color. */
    public Drawable getTintedDrawable(int drawableRes, int color) {
        Drawable drawable = context.getDrawable(drawableRes);
        if (drawable == null) {
            return null;
        }
        drawable = drawable.mutate();
        drawable.setTint(color);
        return drawable;
    }

    private Drawable shape(int fill, int border) {
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(4f * density);
        drawable.setColor(fill);
        if (border != 0) {
            drawable.setStroke(Math.round(2f * density), border);
        }
        return drawable;
    }

    private Drawable loader(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RING);
        drawable.setColor(color);
        return drawable;
    }

    public static class ColorScheme {
        private final int primaryColor;

        public ColorScheme(int primaryColor) {
            this.primaryColor = primaryColor;
        }

        public int getPrimaryColor() {
            return primaryColor;
        }
    }
}
