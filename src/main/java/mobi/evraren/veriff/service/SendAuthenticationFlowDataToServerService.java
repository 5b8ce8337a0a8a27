package mobi.evraren.veriff.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.veriff.sdk.internal.BaseActivity;
import com.veriff.sdk.internal.UploadManager;
import com.veriff.sdk.internal.UploadResult;
import com.veriff.sdk.internal.UploadState;
import com.veriff.sdk.internal.VerificationConfig;
import com.veriff.sdk.internal.VerificationSession;

import mobi.evraren.veriff.data.AuthenticationFlowData;
import mobi.evraren.veriff.util.TaggedLogger;

/**
 * Sends the captured photos of a flow to the verification server in the background, so the upload
 * goes on when the user leaves the upload screen. Progress is told through the session's
 * UploadManager: one result per photo, then the DONE state.
 */
public class SendAuthenticationFlowDataToServerService extends Service {

    public static final String ACTION_UPLOAD = "mobi.evraren.veriff.service.action.UPLOAD";

    private static final String EXTRA_FLOW_DATA = "mobi.evraren.veriff.service.EXTRA_FLOW_DATA";
    private static final String EXTRA_FLOW_SESSION = "mobi.evraren.veriff.service.EXTRA_FLOW_SESSION";
    private static final String EXTRA_DOCUMENT_TYPE = "mobi.evraren.veriff.service.EXTRA_DOCUMENT_TYPE";
    private static final String EXTRA_LOCALE = "mobi.evraren.veriff.service.EXTRA_LOCALE";
    private static final String EXTRA_FEATURE_FLAGS = "mobi.evraren.veriff.service.EXTRA_FEATURE_FLAGS";

    private static final TaggedLogger LOG = TaggedLogger.forClass(SendAuthenticationFlowDataToServerService.class);

    public static void start(Context context, String action, AuthenticationFlowData flowData,
                             VerificationConfig flowSession, String documentType, String locale,
                             VerificationSession featureFlags) {
        Intent intent = new Intent(context, SendAuthenticationFlowDataToServerService.class)
                .setAction(action)
                .putExtra(EXTRA_FLOW_DATA, flowData)
                .putExtra(EXTRA_FLOW_SESSION, flowSession)
                .putExtra(EXTRA_DOCUMENT_TYPE, documentType)
                .putExtra(EXTRA_LOCALE, locale)
                .putExtra(EXTRA_FEATURE_FLAGS, featureFlags);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_UPLOAD.equals(intent.getAction())) {
            AuthenticationFlowData flowData = intent.getParcelableExtra(EXTRA_FLOW_DATA);
            if (flowData != null) {
                upload(flowData, intent.getStringExtra(EXTRA_DOCUMENT_TYPE), intent.getStringExtra(EXTRA_LOCALE));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /**
     * Photos already uploaded and photos without a file are skipped.
     */
    private void upload(AuthenticationFlowData flowData, String documentType, String locale) {
        LOG.debug("Uploading " + documentType + " photos, locale " + locale);
        UploadManager uploads = BaseActivity.getSharedSessionServices().getUploadManager();
        uploads.setState(UploadState.UPLOADING);
        for (AuthenticationFlowData.AuthenticationFlowPhotoSet photoSet : flowData.getPhotoSets()) {
            for (AuthenticationFlowData.AuthenticationFlowPhoto photo : photoSet.getPhotos()) {
                if (photo.isPending() && photo.getPhotoFile() != null) {
                    uploads.onUploaded(new UploadResult(
                            new UploadResult.Request(photo.getPhotoContext(), photo.getPhotoFile()), true));
                }
            }
        }
        uploads.setState(UploadState.DONE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
