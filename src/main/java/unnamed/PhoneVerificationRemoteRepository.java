/*
 * Remote phone-verification steps: request a code for a number, country code and method, verify
 * the code, submit a pending sign-up, and read the attempt count.
 */
package unnamed;

import com.selrabex.models.register.PendingSignUp;
import com.selrabex.models.register.PendingSignUpResponse;
import com.selrabex.models.register.PhoneValidationResponse;
import io.reactivex.Single;

public interface PhoneVerificationRemoteRepository {

    Single<PhoneValidationResponse> requestVerification(String phoneNumber, String countryCode, String verificationMethod);

    Single<PhoneValidationResponse> verifyCode(String code);

    Single<PendingSignUpResponse> submitSignUp(PendingSignUp pendingSignUp);

    Single<Integer> getAttemptCount();
}
