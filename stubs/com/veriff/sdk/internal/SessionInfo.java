// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.SessionInfo (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the session as the start response describes it.
package com.veriff.sdk.internal;

public class SessionInfo extends SessionData {

    private final String vendorData;
    private final StartSessionResponse.Person person;
    private final StartSessionResponse.Document document;

    public SessionInfo(String state, VerificationSession featureFlags, String sessionId, String vendorData,
                       StartSessionResponse.Person person, StartSessionResponse.Document document) {
        super(state, featureFlags, sessionId, null, null, null);
        this.vendorData = vendorData;
        this.person = person;
        this.document = document;
    }

    public String getVendorData() {
        return vendorData;
    }

    public StartSessionResponse.Person getPerson() {
        return person;
    }

    public StartSessionResponse.Document getDocument() {
        return document;
    }
}
