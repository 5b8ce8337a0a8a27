/*
 * Builds the networking graph for two backends. It makes one OkHttpClient with header,
 * token-refresh and logging interceptors, and two Retrofit instances bound to the two base URLs.
 * From these it creates the service interfaces and the repository objects that wrap them. The
 * constructor only stores configuration, and each factory method builds a fresh object on every
 * call from the arguments it is given. Callers must therefore build the interceptors before the
 * client, the client before a Retrofit, and a Retrofit before its service. The only shared state
 * is a lazily built Gson that both Retrofit converters reuse.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;
import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class GrowNetworkModule {
    private final boolean loggingEnabled;
    private final String growApiBaseUrl;
    private final String growPayApiBaseUrl;
    private final String growPayBasicAuth;
    /**
     * Holds the Gson initializer until first use; after getGson first runs, the same instance is
     * returned for the life of this module.
     */
    private final Lazy<Gson> gson$delegate;

    public GrowNetworkModule(String growApiBaseUrl, String growPayApiBaseUrl, String growPayBasicAuth, boolean loggingEnabled) {
        super();
        // A null argument fails at once with an exception naming the parameter, before any field
        // is assigned.
        Intrinsics.checkParameterIsNotNull(growApiBaseUrl, "growApiBaseUrl");
        Intrinsics.checkParameterIsNotNull(growPayApiBaseUrl, "growPayApiBaseUrl");
        Intrinsics.checkParameterIsNotNull(growPayBasicAuth, "growPayBasicAuth");
        this.growApiBaseUrl = growApiBaseUrl;
        this.growPayApiBaseUrl = growPayApiBaseUrl;
        this.growPayBasicAuth = growPayBasicAuth;
        this.loggingEnabled = loggingEnabled;
        // GsonFactory is passed as the initializer, so no Gson is built until a Retrofit is first
        // created.
        this.gson$delegate = LazyKt.lazy(GsonFactory.INSTANCE);
    }

    public final Retrofit createGrowRetrofit(OkHttpClient okHttpClient) {
        Intrinsics.checkParameterIsNotNull(okHttpClient, "okHttpClient");
        // The converter uses the shared Gson, so both backends parse dates with one pattern; only
        // the base URL differs from createGrowPayRetrofit, and an unparsable base URL makes this
        // call throw rather than a later request.
        final Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                .baseUrl(this.growApiBaseUrl)
                .build();
        // Throws if build returned null; the string is only the expression text shown in that
        // error.
        Intrinsics.checkExpressionValueIsNotNull(retrofit, "Retrofit.Builder()\n     …\n                .build()");
        return retrofit;
    }

    public final Retrofit createGrowPayRetrofit(OkHttpClient okHttpClient) {
        Intrinsics.checkParameterIsNotNull(okHttpClient, "okHttpClient");
        // Same setup as createGrowRetrofit except for growPayApiBaseUrl; a client passed both here
        // and there is shared by the two backends.
        final Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                .baseUrl(this.growPayApiBaseUrl)
                .build();
        Intrinsics.checkExpressionValueIsNotNull(retrofit, "Retrofit.Builder()\n     …\n                .build()");
        return retrofit;
    }

    public final OkHttpClient createOkHttpClient(AuthHeaderInterceptor growHttpHeadersInterceptor, HttpLoggingInterceptor httpLoggingInterceptor, TokenRefreshInterceptor growHttpResponseInterceptor) {
        Intrinsics.checkParameterIsNotNull(growHttpHeadersInterceptor, "growHttpHeadersInterceptor");
        Intrinsics.checkParameterIsNotNull(httpLoggingInterceptor, "httpLoggingInterceptor");
        Intrinsics.checkParameterIsNotNull(growHttpResponseInterceptor, "growHttpResponseInterceptor");
        // OkHttp runs application interceptors in the order added, so the header interceptor sees
        // each request first, then token refresh, then logging. The log therefore shows the
        // request after the first two have changed it, and responses travel back in reverse order.
        // Connect and read timeouts are 120 seconds each; the write timeout keeps the OkHttp
        // default.
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(growHttpHeadersInterceptor)
                .addInterceptor(growHttpResponseInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(120L, TimeUnit.SECONDS)
                .readTimeout(120L, TimeUnit.SECONDS)
                .build();
        Intrinsics.checkExpressionValueIsNotNull(client, "OkHttpClient.Builder()\n …\n                .build()");
        return client;
    }

    public final AuthHeaderInterceptor createGrowHttpHeadersInterceptor() {
        return new AuthHeaderInterceptor(this.growPayBasicAuth);
    }

    public final HttpLoggingInterceptor createHttpLoggingInterceptor() {
        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // When disabled, the level stays at the default NONE, so the interceptor still sits in the
        // chain but logs nothing; BODY logs headers and full bodies of requests and responses.
        if (this.loggingEnabled) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        }
        return loggingInterceptor;
    }

    public final TokenRefreshInterceptor createGrowHttpResponseInterceptor(Context context, LocalStorage keyValueRepository) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(keyValueRepository, "keyValueRepository");
        // The refresh endpoint is made by plain string joining, with no check or normalising of
        // the base; a base of "host" becomes "host/v2/refreshToken".
        return new TokenRefreshInterceptor(context, keyValueRepository, this.growApiBaseUrl + "/v2/refreshToken");
    }

    public final GrowService provideGrowService(Retrofit growRetrofit) {
        Intrinsics.checkParameterIsNotNull(growRetrofit, "growRetrofit");
        // The base URL comes from whichever Retrofit is passed, so this must get the one from
        // createGrowRetrofit for calls to reach growApiBaseUrl.
        Object service = growRetrofit.create(GrowService.class);
        Intrinsics.checkExpressionValueIsNotNull(service, "growRetrofit.create(GrowService::class.java)");
        return (GrowService) service;
    }

    public final GrowPayService provideGrowPayService(Retrofit growPayRetrofit) {
        Intrinsics.checkParameterIsNotNull(growPayRetrofit, "growPayRetrofit");
        // Likewise this needs the Retrofit from createGrowPayRetrofit for calls to reach
        // growPayApiBaseUrl.
        Object service = growPayRetrofit.create(GrowPayService.class);
        Intrinsics.checkExpressionValueIsNotNull(service, "growPayRetrofit.create(GrowPayService::class.java)");
        return (GrowPayService) service;
    }

    public final AuthRemoteRepository provideGrowRepository(GrowService growService, GrowPayService growPayService) {
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        Intrinsics.checkParameterIsNotNull(growPayService, "growPayService");
        // The only repository built from both services; each call returns a new instance, since
        // nothing is cached here.
        return new AuthRepositoryImpl(growService, growPayService);
    }

    public final UserRemoteRepository provideGrowAccountRepository(GrowService growService) {
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        return new UserRepositoryImpl(growService);
    }

    public final CouponsRemoteRepository provideGrowStoreRepository(GrowService growService) {
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        return new CouponRepositoryImpl(growService);
    }

    public final PointOfInterestRemoteRepository provideGrowRewardRepository(GrowService growService) {
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        return new PointsOfInterestRepositoryImpl(growService);
    }

    public final ReferralsRemoteRepository provideGrowPointRepository(GrowService growService) {
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        return new ReferralRepositoryImpl(growService);
    }

    /**
     * The only single-service provider built on GrowPayService; all other single-service providers
     * here take GrowService.
     */
    public final TripRemoteRepository provideGrowPayRepository(GrowPayService growService) {
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        return new GrowPayRepositoryImpl(growService);
    }

    public final PhoneVerificationRemoteRepository provideGrowOfferRepository(GrowService growService) {
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        return new RegisterRepositoryImpl(growService);
    }

    public final SpeedManagementRemoteRepository provideGrowHistoryRepository(GrowService growService) {
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        return new SpeedManagementRepositoryImpl(growService);
    }

    public final SubscriptionRemoteRepository provideGrowProfileRepository(GrowService growService) {
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        return new SubscriptionRepositoryImpl(growService);
    }

    public final AuthTokenSource provideGrowSessionRepository(GrowService growService) {
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        return new ContactsRemoteSource(growService);
    }

    public final RideRemoteRepository provideGrowTaskRepository(GrowService growService) {
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        return new RideRepositoryImpl(growService);
    }

    public final MarketingRemoteRepository provideGrowNotificationRepository(GrowService growService) {
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        return new PopupRepositoryImpl(growService);
    }

    public final SettingsRemoteRepository provideGrowUserRepository(GrowService growService) {
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        return new StartRepositoryImpl(growService);
    }

    // Gson instance created lazily through the delegate
    private final Gson getGson() {
        Lazy<Gson> gson$delegate = this.gson$delegate;
        // Index 0 is the single entry of propertyReferences, describing the gson property.
        KProperty property = GrowNetworkModule.propertyReferences[0];
        // The first call runs GsonFactory.invoke, and later calls return that same Gson.
        return gson$delegate.getValue();
    }

    /**
     * Reflective description of the gson property with its getter signature, built once when the
     * class loads.
     */
    static final KProperty[] propertyReferences = { Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GrowNetworkModule.class), "gson", "getGson()Lcom/google/gson/Gson;")) };
}
