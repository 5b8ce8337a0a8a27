package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.selrabex.home.MainActivity;
import com.selrabex.pay.home.WalletHomeFragment;
import com.selrabex.pay.home.WalletViewModel;
import com.selrabex.vision.ImageAnalysisActivity;
import com.selrabex.vision.ImageAnalysisActivityPay;
import com.selrabex.vision.ImageCaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import hosts.BackCamera;

/**
 * Paying by QR code: the wallet's "My QR code" screen shows the user's code and scans another user's with the
 * back camera (its analysis reads the code with the ML Kit stand-in); the receiver is checked at the pay API
 * (GET /v2/transfer/validate/{receiverId}) before the transfer page opens. The other camera screens read a
 * code or take a photo with the same camera.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = YuvImageHost.class)
public class PayByQrTest {

    @Rule
    public final AppLauncher.Server server = new AppLauncher.Server();

    @Before
    public void setUp() throws Exception {
        // The device plays the app's sounds (the beep of a read code) in 200 ms.
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    @After
    public void tearDown() {
        BackCamera.show(null);
    }

    @Test
    public void scanningAnotherUsersCodeOpensTheTransferToThem() throws Exception {
        // The code Bruno's "My QR code" screen shows (GET /users/qr).
        scanWithMyQr("transferapp://email/bruno@example.com");
        String url = PayContactTest.transferPage();
        assertTrue(url, url.contains("receiverId=bruno@example.com"));
    }

    @Test
    public void codeOfNoOtherUserOpensNothing() throws Exception {
        MainActivity home = scanWithMyQr("transferapp://email/nobody@example.com");
        WalletViewModel wallet = ViewModelProviders.of(home).get(WalletViewModel.class);
        // The pay API knows no such receiver (404), so no transfer page opens.
        assertEquals(Status2.ERROR, await(() -> wallet.getRecipientLiveData().getValue()).getStatus());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // Nothing in the program starts the two other camera screens; they are opened here as a caller would.

    @Test
    public void scanScreenReturnsTheCodeItReads() throws Exception {
        grantCamera();
        ImageAnalysisActivity screen = Robolectric.buildActivity(ImageAnalysisActivity.class).setup().get();
        BackCamera.show(qrCode("EF56GH78"));
        await(() -> screen.isFinishing() ? true : null);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("EF56GH78", shadowOf(screen).getResultIntent().getStringExtra("com.selrabex.vision.SCANNED_CODE_EXTRA"));
    }

    @Test
    public void captureScreenTakesAPhotoAndReturnsItsFile() throws Exception {
        grantCamera();
        ImageCaptureActivity screen = Robolectric.buildActivity(ImageCaptureActivity.class).setup().get();
        BackCamera.show(qrCode("EF56GH78"));
        screen.findViewById(R.id.shutterButton).performClick();
        await(() -> screen.findViewById(R.id.shutterButton).getVisibility() == View.GONE ? true : null);
        screen.findViewById(R.id.continueButton).performClick();
        String path = shadowOf(screen).getResultIntent().getStringExtra("com.selrabex.vision.PICTURE_PATH");
        byte[] jpeg = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path));
        Bitmap photo = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(240, photo.getWidth());
        assertEquals(240, photo.getHeight());
    }

    /** The user allows the camera screens what they ask for. */
    private static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Signs in as Ana, opens the wallet's "My QR code" screen, holds the back camera to a QR code of the text
     * and hands the screen's result back to home.
     */
    private static MainActivity scanWithMyQr(String code) throws Exception {
        AppLauncher.signIn("google-ana");
        MainActivity home = (MainActivity) AppLauncher.launch(MainActivity.class::isInstance, 60_000);
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.wallet);
        WalletHomeFragment wallet = await(() -> PayContactTest.shown(home, WalletHomeFragment.class));
        await(() -> WalletTest.shownText(wallet.requireView(), "R$ 25,00"));
        // Forgets the screens started on the way to home.
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(home).getNextStartedActivityForResult() != null || shadowOf(app).getNextStartedActivity() != null) {
        }
        PayContactTest.tap(WalletTest.shownText(wallet.requireView(), "My QR code"));
        ShadowActivity.IntentForResult scan = await(() -> shadowOf(home).getNextStartedActivityForResult());
        assertEquals(ImageAnalysisActivityPay.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(scan.intent.getComponent(), shadowOf(app).getNextStartedActivity().getComponent());

        grantCamera();
        ImageAnalysisActivityPay screen = Robolectric.buildActivity(ImageAnalysisActivityPay.class, scan.intent).setup().get();
        BackCamera.show(qrCode(code));
        await(() -> screen.isFinishing() ? true : null);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        return home;
    }

    private static Bitmap qrCode(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        return bitmap;
    }

    private static <T> T await(WalletTest.Probe<T> probe) throws Exception {
        return WalletTest.await(probe);
    }
}
