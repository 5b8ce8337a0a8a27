package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import br.com.caldador.R;
import br.com.caldador.service.OfflineTripManager;
import br.com.caldador.ui.activities.NewReceiptActivity;
import br.com.caldador.ui.activities.RunningActivity;
import br.com.caldador.ui.activities.UnlockingActivity;
import br.com.caldador.ui.views.SwipeButton;
import br.com.caldador.workers.trip.CurrentTripWorker;
import com.selrabex.home.map.MapFragment;
import com.selrabex.speedmanagement.SpeedManagementActivity;
import hosts.SmartLockDevice;

/**
 * A signed-in rider scans the scooter CD34, whose lock is a Bluetooth device (the stand-in
 * {@link SmartLockDevice} at the address and with the key the scan returns). The city limits scooters'
 * speed, so the rider chooses it first; the unlocking screen then reads the scooter's vitals, starts
 * the ride, writes the speed and opens the lock over Bluetooth, and the running trip opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ScooterRideTest {

    private final SmartLockDevice lock = new SmartLockDevice("AA:BB:CC:00:00:02", "ffeeddccbbaa99887766554433221100", 35);
    private final ScheduledExecutorService air = Executors.newSingleThreadScheduledExecutor();
    @Rule
    public final AppLauncher.Server server = new AppLauncher.Server();
    private String apiToken;

    @Before
    public void setUp() throws Exception {
        // A new process: the lock layer's singletons start empty (else they keep an earlier test's adapter).
        java.lang.reflect.Field manager = SmartLockManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null);
        BleScanner.setInstance(null);
    }

    @After
    public void tearDown() {
        air.shutdownNow();
    }

    @Test
    public void scooterOpensOverBluetoothAtTheSafeSpeed() throws Exception {
        FragmentActivity home = home();
        placeLock(lock, lock.service());
        Activity speed = scan(home, "CD34");
        assertEquals(SpeedManagementActivity.class, speed.getClass());
        Activity unlocking = chooseSpeed(home, speed, R.id.primaryAction);
        assertEquals(UnlockingActivity.class, unlocking.getClass());
        assertEquals(RunningActivity.class, openNext(unlocking, 20000).getClass());
        assertFalse(lock.isLocked());
        assertEquals(15, lock.getSpeedLimit());
    }

    /** The running screen shows the scooter's battery as its scan gave it (seed.json: CD34 at 35%). */
    @Test
    public void scooterRunningScreenShowsItsBattery() throws Exception {
        FragmentActivity home = home();
        placeLock(lock, lock.service());
        Activity running = openNext(chooseSpeed(home, scan(home, "CD34"), R.id.primaryAction), 20000);
        AppLauncher.await(() -> running.findViewById(R.id.batteryInfoGroup).getVisibility() == View.VISIBLE, 5000);
        assertEquals("35%", ((TextView)running.findViewById(R.id.batteryPercentageTextView)).getText().toString());
    }

    /**
     * The rider ends the ride by the swipe: the scooter locks and the ride ends on its receipt; the lock's
     * disconnect after that starts no ride by itself, and the next scan unlocks the scooter again.
     */
    @Test
    public void swipeEndsTheRideAndLeavesNoRideAtTheServer() throws Exception {
        FragmentActivity home = home();
        placeLock(lock, lock.service());
        Activity running = openNext(chooseSpeed(home, scan(home, "CD34"), R.id.primaryAction), 20000);
        SwipeButton.getSwipeListener(running.findViewById(R.id.lockBikeManuallyButton)).onSwipeComplete();
        Intent next;
        do {
            next = AppLauncher.awaitNext(running, 30000);
        } while (next != null && !NewReceiptActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue(next != null && lock.isLocked());
        pass(3, 300, () -> false);
        assertEquals("READY", serverJson("GET", "v2/start").get("status").getAsString());
        assertEquals(RunningActivity.class, openNext(chooseSpeed(home, scan(home, "CD34"), R.id.primaryAction), 20000).getClass());
    }

    @Test
    public void fullSpeedAnswerIsSavedAndTheCitySpeedGoesToTheScooter() throws Exception {
        FragmentActivity home = home();
        placeLock(lock, lock.service());
        Activity unlocking = chooseSpeed(home, scan(home, "CD34"), R.id.secondaryAction);
        assertEquals(RunningActivity.class, openNext(unlocking, 20000).getClass());
        assertEquals(25, lock.getSpeedLimit());
        assertTrue(serverJson("GET", "users/me").get("normalSpeed").getAsBoolean());
    }

    /**
     * The scooter AB12 speaks the Ninebot protocol (GRIN_SCOOTER_V1): the app finds it by the name it
     * advertises, reads its vitals for the ride's start, writes the chosen speed and opens it.
     */
    @Test
    public void ninebotScooterFoundByItsNameOpensAtTheSafeSpeed() throws Exception {
        FragmentActivity home = home();
        SmartLockDevice scooter = SmartLockDevice.scooter("AA:BB:CC:00:00:01", "AB12", 64);
        placeLock(scooter, scooter.service());
        Activity unlocking = chooseSpeed(home, scan(home, "AB12"), R.id.primaryAction);
        Activity running = openNext(unlocking, 20000);
        assertEquals(RunningActivity.class, running.getClass());
        assertFalse(scooter.isLocked());
        assertEquals(15, scooter.getSpeedLimit());
        String rideId = running.getIntent().getStringExtra("KEY_TRIP_ID");
        assertEquals("64%", serverJson("PUT", "rides/" + rideId + "/update").getAsJsonObject("batteryInfo").get("batteryLevel").getAsString());
    }

    /**
     * While the scooter's ride runs, the trip service reads the lock's state over Bluetooth at each
     * poll; a lock found closed while the rider has not ended the ride is opened again.
     */
    @Test
    public void tripServiceOpensAgainALockFoundClosedDuringTheRide() throws Exception {
        FragmentActivity home = home();
        placeLock(lock, lock.service());
        Activity running = openNext(chooseSpeed(home, scan(home, "CD34"), R.id.primaryAction), 20000);
        assertEquals(RunningActivity.class, running.getClass());
        lock.setLocked(true);
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (started.getComponent() == null || !started.getComponent().getClassName().equals(CurrentTripWorker.class.getName()));
        ServiceController<CurrentTripWorker> worker = Robolectric.buildService(CurrentTripWorker.class, started).create().startCommand(0, 1);
        try {
            AppLauncher.await(() -> !lock.isLocked(), 15000);
        } finally {
            worker.destroy();
        }
    }

    /** The lock takes the connection but answers nothing: the unlocking screen gives up and home says why. */
    @Test
    public void lockThatDoesNotAnswerInTimeEndsInTheTimeoutMessage() throws Exception {
        FragmentActivity home = home();
        placeLock(lock, lock.service());
        lock.setAnswering(false);
        Activity unlocking = chooseSpeed(home, scan(home, "CD34"), R.id.primaryAction);
        pass(40, 1000, unlocking::isFinishing);
        assertEquals(450, shadowOf(unlocking).getResultCode());
        answer(home, unlocking.getIntent(), unlocking, 500);
        assertEquals(home.getString(R.string.unlock_timeout_message),
                shadowOf((AlertDialog)ShadowAlertDialog.getLatestDialog()).getMessage().toString());
        assertTrue(lock.isLocked());
    }

    /**
     * A bike opens over HTTP while its Bluetooth lock, in reach, answers nothing: the ride keeps running
     * after the Bluetooth attempts (a parameter sync and four unlocks of 10 s each) give up.
     */
    @Test
    public void bikeOpenedOverHttpKeepsItsRideWhenBluetoothGivesUp() throws Exception {
        FragmentActivity home = home();
        SmartLockDevice bikeLock = new SmartLockDevice("AA:BB:CC:00:00:03", "000102030405060708090a0b0c0d0e0f", 100);
        bikeLock.setAnswering(false);
        BluetoothGattService jimiService = new BluetoothGattService(UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb"), 0);
        BluetoothGattCharacteristic read = new BluetoothGattCharacteristic(UUID.fromString("000036f6-0000-1000-8000-00805f9b34fb"), 16, 1);
        read.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), 16));
        jimiService.addCharacteristic(read);
        jimiService.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("000036f5-0000-1000-8000-00805f9b34fb"), 8, 16));
        placeLock(bikeLock, jimiService);
        Activity running = openNext(scan(home, "EF56GH78"), 8000);
        assertEquals(RunningActivity.class, running.getClass());
        pass(70, 100, () -> false);
        String rideId = running.getIntent().getStringExtra("KEY_TRIP_ID");
        assertEquals("RUNNING", serverJson("PUT", "rides/" + rideId + "/update").get("status").getAsString());
    }

    /**
     * The app died while the scooter AB12 was opening: its ride was started and kept on the device as
     * created. At the next start home asks the lock over Bluetooth: found open, the running trip opens and
     * the kept trip runs; found closed, the kept trip is dropped.
     */
    @Test
    public void tripLeftOpeningIsTakenUpOrDroppedByTheLockAtTheNextStart() throws Exception {
        SmartLockDevice scooter = SmartLockDevice.scooter("AA:BB:CC:00:00:01", "AB12", 64);
        placeLock(scooter, scooter.service());
        apiToken = AppLauncher.signIn("google-ana").getApiToken().getApiToken();
        LocationHost.standAtCenter();
        OfflineTripManager trips = new OfflineTripManager(RuntimeEnvironment.getApplication());
        String rideId = leaveTripOpening(scooter);
        scooter.setLocked(false);
        Activity running = openNext(AppLauncher.launch(7000), 20000);
        assertEquals(RunningActivity.class, running.getClass());
        assertEquals(rideId, running.getIntent().getStringExtra("KEY_TRIP_ID"));
        assertFalse(trips.getCurrentTrip().isCreated());

        trips.clearTrip();
        serverJson("POST", "rides/cancel", "{\"tripId\":\"" + rideId + "\"}");
        leaveTripOpening(scooter);
        scooter.setLocked(true);
        AppLauncher.launch(7000);
        AppLauncher.await(() -> trips.getCurrentTrip() == null, 20000);
    }

    /**
     * A command that a disconnect left running, and that ends later at its timeout, takes no turn from the
     * commands sent after the queue was cleared: the next one still waits for the one that runs.
     */
    @Test
    public void commandEndingAfterTheQueueIsClearedLeavesTheNextInTurn() {
        ArrayList<Function0<Unit>> started = new ArrayList<>();
        OperationQueue<AsyncOperation> queue = new OperationQueue<>("commands", new Handler(Looper.getMainLooper()));
        AsyncOperation[] commands = new AsyncOperation[3];
        for (int i = 0; i < commands.length; i++) {
            commands[i] = new AsyncOperation() {
                @Override
                public void execute(Function0<Unit> completion) {
                    started.add(completion);
                }
            };
        }
        queue.enqueue(commands[0]);
        shadowOf(Looper.getMainLooper()).idle();
        queue.clear();
        queue.enqueue(commands[1]);
        queue.enqueue(commands[2]);
        shadowOf(Looper.getMainLooper()).idle();
        started.get(0).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, started.size());
        started.get(1).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, started.size());
    }

    /** Starts the scooter's ride on the server, kept on the device as the unlocking screen keeps it. */
    private String leaveTripOpening(SmartLockDevice scooter) throws Exception {
        String rideId = serverJson("POST", "rides/start", "{\"code\":\"" + scooter.getName() + "\"}").get("id").getAsString();
        new CurrentTripStorage(RuntimeEnvironment.getApplication()).saveTrip(new Ride2(System.currentTimeMillis(), new Date(), 0, 0,
                rideId, scooter.getName(), new Pricing(1, BigDecimal.ZERO, BigDecimal.ONE, new Currency2("BRL", "Real", "R$", ",", ".")),
                "", VehicleType.Scooter, null, null, 0, 0,
                new GrowBleCredentials(scooter.getName(), scooter.getAddress(), "", "", DeviceModel.GRIN_SCOOTER_V1)));
        return rideId;
    }

    /**
     * Lets the given seconds pass on the clock of the app's handlers (the lock layer's timeouts run on it), a
     * second at a time with the main looper run, until the condition holds.
     */
    private static void pass(int seconds, long realMillisPerSecond, BooleanSupplier until) throws InterruptedException {
        for (int i = 0; i < seconds && !until.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(realMillisPerSecond);
        }
    }

    /** Signs in, opens the app from its launcher and returns home, with the GPS on and its fix at the map's center. */
    private FragmentActivity home() throws Exception {
        apiToken = AppLauncher.signIn("google-ana").getApiToken().getApiToken();
        LocationHost.standAtCenter();
        return (FragmentActivity)AppLauncher.launch(7000);
    }

    /** Turns Bluetooth on and puts the lock in reach: it advertises to the running scans and takes connections. */
    private void placeLock(SmartLockDevice lock, BluetoothGattService service) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // The manifest's install-time Bluetooth permissions, which a device grants and Robolectric does not.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN");
        BluetoothDevice device = adapter.getRemoteDevice(lock.getAddress());
        shadowOf(device).setName(lock.getName());
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).addDiscoverableService(service);
            shadowOf(gatt).setGattCallback(lock.accept(gatt, shadowOf(gatt).getGattCallback()));
            // The platform counts the link among its connected GATT devices.
            shadowOf((BluetoothManager)RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class))
                    .addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device);
        });
        byte[] record = lock.advertisement();
        ScanResult advertisement = new ScanResult(device, record == null ? null : ScanRecord.parseFromBytes(record), -60, 0);
        air.scheduleWithFixedDelay(() -> {
            try {
                for (ShadowBluetoothLeScanner.ScanParams scan : new ArrayList<>(shadowOf(adapter.getBluetoothLeScanner()).getActiveScans())) {
                    // A scan without filters gets every advertisement.
                    if (scan.scanFilters().isEmpty() || scan.scanFilters().stream().anyMatch(filter -> filter.matches(advertisement))) {
                        scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement);
                    }
                }
            } catch (RuntimeException scansChanging) {
                // read again at the next advertisement
            }
        }, 100, 100, TimeUnit.MILLISECONDS);
    }

    /** Presses the map's unlock button, types the code in the scanner and hands it back; returns the next screen. */
    private Activity scan(FragmentActivity home, String code) throws Exception {
        MapFragment map = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                map = child instanceof MapFragment ? (MapFragment)child : map;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        map.getView().findViewById(R.id.mapUnlockButton).performClick();
        Intent request = shadowOf(home).getNextStartedActivity();
        // The scanner covers home, which pauses as on a device.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        Activity scanner = Robolectric.buildActivity(br.com.caldador.ui.activities.barcode.BarcodeQRReaderActivity.class, request).setup().get();
        scanner.findViewById(R.id.openFallbackButton).performClick();
        ((EditText)scanner.findViewById(R.id.fallbackCode)).setText(code);
        scanner.findViewById(R.id.unlockButton).performClick();
        return answer(home, request, scanner, 3000);
    }

    /** Answers the speed question with the given button, confirms the answer; returns the next screen. */
    private Activity chooseSpeed(FragmentActivity home, Activity speed, int answer) throws Exception {
        speed.findViewById(answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The answer screen names the speed the scooter gets: the safe one (No) or the city's (Yes).
        String shown = ((TextView)speed.findViewById(R.id.titleText)).getText() + " / " + ((TextView)speed.findViewById(R.id.subtitleText)).getText();
        assertTrue(shown, shown.contains(answer == R.id.primaryAction ? "top speed is 15 km/h" : "up to 25 km/h"));
        speed.findViewById(R.id.actionButton).performClick();
        return answer(home, speed.getIntent(), speed, 3000);
    }

    /** Hands the finished screen's result to home, as Android does, and opens the screen home starts next. */
    private static Activity answer(Activity home, Intent request, Activity finished, long waitMillis) throws Exception {
        shadowOf(home).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        return openNext(home, waitMillis);
    }

    /** What the server holds, read as the app's calls read it. */
    private JsonObject serverJson(String method, String path, String... body) throws Exception {
        HttpURLConnection c = (HttpURLConnection)new URL(server.getBaseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", apiToken);
        if (body.length > 0) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body[0].getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            JsonElement answer = JsonParser.parseReader(in);
            return answer.isJsonObject() ? answer.getAsJsonObject() : null;
        }
    }

    private static Activity openNext(Activity shown, long waitMillis) throws Exception {
        Intent next = AppLauncher.awaitNext(shown, waitMillis);
        return next == null ? shown : Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }
}
