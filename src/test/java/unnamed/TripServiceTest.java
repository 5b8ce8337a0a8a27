package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import okhttp3.Headers;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.caldador.R;
import br.com.caldador.application.AppDatabase;
import br.com.caldador.application.utils.GsonInstanceHolder;
import br.com.caldador.ui.activities.NewReceiptActivity;
import br.com.caldador.ui.activities.RunningActivity;
import br.com.caldador.ui.activities.SplashScreenActivity;
import br.com.caldador.ui.fragment.TripAlertFragment;
import br.com.caldador.workers.trip.CurrentTripWorker;
import com.selrabex.home.MainActivity;
import com.selrabex.parking.WhereToParkActivity;

/**
 * The trip service behind the running trip: the worker that RunningActivity starts, the local
 * database it and the network receiver use, and the screens the running trip opens.
 */
@RunWith(RobolectricTestRunner.class)
public class TripServiceTest {

    @Rule
    public final AppLauncher.Server server = new AppLauncher.Server();
    private String token;
    private ServiceController<CurrentTripWorker> worker;
    private Activity shown;


    @After
    public void tearDown() {
        if (worker != null) {
            worker.destroy();
        }
        // The running screen's timers stop when it is destroyed, as leaving the app would.
        if (shown != null) {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(shown);
        }
    }

    /**
     * The running screen starts the worker; its polls record the track while the ride runs, and when
     * the server reports the bike's ride ended the receipt it broadcasts opens the receipt screen.
     */
    @Test
    public void workerRecordsTheTrackAndBroadcastsTheReceiptWhenTheRideEnds() throws Exception {
        String rideId = runningRide("EF56GH78");
        Activity running = launch();
        assertEquals(RunningActivity.class, running.getClass());
        worker = startWorker(rideId);

        // The first poll starts the foreground notification and GPS; the next fix goes to the track.
        Notification ongoing = await(() -> shadowOf(worker.get()).getLastForegroundNotification(), 5000);
        // A tap on it opens the app from its launcher.
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(ongoing.contentIntent).getSavedIntent().getComponent().getClassName());
        moveTo(-23.5620, -46.6550);
        List<SessionSummary> track = await(() -> {
            List<SessionSummary> positions = database(db -> db.getReceiptDraftDao().getPositionsByTripId(rideId));
            return positions.isEmpty() ? null : positions;
        }, 5000);
        assertEquals(-23.5620, track.get(track.size() - 1).getLatitude(), 1e-9);

