package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import io.reactivex.Single;

/**
 * The app's network layer against the stand-in server: the client and services are joined as
 * DaggerGrowAppComponent joins them from GrowNetworkModule, with the base URLs of values/settings.xml
 * (hosts in the app's own domains, reached through the test's network, AppLauncher.Server).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GrowApiTest {

    @Rule
    public final AppLauncher.Server server = new AppLauncher.Server();
    private final Map<Class<?>, Object> stored = new HashMap<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private AuthRemoteRepository auth;
    private CouponsRemoteRepository coupons;

    @Before
    public void joinTheNetworkLayer() {
        GrowNetworkModule module = new GrowNetworkModule(app.getString(br.com.caldador.R.string.grow_api_base_url),
                app.getString(br.com.caldador.R.string.grow_pay_api_base_url),
                app.getString(br.com.caldador.R.string.grow_pay_basic_auth), false);
        OkHttpClient client = module.createOkHttpClient(module.createGrowHttpHeadersInterceptor(),
                module.createHttpLoggingInterceptor(), module.createGrowHttpResponseInterceptor(app, new MemoryStorage()));
        GrowService growService = module.provideGrowService(module.createGrowRetrofit(client));
        GrowPayService growPayService = module.provideGrowPayService(module.createGrowPayRetrofit(client));
        auth = module.provideGrowRepository(growService, growPayService);
        coupons = module.provideGrowStoreRepository(growService);
    }

    @Test
    public void signInThenRefreshOn401ThenRedeemedCodeListsItsCoupon() {
        // Sign-in, then the tokens go where TokenRefreshInterceptor puts them after a refresh.
        ApiToken token = await(auth.signIn(new AuthRequest(AuthProvider.GOOGLE, "google-ana", "fcm-1", null, null),
                new HashMap<>())).getApiToken();
        assertEquals("u1", token.getUserId());
        SessionInfo.INSTANCE.setUserId(token.getApiToken());
        SessionInfo.INSTANCE.setDeviceToken(token.getRefreshToken());
        SessionInfo.INSTANCE.setAuthToken(token.getUserId());
        int before = await(coupons.getCoupons()).size();

        // An unknown api token gets 401: the interceptor refreshes with the refresh token and retries.
        SessionInfo.INSTANCE.setUserId("api-unknown");
        assertEquals(before, await(coupons.getCoupons()).size());
        ApiToken refreshed = (ApiToken) stored.get(ApiToken.class);
        assertNotNull(refreshed);
        assertNotEquals(token.getApiToken(), refreshed.getApiToken());
        // Later calls carry a refreshed token (the app's background work left running by earlier tests in
        // this JVM shares SessionInfo and may have refreshed too).
        assertNotEquals("api-unknown", SessionInfo.INSTANCE.getUserId());

        // A redeemed promo code shows up as a coupon on the next call.
        assertEquals(Integer.valueOf(200), await(coupons.validateCoupon("PC-FREE10")));
        List<Coupon> after = await(coupons.getCoupons());
        assertEquals(before + 1, after.size());
        boolean found = false;
        for (Coupon c : after) {
            found |= Double.valueOf(10.0).equals(c.getValue());
        }
        assertTrue(found);
    }

    /**
     * A version below the server's minimum gets 409 with code 5801-012 on any call; TokenRefreshInterceptor
     * broadcasts UPDATE_WALL for it (GrowApplication opens the update wall on it: WallsTest).
     */
    @Test
    public void aVersionBelowTheServersMinimumGets409AndTheUpdateWallBroadcast() {
        server.with("minAppVersion", "2.0.0");
        List<String> heard = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction());
            }
        }, new IntentFilter(SessionEvent.UPDATE_WALL.name()));
        // The version the app sends (SplashScreenActivity sets it once).
        SessionInfo.INSTANCE.setInstallId("1.24.0");
        assertEquals(409, ((HttpException) answer(coupons.getCoupons())).code());
        assertEquals(List.of("UPDATE_WALL"), heard);
    }

    /** Retrofit hands results to the main looper, which Robolectric runs only when told to. */
    @SuppressWarnings("unchecked")
    private static <T> T await(Single<T> single) {
        Object result = answer(single);
        if (result instanceof Throwable) {
            throw new AssertionError((Throwable) result);
        }
        return (T) result;
    }

    /** The single's value or error. */
    private static Object answer(Single<?> single) {
        AtomicReference<Object> result = new AtomicReference<>();
        single.subscribe(result::set, result::set);
        long end = System.currentTimeMillis() + 20_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertNotNull("no answer", result.get());
        return result.get();
    }

    /** The program's LocalStorage (SessionRepository) is outside the build; this keeps what is written. */
    private final class MemoryStorage implements LocalStorage {
        @Override
        public <T> T read(Class<T> type) {
            return type.cast(stored.get(type));
        }

        @Override
        public <T> T readByKey(String key, Class<T> type) {
            return null;
        }

        @Override
        public void clear() {
            stored.clear();
        }

        @Override
        public <T> void write(T value, Class<T> type) {
            stored.put(type, value);
        }

        @Override
        public <T> void writeByKey(T value, String key) {
        }
    }
}
