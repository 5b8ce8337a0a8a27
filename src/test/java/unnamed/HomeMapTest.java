package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.caldador.R;
import com.selrabex.home.MainActivity;
import com.selrabex.home.map.MapFragment;
import hosts.GoogleMapsService;
import hosts.StandInMap;

/** Home and its map for a signed-in rider, from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeMapTest {

    @Rule
    public final AppLauncher.Server server = new AppLauncher.Server();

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
        AppLauncher.await(() -> "Scooter CD34".contentEquals(title.getText()), 5000);
        assertEquals(View.VISIBLE, card.getVisibility());
    }

    @Test
    public void theServersPopupIsShownOverTheMap() throws Exception {
        home();
        FragmentManager overMap = mapFragment().getChildFragmentManager();
        AppLauncher.await(() -> overMap.findFragmentByTag("MarketingCampaignDialog") != null, 5000);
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
        AppLauncher.signIn("google-ana");
        LocationHost.standAt(-23.5614, -46.6559);
        shown = (FragmentActivity) AppLauncher.launch(8000);
        assertEquals(MainActivity.class, shown.getClass());
        AppLauncher.await(() -> !GoogleMapsService.maps().isEmpty() && GoogleMapsService.maps().get(0).markers().size() >= 5, 8000);
        return GoogleMapsService.maps().get(0);
    }


}
