/*
 * Read-only view over UsersRepository that returns the stored user and single string fields of the
 * stored ApiToken.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoProvider {
    private final UsersRepository usersRepository;

    public UserInfoProvider(UsersRepository usersRepository) {
        Intrinsics.checkParameterIsNotNull(usersRepository, "usersRepository");
        this.usersRepository = usersRepository;
    }

    public final UserAccount getUser() {
        return this.usersRepository.getUser();
    }

    public final String getApiToken() {
        ApiToken apiToken = this.usersRepository.getApiToken();
        // Each token getter reads the token afresh and returns null when none is stored.
        return apiToken != null ? apiToken.getApiToken() : null;
    }

    public final String getApiTokenType() {
        ApiToken apiToken = this.usersRepository.getApiToken();
        // Returns the token's refresh-token field.
        return apiToken != null ? apiToken.getRefreshToken() : null;
    }

    public final String getApiTokenExpiry() {
        ApiToken apiToken = this.usersRepository.getApiToken();
        // Returns the token's user-id field.
        return apiToken != null ? apiToken.getUserId() : null;
    }
}
