/*
 * Retrofit declaration of the payments endpoints, plus a bridge class that fills in the Kotlin
 * default argument for the document session call.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.Body;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GrowPayService {

    @GET("/wallet/current")
    Call<CurrentBalance> getCurrentWallet();

    @POST("/auth/token")
    Call<CreateJwtResponse> requestAuthToken(@Body CreateJwtRequest createJwtRequest);

    @POST("/auth/user")
    Call<AuthResponse> authenticateUser(@Body CreatePinRequest createPinRequest);

    @GET("/v2/transfer/validate/{receiverId}")
    Call<ValidateTransferResponse> validateTransfer(@Path("receiverId") String receiverId);

    /**
     * Suspending endpoint: the fingerprint string is the whole request body, and the
     * VeriffSessionToken is delivered through the continuation.
     */
    @POST("/document/session")
    Object getVeriffSessionToken(@Body String fingerprint, Continuation<? super VeriffSessionToken> continuation);

    /** Bridge that applies the Kotlin default argument of {@link #getVeriffSessionToken}. */
    public final class GrowPayServiceDefaults {
        /**
         * Bit 0 of mask picks the default fingerprint over the one passed in: mask 1 ignores
         * fingerprint, mask 0 uses it. Any non-null handler throws UnsupportedOperationException
         * before the service is called.
         */
        public static Object getVeriffSessionToken(GrowPayService growPayService, String fingerprint, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVeriffSessionToken");
            }
            return growPayService.getVeriffSessionToken((mask & 1) != 0 ? "" : fingerprint, continuation);
        }
    }
}
