// Stand-in for com.zopim.android.sdk.api.ZopimChat (Zopim chat SDK, not served): the members the project
// calls. The chat service is a host; this holds the account key, the visitor and the session settings.
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.EmailTranscript;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ZopimChat {
    private static DefaultConfig defaultConfig;
    private static VisitorInfo visitorInfo;

    public static DefaultConfig init(String accountKey) {
        defaultConfig = new DefaultConfig(accountKey);
        return defaultConfig;
    }

    public static void setVisitorInfo(VisitorInfo info) {
        visitorInfo = info;
    }

    public static VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    /** The account key given to init, or null before it. */
    public static String getAccountKey() {
        return defaultConfig == null ? null : defaultConfig.accountKey;
    }

    public static class DefaultConfig {
        final String accountKey;
        EmailTranscript emailTranscript = EmailTranscript.PROMPT;

        DefaultConfig(String accountKey) {
            this.accountKey = accountKey;
        }

        public DefaultConfig emailTranscript(EmailTranscript emailTranscript) {
            this.emailTranscript = emailTranscript;
            return this;
        }
    }

    public static class SessionConfig {
        private List<String> tags = Collections.emptyList();

        public SessionConfig tags(String... tags) {
            this.tags = tags == null ? Collections.<String>emptyList() : Arrays.asList(tags);
            return this;
        }

        public List<String> getTags() {
            return tags;
        }
    }
}
