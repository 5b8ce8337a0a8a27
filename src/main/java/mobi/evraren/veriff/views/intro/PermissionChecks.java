package mobi.evraren.veriff.views.intro;

/**
 * Tells the intro presenter which of the permissions the flow needs are granted now.
 */
public interface PermissionChecks {

    boolean isCameraPermissionGranted();

    boolean isRecordingPermissionGranted();
}
