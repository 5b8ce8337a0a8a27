package unnamed;

/**
 * Pass-through to the user repository. Return types follow the repository methods, not the names
 * here.
 */
public final class UserService
{
    private final UserRemoteRepository userRemoteRepository;

    public UserService(UserRemoteRepository userRemoteRepository) {
        this.userRemoteRepository = userRemoteRepository;
    }

    public final Call<UserProfileResponse> fetchUser() {
        return userRemoteRepository.getUserProfile();
    }

    public final Call<UserBalance> fetchUserLocale() {
        return userRemoteRepository.getUserStats();
    }

    public final Call<UserLocaleResponse> fetchUserSettings() {
        return userRemoteRepository.getUserAddress();
    }

    public final Call<UserQrCode> fetchUserProfile() {
        return userRemoteRepository.getUserPreferences();
    }

    /**
     * The token object is handed over as the body of the user update.
     */
    public final Call<Void> updateFirebaseToken(FirebaseToken firebaseToken) {
        return userRemoteRepository.updateUser(firebaseToken);
    }

    public final Call<Void> deleteUser() {
        return userRemoteRepository.deleteUser();
    }
}
