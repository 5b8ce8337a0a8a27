package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selrabex.home.MainActivity;
import com.selrabex.referrals.ReferralActivity;
import com.selrabex.subscription.SubscriptionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import br.com.caldador.ui.activities.CouponsActivity;
import br.com.caldador.ui.activities.ReceiptsHistoryActivity;
import br.com.caldador.ui.activities.SplashLoginActivity;
import br.com.caldador.ui.activities.WebViewActivity;

/**
 * The profile tab of MainActivity, signed in as a seeded user through the login screen's own code, and the
 * screens its entries open: referral, subscription and the web pages with their bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public final AppLauncher.Server server = new AppLauncher.Server();

    /** Signs in and opens the home screen as the splash does for a ready session (SplashNavigator.startMainActivity). */
    static MainActivity openHome() throws Exception {
        AppLauncher.signIn("google-ana");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Opens the profile tab and taps the entry at position; returns the screen it starts. */
    static Intent tapProfileEntry(MainActivity main, int position) throws Exception {
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        tabs.setSelectedItemId(R.id.profile);
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens started before the tap (none expected) are dropped
        }
        ListView entries = main.findViewById(R.id.menuItemsListView);
        shadowOf(entries).performItemClick(position);
        return AppLauncher.awaitNext(main, 1000);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        return (T) AppLauncher.open(intent);
    }

    @Test
    public void eachProfileEntryOpensItsScreenAndLogoutReturnsToLogin() throws Exception {
        MainActivity main = openHome();
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        assertEquals("Ana", tabs.getMenu().findItem(R.id.profile).getTitle().toString());

        String[] screens = {CouponsActivity.class.getName(), SubscriptionActivity.class.getName(),
                ReferralActivity.class.getName(), ReceiptsHistoryActivity.class.getName(),
                WebViewActivity.class.getName(), WebViewActivity.class.getName()};
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i], tapProfileEntry(main, i).getComponent().getClassName());
        }
        ListView entries = main.findViewById(R.id.menuItemsListView);
        assertEquals(7, entries.getAdapter().getCount());

        shadowOf(entries).performItemClick(6);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent restart = AppLauncher.awaitNext(main, 1000);
        assertEquals(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(main.getPackageName()).getComponent(), restart.getComponent());
        assertTrue(main.isFinishing());
        // The stored user is gone: the launcher leads to the login screen again.
        assertEquals(SplashLoginActivity.class, AppLauncher.launch(2000).getClass());
    }

    @Test
    public void referralShowsTheServersCodeAndSharesItsLink() throws Exception {
        ReferralActivity referral = open(tapProfileEntry(openHome(), 2));
        AuthFormBinding binding = DataBindingUtil.getBinding(((android.view.ViewGroup) referral.findViewById(android.R.id.content)).getChildAt(0));
        long end = System.currentTimeMillis() + 5000;
        while ((binding.getModel() == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("ANA123", binding.getModel().getReferralCode());
        String shown = binding.inputEditText.getText().toString();
        assertTrue(shown, shown.startsWith("http://links.example/"));

        binding.submitButton.performClick();
        Intent share = shadowOf(referral).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(shown));
    }

    @Test
    public void withoutASubscriptionThePlanPageOpensWithTheUsersToken() throws Exception {
        MainActivity main = openHome();
        SubscriptionActivity subscription = open(tapProfileEntry(main, 1));
        Intent page = AppLauncher.awaitNext(subscription, 5000);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        String url = ((URLRequest) page.getParcelableExtra("KEY_PAGE_URL_REQUEST")).getUrl();
        String token = ((br.com.caldador.application.GrowApplication) RuntimeEnvironment.getApplication())
                .getUserService().getApiToken().getApiToken();
        assertTrue(url, url.startsWith("https://subscription-plan.example") && url.contains("token=" + token));
        assertTrue(subscription.isFinishing());
    }

    @Test
    public void anActiveSubscriptionIsShownWithTheServersPlan() throws Exception {
        MainActivity main = openHome();
        // Subscribed on the plan page (a web page, outside the app): the server's own route.
        String token = ((br.com.caldador.application.GrowApplication) RuntimeEnvironment.getApplication())
                .getUserService().getApiToken().getApiToken();
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.getBaseUrl() + "usersSubscriptions/subscribe").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", token);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write("\"-\"".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());

        SubscriptionActivity subscription = open(tapProfileEntry(main, 1));
        AbstractToggleBinding binding = DataBindingUtil.getBinding(((android.view.ViewGroup) subscription.findViewById(android.R.id.content)).getChildAt(0));
        long end = System.currentTimeMillis() + 5000;
        while (binding.counter.getText().length() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(binding.counter.getText().toString(), binding.counter.getText().toString().contains("Ana"));
        assertTrue(binding.caption.getText().toString(), binding.caption.getText().toString().contains("30"));
        // Once loaded, the disclaimer with its terms link shows.
        assertTrue(binding.label.isShown());
        assertTrue(!subscription.isFinishing());
    }

    @Test
    public void aWebPagesBridgeCallOpensTheCouponsScreen() throws Exception {
        WebViewActivity page = open(tapProfileEntry(openHome(), 4));
        WebView webView = page.findViewById(R.id.webview);
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://help.scootly.example/"));
        ((WebAppInterface) shadowOf(webView).getJavascriptInterface("Android")).startCouponsFlow();
        Intent coupons = AppLauncher.awaitNext(page, 1000);
        assertEquals(CouponsActivity.class.getName(), coupons.getComponent().getClassName());
        assertNotNull(coupons.getStringExtra("KEY_TITLE"));
    }
}
