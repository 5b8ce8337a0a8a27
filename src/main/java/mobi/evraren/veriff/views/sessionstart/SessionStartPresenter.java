/*
 * Drives the start of a verification session. onFlowStart asks the interactor to close any current
 * session and start a new one. onSessionStarted checks the response and passes a SessionInfo to
 * the interactor for browser-id setup, and onBrowserIdReady then opens the intro, finishes the
 * flow or shows an error. Every failure callback except onSessionRestart shows an error code on
 * the view and sends an ErrorReport to the analytics tracker. The constructor registers this
 * presenter with the interactor, so the interactor's results arrive back here.
 */
package mobi.evraren.veriff.views.sessionstart;

import com.veriff.sdk.internal.ExitReason;
import com.veriff.sdk.internal.VerificationSession;
import com.veriff.sdk.internal.SessionInfo;
import com.veriff.sdk.internal.SessionData;
import com.veriff.sdk.internal.AnalyticsTracker;
import com.veriff.sdk.internal.ErrorReport;
import com.veriff.sdk.internal.Severity;
import com.veriff.sdk.internal.AnalyticsEvents;
import com.veriff.sdk.internal.StartSessionResponse;

import mobi.evraren.veriff.util.Language;
import mobi.evraren.veriff.util.LanguageManager;
import mobi.evraren.veriff.util.StringUtils;
import mobi.evraren.veriff.util.TaggedLogger;

public class SessionStartPresenter implements SessionStartContract.SessionPresenterView {

    private static final String TAG = SessionStartPresenter.class.getSimpleName();
    private static final TaggedLogger LOG = TaggedLogger.forTag(TAG);

    private final SessionStartContract.SessionStartView view;
    private final SessionStartContract.SessionStartPresenter interactor;
    private final AnalyticsTracker eventBus;
    /**
     * Holds the flags given at construction, which only feed the sessionStarted event; later steps
     * use the flags that come back from the backend.
     */
    private final VerificationSession featureFlags;

    public SessionStartPresenter(SessionStartContract.SessionStartView view,
                                        SessionStartContract.SessionStartPresenter interactor,
                                        AnalyticsTracker eventBus, VerificationSession sessionFlags) {
        this.view = view;
        this.interactor = interactor;
        this.eventBus = eventBus;
        this.featureFlags = sessionFlags;
        // Registration happens before any request can start, so the interactor always has a
        // presenter to report results to.
        interactor.setPresenter(this);
    }

    // region session start

    @Override
    public void onFlowStart() {
        // Closing comes before starting, and the sessionStarted event is tracked as soon as the
        // request is issued, not when it succeeds.
        interactor.closeSession();
        interactor.startSession();
        eventBus.track(AnalyticsEvents.sessionStarted(this.featureFlags));
    }

    @Override
    public void onBrowserIdMissing() {
        LOG.debug("BrowserId token is empty");
        // No session flags exist yet at this point, so the view gets null; code 22 is the code
        // shared by most failures in this class.
        view.showError(null, 22);

        // No exception exists for an empty token, so a Throwable is built only to carry the
        // message into the ErrorReport.
        final Throwable throwable = new Throwable("BrowserId token is empty");
        eventBus.track(AnalyticsEvents.error(new ErrorReport(throwable,
                "onBrowserIdTokenError()", Severity.ERROR)));
    }

    @Override
    public void onBrowserIdInitialized(String cookieName, SessionData sessionInfo) {
        LOG.debug("BrowserId init successful, starting collector with " + cookieName);
        // The cookie name and session data go to the interactor unchanged for verification.
        interactor.verifyBrowserId(cookieName, sessionInfo);
    }

    @Override
    public void onInitBrowserIdError(Throwable error) {
        LOG.debug("BrowserId init failed with " + error);
        view.showError(null, 22);

        eventBus.track(AnalyticsEvents.error(new ErrorReport(error,
                "onBrowserIdError()", Severity.ERROR)));
    }

    @Override
    public void onRequestErrorFrom(Throwable error, String method) {
        LOG.debug("Failed to start session token due to network issues, opening error - NETWORK", error);
        // Network failures get their own code 24 and NOTICE severity rather than ERROR, and the
        // report records the method name the caller supplied.
        view.showError(null, 24);

        eventBus.track(AnalyticsEvents.error(new ErrorReport(error, method,
                Severity.NOTICE)));
    }


    @Override
    public void onRequestError(Throwable t) {
        LOG.debug("onStartSessionRequestFailure()", t);
        view.showError(null, 22);

        eventBus.track(AnalyticsEvents.error(new ErrorReport(t,
                "onStartSessionRequestFailure()", Severity.ERROR)));
    }

