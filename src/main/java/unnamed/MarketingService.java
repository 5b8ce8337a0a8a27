/*
 * Forwards a request for popup content to MarketingRepository.getMarketingData.
 */
package unnamed;

import io.reactivex.Single;

public final class MarketingService {
    private final MarketingRepository marketingRepository;

    public MarketingService(MarketingRepository marketingRepository) {
        this.marketingRepository = marketingRepository;
    }

    public final Single<PopupMessage> fetchMarketingContent() {
        return marketingRepository.getMarketingData();
    }
}
