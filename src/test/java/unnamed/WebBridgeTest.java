package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.selrabex.pay.googlepay.GooglePayActivity;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import br.com.caldador.ui.activities.WebViewActivity;
import br.com.caldador.ui.activities.barcode.BarcodeQRReaderActivity;
import br.com.caldador.ui.activities.barcode.BarcodeReaderActivity;

/**
 * The native actions a web page reaches through WebViewNavigationClient (the links it follows), on the page
 * that the profile's help entry opens, and the answers that go back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    private static final String PAGE = "https://help.scootly.example/1/pay";

    @Rule
    public final AppLauncher.Server server = new AppLauncher.Server();

    private WebViewActivity page;
    private WebView web;
    private WebViewClient client;

    @Test
    public void theScannersAndTheCameraAnswerThePage() throws Exception {
        openPage();
        // QR: the scanner screen; its typed code comes back on the page's address.
        assertTrue(client.shouldOverrideUrlLoading(web, "app://openScanner"));
        ShadowActivity.IntentForResult scan = shadowOf(page).getNextStartedActivityForResult();
        BarcodeQRReaderActivity scanner = Robolectric.buildActivity(BarcodeQRReaderActivity.class, scan.intent).setup().get();
        scanner.findViewById(R.id.openFallbackButton).performClick();
        ((EditText) scanner.findViewById(R.id.fallbackCode)).setText("AB12");
        scanner.findViewById(R.id.unlockButton).performClick();
        shadowOf(page).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals(PAGE + "?qrCode=AB12", shadowOf(web).getLastLoadedUrl());

        // A bill's barcode (44 digits or more) goes to the page's fillBarCode.
        assertTrue(client.shouldOverrideUrlLoading(web, "app://openBarcodeScanner"));
        ShadowActivity.IntentForResult barcode = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(BarcodeReaderActivity.class.getName(), barcode.intent.getComponent().getClassName());
        String digits = "8".repeat(44);
        shadowOf(page).receiveResult(barcode.intent, Activity.RESULT_OK, new Intent().putExtra("Barcode", digits));
        assertEquals("fillBarCode('" + digits + "')", shadowOf(web).getLastEvaluatedJavascript());

        // Backing out of the camera app leaves the page as it is.
        assertTrue(client.shouldOverrideUrlLoading(web, "app://openCamera"));
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(PAGE + "?qrCode=AB12", shadowOf(web).getLastLoadedUrl());
        // The camera app's picture: the page loads again, told so.
        assertTrue(client.shouldOverrideUrlLoading(web, "app://openCamera"));
        ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(PAGE + "?picture=true", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void payDialShareAndTicketsReachTheirNativeActions() throws Exception {
        openPage();
        // Google Pay's screen; its token (code 0, as GooglePayActivity answers a payment) goes to the page.
        assertTrue(client.shouldOverrideUrlLoading(web, "app://payWithGoogle"));
        ShadowActivity.IntentForResult pay = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(GooglePayActivity.class.getName(), pay.intent.getComponent().getClassName());
        shadowOf(page).receiveResult(pay.intent, 0, new Intent().putExtra("google_pay_token", "{\"id\":\"tok\"}")
                .putExtra("google_pay_card_network", "VISA"));
        assertEquals("setGooglePayToken({\"id\":\"tok\"}, 'VISA')", shadowOf(web).getLastEvaluatedJavascript());

        assertTrue(client.shouldOverrideUrlLoading(web, "tel:+551140041234"));
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+551140041234", dial.getDataString());

        // The page's receipt image (getReceiptImage) is shared as a file of the app's FileProvider.
        assertTrue(client.shouldOverrideUrlLoading(web, "app://shareImage"));
        assertEquals("getReceiptImage()", shadowOf(web).getLastEvaluatedJavascript());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue(
                "\"data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "\"");
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("content://br.com.caldador/", share.getParcelableExtra(Intent.EXTRA_STREAM).toString().substring(0, 26));

        // Support: the rider's tickets and the help centre, Zendesk's pages.
        assertTrue(client.shouldOverrideUrlLoading(web, "app://showTickets"));
        assertTrue(shadowOf(page).getNextStartedActivity().getDataString().endsWith("/hc/requests"));
        assertTrue(client.shouldOverrideUrlLoading(web, "app://openHelpCenter"));
        assertTrue(shadowOf(page).getNextStartedActivity().getDataString().endsWith("/hc"));
    }

    /** The page's own origin may read the location; another origin that the page reaches may not. */
    @Test
    public void onlyThePagesOwnOriginGetsTheLocation() throws Exception {
        openPage();
        Map<String, Boolean> granted = new HashMap<>();
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        chrome.onGeolocationPermissionsShowPrompt("https://help.scootly.example/", (origin, allow, retain) -> granted.put(origin, allow));
        chrome.onGeolocationPermissionsShowPrompt("https://tracker.example/", (origin, allow, retain) -> granted.put(origin, allow));
        assertEquals(Boolean.TRUE, granted.get("https://help.scootly.example/"));
        assertEquals(Boolean.FALSE, granted.get("https://tracker.example/"));
    }

    /** The profile's help entry opens its web page, which follows a link of its own (the page answers go back to). */
    private void openPage() throws Exception {
        page = ProfileTest.open(ProfileTest.tapProfileEntry(ProfileTest.openHome(), 4));
        web = page.findViewById(R.id.webview);
        client = shadowOf(web).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(web, PAGE));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
