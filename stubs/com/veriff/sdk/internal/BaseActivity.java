// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.BaseActivity (the SDK is not served
// by any registry). Written from the calls in mobi/evraren/veriff only: the base of the verification screens. It
// reads the session arguments and flags from the intent, keeps the session's services, calls the screen's create
// hook, shows the exit confirmation and finishes a screen with the session's result.
package com.veriff.sdk.internal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import mobi.evraren.veriff.R;
import mobi.evraren.veriff.data.SessionArguments;
import mobi.evraren.veriff.data.VeriffConstants;

public abstract class BaseActivity extends Activity {

    public static final String EXTRA_SESSION_ARGUMENTS = "com.veriff.sdk.EXTRA_SESSION_ARGUMENTS";
    /** The session's flags; the other flag extras are the same key. */
    public static final String EXTRA_VERIFICATION_SESSION = "com.veriff.sdk.EXTRA_VERIFICATION_SESSION";
    public static final String EXTRA_FEATURE_FLAGS = EXTRA_VERIFICATION_SESSION;
    public static final String EXTRA_FLAGS = EXTRA_VERIFICATION_SESSION;
    public static final String EXTRA_STATE = EXTRA_VERIFICATION_SESSION;
    public static final String EXTRA_SESSION_TOKEN = "com.veriff.sdk.EXTRA_SESSION_TOKEN";
    public static final String EXTRA_SESSION_ID = "com.veriff.sdk.EXTRA_SESSION_ID";
    public static final String EXTRA_SESSION_UUID = "com.veriff.sdk.EXTRA_SESSION_UUID";

    private static SessionServices sessionServices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateActivity(savedInstanceState != null, savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResumeScreen();
    }

    /** The create hook; screens override this one or one of the hooks it hands on to. */
    protected void onCreateActivity(boolean hasSavedInstanceState, Bundle savedInstanceState) {
        setup(hasSavedInstanceState, savedInstanceState);
    }

    protected void setup(boolean recreated, Bundle savedInstanceState) {
        onCreated(recreated, savedInstanceState);
    }

    protected void onCreated(boolean recreated, Bundle savedInstanceState) {
        onCreateView(recreated, savedInstanceState);
    }

    protected void onCreateView(boolean isRestored, Bundle savedInstanceState) {
    }

    public void onResumeScreen() {
    }

    protected boolean isExitConfirmationEnabled() {
        return true;
    }

    public SessionArguments getSessionArguments() {
        return getIntent().getParcelableExtra(EXTRA_SESSION_ARGUMENTS);
    }

    public SessionServices getSessionServices() {
        synchronized (BaseActivity.class) {
            if (sessionServices == null) {
                sessionServices = new SessionServices();
            }
            return sessionServices;
        }
    }

    /** The services of the running session, for the parts of the flow that are no screen (its background services). */
    public static SessionServices getSharedSessionServices() {
        synchronized (BaseActivity.class) {
            if (sessionServices == null) {
                sessionServices = new SessionServices();
            }
            return sessionServices;
        }
    }

    public SessionServices getServices() {
        return getSessionServices();
    }

    public SessionServices getTrackingServices() {
        return getSessionServices();
    }

    public VerificationSession getVerificationSession() {
        return getIntent().getParcelableExtra(EXTRA_VERIFICATION_SESSION);
    }

    public VerificationSession getFeatureFlags() {
        return getVerificationSession();
    }

    public VerificationSession getFlags() {
        return getVerificationSession();
    }

    /** The session id (or uuid) the screen was started with. */
    public String getSessionState() {
        String id = getIntent().getStringExtra(EXTRA_SESSION_UUID);
        if (id == null) {
            id = getIntent().getStringExtra(EXTRA_SESSION_ID);
        }
        if (id == null) {
            id = getIntent().getStringExtra(EXTRA_SESSION_TOKEN);
        }
        return id;
    }

    /** Sets the session's status code as the result, without finishing. */
    public void setResultStatus(int status) {
        setResult(RESULT_OK, new Intent().putExtra(VeriffConstants.INTENT_EXTRA_STATUS, status));
    }

    public void finishWithResult(boolean success, int status, String message) {
        Intent data = new Intent().putExtra(VeriffConstants.INTENT_EXTRA_STATUS, status);
        if (message != null) {
            data.putExtra(VeriffConstants.INTENT_EXTRA_SESSION_URL, message);
        }
        setResult(success ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }

    public void finishSession(boolean success, int status, String message) {
        finishWithResult(success, status, message);
    }

    public void finishFlow(boolean success, int status, VerificationConfig config) {
        finishWithResult(success, status, null);
    }

    /** A handover screen: asks whether to leave the verification and calls back when confirmed. */
    public void showScreen(ExitCallback callback, Screen screen, Handover payload, String message) {
        confirm(message, callback::onExit);
    }

    public void showConfirmExitDialog(ConfirmExitListener listener, Screen screen, ExitReason reason, String message) {
        confirm(message, listener::onConfirmed);
    }

    public void showExitConfirmation(ConfirmListener listener, ScreenName screen, SessionExitMethod method,
                                     String message) {
        confirm(message, listener::onConfirm);
    }

    /** Asks before leaving; a screen that gives no message (null) gets the SDK's own question. */
    protected void confirm(String message, final Runnable onConfirmed) {
        if (!isExitConfirmationEnabled()) {
            onConfirmed.run();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(message != null ? message : getString(R.string.vrff_exit_question))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirmed.run())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public interface ConfirmExitListener {
        void onConfirmed();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface ExitCallback {
        void onExit();
    }
}
