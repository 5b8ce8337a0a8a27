/*
 * Groups the phone sign-up calls over two repositories. Country codes come from
 * CountryCodeRepository2, and requesting a code, checking it, submitting the pending sign-up and
 * reading the attempt count all go to PhoneVerificationRepository. Every method returns the
 * repository's Single without adding state of its own, so any order these calls must follow is
 * kept by the caller or the repository.
 */
package unnamed;

import com.selrabex.models.register.CountryCodeInfo;
import com.selrabex.models.register.PendingSignUp;
import com.selrabex.models.register.PendingSignUpResponse;
import com.selrabex.models.register.PhoneValidationResponse;
import com.selrabex.models.register.VerificationMethod;

import java.util.List;
import io.reactivex.Single;

public final class PhoneVerificationService {
    private final CountryCodeRepository2 countryCodesRepository;
    private final PhoneVerificationRepository phoneVerificationRepository;

    public PhoneVerificationService(CountryCodeRepository2 countryCodesRepository,
            PhoneVerificationRepository phoneVerificationRepository) {
        this.countryCodesRepository = countryCodesRepository;
        this.phoneVerificationRepository = phoneVerificationRepository;
    }

    public final Single<List<CountryCodeInfo>> fetchCountryCodes() {
        return countryCodesRepository.getCountryCodes();
    }

    public final Single<PhoneValidationResponse> requestVerificationCode(String phoneNumber, String countryCode,
            String verificationMethod) {
        // Passes the arguments through in this order: phone number, country code, method string.
        return phoneVerificationRepository.requestVerification(phoneNumber, countryCode, verificationMethod);
    }

    public final Single<PhoneValidationResponse> verifyCode(String code) {
        return phoneVerificationRepository.verifyCode(code);
    }

    /**
     * This method takes the country code before the phone number, but PendingSignUp is built with
     * the phone number first, then the country code, the method and the payload. Keep that mapping
     * when editing.
     */
    public final Single<PendingSignUpResponse> submitVerification(String countryCode, String phoneNumber,
            String payload, VerificationMethod verificationMethod) {
        return phoneVerificationRepository.submitSignUp(
                new PendingSignUp(phoneNumber, countryCode, verificationMethod, payload));
    }

    public final Single<Integer> fetchVerificationStatus() {
        // Emits the repository's attempt count. No status value is worked out here.
        return phoneVerificationRepository.getAttemptCount();
    }
}
