package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.app.AlertDialog;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import br.com.caldador.R;
import br.com.caldador.ui.activities.NewReceiptActivity;
import br.com.caldador.ui.activities.RunningActivity;
import br.com.caldador.ui.activities.UnlockingActivity;
import br.com.caldador.ui.activities.barcode.BarcodeQRReaderActivity;
import com.selrabex.home.MainActivity;
import com.selrabex.home.map.MapFragment;

/**
 * A signed-in rider on the home map scans a vehicle's code (typed in the scanner's fallback field: the
 * camera is a device), the server accepts the scan, the unlocking screen starts the ride and the
 * running screen opens when the ride runs.
 */
@RunWith(RobolectricTestRunner.class)
public class RideTest {

    @Rule
    public final AppLauncher.Server server = new AppLauncher.Server();
    private ApiToken token;

    /**
     * Bluetooth is off (Robolectric's adapter starts so): the bike's Bluetooth unlock fails before the server
     * answers, so its ride is canceled and home says the lock stayed stuck; the server's later RUNNING opens no
     * running trip.
     */
    @Test
    public void bikeWithBluetoothOffIsCanceledAndHomeSaysTheLockStuck() throws Exception {
        MapFragment map = home();
        Activity unlocking = scan(map, "EF56GH78");
        assertEquals(UnlockingActivity.class, unlocking.getClass());
        AppLauncher.await(unlocking::isFinishing, 8000);
        assertNull(AppLauncher.awaitNext(unlocking, 4000));
        assertEquals(350, shadowOf(unlocking).getResultCode());
        FragmentActivity home = map.requireActivity();
        shadowOf(home).receiveResult(unlocking.getIntent(), 350, shadowOf(unlocking).getResultIntent());
        assertEquals(home.getString(R.string.unlock_stuck_message),
                shadowOf((AlertDialog)ShadowAlertDialog.getLatestDialog()).getMessage().toString());
        assertEquals("READY", call("GET", "v2/start", null, token).get("status").getAsString());
    }

    /**
     * Bluetooth is on and no bike lock is in reach: the server's RUNNING opens the running trip while the
     * Bluetooth unlock still looks for the lock, and what that unlock does after (its parameter sync times out
     * in 10 s) cancels nothing.
     */
    @Test
    public void bikeOpenedOverHttpKeepsItsRideWhenBluetoothFindsNoLock() throws Exception {
        MapFragment map = home();
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Activity running = openNext(scan(map, "EF56GH78"), 8000);
        assertEquals(RunningActivity.class, running.getClass());
        for (int second = 0; second < 20; second++, Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        String rideId = running.getIntent().getStringExtra("KEY_TRIP_ID");
        assertEquals("RUNNING", call("PUT", "rides/" + rideId + "/update", "{}", token).get("status").getAsString());
    }

    @Test
    public void unknownCodeShowsTheServersError() throws Exception {
        MapFragment map = home();
        Activity shown = scan(map, "NOPE1");
        assertEquals(MainActivity.class, shown.getClass());
        AlertDialog dialog = (AlertDialog)ShadowAlertDialog.getLatestDialog();
        assertEquals("No vehicle has this code", shadowOf(dialog).getMessage().toString());
    }

    /**
     * A scooter's lock that does not answer is locked by hand: the server asks for the return fee (403),
     * the rider accepts it and the trip ends on the receipt.
     */
    @Test
    public void manualLockAsksForTheReturnFeeThenShowsTheReceipt() throws Exception {
        ApiToken token = signIn().getApiToken();
        String scanId = call("POST", "vehicle/scan", "{\"code\":\"AB12\"}", token).get("scanId").getAsString();
        String rideId = call("POST", "rides/start", "{\"code\":\"AB12\",\"scanId\":\"" + scanId + "\"}", token).get("id").getAsString();
        call("PUT", "rides/" + rideId + "/update", "{}", token);
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Activity shown = AppLauncher.launch(7000);
        assertEquals(RunningActivity.class, shown.getClass());

        // What RunningTripPresenter hands on when the lock command fails.
        ((RunningActivity)shown).endTrip(new EndTripRequest(rideId, MapsHost.CENTER.latitude, MapsHost.CENTER.longitude, null, 5f, 0.0,
                null, false, LockFailureReason.BLUETOOTH), LockFailureReason.BLUETOOTH);
        androidx.appcompat.app.AlertDialog fee = null;
        for (long end = System.currentTimeMillis() + 5000; fee == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog) {
                fee = (androidx.appcompat.app.AlertDialog)ShadowDialog.getLatestDialog();
            }
        }
        assertNotNull(fee);
        assertTrue(fee.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString().endsWith("5,00)"));
        fee.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(NewReceiptActivity.class, openNext(shown, 60000).getClass());
    }

    /** Signs in as the sign-in screen's AuthViewModel stores it, then opens the app from its launcher. */
    private MapFragment home() throws Exception {
        signIn();
        Activity shown = AppLauncher.launch(7000);
        assertEquals(MainActivity.class, shown.getClass());
        return findMap((FragmentActivity)shown);
    }

    private AuthResponse signIn() {
        AuthResponse auth = AppLauncher.signIn("google-ana");
        token = auth.getApiToken();
        // The rider's GPS fix, which the fused-location stand-in reads from the LocationManager.
        LocationHost.standAtCenter();
        return auth;
    }

    private static MapFragment findMap(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MapFragment) {
                return (MapFragment)f;
            }
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof MapFragment) {
                    return (MapFragment)child;
                }
            }
        }
        throw new AssertionError("no map on " + activity);
    }

    /** Presses the map's unlock button, types the code in the scanner and hands its result back. */
    private Activity scan(MapFragment map, String code) throws Exception {
        FragmentActivity home = map.requireActivity();
        shadowOf(Looper.getMainLooper()).idle();
        map.getView().findViewById(R.id.mapUnlockButton).performClick();
        Intent request = shadowOf(home).getNextStartedActivity();
        assertNotNull(request);
        assertEquals(BarcodeQRReaderActivity.class.getName(), request.getComponent().getClassName());
        BarcodeQRReaderActivity scanner = Robolectric.buildActivity(BarcodeQRReaderActivity.class, request).setup().get();
        scanner.findViewById(R.id.openFallbackButton).performClick();
        ((EditText)scanner.findViewById(R.id.fallbackCode)).setText(code);
        scanner.findViewById(R.id.unlockButton).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        return openNext(home, 3000);
    }

    private static Activity openNext(Activity shown, long waitMillis) throws Exception {
        Intent next = AppLauncher.awaitNext(shown, waitMillis);
        return next == null ? shown : AppLauncher.open(next);
    }

    private JsonObject call(String method, String path, String body, ApiToken token) throws Exception {
        HttpURLConnection c = (HttpURLConnection)new URL(server.getBaseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", token.getApiToken());
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return GsonProvider.getGson().fromJson(in, JsonObject.class);
        }
    }
}
