package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import br.com.caldador.R;
import br.com.caldador.ui.activities.CouponsActivity;
import br.com.caldador.ui.activities.SplashScreenActivity;
import br.com.caldador.ui.activities.WebViewActivity;
import com.selrabex.home.MainActivity;
import com.selrabex.home.map.MapFragment;
import com.selrabex.home.profile.ProfileOptionsFragment;
import com.selrabex.pay.home.WalletHomeBaseFragment;
import hosts.GoogleMapsService;
import hosts.StandInMap;

/**
 * Home's other parts for a signed-in rider, from the launcher, against the stand-in server: the balance
 * shortcut, clusters by zoom, points of interest, the tabs, and the links home hands on.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeExtrasTest {

    private static final LatLng RIDER = new LatLng(-23.5614, -46.6559);

    @Rule
    public final AppLauncher.Server server = new AppLauncher.Server();
    private FragmentActivity shown;


    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMapShowsTheServersBalanceInItsShortcut() throws Exception {
        home();
        // /wallet/checkBalance: Ana's balance slides in over the map.
        View card = mapFragment().getChildFragmentManager().findFragmentById(R.id.walletShortcutContainer).requireView();
        TextView balance = card.findViewById(R.id.titleTextView);
        await(() -> card.getVisibility() == View.VISIBLE && "R$25,00".contentEquals(balance.getText()));
        // Slid in (a second's animation), the amount ends inside the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View container = (View) card.getParent();
        assertTrue(container.getX() + card.getX() + balance.getRight() <= ((View) container.getParent()).getWidth());
    }

    @Test
    public void nearbyScootersClusterWhenZoomedOutAndSplitWhenZoomedIn() throws Exception {
        StandInMap map = home();
        LatLng v1 = RIDER, v2 = new LatLng(-23.5630, -46.6543);
        await(() -> markersAt(map, v1, v2) == 2);
        // Below the group's minZoomForClusters (15), v1 and v2 become one cluster marker.
        zoomTo(13f);
        await(() -> markersAt(map, v1, v2) == 1);
        zoomTo(16f);
        await(() -> markersAt(map, v1, v2) == 2);
    }

    @Test
    public void pointsOfInterestNearTheRiderAreOnTheMap() throws Exception {
        StandInMap map = home();
        // /pointsOfInterest/getClosest within the radius of remote config (1000 m): p1 and p2, not p3.
        LatLng p1 = new LatLng(-23.5629, -46.6544), p2 = new LatLng(-23.5617, -46.6566), p3 = new LatLng(-23.5503, -46.6339);
        await(() -> markersAt(map, p1) == 1 && markersAt(map, p2) == 1);
        assertEquals(0, markersAt(map, p3));
    }

    @Test
    public void withoutTheLocationAllowedTheMapAsksForIt() throws Exception {
        AppLauncher.signIn("google-ana");
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shown = (FragmentActivity) AppLauncher.launch(MainActivity.class::isInstance, 60_000);
        await(() -> shadowOf(shown).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(shown).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void theTabsSwitchBetweenMapWalletAndProfile() throws Exception {
        // Signed in at the login screen, which stores the Google account's picture for the profile's
        // header, with the location it asks for allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shown = WalletTest.signInAndOpenHome("google-ana");
        BottomNavigationView tabs = shown.findViewById(R.id.bottomNavigationView);
        // The profile tab carries the rider's first name.
        assertEquals("Ana", tabs.getMenu().findItem(R.id.profile).getTitle().toString());
        tabs.setSelectedItemId(R.id.wallet);
        await(() -> tab() instanceof WalletHomeBaseFragment);
        tabs.setSelectedItemId(R.id.profile);
        await(() -> tab() instanceof ProfileOptionsFragment);
        tabs.setSelectedItemId(R.id.ride);
        await(() -> tab() instanceof MapFragment);
    }

    @Test
    public void aWalletTopUpLinkOpensTheTopUpPageWithoutATap() throws Exception {
        openLink("wallet-top-up");
        Intent page = nextPage();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        URLRequest request = page.getParcelableExtra("KEY_PAGE_URL_REQUEST");
        assertTrue(request.getUrl(), request.getUrl().startsWith("https://wallet.example/topup"));
        assertEquals(R.id.wallet, ((BottomNavigationView) shown.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
    }

    @Test
    public void aPromoLinkOpensTheCouponsScreenWithItsCodeWithoutATap() throws Exception {
        openLink("p-PC-RIDE15");
        Intent coupons = nextPage();
        assertEquals(CouponsActivity.class.getName(), coupons.getComponent().getClassName());
        assertEquals("PC-RIDE15", coupons.getStringExtra("KEY_CODE"));
        // Handed on once: the extras are gone from home's intent.
        assertFalse(shown.getIntent().hasExtra("DeepLinkPathData"));
    }

    /** From the launcher to home, signed in at the rider's position; returns the map once the vehicles are on it. */
    private StandInMap home() throws Exception {
        AppLauncher.signIn("google-ana");
        LocationHost.standAt(RIDER.latitude, RIDER.longitude);
        shown = (FragmentActivity) AppLauncher.launch(MainActivity.class::isInstance, 60_000);
        assertEquals(MainActivity.class, shown.getClass());
        await(() -> !GoogleMapsService.maps().isEmpty() && markersAt(GoogleMapsService.maps().get(0), RIDER) > 0);
        return GoogleMapsService.maps().get(0);
    }

    /** Home, then a dynamic link of the app (links.example/<path>) opening the launcher, which hands it to home. */
    private void openLink(String path) throws Exception {
        home();
        Intent link = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                .setData(Uri.parse("https://links.example/" + path));
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, link).setup().get();
        Intent next = AppLauncher.awaitNext(splash, 30_000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        shown = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** The screen home starts next, past the PIN screen that the wallet asks for (WalletTest). */
    private Intent nextPage() throws Exception {
        return WalletTest.await(() -> WalletTest.nextPastPin(shown));
    }

    private void zoomTo(float zoom) {
        SupportMapFragment mapView = (SupportMapFragment) mapFragment().getChildFragmentManager().findFragmentById(R.id.mapContainer);
        mapView.getMapAsync(map -> map.moveCamera(CameraUpdateFactory.zoomTo(zoom)));
    }

    private MapFragment mapFragment() {
        return (MapFragment) tab();
    }

    /** The fragment of the tab shown in home's nav host. */
    private Fragment tab() {
        return shown.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int markersAt(StandInMap map, LatLng... positions) {
        int count = 0;
        for (Marker marker : map.markers()) {
            for (LatLng position : positions) {
                count += marker.getPosition().equals(position) ? 1 : 0;
            }
        }
        return count;
    }

    /** Runs the main looper (and its clock) while the app's background work answers, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        AppLauncher.await(condition, 10_000);
    }
}
