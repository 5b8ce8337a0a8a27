/*
 * Remote authentication repository that sends sign-in to the main service and the document-session
 * token request to the payments service.
 */
package unnamed;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class AuthRepositoryImpl implements AuthRemoteRepository {
  private final GrowService growService;
  private final GrowPayService growPayService;

  public AuthRepositoryImpl(GrowService growService, GrowPayService growPayService) {
    Intrinsics.checkParameterIsNotNull(growService, "growService");
    Intrinsics.checkParameterIsNotNull(growPayService, "growPayService");
    this.growService = growService;
    this.growPayService = growPayService;
  }

  @Override
  public Single<AuthResponse> signIn(AuthRequest authRequest, Map<String, String> headers) {
    Intrinsics.checkParameterIsNotNull(authRequest, "authRequest");
    Intrinsics.checkParameterIsNotNull(headers, "headers");
    // Each entry of the caller's headers map goes out as an extra request header through
    // @HeaderMap, next to the AuthRequest body. enqueueSingleAndReturn turns the Call into a
    // Single.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(
        growService.authenticateV3(authRequest, headers));
  }

  @Override
  public Object fetchCurrentUser(Continuation<? super VeriffSessionToken> continuation) {
    // With mask 1, the bridge puts the interface's default in place of the null fingerprint. The
    // null handler avoids its UnsupportedOperationException.
    return GrowPayService.GrowPayServiceDefaults.getVeriffSessionToken(growPayService, null, continuation, 1, null);
  }

}
