/*
 * Builds the notification shown for a verification upload; tapping it opens the upload activity
 * with the session, configuration and key. Each call takes a fresh id from a shared counter and
 * uses it as the PendingIntent request code. This keeps intents from different notifications
 * distinct, so FLAG_UPDATE_CURRENT does not overwrite one with another. On API 26 and later, the
 * channel is created on each build before the builder uses its id.
 */
package mobi.evraren.veriff.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.veriff.sdk.internal.BrandingHolder;
import com.veriff.sdk.internal.VerificationConfig;
import com.veriff.sdk.internal.VerificationSession;

import java.util.concurrent.atomic.AtomicInteger;

import mobi.evraren.veriff.R;
import mobi.evraren.veriff.VeriffIcons;
import mobi.evraren.veriff.data.SessionArguments;
import mobi.evraren.veriff.views.upload.UploadActivity;

public class UploadNotifications {

    /**
     * incrementAndGet runs before the first use, so the first id is 2. Atomic updates give
     * concurrent callers distinct ids.
     */
    private static final AtomicInteger notificationIds = new AtomicInteger(1);

    public static Notification buildUploadNotification(Context context, SessionArguments args,
                                                       VerificationSession verificationSession,
                                                       VerificationConfig verificationConfig,
                                                       String base64RsaPublicKey,
                                                       BrandingHolder brandingAttributes) {
        Intent intent = UploadActivity.createIntent(context, args, verificationSession,
                verificationConfig, base64RsaPublicKey);
        int uid = nextNotificationId();

        // PendingIntent matching ignores extras, so two calls sharing a request code would end up
        // with one intent carrying the newest extras.
        PendingIntent pi = PendingIntent.getActivity(context, uid, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        boolean fancyIcon = verificationSession.hasFancyIcon();

        String channelId = createChannel(context);
        NotificationCompat.Builder b = new
                NotificationCompat.Builder(context, channelId)
                .setContentTitle(context.getString(R.string.vrff_upload_progress_title))
                .setContentIntent(pi).setColor(brandingAttributes.getNotificationColor())
                .setPriority(1);

        // A small icon is set unless the session has a fancy icon and the branding still uses the
        // default notification icon.
        if (!fancyIcon || brandingAttributes.getNotificationIcon() != VeriffIcons.notificationIcon) {
            b.setSmallIcon(brandingAttributes.getNotificationIcon());
        }
        // The app name becomes the body text only below API 24; later versions show the app name
        // in the notification header.
        if (Build.VERSION.SDK_INT < 24) {
            b.setContentText((CharSequence) context.getString(R.string.vrff_app_name));

        }

        return b.build();

    }

    private static String createChannel(Context context) {
        String channelId = context.getString(R.string.vrff_notification_channel_id_background_services);

        // Channels exist only from API 26; on older versions, the id is returned and the compat
        // builder ignores it.
        if (Build.VERSION.SDK_INT >= 26) {
            // The id also serves as the channel's visible name. Creating a channel that already
            // exists does not change its importance, so repeated calls are harmless.
            NotificationChannel notificationChannel =new NotificationChannel(channelId, channelId,
                    NotificationManager.IMPORTANCE_NONE);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        return channelId;
    }
    private static int nextNotificationId() {
        return notificationIds.incrementAndGet();
    }
}
