/*
 * Checks whether the device's location may be faked and whether the location settings fit the
 * configured request, reporting both through a DetectionListener. startDetection starts the two
 * checks, each answering asynchronously on its own callback: the settings check goes through the
 * Play services settings client to ResolutionCallback, and the mock check reads the last known
 * location and scans installed packages. A location counts as mocked only when it comes from a
 * mock provider and some other installed app requests the mock location permission.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.crashlytics.android.core.CrashlyticsCore;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * LocationMockDetector detects mocking of user location by checking for mock apps and also check
 * the user location provider settings.
 */
public final class LocationMockDetector {

    public static final Companion Companion = new Companion(null);

    /**
     * onMockResult comes at most once per detectMockLocation call, from the staff shortcut, the
     * last-location success or its failure; onLocationSettings is called only with true, when the
     * settings check passes.
     */
    public interface DetectionListener {
        void onMockResult(boolean isMockDetected);
        void onLocationSettings(boolean isValid);
    }

    private final Context context;
    private final UsersRepository usersRepository;

    public LocationMockDetector(Context context, UsersRepository usersRepository) {
        this.context = context;
        this.usersRepository = usersRepository;
    }

    /**
     * Builds a location request configuration from Firebase remote config for the current user.
     *
     * @return A location configuration
     */
    private LocationRequestConfiguration buildRequestConfig() {
        // With no API token the user id is null, and the configuration is looked up from remote
        // config for that id.
        ApiToken apiToken = usersRepository.getApiToken();
        return RemoteConfigKt.getLocationConfiguration(
                RemoteConfigHolder.INSTANCE.getRemoteConfig(),
                apiToken != null ? apiToken.getUserId() : null);
    }

    /**
     * Checks user location settings by using a {@link LocationSettingsRequest}
     *
     * @param activity the requesting activity
     * @param listener settings result callback
     */
    public final void checkLocationSettings(FragmentActivity activity, DetectionListener listener) {
        LocationRequest locationRequest = LocationRequest.create();
        // Interval and priority both come from the remote location configuration, so the settings
        // are checked against the configured period and priority.
        locationRequest.setInterval(buildRequestConfig().getPeriod());
        locationRequest.setPriority(buildRequestConfig().getPriority());

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        // The result arrives asynchronously; ResolutionCallback either reports to the listener or
        // asks the activity to resolve the settings.
        LocationServices.getSettingsClient(context)
                .checkLocationSettings(builder.build())
                .addOnCompleteListener(new ResolutionCallback<>(listener, activity));
    }

    /**
     * Starts both checks for the screen: the location settings (answered by onLocationSettings)
     * and the mock location check (answered by onMockResult).
     */
    public final void startDetection(FragmentActivity activity, DetectionListener listener) {
        // Neither check waits for the other, so the listener's two callbacks can arrive in either
        // order.
        checkLocationSettings(activity, listener);
        detectMockLocation(listener);
    }

    /**
     * Checks the last known location for a mock provider together with installed mock location
     * apps. No result is reported when there is no last known location.
     *
     * @param listener detection result callback
     */
    public final void detectMockLocation(final DetectionListener listener) {
        // A null user, or one with no email, goes on to the full check.
        UserAccount user = usersRepository.getUser();

        if (user != null) {
            String email = user.getEmail();

            // Staff accounts skip the check
            if (email != null && email.endsWith("@staff.example")) {
                listener.onMockResult(false);
                return;
            }
        }

        FusedLocationProviderClient fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(context);
        // The task's success value may be null when no location is known.
        Task<Location> locationTask = fusedLocationClient.getLastLocation();

        locationTask.addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                handleLocation(location);
            }

            private void handleLocation(Location location) {
                boolean isMockDetected = false;

                if (location != null) {
                    // Example: a mock-provider location with no other app requesting
                    // ACCESS_MOCK_LOCATION reports false, since both conditions are needed for
                    // true. The package scan runs inside this callback, which Task delivers on the
                    // main thread when no executor is given.
                    isMockDetected = isMockLocation(location) &&
                            hasMockLocationApp(context);

                    listener.onMockResult(isMockDetected);
                }
            }
        });

        // If reading the last location fails, the mock check reports false.
        locationTask.addOnFailureListener(new SettingsFailureListener(listener));
    }

    private boolean isMockLocation(Location location) {
        return (location != null) && location.isFromMockProvider();
    }

    /**
     * Scans the requested permissions of every installed package and returns true once any package
     * other than this app requests ACCESS_MOCK_LOCATION.
     */
    private boolean hasMockLocationApp(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        boolean hasMockLocationApp = false;

        final List<ApplicationInfo> packages =
                packageManager.getInstalledApplications(PackageManager.GET_META_DATA);

        for (ApplicationInfo applicationInfo : packages) {
            try {
                // A package that can no longer be found throws NameNotFoundException, which is
                // logged below before the scan moves on.
                PackageInfo packageInfo = packageManager.getPackageInfo(
                        applicationInfo.packageName, PackageManager.GET_PERMISSIONS);

                String[] requestedPermissions = packageInfo.requestedPermissions;

                // A package that requests no permissions has a null array.
                if (requestedPermissions == null) continue;

                for (String permission : requestedPermissions) {
                    final String mockLocationPermission =
                            Manifest.permission.ACCESS_MOCK_LOCATION;

                    // This app's own package is excluded, so its own permission request does not
                    // count.
                    if (mockLocationPermission.equals(permission)
                            && !TextUtils.equals(applicationInfo.packageName, context.getPackageName())) {
                        hasMockLocationApp = true;
                        break;
                    }
                }
            } catch (PackageManager.NameNotFoundException exception) {
                CrashlyticsCore.getInstance().logException(exception);
            }
        }

        return hasMockLocationApp;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
