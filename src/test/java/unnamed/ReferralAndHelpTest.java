package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.CheckBox;

import com.google.firebase.messaging.RemoteMessage;
import com.selrabex.home.MainActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import br.com.caldador.R;
import br.com.caldador.application.GrowApplication;
import br.com.caldador.service.firebase.MessagingService;
import br.com.caldador.ui.activities.SplashLoginActivity;
import hosts.FirebaseInstanceIdService;
import hosts.GoogleSignInService;

/**
 * Referral links of the app (links.example/r-CODE, opening the launcher) for a new and a signed-in rider,
 * against the stand-in server, and a support ticket's notification opening the ticket.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralAndHelpTest {

    @Rule
    public final AppLauncher.Server server = new AppLauncher.Server();

    @Test
    public void aNewRiderSignsUpWithTheLinksCode() throws Exception {
        // No user stored: the splash hands the link's code to the login screen.
        SplashLoginActivity login = (SplashLoginActivity) AppLauncher.launch(link("ANA123"), SplashLoginActivity.class::isInstance, 60_000);
        FirebaseInstanceIdService.register(login, "fcm-eva");
        LocationHost.standAtCenter();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ((CheckBox) login.findViewById(R.id.termsCheckBox)).setChecked(true);
        login.findViewById(R.id.signInButton).performClick();
        ShadowActivity.IntentForResult google = shadowOf(login).getNextStartedActivityForResult();
        while (!google.intent.getComponent().getClassName().endsWith("SignInHubActivity")) {
            google = shadowOf(login).getNextStartedActivityForResult();
        }
        Intent account = GoogleSignInService.signIn(google.intent, "google-eva", "eva@example.com", "Eva Prado");
        shadowOf(login).receiveResult(google.intent, GoogleSignInService.resultCode(account), account);
        shadowOf(login).getNextStartedActivity();
        AppLauncher.awaitNext(login, 5000);
        // The sign-up carried X-Referral-Code: the server gave the new rider the referral's coupon.
        String coupons = get("coupons/valid");
        assertTrue(coupons, coupons.contains("\"promoCode\":\"ANA123\""));
    }

    @Test
    public void aSignedInRiderRedeemsTheLinksCodeOnce() throws Exception {
        AppLauncher.signIn("google-bruno");
        openLink("ANA123");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.map_referral_applied), ShadowToast.getTextOfLatestToast());
        assertTrue(get("coupons/valid").contains("\"promoCode\":\"ANA123\""));

        // The server keeps the redemption: a second code is refused.
        openLink("CAIO9");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.map_referral_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(get("coupons/valid").contains("CAIO9"));
    }

    @Test
    public void theRidersOwnOrAnUnknownCodeIsRefused() throws Exception {
        AppLauncher.signIn("google-ana");
        for (String code : new String[] {"ANA123", "NOPE42"}) {
            openLink(code);
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.map_referral_failed), ShadowToast.getTextOfLatestToast());
        }
        assertFalse(get("coupons/valid").contains("\"name\":\"Referral\""));
    }

    @Test
    public void aTicketsNotificationOpensHomeWithTheTicketOnTop() throws Exception {
        AppLauncher.signIn("google-ana");
        LocationHost.standAtCenter();
        Bundle fcm = new Bundle();
        fcm.putString("gcm.n.e", "1");
        fcm.putString("gcm.n.title", "Support");
        fcm.putString("ticketId", "T-42");
        Robolectric.setupService(MessagingService.class).onMessageReceived(new RemoteMessage(fcm));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Tapped: the splash starts the session, then hands home and the ticket to Zendesk's deep link.
        Activity splash = AppLauncher.open(shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent());
        List<Intent> started = new ArrayList<>();
        AppLauncher.await(() -> {
            for (Intent next = shadowOf(splash).getNextStartedActivity(); next != null; next = shadowOf(splash).getNextStartedActivity()) {
                started.add(next);
            }
            return started.size() >= 2;
        }, 15_000);
        // Home below, the ticket's request page (Zendesk's, in the browser) on top.
        Intent home = started.get(0).getComponent() != null ? started.get(0) : started.get(1);
        Intent ticket = started.get(home == started.get(0) ? 1 : 0);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, ticket.getAction());
        assertTrue(ticket.getDataString(), ticket.getDataString().endsWith("/hc/requests/T-42"));
    }

    private static Uri link(String code) {
        return Uri.parse("https://links.example/r-" + code);
    }

    /** The link opens the launcher; the splash hands its code to home, whose map redeems it. */
    private static void openLink(String code) throws Exception {
        ShadowToast.reset();
        LocationHost.standAtCenter();
        AppLauncher.launch(link(code), MainActivity.class::isInstance, 60_000);
        AppLauncher.await(() -> ShadowToast.getTextOfLatestToast() != null, 10_000);
    }

    /** The server's answer to the signed-in rider (the token the app stored). */
    private String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        c.setRequestProperty("Authorization", ((GrowApplication) RuntimeEnvironment.getApplication()).getUserService().getApiToken().getApiToken());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
