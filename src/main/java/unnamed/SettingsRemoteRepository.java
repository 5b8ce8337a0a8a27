/*
 * Remote call returning a start-session response as settings.
 */
package unnamed;

import io.reactivex.Single;

public interface SettingsRemoteRepository {
    Single<StartSessionResponse> getSettings();
}
