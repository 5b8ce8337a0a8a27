/*
 * Signs a user in by building a per-call header map with an optional referral code and, when the
 * security source emits one, a session ID, then passing request and headers to the remote
 * repository. The session-ID lookup has to finish before the remote call, because only then is the
 * header map complete. refreshSession hands its coroutine continuation straight to the remote
 * fetch.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.coroutines.Continuation;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class AuthRepository {
    private final AuthRemoteRepository authRemoteRepository;
    private final ResultSource securityRepository;

    public AuthRepository(AuthRemoteRepository authRemoteRepository, ResultSource securityRepository) {
        Intrinsics.checkParameterIsNotNull(authRemoteRepository, "authRemoteRepository");
        Intrinsics.checkParameterIsNotNull(securityRepository, "securityRepository");
        this.authRemoteRepository = authRemoteRepository;
        this.securityRepository = securityRepository;
    }

    /**
     * Static accessor that the anonymous flatMap function uses to reach the enclosing instance's
     * remote repository.
     */
    public static final AuthRemoteRepository getAuthRemoteRepository(AuthRepository $this) {
        return $this.authRemoteRepository;
    }

    public final Single<AuthResponse> signIn(final AuthRequest authRequest, String referralCode) {
        Intrinsics.checkParameterIsNotNull(authRequest, "authRequest");
        // One map per signIn call, shared by both steps below; subscribing twice to the returned
        // Single reuses and overwrites this same map.
        final HashMap headers = new HashMap();
        if (referralCode != null) {
            headers.put("X-Referral-Code", referralCode);
        }
        // Adds the security session ID to the headers, then signs in with them
        Single result = securityRepository.getSecuritySessionId().map(new Function() {
            @Override
            public Object apply(Object o) {
                return addSessionHeader((SecuritySessionId) o);
            }

            public final HashMap<String, String> addSessionHeader(SecuritySessionId it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                headers.put("X-Session-ID", it.getSessionId());
                return headers;
            }
        }).defaultIfEmpty(headers).toSingle().flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                return signInWithHeaders((HashMap) o);
            }

            public final Single<AuthResponse> signInWithHeaders(HashMap<String, String> newHeaders) {
                Intrinsics.checkParameterIsNotNull(newHeaders, "newHeaders");
                return getAuthRemoteRepository(AuthRepository.this).signIn(authRequest, newHeaders);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(result, "securitySessionID.flatMa…st, newHeaders)\n        }");
        return result;

    }

    public final Object refreshSession(Continuation<? super VeriffSessionToken> continuation) {
        return authRemoteRepository.fetchCurrentUser(continuation);

    }
}
