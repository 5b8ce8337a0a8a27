/*
 * Remote call yielding a single popup message as marketing data.
 */
package unnamed;

import io.reactivex.Single;

public interface MarketingRemoteRepository {
    Single<PopupMessage> getMarketingData();
}
