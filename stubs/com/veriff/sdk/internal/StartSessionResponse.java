// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.StartSessionResponse (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the answer to a session start.
package com.veriff.sdk.internal;

public class StartSessionResponse {

    private final String status;
    private final Data data;

    public StartSessionResponse(String status, Data data) {
        this.status = status;
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private final String id;
        private final String state;
        private final VerificationSession featureFlags;
        private final String vendorData;
        private final Person person;
        private final Document document;
        private final String language;

        public Data(String id, String state, VerificationSession featureFlags, String vendorData, Person person,
                    Document document, String language) {
            this.id = id;
            this.state = state;
            this.featureFlags = featureFlags;
            this.vendorData = vendorData;
            this.person = person;
            this.document = document;
            this.language = language;
        }

        public String getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public VerificationSession getFeatureFlags() {
            return featureFlags;
        }

        public String getVendorData() {
            return vendorData;
        }

        public Person getPerson() {
            return person;
        }

        public Document getDocument() {
            return document;
        }

        public String getLanguage() {
            return language;
        }
    }

    public static class Person {
        private String firstName;
        private String lastName;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }
    }

    public static class Document {
        private String type;
        private String country;

        public String getType() {
            return type;
        }

        public String getCountry() {
            return country;
        }
    }
}
