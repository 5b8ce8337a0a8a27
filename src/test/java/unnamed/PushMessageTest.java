package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.caldador.application.GrowApplication;
import br.com.caldador.service.firebase.MessagingService;
import br.com.caldador.ui.activities.SplashScreenActivity;

/** MessagingService as the system runs it: a new token reaches the server, a message posts its notification. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Rule
    public final AppLauncher.Server server = new AppLauncher.Server();

    @Test
    public void aNewTokenIsSentToTheServer() throws Exception {
        AppLauncher.signIn("google-bruno");
        MessagingService service = Robolectric.setupService(MessagingService.class);
        service.onNewToken("fcm-refreshed");
        String apiToken = ((GrowApplication) RuntimeEnvironment.getApplication()).getUserService().getApiToken().getApiToken();
        String start = "";
        long end = System.currentTimeMillis() + 5000;
        while (!start.contains("fcm-refreshed") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            // The server's own view of the user (its session start answer carries the profile).
            HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "v2/start").openConnection();
            c.setRequestProperty("Authorization", apiToken);
            try (InputStream in = c.getInputStream()) {
                start = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        assertTrue(start, start.contains("\"firebaseToken\":\"fcm-refreshed\""));
    }

    @Test
    public void aTicketMessagePostsANotificationThatOpensTheSplashWithTheTicket() {
        MessagingService service = Robolectric.setupService(MessagingService.class);
        Bundle fcm = new Bundle();
        fcm.putString("gcm.n.e", "1");
        fcm.putString("gcm.n.title", "Support");
        fcm.putString("gcm.n.body", "We answered your ticket");
        fcm.putString("ticketId", "T-42");
        service.onMessageReceived(new RemoteMessage(fcm));

        Application app = RuntimeEnvironment.getApplication();
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Support", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // Posted to its channel, which exists (Android 8 and later show nothing on a channel never created).
        assertEquals("101", posted.get(0).getChannelId());
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("101"));
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("T-42", opens.getStringExtra("ticketId"));
    }

    @Test
    public void twoTicketMessagesEachOpenTheirOwnTicket() {
        MessagingService service = Robolectric.setupService(MessagingService.class);
        for (String ticket : new String[] {"T-1", "T-2"}) {
            Bundle fcm = new Bundle();
            fcm.putString("gcm.n.e", "1");
            fcm.putString("gcm.n.title", "Support");
            fcm.putString("ticketId", ticket);
            service.onMessageReceived(new RemoteMessage(fcm));
        }
        Set<String> opened = new HashSet<>();
        for (Notification posted : shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            opened.add(shadowOf(posted.contentIntent).getSavedIntent().getStringExtra("ticketId"));
        }
        assertEquals(new HashSet<>(Arrays.asList("T-1", "T-2")), opened);
    }

    @Test
    public void aMessageWithoutTicketOrReceiptPostsNothing() {
        MessagingService service = Robolectric.setupService(MessagingService.class);
        Bundle fcm = new Bundle();
        fcm.putString("gcm.n.e", "1");
        fcm.putString("gcm.n.title", "Hello");
        fcm.putString("other", "x");
        service.onMessageReceived(new RemoteMessage(fcm));
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size());
    }
}
