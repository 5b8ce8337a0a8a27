/*
 * Handles the outcome of a location settings check for LocationMockDetector. A passing check
 * reports true to the listener. A failure the user can fix opens the resolution dialog from the
 * activity, and other failures report nothing.
 */
package unnamed;

import android.content.IntentSender;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class ResolutionCallback<TResult> implements OnCompleteListener<LocationSettingsResponse> {
    final LocationMockDetector.DetectionListener listener;
    final FragmentActivity activity;

    @Override
    public final void onComplete(Task<LocationSettingsResponse> task) {
        try {
            // getResult rethrows a task failure as ApiException, so reaching the next line means
            // the settings are satisfied.
            task.getResult(ApiException.class);
            listener.onLocationSettings(true);
        } catch (ApiException exception) {
            if (exception.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                // A RESOLUTION_REQUIRED failure is a ResolvableApiException, which makes this cast
                // hold.
                ResolvableApiException resolvable = (ResolvableApiException) exception;
                try {
                    // The activity receives the user's choice in onActivityResult under request
                    // code 155; the listener is not called on this path.
                    resolvable.startResolutionForResult(activity, 155);
                } catch (IntentSender.SendIntentException ignored) {
                    // The resolution dialog could not be shown
                }
            }
        }

    }

    ResolutionCallback(LocationMockDetector.DetectionListener detectionListener, FragmentActivity activity) {
        listener = detectionListener;
        this.activity = activity;
    }
}
