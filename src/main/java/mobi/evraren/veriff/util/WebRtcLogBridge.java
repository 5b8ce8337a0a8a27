/*
 * Forwards WebRTC log messages to a LogAccess, mapping error, warning and info to e, w and i.
 * Verbose and sensitive messages go to d, and no exception is ever passed.
 */
package mobi.evraren.veriff.util;

import org.webrtc.Loggable;
import org.webrtc.Logging;

public class WebRtcLogBridge implements Loggable {

    private final LogAccess logAccess;

    public WebRtcLogBridge(LogAccess logAccess) {
        this.logAccess = logAccess;
    }

    @Override
    public void onLogMessage(String message, Logging.Severity level, String tag) {
        // Any severity not listed here is dropped.
        switch(level) {
            case LS_ERROR:
                logAccess.e(tag, message, null);
                break;
            case LS_WARNING:
                logAccess.w(tag, message, null);
                break;
            case LS_INFO:
                logAccess.i(tag, message, null);
                break;
            case LS_SENSITIVE:
            case LS_VERBOSE:
                logAccess.d(tag, message, null);
                break;
        }
    }
}
