// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.BrandingHolder (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the brand look of a session, Parcelable so it travels in the session arguments.
// It keeps the Branding it was made from as given and uses the SDK's default look.
package com.veriff.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import mobi.evraren.veriff.VeriffIcons;

public class BrandingHolder implements BrandingOptions, Parcelable {

    private static final int DEFAULT_PRIMARY = 0xFF1C7E7E;
    private static final int DEFAULT_TEXT = 0xFF16161D;

    private final transient Object branding;
    private final int logo;
    private final int primaryColor;
    private final int textColor;
    private final int notificationIcon;

    public BrandingHolder(Object branding) {
        this.branding = branding;
        this.logo = VeriffIcons.veriffIcon;
        this.primaryColor = DEFAULT_PRIMARY;
        this.textColor = DEFAULT_TEXT;
        this.notificationIcon = VeriffIcons.notificationIcon;
    }

    protected BrandingHolder(Parcel in) {
        this.branding = null;
        this.logo = in.readInt();
        this.primaryColor = in.readInt();
        this.textColor = in.readInt();
        this.notificationIcon = in.readInt();
    }

    public Object getBranding() {
        return branding;
    }

    @Override
    public int getLogo() {
        return logo;
    }

    @Override
    public int getPrimaryColor() {
        return primaryColor;
    }

    @Override
    public int getTextColor() {
        return textColor;
    }

    public int getNotificationColor() {
        return primaryColor;
    }

    public int getNotificationIcon() {
        return notificationIcon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(logo);
        dest.writeInt(primaryColor);
        dest.writeInt(textColor);
        dest.writeInt(notificationIcon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BrandingHolder> CREATOR = new Creator<BrandingHolder>() {
        @Override
        public BrandingHolder createFromParcel(Parcel in) {
            return new BrandingHolder(in);
        }

        @Override
        public BrandingHolder[] newArray(int size) {
            return new BrandingHolder[size];
        }
    };
}
