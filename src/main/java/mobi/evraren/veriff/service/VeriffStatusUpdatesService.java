package mobi.evraren.veriff.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import mobi.evraren.veriff.util.TaggedLogger;

/**
 * Receives the status updates of a verification (such as 102, submitted) in the background, apart
 * from the result the screens give back to the app.
 */
public class VeriffStatusUpdatesService extends Service {

    private static final String EXTRA_STATUS = "mobi.evraren.veriff.service.EXTRA_STATUS";
    private static final String EXTRA_STATUS_DESCRIPTION = "mobi.evraren.veriff.service.EXTRA_STATUS_DESCRIPTION";

    private static final TaggedLogger LOG = TaggedLogger.forClass(VeriffStatusUpdatesService.class);

    public static void startInternal(Context context, int status, String statusDescription) {
        Intent intent = new Intent(context, VeriffStatusUpdatesService.class)
                .putExtra(EXTRA_STATUS, status)
                .putExtra(EXTRA_STATUS_DESCRIPTION, statusDescription);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            LOG.debug("Status update " + intent.getIntExtra(EXTRA_STATUS, 0) + ": "
                    + intent.getStringExtra(EXTRA_STATUS_DESCRIPTION));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
