package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.widget.TextView;

import br.com.caldador.ui.activities.SplashLoginActivity;
import br.com.caldador.ui.activities.SplashScreenActivity;
import com.selrabex.home.MainActivity;

/** The app from its launcher, with GrowApplication and its object graph, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final AppLauncher.Server server = new AppLauncher.Server();

    @Test
    public void storedUserReachesHomeAsTheServersSessionSays() throws Exception {
        AppLauncher.signIn("google-ana");
        Activity shown = AppLauncher.launch(MainActivity.class::isInstance, 60_000);
        assertEquals(MainActivity.class, shown.getClass());
    }

    @Test
    public void unreachableServerShowsItsMessageOnTheSplash() throws Exception {
        AppLauncher.signIn("google-ana");
        server.stop();
        Activity shown = AppLauncher.launch(screen -> message(screen).length() > 0, 60_000);
        assertEquals(SplashScreenActivity.class, shown.getClass());
        assertEquals(shown.getString(2131952048), message(shown));
    }

    /** The device has the Google Play services app, so the login screen's Google client opens no error dialog over it. */
    @Test
    public void newInstallReachesTheLoginScreen() throws Exception {
        Activity shown = AppLauncher.launch(SplashLoginActivity.class::isInstance, 60_000);
        assertEquals(SplashLoginActivity.class, shown.getClass());
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    private static String message(Activity screen) {
        TextView message = screen.findViewById(br.com.caldador.R.id.messageTextView);
        return message == null ? "" : message.getText().toString();
    }
}
