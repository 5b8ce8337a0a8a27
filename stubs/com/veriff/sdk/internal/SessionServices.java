// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.SessionServices (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the services of a running session: the verification API, analytics and uploads.
// The verification service is a host: the API here answers each call at once with a successful answer
// (a started "selfid" session, a fake browser id, a small country list), so the screens can run.
package com.veriff.sdk.internal;

import android.util.Log;

import java.util.Map;
import java.util.UUID;

public class SessionServices {

    private static final String TAG = "VeriffSession";
    private static final String[] DOCUMENTS = {"ID_CARD", "PASSPORT", "DRIVERS_LICENSE", "RESIDENCE_PERMIT"};

    private final Api api = new Api();
    private final Analytics analytics = event -> Log.d(TAG, String.valueOf(event));
    private final UploadManager uploadManager = new UploadManager();
    private final boolean hideInfo;

    public SessionServices() {
        this(false);
    }

    public SessionServices(boolean hideInfo) {
        this.hideInfo = hideInfo;
    }

    public Api getApi() {
        return api;
    }

    public AnalyticsTracker getTracker() {
        return analytics;
    }

    public EventTracker getEventTracker() {
        return analytics;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public UploadManager getUploadManager() {
        return uploadManager;
    }

    /** Whether the intro hides its info texts. */
    public boolean getUiSettings() {
        return hideInfo;
    }

    /** The calls of the verification API. */
    public static class Api {

        public ApiCall<StartSessionResponse> startSession(String sessionToken, Map<String, String> flags) {
            StartSessionResponse.Data data = new StartSessionResponse.Data(UUID.randomUUID().toString(), "selfid",
                    new VerificationSession(), null, null, null, null);
            return ApiCall.answering(ApiResponse.success(new StartSessionResponse("success", data)));
        }

        public ApiCall<BrowserIdResponse> initBrowserId(String sessionToken) {
            return ApiCall.answering(ApiResponse.success(new BrowserIdResponse("browserid-fake-" + UUID.randomUUID())));
        }

        public ApiCall<CountryCatalog> getCountries(String sessionToken, String languageCode) {
            CountryCatalog.CountryInfo[] countries = {
                    new CountryCatalog.CountryInfo("BR", "Brasil", DOCUMENTS, true),
                    new CountryCatalog.CountryInfo("MX", "México", DOCUMENTS, false),
                    new CountryCatalog.CountryInfo("US", "United States", DOCUMENTS, false)
            };
            return ApiCall.answering(ApiResponse.success(new CountryCatalog(countries)));
        }

        public ApiCall<DocumentSelectionResponse> selectDocument(String sessionToken, DocumentSelectionRequest request) {
            return ApiCall.answering(ApiResponse.success(new DocumentSelectionResponse("success")));
        }

        public ApiCall<StatusChangeResponse> changeStatus(String sessionToken, SessionStatus status) {
            return ApiCall.answering(ApiResponse.success(new StatusChangeResponse("success")));
        }

        public ApiCall<SessionStatusResponse> updateSessionStatus(String sessionId, SessionStatus status) {
            return ApiCall.answering(ApiResponse.success(new SessionStatusResponse("success")));
        }
    }
}
