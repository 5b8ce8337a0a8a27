/*
 * Builds analytics objects from a Context, a UserSession and a UsersRepository, checking every
 * parameter for null before use.
 */
package unnamed;

import android.content.Context;

import br.com.caldador.service.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class UsersModule {

    /**
     * Returns a new Analytics holding all three arguments.
     */
    public final Analytics provideUsersManager(
        Context context,
        UserSession usersService,
        UsersRepository usersRepository) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(usersService, "usersService");
        Intrinsics.checkParameterIsNotNull(usersRepository, "usersRepository");
        return new Analytics(context, usersService, usersRepository);
    }

    public final WalletAnalytics provideUserAttributes(Context context, UsersRepository userRepository) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
        // Country and city are copied only when the repository has a user and that value is
        // non-null; for a user with a country but no city, only setCountry runs.
        WalletAnalytics walletAnalytics = new WalletAnalytics(context);
        UserAccount userAccount = userRepository.getUser();
        String country;
        String city;
        if (userAccount != null) {
            city = userAccount.getCountry();
            if (city != null) {
                country = city;
                walletAnalytics.setCountry(country);
            }
        }

        if (userAccount != null) {
            city = userAccount.getCity();
            if (city != null) {
                country = city;
                walletAnalytics.setCity(country);
            }
        }

        // With no stored user, the object is returned with neither setter called.
        return walletAnalytics;
    }
}
