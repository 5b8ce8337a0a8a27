/*
 * Checks and requests Android runtime permissions for location and contacts. The instance checks
 * use the stored context through the companion's isPermissionGranted, while the request and
 * rationale methods take the activity or fragment that is asked. Location is handled as a pair:
 * the grant check needs both coarse and fine, and a request asks for both at once. The fixed
 * request codes 154 and 155 are exposed through static and companion getters.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.pm.PackageManager;

public final class PermissionHelper {
    public static final Companion Companion;

    public static final int getLocationRequestCode() {
        return locationRequestCode;
    }

    public static final int getContactsRequestCode() {
        return contactsRequestCode;
    }

    private final Context context;

    public PermissionHelper(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public final boolean hasLocationPermission() {
        // True only if both location permissions are granted; coarse granted with fine denied
        // gives false.
        return Companion.isPermissionGranted(context, "android.permission.ACCESS_COARSE_LOCATION") && Companion.isPermissionGranted(context, "android.permission.ACCESS_FINE_LOCATION");
    }

    public final boolean hasContactsPermission() {
        return Companion.isPermissionGranted(context, "android.permission.READ_CONTACTS");
    }

    public final boolean hasActivityLocationPermission(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Returns true only when the system says a rationale should be shown for both location
        // permissions; it does not check whether either one is granted.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_COARSE_LOCATION") && ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION");
    }

    public final void requestLocationPermission(Activity activity, int requestCode) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Runtime permission requests exist only from API 23 on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Context context = activity;
        int fineLocationResult = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION");
        int coarseLocationResult = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
        // Any result other than PERMISSION_GRANTED on either permission triggers one request
        // for both, so the dialog always covers the pair.
        if (fineLocationResult != PackageManager.PERMISSION_GRANTED || coarseLocationResult != PackageManager.PERMISSION_GRANTED) {
            // The answer comes back to this activity's permission-result callback, tagged with
            // requestCode.
            activity.requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, requestCode);
        }
    }

    public final boolean hasFragmentContactsPermission(Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        return ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), "android.permission.READ_CONTACTS");
    }

    public final void requestContactsPermission(Fragment fragment, int requestCode) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // requireContext also throws IllegalStateException when the fragment is detached.
        Context context = fragment.requireContext();
        int contactsResult = ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS");
        if (contactsResult != PackageManager.PERMISSION_GRANTED) {
            // Requested through the fragment, so the result is delivered to the fragment's own
            // callback with requestCode.
            fragment.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, requestCode);
        }
    }

    /**
     * Static-style holder that gives the request codes and a single-permission check without
     * needing a helper instance.
     */
    public static final class Companion {
        public final int getLocationRequestCode() {
            return PermissionHelper.getLocationRequestCode();
        }

        public final int getContactsRequestCode() {
            return PermissionHelper.getContactsRequestCode();
        }

        public final boolean isPermissionGranted(Context context, String permission) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(permission, "permission");
            // A denied permission yields PackageManager.PERMISSION_DENIED.
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }

        private Companion() {
        }

        /**
         * Called by the static initializer below; it ignores the marker argument and runs the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static int locationRequestCode = 154;
    private static int contactsRequestCode = 155;

    static {
        // Companion is created when the class loads, so its methods are usable at once.
        Companion = new Companion(null);
        locationRequestCode = 154;
        contactsRequestCode = 155;
    }
}
