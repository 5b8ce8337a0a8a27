package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.GrowServer;

/**
 * Starts the app as the launcher does, under Robolectric, against the stand-in server: the launcher's
 * intent opens the launcher activity, and each screen that the shown one starts is opened in turn.
 */
final class AppLauncher {

    private AppLauncher() {
    }

    /** Starts the stand-in server and points the app's hosts at it through the JVM's proxy settings. */
    static GrowServer startServer() throws Exception {
        GrowServer server = new GrowServer(0);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        return server;
    }

    static void stopServer(GrowServer server) {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
    }

    /** Opens the launcher's screen and follows the screens it starts; returns the last one shown. */
    static Activity launch(long waitMillis) throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        Activity shown = open(intent);
        for (Intent next = awaitNext(shown, waitMillis); next != null; next = awaitNext(shown, waitMillis)) {
            shown = open(next);
        }
        return shown;
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper while background work (network on Rx's threads) posts back, until a screen starts. */
    static Intent awaitNext(Activity shown, long waitMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + waitMillis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        return null;
    }
}
