package com.veriff.sdk.internal;

import android.app.Activity;

import mobi.evraren.veriff.data.SessionArguments;
import mobi.evraren.veriff.util.TaggedLogger;
import mobi.evraren.veriff.views.sessionstart.SessionStartActivity;

/**
 * Starts a verification session: opens the session start screen with the given arguments (session
 * URL and token among them) for a result, which is delivered to the calling activity under requestCode.
 */
public final class VeriffLauncher {
    private static final TaggedLogger logger = TaggedLogger.forClass(VeriffLauncher.class);

    private VeriffLauncher() {
    }

    public static void launch(Activity activity, int requestCode, SessionArguments sessionArguments) {
        if (activity == null) {
            throw new IllegalArgumentException("activity must not be null");
        }
        if (sessionArguments == null) {
            throw new IllegalArgumentException("sessionArguments must not be null");
        }
        logger.debug("launch() starting session, requestCode = [" + requestCode + "]");
        SessionStartActivity.startForResult(activity, sessionArguments, requestCode);
    }
}
