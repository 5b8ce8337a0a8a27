package unnamed;

/**
 * updateUser and deleteUser answer with Void; the other calls return data.
 */
public interface UserRemoteRepository {
    cpz<UserLocaleResponse> getUserAddress();

    cpz<UserBalance> getUserStats();

    cpz<UserQrCode> getUserPreferences();

    cpz<UserProfileResponse> getUserProfile();

    cpz<Void> updateUser(FirebaseToken firebaseToken);

    cpz<Void> deleteUser();
}
