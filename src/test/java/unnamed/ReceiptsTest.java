package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrabex.home.MainActivity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import br.com.caldador.R;
import br.com.caldador.application.GrowApplication;
import br.com.caldador.ui.activities.NewReceiptActivity;
import br.com.caldador.ui.activities.ReceiptsHistoryActivity;
import br.com.caldador.ui.activities.RunningActivity;
import br.com.caldador.ui.activities.WebViewActivity;
import br.com.caldador.workers.trip.CurrentTripWorker;
import br.com.caldador.workers.trip.TripPhase;

/**
 * The receipt a finished ride opens, its rating and web pages, and the trip history of the profile
 * that lists the server's receipts and opens each one.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiptsTest {

    @Rule
    public final AppLauncher.Server server = new AppLauncher.Server();
    private ApiToken token;
    private String rideId;

    @Before
    public void setUp() throws Exception {
        // The rider grants location and has GPS on, with a fix.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        LocationHost.standAtCenter();
    }


    @Test
    public void finishedRideIsRatedAndFoundInTheHistoryWithTheServersPrice() throws Exception {
        NewReceiptActivity receipt = finishRide("ana", "Ana Souza", "AB12", LockFailureReason.NONE);
        String charged = price("formattedUserAmountDue");
        assertTrue(texts(receipt).containsAll(List.of(price("formattedTotalAmount"), charged)));
        // The trip's figures have room beside their icons.
        assertTrue(receipt.findViewById(R.id.timeComponent).findViewById(R.id.title).getWidth() > 0);
        ((RatingBar) receipt.findViewById(R.id.tripRatingBar)).setRating(4f);
        waitFor(() -> history().get(0).getAsJsonObject().has("rating"));
        assertEquals(4, history().get(0).getAsJsonObject().getAsJsonObject("rating").get("rating").getAsInt());

        MainActivity home = (MainActivity) AppLauncher.launch(2000);
        ReceiptsHistoryActivity trips = ProfileTest.open(ProfileTest.tapProfileEntry(home, 3));
        assertEquals("My rides", trips.getSupportActionBar().getTitle().toString());
        ListView list = trips.findViewById(R.id.tripHistoryListView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(texts(list.getAdapter().getView(0, null, list)).contains(charged));
        shadowOf(list).performItemClick(0);
        NewReceiptActivity again = ProfileTest.open(shadowOf(trips).getNextStartedActivity());
        assertTrue(texts(again).contains(charged));
        // The server keeps the rating: the receipt does not ask for it again.
        assertEquals(View.GONE, again.findViewById(R.id.tripRatingBarContainer).getVisibility());
    }

    @Test
    public void reportButtonOpensTheReportPageForThisTrip() throws Exception {
        NewReceiptActivity receipt = finishRide("ana", "Ana Souza", "AB12", LockFailureReason.NONE);
        receipt.findViewById(R.id.reportButton).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        String url = ((URLRequest) page.getParcelableExtra("KEY_PAGE_URL_REQUEST")).getUrl();
        assertTrue(url, url.startsWith("https://api.rides.example/v2/bikeReports/view/" + token.getApiToken()));
        assertTrue(url, url.contains("bikeLabel=AB12") && url.contains("tripId=" + rideId));
    }

    /**
     * A bike's trip ends through the trip service: told of the trip's end, it sends the trip's draft
     * to /trips/{id}/receipt and hands the server's receipt to the running screen.
     */
    @Test
    public void bikeTripSendsItsDraftAndShowsTheServersReceipt() throws Exception {
        RunningActivity running = startRide("ana", "Ana Souza", "EF56GH78");
        // Android starts the trip service that the running screen asks for.
        Robolectric.buildService(CurrentTripWorker.class, shadowOf(running).getNextStartedService()).create().startCommand(0, 1);
        // What RunningTripPresenter broadcasts when the trip ends.
        running.sendBroadcast(new Intent(TripPhase.END.name()).putExtra("TRIP_ID", rideId).putExtra("VEHICLE_TYPE", "Bike"));
        NewReceiptActivity receipt = receiptOf(running, 10000);
        assertEquals(rideId, history().get(0).getAsJsonObject().get("tripId").getAsString());
        assertTrue(texts(receipt).containsAll(List.of(price("formattedTotalAmount"), price("formattedUserAmountDue"))));
    }

    /** A ride that leaves the balance below zero: the receipt opens the server's top-up page. */
    @Test
    public void returnFeeBelowTheBalanceOpensTheTopUpPage() throws Exception {
        NewReceiptActivity receipt = finishRide("davi", "Davi Rocha", "AB12", LockFailureReason.BLUETOOTH);
        // The riding and the R$5,00 return fee, against a balance of R$5,00.
        assertTrue(texts(receipt).contains(price("formattedTotalAmount")));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Add balance", page.getStringExtra("KEY_TITLE"));
        assertTrue(((URLRequest) page.getParcelableExtra("KEY_PAGE_URL_REQUEST")).getUrl().startsWith("https://wallet.example/topup"));
    }

    @Test
    public void emptyHistoryShowsItsMessage() throws Exception {
        AppLauncher.signIn("google-bruno", "bruno@example.com", "Bruno Lima");
        MainActivity home = (MainActivity) AppLauncher.launch(2000);
        ReceiptsHistoryActivity trips = ProfileTest.open(ProfileTest.tapProfileEntry(home, 3));
        TextView status = trips.findViewById(R.id.statusTripText);
        waitFor(() -> trips.findViewById(R.id.progressLoading).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals(trips.getString(R.string.trip_history_empty), status.getText().toString());
    }

    /**
     * Starts a ride at the server as the scan and unlock screens do and opens the app, which resumes
     * it on the running screen.
     */
    private RunningActivity startRide(String user, String name, String code) throws Exception {
        AppLauncher.signIn("google-" + user, user + "@example.com", name);
        token = ((GrowApplication) RuntimeEnvironment.getApplication()).getUserService().getApiToken();
        String scanId = send("POST", "vehicle/scan", "{\"code\":\"" + code + "\"}").get("scanId").getAsString();
        rideId = send("POST", "rides/start", "{\"code\":\"" + code + "\",\"scanId\":\"" + scanId + "\"}").get("id").getAsString();
        send("PUT", "rides/" + rideId + "/update", "{}");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        return (RunningActivity) AppLauncher.launch(screen -> screen instanceof RunningActivity, 15000);
    }

    /** Ends the ride as RunningTripPresenter hands it on once the lock answered (or failed). */
    private NewReceiptActivity endTrip(RunningActivity running, LockFailureReason lock) throws Exception {
        running.endTrip(new EndTripRequest(rideId, MapsHost.CENTER.latitude, MapsHost.CENTER.longitude, null, 5f, 0.0,
                null, false, lock), lock);
        if (lock == LockFailureReason.BLUETOOTH) {
            // The server asks for the return fee; the rider accepts it and the lock is tried again.
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        return receiptOf(running, 60000);
    }

    /** The receipt screen that the running screen opens (screens the start opened twice are passed over). */
    private static NewReceiptActivity receiptOf(RunningActivity running, long waitMillis) throws Exception {
        Intent next;
        do {
            next = AppLauncher.awaitNext(running, waitMillis);
        } while (next != null && !NewReceiptActivity.class.getName().equals(next.getComponent().getClassName()));
        return ProfileTest.open(next);
    }

    private NewReceiptActivity finishRide(String user, String name, String code, LockFailureReason lock) throws Exception {
        return endTrip(startRide(user, name, code), lock);
    }

    private JsonObject send(String method, String path, String json) {
        Request.Builder request = new Request.Builder().url(server.getBaseUrl() + path).header("Authorization", token.getApiToken());
        request.method(method, json == null ? null : RequestBody.create(MediaType.get("application/json"), json));
        try {
            String body = new OkHttpClient().newCall(request.build()).execute().body().string();
            return GsonProvider.getGson().fromJson(body.startsWith("[") ? "{\"list\":" + body + "}" : body, JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The receipts the server lists for the signed-in rider (GET /receipts/history). */
    private JsonArray history() {
        return send("GET", "receipts/history", null).getAsJsonArray("list");
    }

    /** An amount of the rider's last receipt at the server, as the app writes it. */
    private String price(String field) {
        JsonObject amount = history().get(0).getAsJsonObject().getAsJsonObject(field);
        return amount.getAsJsonObject("currency").get("symbol").getAsString() + amount.get("formatedAmount").getAsString();
    }

    private static List<String> texts(Activity activity) {
        return texts(activity.findViewById(android.R.id.content));
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        for (shadowOf(Looper.getMainLooper()).idle(); !condition.getAsBoolean(); shadowOf(Looper.getMainLooper()).idle()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }
}
