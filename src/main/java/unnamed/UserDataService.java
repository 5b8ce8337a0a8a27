/*
 * Wraps UserService and returns each of its Singles unchanged. The calls cover profile, balance,
 * locale, QR code, push-token registration and user deletion, and the only arguments passed on are
 * the token object.
 */
package unnamed;

import io.reactivex.Single;

// Domain Wrapper Service
public final class UserDataService {
    
    private final UserService userDataRepository;
    
    public UserDataService(UserService userDataRepository) {
        super();
        this.userDataRepository = userDataRepository;
    }
    
    public final Single<UserProfileResponse> getUserProfile() {
        return userDataRepository.fetchUser();
    }
    
    public final Single<UserBalance> getUserBalance() {
        // Delegates to fetchUserLocale, whose Single already carries UserBalance, so no conversion
        // happens here.
        return userDataRepository.fetchUserLocale();
    }
    
    public final Single<UserLocaleResponse> getUserPreferences() {
        return userDataRepository.fetchUserSettings();
    }
    
    /**
     * Returns fetchUserProfile's Single of UserQrCode, a different source from getUserProfile's
     * fetchUser.
     */
    public final Single<UserQrCode> getUserSettings() {
        return userDataRepository.fetchUserProfile();
    }
    
    public final Single<Void> registerFirebaseToken(FirebaseToken firebaseToken) {
        return userDataRepository.updateFirebaseToken(firebaseToken);
    }
    
    public final Single<Void> clearUserData() {
        return userDataRepository.deleteUser();
    }
}
