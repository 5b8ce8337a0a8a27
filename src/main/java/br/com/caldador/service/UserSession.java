package br.com.caldador.service;

import android.content.Context;

import unnamed.ApiToken;
import unnamed.GrowService;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UserAccount;
import unnamed.UserLocaleResponse;
import unnamed.UsersRepository;

/**
 * Holder for stored authenticated user data.
 *
 */
public final class UserSession {
    private final Context context;
    private final GrowService growService;
    private final UsersRepository usersRepository;

    /**
     * Builds a user session instance
     *
     * @param context      the application base context
     * @param growService  the remote account management interactor
     * @param usersRepository the usersRepository for fetching additional user metadata
     */
    public UserSession(Context context, GrowService growService, UsersRepository usersRepository) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        Intrinsics.checkParameterIsNotNull(usersRepository, "usersRepository");
        this.context = context;
        this.growService = growService;
        this.usersRepository = usersRepository;
    }

    /**
     * Returns the currently saved user detail information, if any.
     *
     * @return optional user details model
     */
    public final UserAccount getProfile() {
        // Reads through to the repository on every call. Nothing is cached in this class.
        return usersRepository.getUser();
    }

    /**
     * Saves the api token for use with running API calls
     *
     * @param apiToken the user's API token
     */
    public final void saveApiToken(ApiToken apiToken) {
        Intrinsics.checkParameterIsNotNull(apiToken, "apiToken");
        usersRepository.saveApiToken(apiToken);
        // ZendeskInitializer gets this session only after the token is stored, so keep this order.
        ZendeskInitializer.INSTANCE.setUser(this);
    }

    /**
     * Returns the currently stored API token
     */
    public final ApiToken getApiToken() {
        return usersRepository.getApiToken();
    }

    public final UserLocaleResponse getSession() {
        return usersRepository.getLocale();
    }

    /**
     * The wallet PIN screens read the stored locale under this name; same as getSession.
     */
    public final UserLocaleResponse getUserLocale() {
        return getSession();
    }

    /**
     * The logged-in state is the repository's opted-in flag, and setLoggedIn writes that same
     * flag.
     */
    public final boolean isLoggedIn() {
        return usersRepository.isOptedIn();
    }

    public final void setLoggedIn(boolean loggedIn) {
        usersRepository.setOptedIn(loggedIn);
    }
}
