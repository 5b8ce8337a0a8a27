package mobi.evraren.veriff.data;

import android.app.Activity;

import com.veriff.sdk.internal.BrandingHolder;
import com.veriff.sdk.internal.VeriffLauncher;

import java.util.Collections;
import java.util.UUID;

import mobi.evraren.veriff.util.Encryption;
import mobi.evraren.veriff.util.TaggedLogger;

public class Veriff {
    private static final TaggedLogger logger = TaggedLogger.forClass(Veriff.class);

    /**
     * Collects the session arguments and launches a Veriff session
     */
    public static class Builder {
        private final String baseUrl;
        private final String sessionToken;

        /**
         * Default WebRTC log level. This Builder has no setter for it, so every launch passes this
         * value.
         */
        private String webRtcLogLevel = "release_silent";
        /**
         * Default branding built from an unconfigured Branding.Builder; setBranding replaces it.
         */
        private Branding branding = new Branding.Builder().build();

        /**
         * Creates a new {@link Builder}
         *
         * @param baseUrl      Verification app web endpoint address
         * @param sessionToken Session access token
         */
        public Builder(String baseUrl, String sessionToken) {
            this.baseUrl = baseUrl;
            this.sessionToken = sessionToken;
        }

        public Builder setBranding(Branding branding) {
            this.branding = branding;
            return this;
        }

        /**
         * Launches veriff using passed {@link Activity} and {@code requestCode}.
         *
         * @param activity {@link Activity}
         * @param requestCode Request code to be delivered to the result
         */
        public void launch(Activity activity, int requestCode) {
            logger.debug("launch() called with: activity = [" + activity + "], requestCode = [" + requestCode + "]");
            // Each launch builds fresh arguments: a new random invoke id, an empty flags map and
            // the result of a new Encryption.create() call.
            VeriffLauncher.launch(
                    activity,
                    requestCode,
                    new SessionArguments(
                            UUID.randomUUID().toString(),
                            baseUrl,
                            sessionToken,
                            webRtcLogLevel,
                            Collections.emptyMap(),
                            Encryption.create(),
                            new BrandingHolder(branding)
                    )
            );
        }
    }
}
