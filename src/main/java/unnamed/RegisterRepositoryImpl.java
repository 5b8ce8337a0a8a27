/*
 * Phone sign-up repository: it requests a verification code, checks the code the user entered,
 * submits the pending sign-up and reads the pending status code. Each step is a Single over the
 * main service.
 */
package unnamed;

import com.selrabex.models.register.PendingSignUp;
import com.selrabex.models.register.PendingSignUpResponse;
import com.selrabex.models.register.PhoneValidationResponse;

import java.util.HashMap;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class RegisterRepositoryImpl implements PhoneVerificationRemoteRepository {
  private final GrowService growService;

  public RegisterRepositoryImpl(GrowService growService) {
    Intrinsics.checkParameterIsNotNull(growService, "growService");
    this.growService = growService;
  }

  @Override
  public Single<PhoneValidationResponse> requestVerification(
      String phoneNumber, String countryCode, String verificationMethod) {
    Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
    Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
    Intrinsics.checkParameterIsNotNull(verificationMethod, "verificationMethod");
    // The map is sent as the request body as it stands, keyed phoneNumber, countryCode and
    // verificationMethod.
    HashMap serialized =
        MapsKt.hashMapOf(
            kotlin.TuplesKt.to("phoneNumber", phoneNumber),
            kotlin.TuplesKt.to("countryCode", countryCode),
            kotlin.TuplesKt.to("verificationMethod", verificationMethod));

    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.sendVerificationCode(serialized));
  }

  @Override
  public Single<PhoneValidationResponse> verifyCode(String code) {
    Intrinsics.checkParameterIsNotNull(code, "code");

    // The code goes into the path of /users/validateVerificationCode/{code}, and the request has
    // no body.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.validateVerificationCode(code));
  }

  @Override
  public Single<PendingSignUpResponse> submitSignUp(PendingSignUp pendingSignUp) {
    Intrinsics.checkParameterIsNotNull(pendingSignUp, "pendingSignUp");
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(
        growService.sendPendingSignUp(pendingSignUp));
  }

  @Override
  public Single<Integer> getAttemptCount() {
    // Only the status code of GET /users/validatePendingSignUp is emitted, as an Integer, because
    // the endpoint returns no body.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturnResponseCode(
        growService.getPendingSignUpStatus());
  }
}
