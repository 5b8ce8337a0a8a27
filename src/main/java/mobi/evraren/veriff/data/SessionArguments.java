/*
 * Carries what a launched session needs: the launch's invoke id, the server base URL, the session
 * token, the WebRTC log level, a map of flags, an Encryption and a branding holder. It is handed
 * between components as a Parcel and can be copied with the copy constructor. baseUrl is the only
 * value with a setter.
 */
package mobi.evraren.veriff.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.veriff.sdk.internal.BrandingHolder;
import com.veriff.sdk.internal.SessionConfig;

import java.util.Map;

import mobi.evraren.veriff.util.Encryption;

public class SessionArguments implements Parcelable {

    private final String sdkInvokeId;
    private final String sessionToken;
    private final Encryption encryption;
    private final BrandingHolder branding;
    private String baseUrl;
    private String webRtcLogLevel;
    private Map<String, String> flags;

    /**
     * sdkInvokeId must not be null, since equals and hashCode call methods on it without a check.
     */
    public SessionArguments(String sdkInvokeId, String baseUrl, String sessionToken, String webRtcLogLevel, Map<String, String> flags, Encryption encryption, BrandingHolder branding) {
        this.sdkInvokeId = sdkInvokeId;
        this.baseUrl = baseUrl;
        this.sessionToken = sessionToken;
        this.webRtcLogLevel = webRtcLogLevel;
        this.flags = flags;
        this.encryption = encryption;
        this.branding = branding;
    }

    /**
     * Makes a shallow copy: the flags map, the Encryption and the branding holder are the same
     * objects as in the source. Changing the map through either instance changes both, so after
     * copying only baseUrl can diverge.
     */
    public SessionArguments(SessionArguments arguments) {
        this.sdkInvokeId = arguments.getSdkInvokeId();
        this.baseUrl = arguments.getBaseUrl();
        this.sessionToken = arguments.getSessionToken();
        this.webRtcLogLevel = arguments.getWebRtcLogLevel();
        this.flags = arguments.getFlags();
        this.encryption = arguments.encryption;
        this.branding = arguments.branding;
    }

    public static final Creator<SessionArguments> CREATOR = new Creator<SessionArguments>() {
        @Override
        public SessionArguments createFromParcel(Parcel in) {
            return new SessionArguments(in);
        }

        @Override
        public SessionArguments[] newArray(int size) {
            return new SessionArguments[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these seven values in the same order. Adding or moving a
        // field means changing both.
        dest.writeString(sdkInvokeId);
        dest.writeString(baseUrl);
        dest.writeString(sessionToken);
        dest.writeString(webRtcLogLevel);
        dest.writeMap(this.flags);
        dest.writeParcelable(encryption, 0);
        dest.writeParcelable(branding, 0);
    }

    protected SessionArguments(Parcel in) {
        sdkInvokeId = in.readString();
        baseUrl = in.readString();
        sessionToken = in.readString();
        webRtcLogLevel = in.readString();
        // readHashMap rebuilds the flags as a HashMap, whatever map type was written.
        flags = in.readHashMap(getClass().getClassLoader());
        // Both parcelables are read with this class's loader, which must be able to load
        // Encryption and BrandingHolder.
        encryption = in.readParcelable(getClass().getClassLoader());
        branding = in.readParcelable(getClass().getClassLoader());
    }

    /**
     * Only the copy constructor reads the invoke id through this getter.
     */
    private String getSdkInvokeId() {
        return sdkInvokeId;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * The server knows a launched session by its token, so the token is also its id.
     */
    public String getSessionId() {
        return sessionToken;
    }

    /**
     * The ids of the running session: its id and this launch's invoke id.
     */
    public SessionConfig getSessionConfig() {
        // Builds a new SessionConfig on each call from the token and the invoke id.
        return new SessionConfig(getSessionId(), sdkInvokeId);
    }

    public Encryption getEncryption() {
        return encryption;
    }

    public BrandingHolder getBranding() {
        return branding;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getWebRtcLogLevel() {
        return webRtcLogLevel;
    }

    public Map<String, String> getFlags() {
        return flags;
    }

    @Override
    public String toString() {
        return "SessionArguments{" +
                "sdkInvokeId='" + sdkInvokeId + '\'' +
                ", baseUrl='" + baseUrl + '\'' +
                ", sessionToken='" + sessionToken + '\'' +
                ", encryption=" + encryption +
                ", branding=" + branding +
                ", webRtcLogLevel='" + webRtcLogLevel + '\'' +
                ", flags=" + flags +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SessionArguments arguments = (SessionArguments) o;

        // Branding is not compared here or hashed below, so two arguments that differ only in
        // branding are equal. A null sdkInvokeId throws NullPointerException.
        if (!sdkInvokeId.equals(arguments.sdkInvokeId)) return false;
        if (baseUrl != null ? !baseUrl.equals(arguments.baseUrl) : arguments.baseUrl != null)
            return false;
        if (sessionToken != null ? !sessionToken.equals(arguments.sessionToken) : arguments.sessionToken != null)
            return false;
        if (encryption != null ? !encryption.equals(arguments.encryption) : arguments.encryption != null)
            return false;
        if (webRtcLogLevel != null ? !webRtcLogLevel.equals(arguments.webRtcLogLevel) : arguments.webRtcLogLevel != null)
            return false;
        return flags != null ? flags.equals(arguments.flags) : arguments.flags == null;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, using the usual 31-multiplier chain
        // with 0 for null.
        int result = sdkInvokeId.hashCode();
        result = 31 * result + (baseUrl != null ? baseUrl.hashCode() : 0);
        result = 31 * result + (sessionToken != null ? sessionToken.hashCode() : 0);
        result = 31 * result + (encryption != null ? encryption.hashCode() : 0);
        result = 31 * result + (webRtcLogLevel != null ? webRtcLogLevel.hashCode() : 0);
        result = 31 * result + (flags != null ? flags.hashCode() : 0);
        return result;
    }
}
