package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.CheckBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import br.com.caldador.R;
import br.com.caldador.ui.activities.SplashLoginActivity;
import com.selrabex.home.MainActivity;
import hosts.FirebaseInstanceIdService;
import hosts.GoogleSignInService;
import server.GrowServer;

/** Sign-in from the login screen the launcher opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private GrowServer server;

    @Before
    public void startServer() throws Exception {
        server = AppLauncher.startServer();
    }

    @After
    public void stopServer() {
        AppLauncher.stopServer(server);
    }

    @Test
    public void signedUpUserReachesHome() throws Exception {
        ShadowLog.stream = System.out;
        Activity login = AppLauncher.launch(2000);
        assertEquals(SplashLoginActivity.class, login.getClass());
        FirebaseInstanceIdService.register(login, "fcm-token-ana");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-23.5614);
        here.setLongitude(-46.6559);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) login.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ((CheckBox) login.findViewById(R.id.termsCheckBox)).setChecked(true);
        login.findViewById(R.id.signInButton).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(9001, signIn.requestCode);
        shadowOf(login).getNextStartedActivity();
        Intent result = GoogleSignInService.signIn(signIn.intent, "google-ana", "ana@example.com", "Ana Souza");
        shadowOf(login).receiveResult(signIn.intent, GoogleSignInService.resultCode(result), result);
        Intent next = AppLauncher.awaitNext(login, 8000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
