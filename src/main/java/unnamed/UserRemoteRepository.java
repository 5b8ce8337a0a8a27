/*
 * Remote user calls for address, stats, preferences and profile data, plus an update that takes a
 * token and account deletion.
 */
package unnamed;

import io.reactivex.Single;

public interface UserRemoteRepository {
    Single<UserLocaleResponse> getUserAddress();

    Single<UserBalance> getUserStats();

    Single<UserQrCode> getUserPreferences();

    Single<UserProfileResponse> getUserProfile();

    Single<Void> updateUser(FirebaseToken firebaseToken);

    Single<Void> deleteUser();
}
