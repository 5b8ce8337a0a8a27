package unnamed;

/**
 * getSettings takes no input and answers with a StartSessionResponse.
 */
public interface SettingsRemoteRepository {
    cpz<StartSessionResponse> getSettings();
}
