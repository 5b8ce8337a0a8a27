// Stand-in for WebRTC's org.webrtc.Loggable (the log sink interface), as the Veriff camera code implements it.
// org.webrtc:google-webrtc is not served; see Logging.java for why a stand-in is used rather than the
// io.github.webrtc-sdk AAR.
package org.webrtc;

public interface Loggable {
    void onLogMessage(String message, Logging.Severity severity, String tag);
}
