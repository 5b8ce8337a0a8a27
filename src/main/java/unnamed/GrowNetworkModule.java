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

/**
 * Builds the HTTP stack for two backends: one Gson, an OkHttp client, a Retrofit per base URL, and
 * repositories over the two service interfaces.
 */
public final class GrowNetworkModule {
    private final boolean loggingEnabled;
    private final String growApiBaseUrl;
    private final String growPayApiBaseUrl;
    private final String growPayBasicAuth;
    private final Lazy<Gson> gson$delegate;

    public GrowNetworkModule(String growApiBaseUrl, String growPayApiBaseUrl, String growPayBasicAuth, boolean loggingEnabled) {
        super();
        dcc.b(growApiBaseUrl, "growApiBaseUrl");
        dcc.b(growPayApiBaseUrl, "growPayApiBaseUrl");
        dcc.b(growPayBasicAuth, "growPayBasicAuth");
        this.growApiBaseUrl = growApiBaseUrl;
        this.growPayApiBaseUrl = growPayApiBaseUrl;
        this.growPayBasicAuth = growPayBasicAuth;
        this.loggingEnabled = loggingEnabled;
        // GsonFactory.INSTANCE supplies the Gson, and both Retrofit builders read it through
        // getGson, so both backends share one date format.
        this.gson$delegate = LazyKt.lazy((dav) GsonFactory.INSTANCE);
    }

    public final Retrofit createGrowRetrofit(OkHttpClient okHttpClient) {
        dcc.b(okHttpClient, "okHttpClient");
        // Uses the same client and Gson as createGrowPayRetrofit; only the base URL differs, and
        // that decides which backend GrowService calls reach.
        final Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory((Converter.Factory) GsonConverterFactory.create(getGson()))
                .baseUrl(this.growApiBaseUrl)
                .build();
        dcc.a(retrofit, "Retrofit.Builder()\n     …\n                .build()");
        return retrofit;
    }

    public final Retrofit createGrowPayRetrofit(OkHttpClient okHttpClient) {
        dcc.b(okHttpClient, "okHttpClient");
        final Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory((Converter.Factory) GsonConverterFactory.create(getGson()))
                .baseUrl(this.growPayApiBaseUrl)
                .build();
        dcc.a(retrofit, "Retrofit.Builder()\n     …\n                .build()");
        return retrofit;
    }

    public final OkHttpClient createOkHttpClient(AuthHeaderInterceptor growHttpHeadersInterceptor, HttpLoggingInterceptor httpLoggingInterceptor, TokenRefreshInterceptor growHttpResponseInterceptor) {
        dcc.b(growHttpHeadersInterceptor, "growHttpHeadersInterceptor");
        dcc.b(httpLoggingInterceptor, "httpLoggingInterceptor");
        dcc.b(growHttpResponseInterceptor, "growHttpResponseInterceptor");
        // Interceptors are added in this order, so each call passes the header interceptor, then
        // the token refresh one, and the logger, added last, sees requests with headers already
        // attached. Both timeouts are 120 seconds.
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor((Interceptor) growHttpHeadersInterceptor)
                .addInterceptor((Interceptor) growHttpResponseInterceptor)
                .addInterceptor((Interceptor) httpLoggingInterceptor)
                .connectTimeout(120L, TimeUnit.SECONDS)
                .readTimeout(120L, TimeUnit.SECONDS)
                .build();
        dcc.a(client, "OkHttpClient.Builder()\n …\n                .build()");
        return client;
    }

    public final AuthHeaderInterceptor createGrowHttpHeadersInterceptor() {
        // The header interceptor is built from growPayBasicAuth, whichever Retrofit the client is
        // later given to.
        return new AuthHeaderInterceptor(this.growPayBasicAuth);
    }

