/*
 * Reports no mock location to the listener when the last-location task fails, so the mock check
 * still gets an answer on that path.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

final class SettingsFailureListener implements OnFailureListener {
    final LocationMockDetector.DetectionListener listener;

    @Override public final void onFailure(Exception it) {
        listener.onMockResult(false);
    }

    SettingsFailureListener(LocationMockDetector.DetectionListener detectionListener) {
        listener = detectionListener;
    }
}
