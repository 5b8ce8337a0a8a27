package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import br.com.caldador.R;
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

    /**
     * Signs in at the server with a Google id token through the app's own network layer and stores the
     * account and token where AuthViewModel stores them after a sign-in (the splash reads them there).
     */
    static AuthResponse signIn(String googleIdToken) {
        Application app = RuntimeEnvironment.getApplication();
        GrowNetworkModule module = new GrowNetworkModule(app.getString(R.string.grow_api_base_url),
                app.getString(R.string.grow_pay_api_base_url), app.getString(R.string.grow_pay_basic_auth), false);
        PreferencesStore preferences = new PreferencesStore(new SessionRepository(app));
        OkHttpClient client = module.createOkHttpClient(module.createGrowHttpHeadersInterceptor(),
                module.createHttpLoggingInterceptor(), module.createGrowHttpResponseInterceptor(app, new SessionRepository(app)));
        AtomicReference<Object> answer = new AtomicReference<>();
        module.provideGrowRepository(module.provideGrowService(module.createGrowRetrofit(client)),
                        module.provideGrowPayService(module.createGrowPayRetrofit(client)))
                .signIn(new AuthRequest(AuthProvider.GOOGLE, googleIdToken, "fcm-1", null, null), new HashMap<>())
                .subscribe(answer::set, answer::set);
        // The answer comes back on the main looper, which Robolectric runs only when told to.
        while (answer.get() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        AuthResponse auth = (AuthResponse) answer.get();
        UsersRepository users = new UsersRepository(app, preferences);
        users.saveUser(new UserAccount(auth.getUser().getId(), "Ana Souza", "ana@example.com", googleIdToken, "",
                "google", null, null));
        users.saveApiToken(auth.getApiToken());
        // The sign-in screen asks for location before the session starts; the user granted it.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        return auth;
    }

    /**
     * Opens the launcher's screen and follows the screens it starts, running the main looper while
     * background work (network on Rx's threads) posts back, until the shown screen meets the condition
     * or the time is up; returns the screen shown last.
     */
    @SuppressWarnings("unchecked")
    static Activity launch(Predicate<Activity> until, long timeoutMillis) throws Exception {
        // Install-time permissions of the manifest, which Robolectric leaves ungranted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.INTERNET",
                "android.permission.ACCESS_NETWORK_STATE");
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // The manifest's content providers, which Android creates at process start and Robolectric does not.
        for (ProviderInfo provider : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers) {
            if (!provider.name.equals("androidx.core.content.FileProvider")) {
                Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
            }
        }
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        Activity shown = open(intent);
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!until.test(shown) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                shown = open(next);
            } else {
                Thread.sleep(50);
            }
        }
        return shown;
    }

    /** Follows the screens the launcher starts until none follows within waitMillis; returns the last one. */
    static Activity launch(long waitMillis) throws Exception {
        Activity[] last = {null};
        long[] shownAt = {0};
        return launch(screen -> {
            if (screen != last[0]) {
                last[0] = screen;
                shownAt[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - shownAt[0] >= waitMillis;
        }, 120_000);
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

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
