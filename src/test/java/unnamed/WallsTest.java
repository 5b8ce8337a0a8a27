package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selrabex.brandmigration.BrandMigrationWallActivity;
import com.selrabex.updatewall.UpdateWallActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.caldador.R;

/**
 * The walls the program puts over its start: the update wall when the API no longer serves the app's
 * version (409 5801-012), the brand-migration wall where home would open when Remote Config says so.
 */
@RunWith(RobolectricTestRunner.class)
public class WallsTest {

    @Rule
    public final AppLauncher.Server server = new AppLauncher.Server();

    @After
    public void withdrawTheFlag() {
        publish("yellow_migration_wall", null);
    }

    @Test
    public void signingInOnAVersionTheServerNoLongerServesOpensTheUpdateWall() throws Exception {
        // The splash sends the app's version, 1.24.0; the server now wants 2.0.0.
        server.with("minAppVersion", "2.0.0");
        assertThrows(AssertionError.class, () -> AppLauncher.signIn("google-ana"));
        Intent wall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpdateWallActivity.class.getName(), wall.getComponent().getClassName());

        UpdateWallActivity update = Robolectric.buildActivity(UpdateWallActivity.class, wall).setup().get();
        update.findViewById(R.id.updateWallButton).performClick();
        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + update.getPackageName(), store.getDataString());
        assertTrue(update.isFinishing());
    }

    @Test
    public void theMigrationFlagPutsTheBrandWallWhereHomeWouldOpen() throws Exception {
        AppLauncher.signIn("google-ana");
        LocationHost.standAtCenter();
        publish("yellow_migration_wall", "true");
        Activity shown = AppLauncher.launch(BrandMigrationWallActivity.class::isInstance, 60_000);
        assertEquals(BrandMigrationWallActivity.class, shown.getClass());
        TextView name = shown.findViewById(R.id.userHeader).findViewById(R.id.title);
        assertNotNull(name);
        assertEquals("Ana Souza", name.getText().toString());
    }

    /** A value published on Remote Config's console, fetched and activated as the app does at its start. */
    private static void publish(String key, String value) {
        FirebaseRemoteConfig.publish(key, value);
        FirebaseRemoteConfig config = RemoteConfigHolder.INSTANCE.getRemoteConfig();
        config.fetch();
        config.activateFetched();
    }
}
