package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.caldador.ui.activities.SplashLoginActivity;
import server.GrowServer;

/** The app from its launcher, with GrowApplication and its object graph, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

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
    public void newInstallReachesTheLoginScreen() throws Exception {
        Activity shown = AppLauncher.launch(2000);
        assertEquals(SplashLoginActivity.class, shown.getClass());
    }
}
