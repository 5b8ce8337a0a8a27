package unnamed;

/**
 * Exposes the settings repository's call under a start-status name.
 */
public final class StartService {
    private final SettingsRemoteRepository startRemoteRepository;

    public StartService(SettingsRemoteRepository startRemoteRepository) {
        this.startRemoteRepository = startRemoteRepository;
    }

    public final Call<StartSessionResponse> fetchStartStatus() {
        return startRemoteRepository.getSettings();
    }
}
