package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import br.com.caldador.R;
import com.selrabex.home.MainActivity;
import com.selrabex.home.map.MapFragment;
import hosts.GoogleMapsService;
import hosts.StandInMap;
import server.GrowServer;

/** Home and its map for a signed-in rider, from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeMapTest.FusedLocation.class)
public class HomeMapTest {

    private GrowServer server;

    @Before
    public void startServer() throws Exception {
        server = AppLauncher.startServer();
        GoogleMapsService.install();
        // Installed at the app's start on a device (Picasso's manifest); Robolectric leaves it out.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServer() {
        AppLauncher.stopServer(server);
    }

    @Test
    public void signedInRiderSeesTheServersVehiclesOnTheMap() throws Exception {
        StandInMap map = home();
        // The camera goes to the rider; the vehicles of that viewport (/v2/vehicles/viewport) become
        // markers: v1, v2 and v3, not v4 (in maintenance).
        assertEquals(new LatLng(-23.5614, -46.6559), map.getCameraPosition().target);
        assertEquals(16f, map.getCameraPosition().zoom, 0f);
        List<LatLng> positions = new ArrayList<>();
        for (Marker marker : map.markers()) {
            positions.add(marker.getPosition());
        }
        assertTrue(positions.containsAll(Arrays.asList(new LatLng(-23.5614, -46.6559), new LatLng(-23.5630, -46.6543),
                new LatLng(-23.5595, -46.6580))));
        assertFalse(positions.contains(new LatLng(-23.5650, -46.6500)));
    }

    @Test
    public void tappingAVehicleOpensItsCard() throws Exception {
        StandInMap map = home();
        for (Marker marker : map.markers()) {
            if (marker.getPosition().equals(new LatLng(-23.5630, -46.6543))) {
                map.click(marker);
            }
        }
        // The card (/vehicles/v2) over the map.
        View card = shown.findViewById(R.id.markerDetailsComponent);
        TextView title = card.findViewById(R.id.titleLabel);
        await(() -> "Scooter CD34".contentEquals(title.getText()), 5000);
        assertEquals(View.VISIBLE, card.getVisibility());
    }

    @Test
    public void theServersPopupIsShownOverTheMap() throws Exception {
        home();
        FragmentManager overMap = mapFragment().getChildFragmentManager();
        await(() -> overMap.findFragmentByTag("MarketingCampaignDialog") != null, 5000);
    }

    @Test
    public void theFilterSheetNarrowsTheMapToBikes() throws Exception {
        home();
        MapFragment mapFragment = mapFragment();
        mapFragment.requireView().findViewById(R.id.filterButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) mapFragment.getChildFragmentManager().findFragmentByTag("VehicleFilterView");
        RecyclerView filters = sheet.requireDialog().findViewById(R.id.filterRecyclerView);
        // A tap on the second row (the server's filters: Scooters, Bikes), then the search button.
        View bikes = filters.getChildAt(1);
        float x = bikes.getLeft() + bikes.getWidth() / 2f, y = bikes.getTop() + bikes.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        filters.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        filters.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        sheet.requireDialog().findViewById(R.id.filterSearchButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bikes", mapFragment.getFilterMapper().selectedFilters().getName());
    }

    private MapFragment mapFragment() {
        MapFragment mapFragment = null;
        for (Fragment host : shown.getSupportFragmentManager().getFragments()) {
            for (Fragment child : host.getChildFragmentManager().getFragments()) {
                mapFragment = child instanceof MapFragment ? (MapFragment) child : mapFragment;
            }
        }
        return mapFragment;
    }

    private FragmentActivity shown;

    /** From the launcher to home, signed in; returns the map once the viewport's vehicles are on it. */
    private StandInMap home() throws Exception {
        signIn("google-ana", -23.5614, -46.6559);
        shown = (FragmentActivity) AppLauncher.launch(8000);
        assertEquals(MainActivity.class, shown.getClass());
        await(() -> !GoogleMapsService.maps().isEmpty() && GoogleMapsService.maps().get(0).markers().size() >= 5, 8000);
        return GoogleMapsService.maps().get(0);
    }

    /** Runs the main looper (and its clock) while the app's background work answers, until the condition holds. */
    private static void await(BooleanSupplier condition, long waitMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + waitMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not shown in " + waitMillis + " ms");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * Stores a sign-in as AuthViewModel does (the user, then the API token of the server's answer),
     * with location allowed and the device's position.
     */
    private void signIn(String idToken, double latitude, double longitude) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.signIn(idToken);

        // Install-time permissions of the manifest, and the location the rider allowed.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(fix);
    }

    /**
     * Stands in for the fused location provider of the Google Play services app (absent here): it
     * answers with the platform's last GPS fix.
     */
    @Implements(FusedLocationProviderClient.class)
    public static class FusedLocation {
        @Implementation
        protected Task<Location> getLastLocation() {
            LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            return Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        }
    }
}
