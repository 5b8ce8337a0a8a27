/*
 * Wraps SettingsRemoteRepository. Start status comes from its getSettings call.
 */
package unnamed;

import io.reactivex.Single;

public final class StartService {
    private final SettingsRemoteRepository startRemoteRepository;

    public StartService(SettingsRemoteRepository startRemoteRepository) {
        this.startRemoteRepository = startRemoteRepository;
    }

    public final Single<StartSessionResponse> fetchStartStatus() {
        return startRemoteRepository.getSettings();
    }
}
