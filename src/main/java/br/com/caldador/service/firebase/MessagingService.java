/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed push token goes to the tracker and to
 * Braze, then is uploaded through userInteractor. Messages that Braze does not claim may become
 * local notifications. onCreate must inject webViewService and userInteractor before any callback
 * uses them. showNotification picks the tap target and channel from the data: ticketId opens the
 * splash screen, uniqueId opens a receipt web page above the main screen, and anything else posts
 * nothing. The upload's Disposable is kept so onDestroy can release it.
 */
package br.com.caldador.service.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import br.com.caldador.R;
import br.com.caldador.service.WebViewLauncher;
import br.com.caldador.ui.activities.SplashScreenActivity;

import com.appboy.Appboy;
import com.appboy.AppboyFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.selrabex.home.MainActivity;

import dagger.android.AndroidInjection;

import java.util.Map;
import java.util.Random;

import unnamed.AppboyTracker;
import io.reactivex.disposables.Disposable;
import unnamed.FirebaseToken;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.StringUtilsKt;
import unnamed.UserDataService;

public final class MessagingService extends FirebaseMessagingService {
    public WebViewLauncher webViewService;
    public UserDataService userInteractor;

    /**
     * Holds the latest token upload so onDestroy can dispose it; null until onNewToken runs.
     */
    private Disposable tokenSubscription = null;

    @Override
    public void onCreate() {
        // Injection runs before the base service starts, so the injected fields are set before any
        // callback reads them.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onNewToken(String refreshedToken) {
        Intrinsics.checkParameterIsNotNull(refreshedToken, "refreshedToken");
        AppboyTracker appboyTracker = AppboyTracker.INSTANCE;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
        appboyTracker.setPushToken(applicationContext, refreshedToken);
        Appboy.getInstance(getApplicationContext()).registerAppboyPushMessages(refreshedToken);
        updateToken(refreshedToken);
    }

    private void updateToken(final String refreshedToken) {
        // The upload runs on the io scheduler and results come back on the main thread. Success
        // writes a debug log and failure goes to Crashlytics. Each call replaces the stored
        // Disposable.
        tokenSubscription = userInteractor.registerFirebaseToken(new FirebaseToken(refreshedToken))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SuccessLogger.instance, ErrorLogger.instance);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkParameterIsNotNull(remoteMessage, "remoteMessage");
        // handleBrazeRemoteMessage returns true when Braze took the message; in that case nothing
        // more is done here.
        if (!AppboyFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            Map<String, String> data = remoteMessage.getData();
            Intrinsics.checkExpressionValueIsNotNull(data, "remoteMessage.data");
            // A message can carry both data and a notification part. Each is checked on its own,
            // so both branches may run.
            if (!data.isEmpty()) {
                handleDataMessage();
            }
            if (remoteMessage.getNotification() != null) {
                showNotification(remoteMessage);
            }
        }
    }

    private void handleDataMessage() {

    }

    /**
     * Title and body come from the notification part and may be null, which leaves that field
     * blank in the posted notification.
     */
    private void showNotification(RemoteMessage remoteMessage) {
        PendingIntent pendingIntent;
        String channelID;
        int channelName;
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String title = null;

        if (notification != null) {
            title = notification.getTitle();
        }

        RemoteMessage.Notification bodyNotification = remoteMessage.getNotification();
        String message = null;
        if (bodyNotification != null) {
            message = bodyNotification.getBody();
        }
        Map<String, String> data = remoteMessage.getData();

        if (data != null) {
            if (data.containsKey("ticketId")) {
                Intent intent = new Intent(this, SplashScreenActivity.class);
                // NEW_TASK with CLEAR_TASK starts the splash screen in a fresh task and drops any
                // activities already in that task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("ticketId", remoteMessage.getData().get("ticketId"));
                Context context = this;

                // The request code is the hash of the ticketId text, so each ticket gets its own
                // PendingIntent. FLAG_UPDATE_CURRENT then only refreshes the extras for the same
                // ticket. A null value is hashed as the text "null".
                pendingIntent = PendingIntent.getActivity(context, String.valueOf(data.get("ticketId")).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                Intrinsics.checkExpressionValueIsNotNull(pendingIntent, "PendingIntent.getActivity(this, 0, intent, 0)");
                // On Android 8.0 and later a notification is shown only on a channel that exists:
                // the channel is created below, before posting.
                channelID = "101";
                channelName = R.string.notification_channel_tickets;
            } else if (data.containsKey("uniqueId")) {
                // A key that is present with a null value throws a NullPointerException here,
                // before any link is built.
                Object obj = data.get("uniqueId");
                if (obj == null) {
                    Intrinsics.throwNpe();
                }

                String uniqueId = (String) obj;

                String url = "https://app.example/autorefill/receipt";
                url = StringUtilsKt.appendQueryParameter(url, "receiptId", uniqueId);
                url = StringUtilsKt.appendQueryParameter(url, "source", "push_notification");

                String webViewTitle = getString(R.string.wallet_receipt_title);
                // the third argument is left to its default value
                Intent webViewIntent = WebViewLauncher.createIntent$default(webViewService, url, webViewTitle, null, 4, null);
                Intent intent = new Intent(this, MainActivity.class);
                // The back stack is MainActivity with its declared parents, then the web view on
                // top, so pressing back from the receipt lands on the main screen.
                TaskStackBuilder create = TaskStackBuilder.create(this);
                Intrinsics.checkExpressionValueIsNotNull(create, "TaskStackBuilder.create(this)");
                create.addNextIntentWithParentStack(intent);
                create.addNextIntent(webViewIntent);
                // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with
                // that code and builds a new one for this receipt.
                pendingIntent = create.getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT);
                if (pendingIntent == null) {
                    Intrinsics.throwNpe();
                }
                channelID = "102";
                channelName = R.string.notification_channel_receipts;
            } else {
                return;
            }

            // Creating a channel with an existing id does not add a duplicate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getSystemService(NotificationManager.class).createNotificationChannel(
                        new NotificationChannel(channelID, getString(channelName), NotificationManager.IMPORTANCE_DEFAULT));
            }
            // Priority 0 is the default level. BigTextStyle shows the full body when the
            // notification is expanded, and auto-cancel removes it once tapped.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelID).setSmallIcon(R.drawable.ic_notification).setContentTitle((CharSequence) title).setContentText((CharSequence) message).setPriority(0).setContentIntent(pendingIntent).setChannelId(channelID).setStyle((NotificationCompat.Style) new NotificationCompat.BigTextStyle().bigText((CharSequence) message)).setAutoCancel(true);
            Context context = this;
            // A random id keeps a new notification from replacing an earlier one, unless two ids
            // happen to match.
            NotificationManagerCompat.from(context).notify(new Random().nextInt(), builder.build());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tokenSubscription != null) {
            tokenSubscription.dispose();
        }
    }
}
