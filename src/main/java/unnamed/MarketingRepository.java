/*
 * Passes marketing data requests straight to the remote repository; the constructor rejects a null
 * remote repository with an exception.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class MarketingRepository {
    private final MarketingRemoteRepository marketingRemoteRepository;

    public MarketingRepository(MarketingRemoteRepository marketingRemoteRepository) {
        Intrinsics.checkParameterIsNotNull(marketingRemoteRepository, "marketingRemoteRepository");
        this.marketingRemoteRepository = marketingRemoteRepository;
    }

    /**
     * No caching here: every call goes to the remote repository.
     */
    public final Single<PopupMessage> getMarketingData() {
        return marketingRemoteRepository.getMarketingData();
    }
}
