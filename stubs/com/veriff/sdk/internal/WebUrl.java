// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.WebUrl (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; a parsed web address; hands on to OkHttp's HttpUrl.
package com.veriff.sdk.internal;

import okhttp3.HttpUrl;

public final class WebUrl {

    private final HttpUrl url;

    private WebUrl(HttpUrl url) {
        this.url = url;
    }

    /** The parsed address, or null when the text is no http(s) address. */
    public static WebUrl parse(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        return parsed == null ? null : new WebUrl(parsed);
    }

    public Builder newBuilder() {
        return new Builder(url.newBuilder());
    }

    @Override
    public String toString() {
        return url.toString();
    }

    public static final class Builder {
        private final HttpUrl.Builder builder;

        Builder(HttpUrl.Builder builder) {
            this.builder = builder;
        }

        public Builder addPathSegment(String segment) {
            builder.addPathSegment(segment);
            return this;
        }

        public WebUrl build() {
            return new WebUrl(builder.build());
        }
    }
}
