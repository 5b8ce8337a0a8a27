package unnamed;

import android.content.Context;

import com.dalsalio.TrustDefender.Config;
import com.dalsalio.TrustDefender.ProfilingOptions;
import com.dalsalio.TrustDefender.TrustDefender;

import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

/**
 * ResultSource on the TrustDefender device-profiling library: profiles the device once under a new
 * session id (prefixed with the merchant id) and keeps the result, so later calls answer from the cache.
 * A failed or timed-out profile yields no session id.
 */
public final class PaymentRepository implements ResultSource {
    private static final String MERCHANT_ID = "grow_pay";

    // Release org_id
    private static final String RELEASE_ORG_ID = "YOUR_RELEASE_ORG_ID";

    private static final long PROFILING_TIMEOUT_SECONDS = 10;

    private final TrustDefender profile;
    private final AtomicReference<SecuritySessionId> cachedSessionId = new AtomicReference<>(null);

    public PaymentRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Config config = new Config();
        config.setOrgId(RELEASE_ORG_ID);
        config.setContext(context);
        this.profile = TrustDefender.getInstance();
        this.profile.init(config);
    }

    @Override
    public Observable<SecuritySessionId> fetchSessionId() {
        ProfilingOptions options = new ProfilingOptions();
        // Prepend the merchant ID to the session ID
        options.setSessionID(MERCHANT_ID + UUID.randomUUID().toString());
        Maybe<SecuritySessionId> generateAndCache = generateDeviceSessionId(options)
                .map(this::saveDeviceSessionId)
                .timeout(PROFILING_TIMEOUT_SECONDS, TimeUnit.SECONDS, Schedulers.computation())
                .toMaybe()
                .onErrorComplete();
        return cachedSessionId().switchIfEmpty(generateAndCache).toObservable();
    }

    private Single<SecuritySessionId> generateDeviceSessionId(final ProfilingOptions options) {
        return Single.create(new SingleOnSubscribe<SecuritySessionId>() {
            @Override
            public void subscribe(final SingleEmitter<SecuritySessionId> emitter) {
                profile.doProfileRequest(options, new TrustDefender.EndNotifier() {
                    @Override
                    public void complete(TrustDefender.Result result) {
                        if (result != null && result.getSessionID() != null) {
                            emitter.onSuccess(new SecuritySessionId(result.getSessionID().substring(MERCHANT_ID.length())));
                        } else {
                            emitter.tryOnError(new Throwable("Error profiling device"));
                        }
                    }
                });
            }
        });
    }

    private Maybe<SecuritySessionId> cachedSessionId() {
        SecuritySessionId cached = cachedSessionId.get();
        return cached != null ? Maybe.just(cached) : Maybe.<SecuritySessionId>empty();
    }

    private SecuritySessionId saveDeviceSessionId(SecuritySessionId sessionId) {
        cachedSessionId.set(sessionId);
        return sessionId;
    }
}
