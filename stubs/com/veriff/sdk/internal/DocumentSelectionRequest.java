// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.DocumentSelectionRequest (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the document the user picked.
package com.veriff.sdk.internal;

public class DocumentSelectionRequest {

    private final String type;
    private final String country;

    public DocumentSelectionRequest(String type, String country) {
        this.type = type;
        this.country = country;
    }

    public String getType() {
        return type;
    }

    public String getCountry() {
        return country;
    }
}
