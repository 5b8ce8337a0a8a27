/*
 * Handles navigation for WebViewActivity by turning keywords in a navigated URL into native
 * actions: close, help center, QR or barcode scanner, receipt sharing, camera, dialer, ticket
 * list, Google Pay, and one specific link opened outside the app. Any other URL is loaded by the
 * WebView and remembered as lastUrl. Results of the activities started here come back only when
 * the activity forwards its onActivityResult to this client. Those results return to the page
 * either by reloading lastUrl with an added query parameter or by running JavaScript. Page start
 * and finish show and hide the activity's progress indicator.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Base64;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import br.com.caldador.R;
import br.com.caldador.service.UserSession;
import br.com.caldador.ui.activities.WebViewActivity;
import br.com.caldador.ui.activities.barcode.BarcodeReaderConfiguration;
import br.com.caldador.ui.activities.barcode.BarcodeQRReaderActivity;
import br.com.caldador.ui.activities.barcode.BarcodeReaderActivity;

import com.selrabex.pay.googlepay.GooglePayActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import zendesk.commonui.UiConfig;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.request.RequestUiConfig;
import zendesk.support.requestlist.RequestListActivity;
import android.app.Activity;
import kotlin.text.StringsKt;

public final class WebViewNavigationClient extends WebViewClient {
    private final WebViewActivity activity;
    private final UserSession sessionRepository;
    /**
     * The last URL the WebView was allowed to load. Camera and QR results rebuild their reload
     * from it, and if it is still null those results are dropped.
     */
    private String lastUrl;
    public static final Companion Companion = new Companion(null);

    public WebViewNavigationClient(WebViewActivity webViewActivity, UserSession sessionRepository) {
        Intrinsics.checkNotNullParameter(webViewActivity, "webViewActivity");
        Intrinsics.checkNotNullParameter(sessionRepository, "sessionRepository");
        this.activity = webViewActivity;
        this.sessionRepository = sessionRepository;
    }

    public static final WebViewActivity getActivity(WebViewNavigationClient client) {
        return client.activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Older String overload: a null url falls back to the default behaviour; otherwise it uses
        // the same matching as the request overload.
        return url != null ? handleUrl(view, url) : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        String url = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, "request.url.toString()");
        return handleUrl(view, url);
    }

    /**
     * Checks are case-sensitive substring tests, and the first match wins. For example, a URL
     * containing both "openHelpCenter" and "openScanner" only opens the help center. Returning
     * true stops the WebView from loading the URL; returning false lets it load.
     */
    private boolean handleUrl(WebView webView, String url) {
        if (StringsKt.contains(url, "webviewCloseUrl", false)) {
            activity.finish();
        } else if (StringsKt.contains(url, "closeWebview", false)) {
            activity.finish();
        } else if (StringsKt.contains(url, "openHelpCenter", false)) {
            openHelpCenter();
        } else if (StringsKt.contains(url, "openScanner", false)) {
            openQrScanner();
        } else if (StringsKt.contains(url, "openBarcodeScanner", false)) {
            openBarcodeScanner();
        } else if (StringsKt.contains(url, "shareImage", false)) {
            shareReceiptImage();
        } else if (StringsKt.contains(url, "openCamera", false)) {
            openCamera();
        } else if (StringsKt.contains(url, "tel:", false)) {
            dial(url);
        } else if (StringsKt.contains(url, "showTickets", false)) {
            showTickets();
        } else {
            if ((StringsKt.contains(url, "payWithGoogle", false))) {
                openGooglePay();
                return true;
            }
            if (StringsKt.contains(url, "https://bnc.lt/scMl/kSORwSW1r1", false)) {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } else {
                // The only place lastUrl is set, so it tracks pages the WebView loads itself.
                lastUrl = url;
                return false;
            }
        }
        return true;
    }

    private void openGooglePay() {
        Intent intent = new Intent(activity, GooglePayActivity.class);
        // Request codes 100, 101, 102 and 200 must match the cases in onActivityResult; changing
        // one means changing both.
        activity.startActivityForResult(intent, 102);
    }

    private void dial(String url) {
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }

    private void shareReceiptImage() {
        // Calls the page's getReceiptImage(). The value comes back as a JSON-quoted string, so the
        // handler strips the quotes and the PNG data-URL prefix before Base64 decoding.
        activity.evaluateJavascript("getReceiptImage()", new Function1() {
            public Object invoke(Object value) {
                handleReceiptImage((String)value);
                return Unit.INSTANCE;
            }

            public final void handleReceiptImage(String result) {
                Intrinsics.checkNotNullParameter(result, "result");

                try {
                    String imageDataString = StringsKt.replace(StringsKt.replace(result, "\"", "", false), "data:image/png;base64,", "", false);
                    byte[] imageByteArray = Base64.decode(imageDataString, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);
                    // If the bytes do not decode to an image, this check throws and the catch
                    // below shows the error toast.
                    Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                    File imagePath = activity.getCacheDir();
                    Intrinsics.checkNotNullExpressionValue(imagePath, "webViewActivity.cacheDir");
                    Context context = activity;
                    Uri contentUri = BitmapSavingKt.saveBitmap(bitmap, imagePath, context);
                    // When saveBitmap returns null, nothing is shared and no message is shown.
                    if (contentUri != null) {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction("android.intent.action.SEND");
                        // The read grant lets the app chosen in the share sheet open the content
                        // URI.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.setDataAndType(contentUri, activity.getContentResolver().getType(contentUri));
                        shareIntent.putExtra("android.intent.extra.STREAM", contentUri);
                        activity.startActivity(Intent.createChooser(shareIntent, "Brightway"));
                    }
                } catch (Exception e) {
                    Toast.makeText(activity, activity.getString(R.string.share_receipt_error_message), Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    private void openHelpCenter() {
        // Opens the help center with the contact-us button shown. A request tag is attached so
        // that any request started from it carries the tag.
        UiConfig config = (new RequestUiConfig.Builder()).withTags("Grin").config();
        Intrinsics.checkNotNullExpressionValue(config, "RequestUiConfig.Builder(\u2026ldConfig.TARGET).config()");
        HelpCenterActivity.builder().withContactUsButtonVisible(true).show(activity, config);
    }

    private void showTickets() {
        RequestListActivity.builder().show(activity);
    }

    private void openQrScanner() {
        Intent intent = new Intent(activity, BarcodeQRReaderActivity.class);
        intent.putExtra("Configuration", BarcodeReaderConfiguration.Companion.getDefault());
        activity.startActivityForResult(intent, 100);
    }

    private void openBarcodeScanner() {
        Intent intent = new Intent(activity, BarcodeReaderActivity.class);
        // The barcode scanner gets the default configuration with a minimum data length of 44.
        intent.putExtra("Configuration", BarcodeReaderConfiguration.Companion.getDefault().withMinDataLength(44L));
        activity.startActivityForResult(intent, 101);
    }

    private void openCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        activity.startActivityForResult(intent, 200);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.hideProgress();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.showProgress();
    }

    /**
     * The activity must call this from its own onActivityResult. It returns true when the request
     * code belongs to this client and false otherwise. Only the camera result is ignored unless
     * resultCode is RESULT_OK.
     */
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100:
                handleQrResult(data);
                return true;
            case 101:
                handleBarcodeResult(data);
                return true;
            case 102:
                handleGooglePayResult(resultCode, data);
                return true;
            case 200:
                if (resultCode == Activity.RESULT_OK) {
                    handleCameraResult(data);
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The returned data is not read; the page is reloaded from lastUrl with picture=true added.
     */
    private void handleCameraResult(Intent data) {
        String lastUrl = this.lastUrl;
        if (lastUrl != null) {
            String url = StringUtilsKt.appendQueryParameter(lastUrl, "picture", "true");
            this.activity.loadUrl(url);
        }

    }

    private void handleQrResult(Intent data) {
        if (data != null) {
            String barcode = data.getStringExtra("Barcode");
            String barcodeNumber = data.getStringExtra("BarcodeNumber");
            // The "Barcode" extra is preferred, and "BarcodeNumber" is used only when it is null.
            String finalCode = barcode != null ? barcode : barcodeNumber;
            String url = this.lastUrl;
            if (url != null) {
                Intrinsics.checkNotNullExpressionValue(finalCode, "finalCode");
                this.activity.loadUrl(StringUtilsKt.appendQueryParameter(url, "qrCode", finalCode));
            }
        }

    }

    private void handleBarcodeResult(Intent data) {
        if (data != null) {
            String barcode = data.getStringExtra("Barcode");
            // escape the scanned text so it stays inside the JavaScript string literal
            String js = "fillBarCode('" + (barcode != null ? barcode.replace("\\", "\\\\").replace("'", "\\'") : null) + "')";
            // Example: a scanned a'b runs fillBarCode('a\'b'). A null barcode runs
            // fillBarCode('null').
            this.activity.runJavascript(js);
        }

    }

    /**
     * Result code 0 passes the token and card network to setGooglePayToken. Result code 13 passes
     * the error message to raiseGooglePayError. Any other code calls nothing.
     */
    private void handleGooglePayResult(int resultCode, Intent data) {
        String card;
        switch (resultCode) {
            case 0:
                String token = data != null ? data.getStringExtra("google_pay_token") : null;
                card = data != null ? data.getStringExtra("google_pay_card_network") : null;
                this.activity.runJavascript("setGooglePayToken(" + token + ", '" + escapeJsString(card) + "')");
                break;
            case 13:
                card = data != null ? data.getStringExtra("google_pay_error_message") : null;
                this.activity.runJavascript("raiseGooglePayError('" + escapeJsString(card) + "')");
        }

    }

    /**
     * Backslashes are escaped first, so the backslashes added by the later replacements are not
     * doubled. For example, O'Neil becomes O\'Neil and a newline becomes the two characters \n.
     * U+2028 and U+2029 are escaped because older JavaScript treats them as line terminators
     * inside string literals. A null value returns the text null, which callers place between
     * quotes.
     */
    private static String escapeJsString(String value) {
        if (value == null) {
            return "null";
        }
        return value.replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
