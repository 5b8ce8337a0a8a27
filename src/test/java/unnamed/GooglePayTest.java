package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selrabex.home.MainActivity;
import com.selrabex.pay.googlepay.GooglePayActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import br.com.caldador.ui.activities.WebViewActivity;

/** Google Pay from the wallet's top-up page: the page asks for it, the Google Pay sheet answers, the page gets the answer. */
@RunWith(RobolectricTestRunner.class)
public class GooglePayTest {

    @Rule
    public final AppLauncher.Server server = new AppLauncher.Server();



    @Test
    @Config(shadows = GooglePayTest.PayingGooglePay.class)
    public void thePaidTokenIsHandedToTheTopUpPage() throws Exception {
        PayingGooglePay.paymentData = "{\"paymentMethodData\":{\"tokenizationData\":{\"type\":\"PAYMENT_GATEWAY\","
                + "\"token\":\"{\\\"signature\\\":\\\"s1\\\"}\"},\"info\":{\"cardNetwork\":\"VISA\"}}}";
        WebView page = payWithGoogleOnTheTopUpPage();
        assertEquals("setGooglePayToken({\"signature\":\"s1\"}, 'VISA')", shadowOf(page).getLastEvaluatedJavascript());
    }

    @Test
    public void withoutAPaymentThePageIsToldTheError() throws Exception {
        WebView page = payWithGoogleOnTheTopUpPage();
        // The stand-in Google Pay of this build answers as a device without it: no payment.
        String told = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(told, told.startsWith("raiseGooglePayError('") && told.endsWith(".statusCode: 17')"));
    }

    /**
     * From home: the wallet's "add balance" opens the top-up page, whose Google Pay button leads the page to a
     * payWithGoogle address; the Google Pay screen's result comes back to the page's screen.
     */
    private static WebView payWithGoogleOnTheTopUpPage() throws Exception {
        AppLauncher.signIn("google-ana");
        MainActivity home = (MainActivity) AppLauncher.launch(MainActivity.class::isInstance, 60_000);
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.wallet);
        WalletTest.await(() -> {
            View addBalance = home.findViewById(R.id.firstItemImage);
            return addBalance != null && addBalance.isShown() ? addBalance : null;
        }).findViewById(R.id.rootCardView).performClick();
        WebViewActivity topUp = Robolectric.buildActivity(WebViewActivity.class, AppLauncher.awaitNext(home, 5000)).setup().get();
        WebView page = topUp.findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://wallet.example/topup"));

        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://wallet.example/topup/payWithGoogle");
        ShadowActivity.IntentForResult googlePay = shadowOf(topUp).getNextStartedActivityForResult();
        assertEquals(GooglePayActivity.class.getName(), googlePay.intent.getComponent().getClassName());
        GooglePayActivity sheet = Robolectric.buildActivity(GooglePayActivity.class, googlePay.intent).setup().get();
        WalletTest.await(() -> sheet.isFinishing() ? true : null);
        shadowOf(topUp).receiveResult(googlePay.intent, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        return page;
    }

    /** Google Pay, the host the payments client asks, with a user who pays: it answers with the payment data the test sets. */
    @Implements(PaymentsClient.class)
    public static class PayingGooglePay {
        static String paymentData;

        @Implementation
        protected Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
            return Tasks.forResult(PaymentData.fromJson(paymentData));
        }
    }
}
