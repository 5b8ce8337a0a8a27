/*
 * Forwards each phone-verification step to the remote repository and returns its Single unchanged.
 * Every method that takes an argument null-checks it before the remote call, so a null argument
 * fails synchronously rather than inside the Single.
 */
package unnamed;

import com.selrabex.models.register.PendingSignUp;
import com.selrabex.models.register.PendingSignUpResponse;
import com.selrabex.models.register.PhoneValidationResponse;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class PhoneVerificationRepository {
    private final PhoneVerificationRemoteRepository phoneVerificationRemoteRepository;

    public PhoneVerificationRepository(PhoneVerificationRemoteRepository phoneVerificationRemoteRepository) {
        Intrinsics.checkParameterIsNotNull(phoneVerificationRemoteRepository, "phoneVerificationRemoteRepository");
        this.phoneVerificationRemoteRepository = phoneVerificationRemoteRepository;
    }

    /**
     * The three strings are checked in order, so a null phone number is reported before a null
     * country code.
     */
    public final Single<PhoneValidationResponse> requestVerification(String phoneNumber, String countryCode, String verificationMethod) {
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
        Intrinsics.checkParameterIsNotNull(verificationMethod, "verificationMethod");
        return phoneVerificationRemoteRepository.requestVerification(phoneNumber, countryCode, verificationMethod);
    }

    public final Single<PhoneValidationResponse> verifyCode(String code) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        // The code goes out as given; no trimming or format check happens here.
        return phoneVerificationRemoteRepository.verifyCode(code);
    }

    public final Single<PendingSignUpResponse> submitSignUp(PendingSignUp pendingSignUp) {
        Intrinsics.checkParameterIsNotNull(pendingSignUp, "pendingSignUp");
        return phoneVerificationRemoteRepository.submitSignUp(pendingSignUp);
    }

    /**
     * Takes no input and runs no local checks; the count comes straight from the remote Single.
     */
    public final Single<Integer> getAttemptCount() {
        return phoneVerificationRemoteRepository.getAttemptCount();
    }
}
