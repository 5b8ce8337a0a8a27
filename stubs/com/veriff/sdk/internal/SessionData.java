// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.SessionData (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; a started session as the intro screen needs it. Parcelable.
package com.veriff.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class SessionData implements Parcelable {

    private final String state;
    private final VerificationSession verificationSession;
    private final String sessionId;
    private final String sessionToken;
    private final String sessionUrl;
    private final String locale;

    public SessionData(String state, VerificationSession verificationSession, String sessionId, String sessionToken,
                       String sessionUrl, String locale) {
        this.state = state;
        this.verificationSession = verificationSession;
        this.sessionId = sessionId;
        this.sessionToken = sessionToken;
        this.sessionUrl = sessionUrl;
        this.locale = locale;
    }

    protected SessionData(Parcel in) {
        state = in.readString();
        verificationSession = in.readParcelable(VerificationSession.class.getClassLoader());
        sessionId = in.readString();
        sessionToken = in.readString();
        sessionUrl = in.readString();
        locale = in.readString();
    }

    public String getState() {
        return state;
    }

    public VerificationSession getVerificationSession() {
        return verificationSession;
    }

    public VerificationSession getFeatureFlags() {
        return verificationSession;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getSessionUrl() {
        return sessionUrl;
    }

    public String getLocale() {
        return locale;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(state);
        dest.writeParcelable(verificationSession, flags);
        dest.writeString(sessionId);
        dest.writeString(sessionToken);
        dest.writeString(sessionUrl);
        dest.writeString(locale);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SessionData> CREATOR = new Creator<SessionData>() {
        @Override
        public SessionData createFromParcel(Parcel in) {
            return new SessionData(in);
        }

        @Override
        public SessionData[] newArray(int size) {
            return new SessionData[size];
        }
    };
}
