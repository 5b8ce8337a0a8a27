package unnamed;

import com.selrabex.models.register.PendingSignUp;
import com.selrabex.models.register.PendingSignUpResponse;
import com.selrabex.models.register.PhoneValidationResponse;

/**
 * requestVerification takes three plain strings. PhoneVerificationRepository passes them by
 * position, so their order must stay the same in both.
 */
public interface PhoneVerificationRemoteRepository {

    cpz<PhoneValidationResponse> requestVerification(String phoneNumber, String countryCode, String verificationMethod);

    cpz<PhoneValidationResponse> verifyCode(String code);

    cpz<PendingSignUpResponse> submitSignUp(PendingSignUp pendingSignUp);

    cpz<Integer> getAttemptCount();
}