    public final HttpLoggingInterceptor createHttpLoggingInterceptor() {
        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Full bodies are logged only when loggingEnabled; otherwise the interceptor is still
        // returned and added to the client at its default level.
        if (this.loggingEnabled) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        }
        return loggingInterceptor;
    }

    public final TokenRefreshInterceptor createGrowHttpResponseInterceptor(Context context, LocalStorage keyValueRepository) {
        dcc.b(context, "context");
        dcc.b(keyValueRepository, "keyValueRepository");
        return new TokenRefreshInterceptor(context, keyValueRepository, this.growApiBaseUrl + "/v2/refreshToken");
    }

    public final GrowService provideGrowService(Retrofit growRetrofit) {
        dcc.b(growRetrofit, "growRetrofit");
        Object service = growRetrofit.create(GrowService.class);
        dcc.a(service, "growRetrofit.create(GrowService::class.java)");
        return (GrowService) service;
    }

    public final GrowPayService provideGrowPayService(Retrofit growPayRetrofit) {
        dcc.b(growPayRetrofit, "growPayRetrofit");
        Object service = growPayRetrofit.create(GrowPayService.class);
        dcc.a(service, "growPayRetrofit.create(GrowPayService::class.java)");
        return (GrowPayService) service;
    }

    public final AuthRemoteRepository provideGrowRepository(GrowService growService, GrowPayService growPayService) {
        dcc.b(growService, "growService");
        dcc.b(growPayService, "growPayService");
        // This is the only repository that needs both services.
        return (AuthRemoteRepository) new AuthRepositoryImpl(growService, growPayService);
    }

    public final UserRemoteRepository provideGrowAccountRepository(GrowService growService) {
        dcc.b(growService, "growService");
        return (UserRemoteRepository) new UserRepositoryImpl(growService);
    }

    public final CouponsRemoteRepository provideGrowStoreRepository(GrowService growService) {
        dcc.b(growService, "growService");
        return (CouponsRemoteRepository) new CouponRepositoryImpl(growService);
    }

    public final PointOfInterestRemoteRepository provideGrowRewardRepository(GrowService growService) {
        dcc.b(growService, "growService");
        return (PointOfInterestRemoteRepository) new PointsOfInterestRepositoryImpl(growService);
    }

    public final ReferralsRemoteRepository provideGrowPointRepository(GrowService growService) {
        dcc.b(growService, "growService");
        return (ReferralsRemoteRepository) new ReferralRepositoryImpl(growService);
    }

    public final TripRemoteRepository provideGrowPayRepository(GrowPayService growService) {
        dcc.b(growService, "growService");
        // Despite the parameter name, this repository runs on GrowPayService and so on
        // growPayApiBaseUrl.
        return (TripRemoteRepository) new GrowPayRepositoryImpl(growService);
    }

    public final PhoneVerificationRemoteRepository provideGrowOfferRepository(GrowService growService) {
        dcc.b(growService, "growService");
        return (PhoneVerificationRemoteRepository) new RegisterRepositoryImpl(growService);
    }

    public final SpeedManagementRemoteRepository provideGrowHistoryRepository(GrowService growService) {
        dcc.b(growService, "growService");
        return (SpeedManagementRemoteRepository) new SpeedManagementRepositoryImpl(growService);
    }

    public final SubscriptionRemoteRepository provideGrowProfileRepository(GrowService growService) {
        dcc.b(growService, "growService");
        return (SubscriptionRemoteRepository) new SubscriptionRepositoryImpl(growService);
    }

    public final AuthTokenSource provideGrowSessionRepository(GrowService growService) {
        dcc.b(growService, "growService");
        return (AuthTokenSource) new ContactsRemoteSource(growService);
    }

    public final RideRemoteRepository provideGrowTaskRepository(GrowService growService) {
        dcc.b(growService, "growService");
        return (RideRemoteRepository) new RideRepositoryImpl(growService);
    }

    public final MarketingRemoteRepository provideGrowNotificationRepository(GrowService growService) {
        dcc.b(growService, "growService");
        return (MarketingRemoteRepository) new PopupRepositoryImpl(growService);
    }

    public final SettingsRemoteRepository provideGrowUserRepository(GrowService growService) {
        dcc.b(growService, "growService");
        return (SettingsRemoteRepository) new StartRepositoryImpl(growService);
    }

    // Gson instance created lazily through the delegate
    private final Gson getGson() {
        Lazy<Gson> gson$delegate = this.gson$delegate;
        KProperty property = GrowNetworkModule.propertyReferences[0];
        return (Gson) gson$delegate.getValue();
    }

    /**
     * getGson reads index 0, the entry for the gson property, so that entry must stay first.
     */
    static final KProperty[] propertyReferences = { (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GrowNetworkModule.class), "gson", "getGson()Lcom/google/gson/Gson;")) };
}