        call("POST", "rides/finish", "{\"tripId\":\"" + rideId + "\"}");
        Intent receipt = AppLauncher.awaitNext(running, 12000);
        assertEquals(NewReceiptActivity.class.getName(), receipt.getComponent().getClassName());
        assertTrue(shadowOf(worker.get()).isStoppedBySelf());
        await(() -> database(db -> db.getReceiptDraftDao().getPositionsByTripId(rideId)).isEmpty() ? true : null, 3000);
    }

    /** A ride canceled at the server (by support) is seen by the worker's poll, and the running screen goes home. */
    @Test
    public void workerSeesACanceledRideAndTheRunningScreenGoesHome() throws Exception {
        String rideId = runningRide("EF56GH78");
        Activity running = launch();
        worker = startWorker(rideId);
        call("POST", "rides/cancel", "{\"tripId\":\"" + rideId + "\"}");
        Intent home = AppLauncher.awaitNext(running, 8000);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(shadowOf(worker.get()).isStoppedBySelf());
    }

    /**
     * Calls kept in the request queue while offline (rides' cancels, stored as the queue stores a
     * request) go out when the network returns; the one the server took leaves the queue, the one it
     * refused stays.
     */
    @Test
    public void queuedRequestsAreSentWhenTheNetworkReturns() throws Exception {
        String rideId = runningRide("AB12");
        Application app = RuntimeEnvironment.getApplication();
        queue(app, "{\"tripId\":\"ride-unknown\"}");
        queue(app, "{\"tripId\":\"" + rideId + "\"}");
        ConnectivityManager connectivity = (ConnectivityManager)app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.error_no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(2, database(db -> db.getPositionDao().getAllRequests()).size());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        List<ApiRequest> left = await(() -> {
            List<ApiRequest> stored = database(db -> db.getPositionDao().getAllRequests());
            return stored.size() == 1 ? stored : null;
        }, 5000);
        assertTrue(left.get(0).getBody().contains("ride-unknown"));
        assertEquals("CANCELED", call("PUT", "rides/" + rideId + "/update", "{}").get("status").getAsString());
    }

    /**
     * A bike's trip ended while the server cannot be reached: the worker keeps the receipt as a draft
     * and the running screen says so; when the network returns the draft goes out and is removed.
     */
    @Test
    public void receiptOfATripEndedOfflineGoesOutAsADraftWhenTheNetworkReturns() throws Exception {
        String rideId = runningRide("EF56GH78");
        Activity running = launch();
        worker = startWorker(rideId);
        await(() -> shadowOf(worker.get()).getLastForegroundNotification(), 5000);

        server.stop();
        // What RunningTripPresenter broadcasts when the rider ends the trip.
        running.sendBroadcast(new Intent("END").putExtra("TRIP_ID", rideId).putExtra("VEHICLE_TYPE", "Bike"));
        String message = running.getString(R.string.receipt_alert_offline_message);
        await(() -> {
            AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
            return shown != null && message.equals(shadowOf(shown).getMessage().toString()) ? shown : null;
        }, 15000);
        assertTrue(shadowOf(worker.get()).isStoppedBySelf());
        // Android destroys a service that stopped itself.
        worker.destroy();
        worker = null;
        List<Trip> drafts = await(() -> {
            List<Trip> stored = database(db -> db.getRequestDao().getAll());
            return stored.isEmpty() ? null : stored;
        }, 3000);
        assertEquals(rideId, drafts.get(0).getTitle());

        server.start();
        running.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await(() -> database(db -> db.getRequestDao().getAll()).isEmpty() ? true : null, 8000);
        assertEquals("ENDED", call("PUT", "rides/" + rideId + "/update", "{}").get("status").getAsString());
    }

    /**
     * Where to park, from the running screen: a searched place is geocoded, the server's closest
     * parking spots are listed, and the one picked becomes the screen's directions.
     */
    @Test
    @Config(shadows = GeocoderHost.class)
    public void whereToParkListsTheClosestSpotsAndThePickedOneGivesDirections() throws Exception {
        runningRide("EF56GH78");
        Activity running = launch();
        running.findViewById(R.id.textViewWhereToPark).performClick();
        ShadowActivity.IntentForResult request = shadowOf(running).getNextStartedActivityForResult();
        assertEquals(101, request.requestCode);
        WhereToParkActivity parking = Robolectric.buildActivity(WhereToParkActivity.class, request.intent).setup().get();
        SearchListBaseBinding screen = WhereToParkActivity.getBinding(parking);
        screen.searchInput.setText("Av. Paulista");
        RecyclerView list = screen.resultsList;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 ? true : null, 5000);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        shadowOf(running).receiveResult(request.intent, shadowOf(parking).getResultCode(), shadowOf(parking).getResultIntent());
        assertEquals("Parque Trianon", ((TextView)running.findViewById(R.id.textViewParkDirections)).getText().toString());
    }

    /** The server's ride carries an alert (the scooter's battery is low): the running screen shows it. */
    @Test
    public void runningTripShowsTheRidesAlert() throws Exception {
        runningRide("CD34");
        FragmentActivity running = (FragmentActivity)launch();
        TripAlertFragment alert = await(() -> (TripAlertFragment)running.getSupportFragmentManager().findFragmentByTag("RunningTripPresenter"), 8000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Termine a corrida em breve", ((TextView)alert.getView().findViewById(R.id.textTextView)).getText().toString());
        alert.getView().findViewById(R.id.actionButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(alert.isRemoving() || alert.getDialog() == null || !alert.getDialog().isShowing());
    }

    /** Opens the app from its launcher and follows it to the screen it settles on. */
    private Activity launch() throws Exception {
        shown = AppLauncher.launch(3000);
        return shown;
    }

    /** Signs in, scans and starts a ride at the server, which reports it running; returns its id. */
    private String runningRide(String code) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        token = AppLauncher.signIn("google-ana").getApiToken().getApiToken();
        shadowOf((LocationManager)app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        String scanId = call("POST", "vehicle/scan", "{\"code\":\"" + code + "\"}").get("scanId").getAsString();
        String rideId = call("POST", "rides/start", "{\"code\":\"" + code + "\",\"scanId\":\"" + scanId + "\"}").get("id").getAsString();
        call("PUT", "rides/" + rideId + "/update", "{}");
        return rideId;
    }

    /** Stores a ride's cancel in the request queue, with the headers and order the queue keeps. */
    private void queue(Application app, String body) throws Exception {
        String headers = GsonInstanceHolder.getInstance().toJson(Headers.of("Authorization", token, "Content-Type", "application/json"));
        database(db -> {
            db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO Request (timestamp, method, url, body, headers, md5) VALUES (?, ?, ?, ?, ?, ?)",
                    new Object[]{System.nanoTime(), "POST", app.getString(R.string.grow_api_base_url) + "rides/cancel", body, headers, ""});
            return null;
        });
    }

    /** The device's GPS reports a fix there. */
    private static void moveTo(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager)RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** Starts the service that the running screen asked Android to start, as Android would. */
    private static ServiceController<CurrentTripWorker> startWorker(String rideId) {
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (started != null && (started.getComponent() == null || !started.getComponent().getClassName().equals(CurrentTripWorker.class.getName())));
        assertNotNull(started);
        assertEquals(rideId, started.getStringExtra("TRIP_ID"));
        return Robolectric.buildService(CurrentTripWorker.class, started).create().startCommand(0, 1);
    }

    /** Runs a query on a background thread, as Room requires. */
    private static <T> T database(java.util.function.Function<AppDatabase, T> query) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> query.apply(AppDatabase.getInstance(RuntimeEnvironment.getApplication()))).get();
    }

    /** Runs the main looper until the condition gives a value or the time is up. */
    private static <T> T await(Callable<T> condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        T value;
        while ((value = condition.call()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull(value);
        return value;
    }

    private JsonObject call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection)new URL(server.getBaseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", token);
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return GsonProvider.getGson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
    }
}
