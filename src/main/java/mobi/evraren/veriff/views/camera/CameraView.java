package mobi.evraren.veriff.views.camera;

import com.veriff.sdk.internal.LifecycleView;
import com.veriff.sdk.internal.PhotoContext;

import mobi.evraren.veriff.data.CapturedPhoto;

/**
 * Camera screen view
 */
public interface CameraView extends LifecycleView {

    /**
     * Shows details about the camera step
     *
     * @param activeStep The step that's active
     */
    void showStep(CapturedPhoto activeStep);

    /**
     * Checks whether the given capture type is supported.
     *
     * @param captureType type of capture to check for
     * @return true if the given type is supported
     */
    boolean isPhotoTypeSupported(PhotoContext.CaptureType captureType);

    /**
     * Closes the view
     */
    void close();

    /**
     * Lifecycle hooks that implementations can call. onAttach does nothing, while onStart and
     * onStop hand off to LifecycleViewDefaults.
     */
    final class CameraViewDefaults {

        public static void onAttach(CameraView view) {
        }

        public static void onStart(CameraView view) {
            LifecycleViewDefaults.onStart(view);
        }

        public static void onStop(CameraView view) {
            LifecycleViewDefaults.onStop(view);
        }
    }
}