    @Override
    public void onSessionStarted(StartSessionResponse response) {
        LOG.debug("Session start success");
        // A null response, or any status other than "success", falls to the invalid-response
        // branch at the end.
        if (response != null && StringUtils.areEqual(response.getStatus(), "success")) {
            final StartSessionResponse.Data startSessionDataModel = response.getData();
            // The literal comes first, so a null state does not throw here; "not_allowed" stops
            // the flow with code 21 before any SessionInfo is built.
            if ("not_allowed".equals(startSessionDataModel.getState())) {
                view.showError(null, 21);

                eventBus.track(AnalyticsEvents.error(new ErrorReport(new Throwable("State not allowed"),
                        "onStartSessionRequestSuccess()", Severity.ERROR)));
                return;
            }

            // Missing backend flags are replaced by a default VerificationSession, so the
            // SessionInfo always gets a non-null flags object; the gap is reported but the flow
            // goes on.
            final VerificationSession flags;
            if (startSessionDataModel.getFeatureFlags() != null) {
                flags = startSessionDataModel.getFeatureFlags();
            } else {
                flags = new VerificationSession();
                eventBus.track(AnalyticsEvents.error(new ErrorReport(new IllegalStateException("null feature flags from backend"),
                        "onStartSessionRequestSuccess", Severity.ERROR)));
            }

            final SessionInfo sessionInfo = new SessionInfo(
                    startSessionDataModel.getState(),
                    flags,
                    startSessionDataModel.getId(),
                    startSessionDataModel.getVendorData(),
                    startSessionDataModel.getPerson(),
                    startSessionDataModel.getDocument());

            // The locale only changes when the backend sends a language code; if none is sent,
            // openFlowState is not called at all.
            if (startSessionDataModel.getLanguage() != null) {
                openFlowState(LanguageManager.INSTANCE.findLanguageByCode(startSessionDataModel.getLanguage()));
            }

            // Browser-id setup starts right after any locale change is requested; nothing waits
            // for the locale to be applied.
            interactor.initBrowserId(sessionInfo);
        } else {
            // invalid response
            view.showError(null, 22);

            eventBus.track(AnalyticsEvents.error(new ErrorReport(new Throwable("Invalid response"),
                    "onStartSessionRequestSuccess()", Severity.ERROR)));
        }
    }

    // endregion

    @Override
    public void onBrowserIdReady(SessionData sessionInfo) {
        // Routes on the state in the session data: "selfid" opens the intro, "not_active" and
        // "done" finish with code 106, and "not_allowed" or any other value shows error 22 with
        // the session's flags.
        switch (sessionInfo.getState()) {
            case "selfid":
                LOG.debug("Starting selfId flow");
                view.openIntro(sessionInfo);
                break;
            case "not_allowed":
                view.showError(sessionInfo.getFeatureFlags(), 22);

                eventBus.track(AnalyticsEvents.error(new ErrorReport(new Throwable("Verification state not allowed"),
                        "initCollectorSuccessful()", Severity.ERROR)));
                break;
            case "not_active":
            // Falls through, so both states finish the flow the same way.
            case "done":
                view.finishWithResult(false, 106);
                break;
            default:
                LOG.debug("Something went wrong, showing error");
                view.showError(sessionInfo.getFeatureFlags(), 22);

                eventBus.track(AnalyticsEvents.error(new ErrorReport(new Throwable("Anomaly error"),
                        "initCollectorSuccessful()", Severity.ERROR)));

                break;
        }
    }

    @Override
    public void onBrowserIdVerificationError(SessionData sessionInfo, Throwable throwable) {
        LOG.debug("Collector init failed, opening error - SYSTEM");
        view.showError(sessionInfo.getFeatureFlags(), 22);
        eventBus.track(AnalyticsEvents.error(new ErrorReport(throwable,
                "initCollectorFailed()", Severity.ERROR)));
    }

    @Override
    public void onSessionRestart() {
        LOG.debug("Unsupported version detected");
        // Unlike the other errors, this path sends no analytics event.
        view.showError(null, 29);
    }

    public void onBackPressed() {
        LOG.debug("onBackPressed(), showing confirm exit dialog");
        // A back press does not finish the flow; it only opens the handover, and finishing happens
        // in onExitConfirmed.
        view.openHandover(ExitReason.BACK_BUTTON);
    }

    public void onExitConfirmed() {
        LOG.debug("onExitConfirmed()");
        // confirmed to exit, close flow
        view.finishWithResult(false, 101);
    }

    /**
     * A non-null language came from the backend code and is tracked as a language change. A null
     * one means that code was not found, so the system language is used if supported, else the
     * fallback, and nothing is tracked. The view changes locale only when the result differs from
     * the current language; for example, resolving to the language already in use does nothing.
     */
    private void openFlowState(Language newLang) {
        if (newLang != null) {
            eventBus.track(AnalyticsEvents.languageChanged(newLang.toString()));
        } else {
            //Get available language based on system
            if (LanguageManager.INSTANCE.isSystemLanguageSupported()) {
                newLang = LanguageManager.INSTANCE.findSystemLanguage();
            } else {
                newLang = LanguageManager.INSTANCE.getFallbackLanguage();
            }
        }
        if (!newLang.equals(LanguageManager.INSTANCE.getCurrentLanguage())) {
            view.applyLocale(newLang);
        }
    }

}
