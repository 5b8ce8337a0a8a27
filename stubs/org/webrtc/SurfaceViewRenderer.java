// Stand-in for WebRTC's org.webrtc.SurfaceViewRenderer, the preview view the Veriff camera screen hands to its
// camera client. The camera is a device: this is a plain SurfaceView so the project's own screens run.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView {

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
