// Stand-in for WebRTC's org.webrtc.Logging, of which the Veriff code uses only the Severity levels. The served
// io.github.webrtc-sdk:android AAR is a large native library whose Severity no longer has LS_SENSITIVE and which
// lacks CameraVideoCapturer.CaptureCallback, so these few types stand in for it.
package org.webrtc;

public class Logging {

    private Logging() {
    }

    public enum Severity {
        LS_SENSITIVE,
        LS_VERBOSE,
        LS_INFO,
        LS_WARNING,
        LS_ERROR,
        LS_NONE
    }
}
