package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.WindowManagerGlobal;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import br.com.caldador.ui.activities.SplashLoginActivity;
import br.com.caldador.ui.fragment.VehicleFilterState;
import hosts.GoogleMapsService;
import io.reactivex.schedulers.Schedulers;
import server.GrowServer;

/**
 * Starts the app as the launcher does, under Robolectric, against the stand-in server: the launcher's
 * intent opens the launcher activity, and each screen that the shown one starts is opened in turn.
 */
final class AppLauncher {

    private AppLauncher() {
    }

    /**
     * The network of one test's process, as the JVM's http.proxyHost setting would give it (plain http to
     * hosts other than this machine). OkHttp keeps the ProxySelector that was the default when its client
     * was built, so the work that a test's app leaves running (trip timers, polls, calls retried by
     * TokenRefreshInterceptor) keeps its own test's network, which leads nowhere once that test has ended,
     * as a process that has ended reaches no server: it cannot reach the next test's server and act on or
     * rotate that test's session. While the server is stopped (the network down) its port refuses.
     */
    private static final class Network extends ProxySelector {
        /** Its port refuses: bound for the JVM's life and never listening. */
        private static final Socket ENDED = new Socket();
        volatile int port;

        static {
            try {
                ENDED.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public List<Proxy> select(URI uri) {
            InetAddress loopback = InetAddress.getLoopbackAddress();
            return Collections.singletonList("http".equals(uri.getScheme()) && !loopback.getHostAddress().equals(uri.getHost())
                    ? new Proxy(Proxy.Type.HTTP, new InetSocketAddress(loopback, port)) : Proxy.NO_PROXY);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }

        void end() {
            port = ENDED.getLocalPort();
        }
    }

    /**
     * The stand-in server of one test, as a rule: started before the test and stopped after it, with what
     * the app keeps in static fields for its process (the session in SessionInfo, the map's filter choice),
     * which outlive a test's Application, cleared as a new process starts without them.
     */
    static final class Server extends ExternalResource {
        private final JsonObject seed = seed();
        private final Network network = new Network();
        private GrowServer server;

        /** The seed's value under name changed; a server already running starts again from it. */
        Server with(String name, Object value) {
            seed.add(name, new Gson().toJsonTree(value));
            if (server != null) {
                server.stop();
                startFromSeed();
            }
            return this;
        }

        /** Starts the server and gives the test's process its network to it. */
        @Override
        protected void before() {
            ProxySelector.setDefault(network);
            startFromSeed();
        }

        private void startFromSeed() {
            try {
                Path file = Files.createTempFile("seed", ".json");
                file.toFile().deleteOnExit();
                Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
                server = new GrowServer(0, file.toString());
                server.start();
                network.port = server.getPort();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        protected void after() {
            network.end();
            server.stop();
            // Rx's threads end with the process, and the work queued on them (intervals, timeouts).
            Schedulers.shutdown();
            Schedulers.start();
            SessionInfo.INSTANCE.resetSession();
            // The process's local broadcast receivers (the Application's) end with it.
            LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
            for (Object receiver : ((Map<?, ?>) ReflectionHelpers.getField(broadcasts, "mReceivers")).keySet().toArray()) {
                broadcasts.unregisterReceiver((BroadcastReceiver) receiver);
            }
            VehicleFilterState.INSTANCE.setSelectedFilter(null);
            // The lock layer is one per process (SmartLockManager and the BleScanner it scans with): a scan or
            // connection that the ended test left open no longer holds the next test's unlock as already running.
            ReflectionHelpers.setStaticField(SmartLockManager.class, "instance", null);
            BleScanner.setInstance(null);
            // The process's windows close with it: a screen that work left running updates later no longer
            // asks for a layout pass, which would run in the next test's start, with no application there.
            WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
            for (String name : windows.getViewRootNames()) {
                windows.removeView(windows.getRootView(name), true);
            }
        }

        String getBaseUrl() {
            return server.getBaseUrl();
        }

        void stop() {
            server.stop();
        }

        /** Starts the stopped server again, with the state it had. */
        void start() throws Exception {
            server.start();
            network.port = server.getPort();
        }
    }

    /** The server's seed (stubs/server/seed.json). */
    static JsonObject seed() {
        try (Reader in = new InputStreamReader(GrowServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in as the seed's user of that Google id token, with the name and e-mail the seed gives. */
    static AuthResponse signIn(String googleIdToken) {
        for (JsonElement user : seed().getAsJsonArray("users")) {
            JsonObject u = user.getAsJsonObject();
            if (googleIdToken.equals(u.get("idToken").getAsString())) {
                return signIn(googleIdToken, u.get("email").getAsString(), u.get("name").getAsString());
            }
        }
        return signIn(googleIdToken, "", "");
    }

    /**
     * Signs in on the login screen the launcher opens, from the point where Google has handed it the
     * account: its AuthViewModel sends the id token to the server and stores the user and the API token
     * (the splash reads them there). The user has granted location, as the sign-in screen asks.
     */
    static AuthResponse signIn(String googleIdToken, String email, String name) {
        SplashLoginActivity login;
        GoogleSignInAccount account;
        try {
            login = (SplashLoginActivity) launch(SplashLoginActivity.class::isInstance, 60_000);
            account = GoogleSignInAccount.zaa("{\"id\":\"g-" + googleIdToken + "\",\"tokenId\":\""
                    + googleIdToken + "\",\"email\":\"" + email + "\",\"displayName\":\"" + name + "\",\"expirationTime\":"
                    + (System.currentTimeMillis() / 1000 + 3600) + ",\"obfuscatedIdentifier\":\"" + googleIdToken
                    + "\",\"grantedScopes\":[]}");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        AuthViewModel auth = ViewModelProviders.of(login, login.viewModelFactory).get(AuthViewModel.class);
        LiveData<Resource<AuthResponse>> signedIn = auth.signIn(account, "fcm-" + googleIdToken, null);
        long end = System.currentTimeMillis() + 20_000;
        // The answer comes back on the main looper, which Robolectric runs only when told to.
        while ((signedIn.getValue() == null || signedIn.getValue().getStatus() == Status2.LOADING)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        Resource<AuthResponse> answer = signedIn.getValue();
        if (answer == null || answer.getStatus() != Status2.SUCCESS) {
            throw new AssertionError("sign-in of " + googleIdToken + " failed: " + (answer == null ? "no answer" : answer.getMessage()));
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION");
        // What the login screen started for a result (Google's sign-in) has answered with the account above.
        while (shadowOf(login).getNextStartedActivityForResult() != null) {
            Thread.yield();
        }
        return answer.getData();
    }

    /**
     * Opens the launcher's screen and follows the screens it starts, running the main looper while
     * background work (network on Rx's threads) posts back, until the shown screen meets the condition
     * or the time is up; returns the screen shown last.
     */
    static Activity launch(Predicate<Activity> until, long timeoutMillis) throws Exception {
        return launch(null, until, timeoutMillis);
    }

    /** The same for a link of the app that opens the launcher (a dynamic link: the launch intent's data); null: none. */
    @SuppressWarnings("unchecked")
    static Activity launch(Uri link, Predicate<Activity> until, long timeoutMillis) throws Exception {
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
        // The maps module of the Google Play services app, which a device has.
        GoogleMapsService.install();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName).setData(link);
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

    /**
     * Runs the main looper (and its clock) while background work (network on Rx's threads) posts back,
     * until the condition holds; fails after waitMillis.
     */
    static void await(BooleanSupplier condition, long waitMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + waitMillis;
        for (shadowOf(Looper.getMainLooper()).idle(); !condition.getAsBoolean(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not shown in " + waitMillis + " ms");
            }
            Thread.sleep(50);
        }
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

    /** Opens the screen the intent names, as the system starts it. */
    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
