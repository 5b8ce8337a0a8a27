// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.CountryCatalog (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the countries and documents the service supports.
package com.veriff.sdk.internal;

public class CountryCatalog {

    private final CountryInfo[] countries;

    public CountryCatalog(CountryInfo[] countries) {
        this.countries = countries;
    }

    public CountryInfo[] getCountries() {
        return countries;
    }

    public static class CountryInfo {
        private final String code;
        private final String name;
        private final String[] documents;
        private final boolean isDefault;

        public CountryInfo(String code, String name, String[] documents, boolean isDefault) {
            this.code = code;
            this.name = name;
            this.documents = documents;
            this.isDefault = isDefault;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String[] getDocuments() {
            return documents;
        }

        public boolean isDefault() {
            return isDefault;
        }
    }
}
