/*
 * Passes user requests to UserRemoteRepository with no local state. The repository methods called
 * don't match the service names one for one, so follow each return statement rather than the
 * method name.
 */
package unnamed;

import io.reactivex.Single;

public final class UserService
{
    private final UserRemoteRepository userRemoteRepository;

    public UserService(UserRemoteRepository userRemoteRepository) {
        this.userRemoteRepository = userRemoteRepository;
    }

    public final Single<UserProfileResponse> fetchUser() {
        return userRemoteRepository.getUserProfile();
    }

    public final Single<UserBalance> fetchUserLocale() {
        // Emits a UserBalance from getUserStats.
        return userRemoteRepository.getUserStats();
    }

    public final Single<UserLocaleResponse> fetchUserSettings() {
        // Emits a UserLocaleResponse from getUserAddress.
        return userRemoteRepository.getUserAddress();
    }

    public final Single<UserQrCode> fetchUserProfile() {
        // Emits a UserQrCode from getUserPreferences.
        return userRemoteRepository.getUserPreferences();
    }

    public final Single<Void> updateFirebaseToken(FirebaseToken firebaseToken) {
        // The token is sent through updateUser. The Void Single only signals success or error.
        return userRemoteRepository.updateUser(firebaseToken);
    }

    public final Single<Void> deleteUser() {
        return userRemoteRepository.deleteUser();
    }
}
