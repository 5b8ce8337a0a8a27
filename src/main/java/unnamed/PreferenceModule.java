/*
 * Holds the provider methods for preferences, the users repository, session and location stores,
 * user info and remote config; each checks its non-null parameters and then builds a new object,
 * except provideRemoteConfig, which returns the holder's instance.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceModule {

    public final PreferencesStore provideUserPreferences(LocalStorage keyValueRepository) {
        // Throws at once, naming the parameter, if it is null.
        Intrinsics.checkParameterIsNotNull(keyValueRepository, "keyValueRepository");
        return new PreferencesStore(keyValueRepository);
    }

    /**
     * Needs a PreferencesStore, itself built by provideUserPreferences from a LocalStorage.
     */
    public final UsersRepository provideUsersRepository(Context context, PreferencesStore userPreferences) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(userPreferences, "userPreferences");
        return new UsersRepository(context, userPreferences);
    }

    public final com.google.firebase.remoteconfig.FirebaseRemoteConfig provideRemoteConfig() {
        // Does not construct anything; it hands back what RemoteConfigHolder.INSTANCE returns.
        return RemoteConfigHolder.INSTANCE.getRemoteConfig();
    }

    public final SessionStore provideAnalytics(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return new SessionStore(context);
    }

    public final LocationPreferenceStore provideLocalStore(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return new LocationPreferenceStore(context);
    }

    /**
     * Wraps the given UsersRepository in a new UserInfoProvider.
     */
    public final UserInfoProvider provideUserSessionCache(UsersRepository usersRepository) {
        Intrinsics.checkParameterIsNotNull(usersRepository, "usersRepository");
        return new UserInfoProvider(usersRepository);
    }
}
