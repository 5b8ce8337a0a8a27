package unnamed;

import com.selrabex.models.register.PendingSignUp;
import com.selrabex.models.register.PendingSignUpResponse;
import com.selrabex.models.register.PhoneValidationResponse;

/**
 * Forwards each phone verification step to the remote one to one, keeping no state between steps.
 */
public final class PhoneVerificationRepository {
    private final PhoneVerificationRemoteRepository phoneVerificationRemoteRepository;

    public PhoneVerificationRepository(PhoneVerificationRemoteRepository phoneVerificationRemoteRepository) {
        Intrinsics.b(phoneVerificationRemoteRepository, "phoneVerificationRemoteRepository");
        this.phoneVerificationRemoteRepository = phoneVerificationRemoteRepository;
    }

    /**
     * Arguments go on in the same order. The types would not catch swapped phoneNumber and
     * countryCode values.
     */
    public final cpz<PhoneValidationResponse> requestVerification(String phoneNumber, String countryCode, String verificationMethod) {
        Intrinsics.b(phoneNumber, "phoneNumber");
        Intrinsics.b(countryCode, "countryCode");
        Intrinsics.b(verificationMethod, "verificationMethod");
        return phoneVerificationRemoteRepository.requestVerification(phoneNumber, countryCode, verificationMethod);
    }

    public final cpz<PhoneValidationResponse> verifyCode(String code) {
        Intrinsics.b(code, "code");
        return phoneVerificationRemoteRepository.verifyCode(code);
    }

    public final cpz<PendingSignUpResponse> submitSignUp(PendingSignUp pendingSignUp) {
        Intrinsics.b(pendingSignUp, "pendingSignUp");
        return phoneVerificationRemoteRepository.submitSignUp(pendingSignUp);
    }

    /**
     * Reads the count from the remote each time; there is no local counter.
     */
    public final cpz<Integer> getAttemptCount() {
        return phoneVerificationRemoteRepository.getAttemptCount();
    }
}
