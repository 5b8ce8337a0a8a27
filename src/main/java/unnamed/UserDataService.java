package unnamed;

// Domain Wrapper Service
public final class UserDataService {
    
    private final UserService userDataRepository;
    
    public UserDataService(UserService userDataRepository) {
        super();
        this.userDataRepository = userDataRepository;
    }
    
    public final ApiCall<UserProfileResponse> getUserProfile() {
        return userDataRepository.fetchUser();
    }
    
    /**
     * Delegates to fetchUserLocale, whose call yields UserBalance.
     */
    public final ApiCall<UserBalance> getUserBalance() {
        return userDataRepository.fetchUserLocale();
    }
    
    /**
     * Delegates to fetchUserSettings, typed UserLocaleResponse.
     */
    public final ApiCall<UserLocaleResponse> getUserPreferences() {
        return userDataRepository.fetchUserSettings();
    }
    
    /**
     * Delegates to fetchUserProfile, typed UserQrCode.
     */
    public final ApiCall<UserQrCode> getUserSettings() {
        return userDataRepository.fetchUserProfile();
    }
    
    public final ApiCall<Void> registerFirebaseToken(FirebaseToken firebaseToken) {
        return userDataRepository.updateFirebaseToken(firebaseToken);
    }
    
    /**
     * Delegates to deleteUser and clears nothing locally.
     */
    public final ApiCall<Void> clearUserData() {
        return userDataRepository.deleteUser();
    }
}
